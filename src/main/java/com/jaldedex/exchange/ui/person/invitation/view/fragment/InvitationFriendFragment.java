/*
 * Shows a paged list of invited friends for one month in a chosen sort order, with pull-to-refresh
 * off and load-more on. The month, the sort type and the total count live in
 * FriendCashbackViewModel. Each page request reads the month and sort from the view model and goes
 * through FriendCashbackPresenter, and results come back through onLoad. Any refreshEvent from the
 * view model calls loadData(true). Before each batch reaches the base class, the adapter gets the
 * current sort type and a record total.
 */
package com.jaldedex.exchange.ui.person.invitation.view.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.TimeUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.invitation.FriendCashbackAdapter.FriendCashbackAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVFragment;
import com.jaldedex.exchange.bean.my.invitation.InvitationFriendBean;
import com.jaldedex.exchange.databinding.FragmentFriendListBinding;
import com.jaldedex.exchange.ui.person.invitation.contract.InvitationContract;
import com.jaldedex.exchange.ui.person.invitation.model.viewmodel.FriendCashbackViewModel;
import com.jaldedex.exchange.ui.person.invitation.presenter.FriendCashbackPresenter;

import java.util.List;

public class InvitationFriendFragment
        extends BaseVMRVFragment<InvitationFriendBean,
        FriendCashbackPresenter,
        FriendCashbackViewModel,
        FragmentFriendListBinding>
        implements InvitationContract.InvitationInterface.InvitationView<InvitationFriendBean> {

    /**
     * The arguments bundle stays empty, because the fragment reads its month and sort from the
     * view model instead.
     */
    public static InvitationFriendFragment newInstance() {
        InvitationFriendFragment fragment = new InvitationFriendFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FriendCashbackPresenter createPresenter() {
        // Hands the presenter this fragment as its view and the fragment's own view model, so both
        // work on the same view model instance.
        return new FriendCashbackPresenter(this, mViewModel);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_friend_list;
    }

    @Override
    protected boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected boolean isEnableLoadMore() {
        return true;
    }

    @Override
    protected void getViewModelData() {
        super.getViewModelData();
        // Observed with the fragment as lifecycle owner. The Boolean payload is ignored, and every
        // emission calls loadData(true).
        mViewModel.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                loadData(true);
            }
        });
    }

    @Override
    protected FriendCashbackAdapter initAdapter(List<InvitationFriendBean> list) {
        return new FriendCashbackAdapter(list);
    }

    @Override
    protected void loadData(int page) {
        // Both LiveData values are read at request time. sorType must hold a value, because its
        // getValue() result is dereferenced to get the sort key.
        mPresenter.requestMonthInviteesList(page,
                mViewModel.monthYear.getValue(),
                mViewModel.sorType.getValue().getValue());
    }

    @Override
    public void onLoad(boolean isLoadAll, List<InvitationFriendBean> mNewList) {
        ((FriendCashbackAdapter) mAdapter).setSortType(mViewModel.sorType.getValue());
        // This is a string comparison, so the selected month must use the same yyyy-MM form for
        // the current month to be detected. Any other month gets the view model's totalRecords.
        String currentData = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM");
        // The current month shows no total record count
        ((FriendCashbackAdapter) mAdapter).setTotalRecords(currentData.equals(mViewModel.monthYear.getValue()) ? 0 : mViewModel.totalRecords.getValue());
        super.onLoad(isLoadAll, mNewList);
    }

    @Override
    protected FriendCashbackViewModel createViewModel() {
        return new FriendCashbackViewModel();
    }

    @Override
    public Object getOInstance() {
        return this;
    }

}
