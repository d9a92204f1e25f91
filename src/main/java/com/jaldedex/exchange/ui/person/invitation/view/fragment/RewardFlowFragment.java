/*
 * Lists reward flow records for one month, loading pages through
 * FriendCashbackPresenter.requestRewardFlow and showing them with RewardFlowAdapter. The month
 * string is fixed when the fragment is created and kept in its arguments, so every page load reads
 * it again from there. Pull-to-refresh is turned off, and load-more is left to the base class
 * setting.
 */
package com.jaldedex.exchange.ui.person.invitation.view.fragment;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.invitation.RewardFlowAdapter;
import com.jaldedex.exchange.base.view.BaseRVFragment;
import com.jaldedex.exchange.bean.my.invitation.RewardFlowBean;
import com.jaldedex.exchange.ui.person.invitation.contract.InvitationContract;
import com.jaldedex.exchange.ui.person.invitation.presenter.FriendCashbackPresenter;

import java.util.List;

public class RewardFlowFragment extends
        BaseRVFragment<RewardFlowBean, FriendCashbackPresenter> implements InvitationContract.InvitationInterface.InvitationView<RewardFlowBean> {

    /**
     * Argument key written by newInstance and read back by loadData.
     */
    private static final String MONTH_YEAR = "month_year";

    public static RewardFlowFragment newInstance(String monthYear) {
        RewardFlowFragment fragment = new RewardFlowFragment();
        Bundle args = new Bundle();
        args.putString(MONTH_YEAR, monthYear);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_reward_flow;
    }

    @Override
    protected FriendCashbackPresenter createPresenter() {
        // No view model is passed, and the only presenter call this fragment makes is
        // requestRewardFlow.
        return new FriendCashbackPresenter(this, null);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<RewardFlowBean> list) {
        return new RewardFlowAdapter(list);
    }

    @Override
    protected void loadData(int pageIndex) {
        // Expects the fragment to have been built by newInstance; otherwise getArguments() returns
        // null here.
        mPresenter.requestRewardFlow(pageIndex,getArguments().getString(MONTH_YEAR));
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected boolean isEnableRefresh() {
        return false;
    }
}
