/*
 * Lists past invite rewards page by page under a total cash line. The total comes from the
 * cashTotal extra when one is given. Otherwise initViews asks FriendCashbackPresenter for the
 * month inviter info, and the observer in getViewModelData writes the total. The presenter posts
 * into FriendCashbackViewModel. Paging runs through loadData and the adapter from initAdapter,
 * which gets the fragment manager because its rows hold fragments.
 */
package com.jaldedex.exchange.ui.person.invitation.view;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.invitation.InviteHistoryAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVActivity;
import com.jaldedex.exchange.bean.my.invitation.InvitationHistoryBean;
import com.jaldedex.exchange.databinding.ActivityInviteHistoryRewardBinding;
import com.jaldedex.exchange.ui.person.invitation.contract.InvitationContract;
import com.jaldedex.exchange.ui.person.invitation.model.viewmodel.FriendCashbackViewModel;
import com.jaldedex.exchange.ui.person.invitation.presenter.FriendCashbackPresenter;
import com.jaldedex.exchange.utils.data.Price;

import java.util.List;

/**
 * 历史奖励: the invite rewards month by month under the total cash earned, which the friend
 * cashback screen hands over (fetched here when it does not).
 */
@Route(path = "/app/invite/history")
public class InviteHistoryRewardActivity extends BaseVMRVActivity<InvitationHistoryBean, FriendCashbackPresenter, FriendCashbackViewModel, ActivityInviteHistoryRewardBinding>
        implements InvitationContract.InvitationInterface.InvitationView<InvitationHistoryBean> {

    @Autowired
    String cashTotal;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invite_history_reward;
    }

    @Override
    protected FriendCashbackViewModel createViewModel() {
        return new FriendCashbackViewModel();
    }

    @Override
    protected FriendCashbackPresenter createPresenter() {
        return new FriendCashbackPresenter(this, mViewModel);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(R.string.Invite_Friends_Cash_Friends_Cash);
        if (StringUtils.isEmpty(cashTotal)) {
            mPresenter.requestMonthInviterInfo();
        } else {
            // A passed total is shown as given, without the Price formatting that the fetched
            // total gets.
            binding.tvTotalCash.setText(cashTotal);
        }
    }

    @Override
    protected void getViewModelData() {
        super.getViewModelData();
        mViewModel.invitationFriendBeanMutableLiveData.observe(this,
                info -> binding.tvTotalCash.setText(Price.amountHandle(info.getTotalCash(), false)));
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<InvitationHistoryBean> list) {
        // The adapter receives the fragment manager so rows can host fragments, which loadData
        // removes by id on reload.
        return new InviteHistoryAdapter(list, getSupportFragmentManager());
    }

    /**
     * A first-page reload first removes the month fragments the old rows hold.
     */
    @Override
    protected void loadData(int pageIndex) {
        // Only a reload of page 1 with rows already present clears fragments; later pages append
        // and keep them.
        if (pageIndex == 1 && !mList.isEmpty()) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            for (InvitationHistoryBean bean : mList) {
                // A fragment id of 0 marks a row without a fragment, and ids with no attached
                // fragment are skipped, so remove is never given null.
                if (bean.getFragmentId() != 0 && fm.findFragmentById(bean.getFragmentId()) != null) {
                    transaction.remove(fm.findFragmentById(bean.getFragmentId()));
                }
            }
            // All removals go in one transaction, committed before the new page is requested.
            transaction.commit();
        }
        mPresenter.requestInviteHistoryReward(pageIndex);
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
