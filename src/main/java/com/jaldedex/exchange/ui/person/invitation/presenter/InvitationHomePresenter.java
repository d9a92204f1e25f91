/*
 * Loads the invite home screen's data: inviter info, a broadcast list of invite rewards and
 * welcome bonus info, each through its own NetWorkRequest call. Results are posted to the matching
 * LiveData of InvitationHomeViewModel rather than passed to the view, so the screen observes them.
 * The three calls are independent of each other, and only the inviter info call drives the waiting
 * indicator.
 */
package com.jaldedex.exchange.ui.person.invitation.presenter;

import android.util.ArrayMap;

import com.jaldedex.exchange.base.viewmodel.BaseVMPresenter;
import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.my.bonus.WelcomeBonusBean;
import com.jaldedex.exchange.bean.my.invitation.InvitationRewardBroadcast;
import com.jaldedex.exchange.bean.my.invitation.InviterBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.invitation.contract.InvitationHomeContract;
import com.jaldedex.exchange.ui.person.invitation.model.viewmodel.InvitationHomeViewModel;

/**
 * 个人邀约主页
 *
 */
public class InvitationHomePresenter extends BaseVMPresenter<InviterBean, InvitationHomeContract.IView, InvitationHomeViewModel> implements InvitationHomeContract.IPresenter {


    public InvitationHomePresenter(InvitationHomeContract.IView baseView, InvitationHomeViewModel viewModel) {
        super(baseView, viewModel);
    }

    /**
     * 获取用户邀请相关信息
     *
     * @see {@link #getInviteRewardBroadcast()}
     * @see {@link #getInviteWelcomeBonus()}
     */
    @Override
    public void getInviterInfo(boolean showLoading) {
        // Passing false gives a silent refresh; stopWaiting still runs in both callbacks.
        if (showLoading) {
            showWaiting();
        }
        NetWorkRequest.getInviterInfo(new NetWorkSubscriber<InviterBean>() {
            @Override
            public void onSuccess(InviterBean result) {
                // postValue accepts any thread, and observers receive the value on the main
                // thread.
                mViewModel.getInviterInfo().postValue(result);
                stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                stopWaiting();
            }
        }, bindToLifeData());
    }

    @Override
    public void getInviteRewardBroadcast() {
        ArrayMap<String, String> map = new ArrayMap<>();
        // Only the first page of up to 50 entries is requested; no later page is fetched here.
        map.put("pageNo", "1");
        map.put("pageSize", "50");
        NetWorkRequest.getInviteRewardBroadcast(new NetWorkSubscriber<BaseListBean<InvitationRewardBroadcast>>() {
            @Override
            public void onSuccess(BaseListBean<InvitationRewardBroadcast> result) {
                mViewModel.getBroadcastList().postValue(result.getList());

            }

            // Failures are ignored, so the LiveData keeps its previous list.
            @Override
            public void onError(int code, String message) {

            }
        }, map, bindToLifeData());
    }

    @Override
    public void getInviteWelcomeBonus() {
        NetWorkRequest.getWelcomeBonusInfo(new NetWorkSubscriber<WelcomeBonusBean>() {
            @Override
            public void onSuccess(WelcomeBonusBean result) {
                mViewModel.getWelcomeBonusInfo().postValue(result);
            }

            @Override
            public void onError(int code, String message) {

            }
        }, true);
    }
}
