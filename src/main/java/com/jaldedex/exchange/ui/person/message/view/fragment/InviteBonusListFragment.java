/*
 * Shows the paged history of invitation cashback with a total cash header. The total comes from
 * the argument when it is non-empty; otherwise a presenter request is made and the result arrives
 * through the view model's LiveData. Each page load goes to FriendCashbackPresenter, and when page
 * 1 is reloaded, the child fragments held by earlier list items are removed first.
 */
package com.jaldedex.exchange.ui.person.message.view.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.invitation.InviteHistoryAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVFragment;
import com.jaldedex.exchange.bean.my.invitation.InvitationHistoryBean;
import com.jaldedex.exchange.bean.my.invitation.InvitationMyBean;
import com.jaldedex.exchange.databinding.FragmentInviteHistoryRewardBinding;
import com.jaldedex.exchange.ui.person.invitation.contract.InvitationContract;
import com.jaldedex.exchange.ui.person.invitation.model.viewmodel.FriendCashbackViewModel;
import com.jaldedex.exchange.ui.person.invitation.presenter.FriendCashbackPresenter;
import com.jaldedex.exchange.utils.data.Price;

import java.util.List;

public class InviteBonusListFragment extends BaseVMRVFragment<InvitationHistoryBean, FriendCashbackPresenter, FriendCashbackViewModel, FragmentInviteHistoryRewardBinding> implements InvitationContract.InvitationInterface.InvitationView<InvitationHistoryBean> {

    /**
     * Total passed in through newInstance; when it is empty the header is filled from the server
     * instead.
     */
    String cashTotal;

    public InviteBonusListFragment() {
    }

    public static InviteBonusListFragment newInstance(String cashTotal) {

        InviteBonusListFragment fragment = new InviteBonusListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cashTotal", cashTotal);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected void initViews() {
        super.initViews();
        // An empty or absent total triggers the request, and the observer below then formats
        // getTotalCash with Price.amountHandle.
        cashTotal = getArguments().getString("cashTotal");
        if (StringUtils.isEmpty(cashTotal))
            mPresenter.requestMonthInviterInfo();
        else
            binding.tvTotalCash.setText(cashTotal);
    }

    @Override
    protected void getViewModelData() {
        super.getViewModelData();
        // The observer is tied to this fragment's lifecycle and overwrites the header each time
        // new inviter info arrives.
        mViewModel.invitationFriendBeanMutableLiveData.observe(this, new Observer<InvitationMyBean>() {
            @Override
            public void onChanged(InvitationMyBean monthInviterInfo) {
                binding.tvTotalCash.setText(Price.amountHandle(monthInviterInfo.getTotalCash(), false));
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_invite_history_reward;
    }

    @Override
    protected FriendCashbackPresenter createPresenter() {
        return new FriendCashbackPresenter(this, mViewModel);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<InvitationHistoryBean> mList) {
        // The adapter gets the child fragment manager, so fragments hosted by list items belong to
        // this fragment.
        return new InviteHistoryAdapter(mList, getChildFragmentManager());
    }

    @Override
    protected void loadData(int pageIndex) {
        // When page 1 is reloaded with items present, each item fragment still attached under its
        // recorded id is removed in one transaction, so rebuilt items do not find old fragments at
        // those ids. Items whose id is 0 are skipped.
        if (pageIndex == 1 && mList.size() != 0) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getFragmentId() != 0 && getChildFragmentManager().findFragmentById(mList.get(i).getFragmentId()) != null)
                    fragmentTransaction.remove(getChildFragmentManager().findFragmentById(mList.get(i).getFragmentId()));
            }
            fragmentTransaction.commit();
        }
        mPresenter.requestInviteHistoryReward(pageIndex);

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
