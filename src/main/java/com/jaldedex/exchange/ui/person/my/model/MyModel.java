/*
 * Runs the "My" screen's network requests and routes their results back to the presenter. Most
 * successful replies are merged into the cached user from AccountManager by reading it, setting
 * the returned fields and storing it back, so the other cached fields survive. The result then
 * goes to the listener, and waiting or loading indicators are stopped through
 * listener.getInstance(). Most requests are tied to that instance's lifecycle with bindToLife;
 * requestQueryMogulStatus and requestKYCStateInfo are not.
 */
package com.jaldedex.exchange.ui.person.my.model;

import android.util.ArrayMap;

import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.bean.my.AgentBean;
import com.jaldedex.exchange.bean.my.KYCInfoBean;
import com.jaldedex.exchange.bean.open.VipBean;
import com.jaldedex.exchange.event.AccountListEvent;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.my.contract.MyContract;
import com.jaldedex.exchange.ui.person.my.presenter.MyPresenter;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;

public class MyModel implements MyContract.MyInterface.MyModel {

    /**
     * Typed as MyListener while the constructor takes a MyPresenter, so MyPresenter has to
     * implement MyListener for this assignment to compile.
     */
    MyContract.MyInterface.MyListener listener;

    public MyModel(MyPresenter listener) {
        this.listener = listener;
    }

    @Override
    public void requestOpenAccount(String strOpenAccountType) {
        // The waiting dialog is stopped in both callbacks, so it never stays up after a reply.
        listener.getInstance().showWaiting("", true);
        NetWorkRequest.getOpenAccount(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                //刷新账户列表信息
                AppNetUtils.getInstance().requestCommonAccountList(new AccountListEvent());
                // The listener is notified before the waiting dialog is stopped.
                listener.setVirtualMoney();
                listener.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().stopWaiting();
            }
        }, strOpenAccountType, listener.getInstance().bindToLife());
    }

    @Override
    public void requestMT5Id(String strAccountId) {
        NetWorkRequest.getTradeAccountInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                // Only mtId is replaced; the read-modify-write keeps every other cached field.
                // AccountManager must already hold a user, or this fails on null.
                UserInfoBean bean = AccountManager.getInstance().getUser();
                bean.setMtId(result.getMtId());
                AccountManager.getInstance().setUser(bean);

            }

            // A failure leaves the cached mtId unchanged and shows nothing.
            @Override
            public void onError(int code, String message) {

            }
        }, strAccountId, listener.getInstance().bindToLife());
    }

    @Override
    public void requestUserInfo() {
        // The map stays empty, so the request carries no extra parameters.
        ArrayMap<String, String> map = new ArrayMap<>();
        NetWorkRequest.getUserInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {

                // Only the fields below are copied onto the cached user; fields set by other
                // requests, such as the open-document fields, mtId and vip, are kept.
                UserInfoBean infoBean = AccountManager.getInstance().getUser();
                infoBean.setDocumentNo(result.getDocumentNo());
                infoBean.setDocumentType(result.getDocumentType());

                infoBean.setEmail(result.getEmail());
                infoBean.setMobile(result.getMobile());
                infoBean.setNickname(result.getNickname());
                infoBean.setProfilePhoto(result.getProfilePhoto());
                infoBean.setRegionCode(result.getRegionCode());
                infoBean.setRegionDesc(result.getRegionDesc());
                infoBean.setMaster(result.isMaster());
                infoBean.setAutoFollowFlag(result.isAutoFollowFlag());
                infoBean.setName(result.getName());
                AccountManager.getInstance().setUser(infoBean);
                // The listener receives the merged cached bean, not the raw reply.
                listener.setUserInfo(infoBean);
                listener.getInstance().hideLoading();
                // Chained only on success, after the user is saved; its reply overwrites
                // autoFollowFlag and master again.
                requestQueryMogulStatus();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
                ToastUtils.showLong(message);
            }
        }, map, listener.getInstance().bindToLife());
    }

    /**
     * Not bound to the screen's lifecycle, and a success only updates the cache without notifying
     * the listener.
     */
    public void requestQueryMogulStatus() {
        NetWorkRequest.getAutoFollow(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                UserInfoBean userInfoBean = AccountManager.getInstance().getUser();
                userInfoBean.setAutoFollowFlag(result.isAutoFollowFlag());
                userInfoBean.setMaster(result.isMaster());
                AccountManager.getInstance().setUser(userInfoBean);
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
            }
        });
    }

    @Override
    public void requestOpenInfo() {
        listener.getInstance().showWaiting("", true);
        NetWorkRequest.getOpenAccountInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                UserInfoBean bean = AccountManager.getInstance().getUser();
                // The returned document data goes into the separate open* fields, so the identity
                // document set by requestUserInfo is not overwritten; name, however, is replaced.
                bean.setOpenDocumentNo(result.getDocumentNo());
                bean.setOpenDocumentType(result.getDocumentType());
                bean.setName(result.getName());
                AccountManager.getInstance().setUser(bean);
                // Unlike requestUserInfo, the listener here gets the raw reply rather than the
                // merged cached user.
                listener.setOpenInfo(result);
                listener.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().stopWaiting();
            }
        }, listener.getInstance().bindToLife());
    }

    @Override
    public void requestVipStatus() {
        NetWorkRequest.getVipInfo(new NetWorkSubscriber<VipBean>() {
            @Override
            public void onSuccess(VipBean result) {
                UserInfoBean bean = AccountManager.getInstance().getUser();
                // Only the vip value is merged into the cached user before the full reply goes to
                // the listener.
                bean.setVip(result.getVip());
                AccountManager.getInstance().setUser(bean);
                listener.setVipStatus(result);
                listener.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().stopWaiting();
            }
        }, listener.getInstance().bindToLife());
    }

    @Override
    public void requestAgentInfo(boolean isGoPage) {
        // isGoPage decides whether the waiting dialog is shown and stopped. For example,
        // requestAgentInfo(false) runs silently and still ends with setAgentInfo(false, result).
        if (isGoPage) {
            listener.getInstance().showWaiting("", true);
        }
        NetWorkRequest.getAgentInfo(new NetWorkSubscriber<AgentBean>() {
            @Override
            public void onSuccess(AgentBean result) {
                listener.setAgentInfo(isGoPage, result);
                if (isGoPage) {
                    listener.getInstance().stopWaiting();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (isGoPage) {
                    listener.getInstance().stopWaiting();
                }
            }
        }, listener.getInstance().bindToLife());
    }

    @Override
    public void requestKYCStateInfo() {
        // Not lifecycle-bound, and nothing is cached. Success goes straight to setKYCInfo, and an
        // error only shows the server message as a long toast.
        NetWorkRequest.requestKYCStateInfo(new NetWorkSubscriber<KYCInfoBean>() {
            @Override
            public void onSuccess(KYCInfoBean result) {
                listener.setKYCInfo(result);
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showLong(message);
            }
        });
    }
}
