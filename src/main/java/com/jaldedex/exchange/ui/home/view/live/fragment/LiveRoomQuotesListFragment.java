/*
 * Shows live-room quotes taken from the view model's LiveData rather than from a paged request.
 * loadData subscribes an observer bound to this fragment's lifecycle, and each emitted list goes
 * to onLoad as a fresh, non-load-more result. A login change triggers loading again through the
 * base class's boolean loadData overload. The adapter receives the child fragment manager.
 */
package com.jaldedex.exchange.ui.home.view.live.fragment;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.live.LiveRoomQuotesAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVFragment;
import com.jaldedex.exchange.bean.home.live.LiveQuotesBean;
import com.jaldedex.exchange.databinding.FragmentLiveQuotesListBinding;
import com.jaldedex.exchange.event.LoginChangeEvent;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.model.viewmodel.LiveStreamListViewModel;
import com.jaldedex.exchange.ui.home.presenter.LiveStreamPresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveRoomQuotesListFragment extends BaseVMRVFragment<LiveQuotesBean, LiveStreamPresenter,
        LiveStreamListViewModel, FragmentLiveQuotesListBinding> implements HomeContract.LiveStreamInterface.LiveStreamView<LiveQuotesBean> {
    public static LiveRoomQuotesListFragment newInstance() {
        LiveRoomQuotesListFragment instance = new LiveRoomQuotesListFragment();
        return instance;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_quotes_list;
    }

    @Override
    protected void loadData(int pageIndex) {
        try {
            // pageIndex is ignored. LiveData delivers values only while this lifecycle owner is at
            // least started, and each delivery replaces the list instead of appending to it.
            mViewModel.getLiveQuotesData().observe(this, new Observer<List<LiveQuotesBean>>() {
                @Override
                public void onChanged(List<LiveQuotesBean> liveQuotesBeans) {
                    onLoad(false, liveQuotesBeans);
                }
            });

        } catch (Exception e) {

        }
    }

    @Override
    protected boolean isLine() {
        return false;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangeEvent(LoginChangeEvent messageEvent) {
        // Reacts on the main thread to a login change event so the quotes list is requested again.
        loadData(true);
    }

    @Override
    protected LiveStreamPresenter createPresenter() {
        return new LiveStreamPresenter(this, mViewModel);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<LiveQuotesBean> mList) {
        // The child fragment manager ties any fragments the adapter hosts to this fragment's
        // lifecycle.
        return new LiveRoomQuotesAdapter(mList, getChildFragmentManager());
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected LiveStreamListViewModel createViewModel() {
        return new LiveStreamListViewModel();
    }

    @Override
    protected void getViewModelData() {

    }
}
