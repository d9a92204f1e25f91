/*
 * Sends the invitation cashback network requests and routes each response to the listener given at
 * construction. Each method first shows a loading or waiting indicator, then starts a
 * NetWorkRequest call tied to the listener's lifecycle through bindToLifeData. On success the
 * parsed bean goes to the matching listener callback: the list methods pass the has-next flag and
 * items to onLoad, while the wallet and cash-claim methods use their own setters. On error each
 * method only clears its indicator.
 */
package com.jaldedex.exchange.ui.person.invitation.model;

import android.util.ArrayMap;

import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.my.invitation.InvitationFriendBean;
import com.jaldedex.exchange.bean.my.invitation.InvitationHistoryBean;
import com.jaldedex.exchange.bean.my.invitation.InvitationMyBean;
import com.jaldedex.exchange.bean.my.invitation.InviteListBean;
import com.jaldedex.exchange.bean.my.invitation.RewardFlowBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.invitation.contract.InvitationContract;

public class InvitationRealModel implements
        InvitationContract.InvitationInterface.InvitationModel {

    /**
     * Must be non-null, because every method calls it before the request starts.
     */
    InvitationContract.InvitationInterface.InvitationListener listener;

    public InvitationRealModel(InvitationContract.InvitationInterface.InvitationListener friendCashbackPresenter) {
        listener = friendCashbackPresenter;
    }


    @Override
    public void requestMonthInviterInfo() {
        // Loading is cleared in both callbacks, so the indicator goes away on success and on
        // failure alike.
        listener.showLoading();
        NetWorkRequest.requestMonthInviterInfo(new NetWorkSubscriber<InvitationMyBean>() {
            @Override
            public void onSuccess(InvitationMyBean result) {
                listener.setMonthInviterInfo(result);
                listener.hideLoading();

            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();

            }
        }, listener.bindToLifeData());
    }

    @Override
    public void requestMonthInviteesList(ArrayMap<String, String> map) {
        listener.showLoading();
        NetWorkRequest.requestMonthInviteesList(new NetWorkSubscriber<InviteListBean<InvitationFriendBean>>() {
            @Override
            public void onSuccess(InviteListBean<InvitationFriendBean> result) {
                // The total count is set before onLoad, so observers of the count see it ahead of
                // the page; isHaveNext tells the listener whether another page exists.
                listener.setTotalRecords(result.getTotalRecords());
                listener.onLoad(result.isHaveNext(), result.getList());

            }

            @Override
            public void onError(int code, String message) {
                // No error detail reaches the listener; only the indicator is cleared.
                listener.hideLoading();

            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void receiveCash() {
        // Uses the waiting indicator rather than loading, and setReceiveCashResult runs before
        // stopWaiting.
        listener.showWaiting();
        NetWorkRequest.receiveCash(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                listener.setReceiveCashResult(result);
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, listener.bindToLifeData());
    }

    /**
     * Same paging flow as the invitee list but without a total count; the parameters come from the
     * presenter's map.
     */
    @Override
    public void requestInviteHistoryReward(ArrayMap<String, String> map) {
        listener.showLoading();
        NetWorkRequest.requestInviteHistoryReward(new NetWorkSubscriber<BaseListBean<InvitationHistoryBean>>() {
            @Override
            public void onSuccess(BaseListBean<InvitationHistoryBean> result) {
                listener.onLoad(result.isHaveNext(), result.getList());
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, map, listener.bindToLifeData());
    }

    /**
     * The reward flow reuses onLoad, so the listener cannot tell this page apart from the other
     * list pages by callback alone.
     */
    @Override
    public void requestRewardFlow(ArrayMap<String, String> map) {
        listener.showLoading();
        NetWorkRequest.requestRewardFlow(new NetWorkSubscriber<BaseListBean<RewardFlowBean>>() {
            @Override
            public void onSuccess(BaseListBean<RewardFlowBean> result) {
                listener.onLoad(result.isHaveNext(), result.getList());

            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();

            }
        }, map, listener.bindToLifeData());
    }
}
