/*
 * Shows the mogul ranking as tabbed pages. The presenter builds the view pager and its tab strip,
 * and the layout binding receives the view model. Ranking pager events from the event bus switch
 * the visible page. The presenter and view model come from this fragment's factory methods, and
 * initViews uses binding and mPresenter, so the base fragment has to set both before calling it.
 */
package com.jaldedex.exchange.ui.home.view.ranking.fragment;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMFragment;
import com.jaldedex.exchange.bean.home.MogulInfoBean;
import com.jaldedex.exchange.databinding.FragmentMogulRankingBinding;
import com.jaldedex.exchange.event.RankingPagerChangeEvent;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.model.viewmodel.MogulViewModel;
import com.jaldedex.exchange.ui.home.presenter.MogulPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoguListRankingFragment extends BaseVMFragment<MogulInfoBean, MogulPresenter, MogulViewModel,FragmentMogulRankingBinding > implements HomeContract.MogulInterface.MogulView<MogulInfoBean> {
    public static MoguListRankingFragment newInstance() {
        MoguListRankingFragment fragment = new MoguListRankingFragment();
        return fragment;
    }

    @Override
    protected MogulViewModel createViewModel() {
        return new MogulViewModel();
    }

    @Override
    protected MogulPresenter createPresenter() {
        return new MogulPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mogul_ranking;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The presenter receives both the pager and the tab strip, so it is the one that connects
        // them.
        mPresenter.initMogulPager(binding.viewPager,binding.tabsMaster);
        binding.setViewModel(mViewModel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMogulPagerChangeEvent(RankingPagerChangeEvent event) {
        // Runs on the main thread because it changes the pager; a null event leaves the current
        // page as it is.
        if(event == null){
            return;
        }
        binding.viewPager.setCurrentItem(event.getPosition());
    }

    @Override
    protected void getViewModelData() {

    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
