/*
 * Carries out the login and account requests. Most methods show a loading or waiting indicator on
 * the listener's view, send one NetWorkRequest call with a NetWorkSubscriber, and report success
 * to the listener. On error they clear the indicator, and some also show a toast. Password login,
 * registration and third-party login all store the returned token and then call requestUserInfo.
 * That method caches the user, starts several follow-up requests, connects the quote socket and
 * posts a LoginStatusEvent. Registration and third-party login also push the stored quick-open and
 * quick-close preferences to the server before that.
 */
package com.jaldedex.exchange.ui.person.login.model;

import android.util.ArrayMap;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.bean.login.LoginBean;
import com.jaldedex.exchange.bean.login.SendCodeBean;
import com.jaldedex.exchange.event.AccountListEvent;
import com.jaldedex.exchange.event.LoginStatusEvent;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.login.contract.LoginContract;
import com.jaldedex.exchange.ui.person.login.presenter.LoginPresenter;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.DateUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.landavo.investment.quotation.event.LoginAccountListEvent;
import com.landavo.investment.quotation.quote.QuoteSocket;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Every result goes through listener. listener.getInstance() supplies the view for indicators and
 * is also passed as the last argument of most requests.
 */
public class LoginModel implements LoginContract.LoginInterface.LoginModel {

    LoginContract.LoginInterface.LoginListener listener;

    /**
     * The presenter is stored as the LoginListener, so it must implement that interface.
     */
    public LoginModel(LoginPresenter presenter) {
        this.listener = presenter;
    }

    @Override
    public void requestAreaCodeList() {
        listener.getInstance().showLoading();
        NetWorkRequest.getAreaList(new NetWorkSubscriber<List<LoginBean>>() {
            @Override
            public void onSuccess(List<LoginBean> result) {
                // Success hands over the whole list with isLoadAll set to true. This method calls
                // hideLoading only on error.
                listener.onLoad(true, result);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                listener.getInstance().hideLoading();
                ToastUtils.showLong(errorMsg);
            }
        }, listener.getInstance());
    }

    @Override
    public void requestPassLogin(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        NetWorkRequest.getPassLogin(new NetWorkSubscriber<LoginBean>() {
            @Override
            public void onSuccess(LoginBean result) {
                // The token is stored before requestUserInfo is issued, so the user-info call
                // comes after the token is in AccountManager.
                AccountManager.getInstance().setToken(result.getToken());
                // Analytics gets the "mobile" entry of the request map, so a map without that key
                // passes null.
                AnalyticsUtils.getInstance().login(map.get("mobile"));
                requestUserInfo();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                listener.getInstance().hideLoading();
            }
        }, map, listener.getInstance());
    }

    @Override
    public void requestRegister(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        NetWorkRequest.getRegister(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                AccountManager.getInstance().setToken(result.getToken());
                // A preference is sent only when its key was saved before. A missing key sends
                // nothing rather than false. Open and close each go under their own server flag
                // name.
                if (SPUtils.getInstance().contains("is_quick_open")) {
                    AppNetUtils.getInstance().requestSetAutoFollow(SPUtils.getInstance().getBoolean("is_quick_open"), "OPEN_QUICK_ORDER");
                }
                if (SPUtils.getInstance().contains("is_quick_close")) {
                    AppNetUtils.getInstance().requestSetAutoFollow(SPUtils.getInstance().getBoolean("is_quick_close"), "OPEN_QUICK_CLOSE");
                }
                AnalyticsUtils.getInstance().register(map.get("mobile"));
                // setRegister fires before user info is requested, so the listener hears of the
                // registration before the user is cached.
                listener.setRegister();
                requestUserInfo();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                listener.getInstance().hideLoading();
            }
        }, map, listener.getInstance());
    }

    @Override
    public void requestUserInfo() {
        // An empty map: this request adds no fields of its own.
        ArrayMap<String, String> map = new ArrayMap<>();
        NetWorkRequest.getUserInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                // The fetched user is stored first. The socket connect below reads the user id
                // back through getUser().
                AccountManager.getInstance().setUser(result);
                AppNetUtils.getInstance().requestUpdateRegin();
                AppNetUtils.getInstance().requestIMInfo();
                AppNetUtils.getInstance().requestCommonAccountList(new LoginAccountListEvent(true), new AccountListEvent());
                requestQueryMogulStatus();
                DateUtils.saveLoginTime();
                QuoteSocket.getInstance().connect(AccountManager.getInstance().getUser().getUserId());
                // Posted last in this callback, after the user is cached, the follow-up requests
                // are started and the socket connect has been called.
                EventBus.getDefault().post(new LoginStatusEvent(true));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                listener.getInstance().hideLoading();
                ToastUtils.showLong(errorMsg);
            }
        }, map, listener.getInstance().bindToLife());
    }

    /**
     * Merges just the autoFollowFlag and master values from the response into the cached user and
     * saves it back, leaving every other field as it was. A cached user must exist, because
     * getUser() is dereferenced without a check.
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
            public void onError(int errorCode, String errorMsg) {
                listener.getInstance().hideLoading();

            }
        });
    }

    @Override
    public void requestOpenInfo() {

        NetWorkRequest.getOpenAccountInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                // Copies documentNo and documentType into the open-document fields and replaces
                // the name, then passes the raw response on to the listener.
                UserInfoBean bean = AccountManager.getInstance().getUser();

                bean.setOpenDocumentNo(result.getDocumentNo());
                bean.setOpenDocumentType(result.getDocumentType());
                bean.setName(result.getName());
                AccountManager.getInstance().setUser(bean);
                listener.setOpenInfo(result);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                listener.getInstance().hideLoading();
            }
        }, listener.getInstance().bindToLife());
    }

    @Override
    public void requestSendCode(ArrayMap<String, String> map) {
        // Uses the waiting dialog instead of the loading indicator, and stopWaiting runs on both
        // success and error.
        listener.getInstance().showWaiting("", true);
        NetWorkRequest.getSendCode(new NetWorkSubscriber<SendCodeBean>() {
            @Override
            public void onSuccess(SendCodeBean result) {
                listener.setSendCode();
                listener.getInstance().stopWaiting();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                listener.getInstance().stopWaiting();
                ToastUtils.showLong(errorMsg);
            }
        }, map, listener.getInstance());
    }

    @Override
    public void requestIsSendCode(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        NetWorkRequest.isSendCodeOK(new NetWorkSubscriber<SendCodeBean>() {
            @Override
            public void onSuccess(SendCodeBean result) {
                // Here hideLoading comes before the listener call, while the update methods below
                // report first and hide afterwards.
                listener.getInstance().hideLoading();
                listener.isSendCode();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                listener.getInstance().hideLoading();
                ToastUtils.showLong(errorMsg);
            }
        }, map, listener.getInstance());
    }

    @Override
    public void requestUpdatePass(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        NetWorkRequest.getUpdatePass(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                listener.setUpdatePass();
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                listener.getInstance().hideLoading();
            }
        }, map, listener.getInstance());
    }

    @Override
    public void requestChangePass(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        NetWorkRequest.getChangePass(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                // Reports through setUpdatePass, the same callback used by requestUpdatePass,
                // requestForgetPass and requestChangeMT5Pass, so a listener cannot tell these
                // apart by callback alone.
                listener.setUpdatePass();
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                listener.getInstance().hideLoading();
                ToastUtils.showLong(errorMsg);
            }
        }, map, listener.getInstance());
    }

    @Override
    public void requestForgetPass(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        NetWorkRequest.getUpdatePass(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                listener.setUpdatePass();
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                listener.getInstance().hideLoading();
            }
        }, map, listener.getInstance());
    }

    @Override
    public void requestChangeMT5Pass(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        NetWorkRequest.getChangeMT5Pass(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                listener.setUpdatePass();
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                listener.getInstance().hideLoading();
                ToastUtils.showLong(errorMsg);
            }
        }, map, listener.getInstance());
    }


    @Override
    public void requestUpdateEmail(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        NetWorkRequest.getUpdateEmail(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                listener.setUpdateEmail();
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                listener.getInstance().hideLoading();
                ToastUtils.showLong(errorMsg);
            }
        }, map, listener.getInstance());
    }

    @Override
    public void requestUpdateMobile(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        NetWorkRequest.modifyMobile(new NetWorkSubscriber<UserInfoBean>() {

            @Override
            public void onSuccess(UserInfoBean result) {
                // The request map's "mobile" value is written to the cached user only after the
                // server accepts the change, so a failure leaves the local number as it was. A
                // cached user must exist here.
                AccountManager.getInstance().getUser().setMobile(map.get("mobile"));
                listener.setUpdateMobile();
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                listener.getInstance().hideLoading();
                ToastUtils.showLong(errorMsg);
            }
        }, map, listener.getInstance().bindToLife());
    }

    @Override
    public void requestOtherLogin(ArrayMap<String, String> map) {
        // Follows the same token, quick-order preference and user-info sequence as registration,
        // but analytics records the "authProviderType" entry instead of a mobile number.
        listener.getInstance().showWaiting("", true);
        NetWorkRequest.getOtherLogin(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                AccountManager.getInstance().setToken(result.getToken());
                if (SPUtils.getInstance().contains("is_quick_open")) {
                    AppNetUtils.getInstance().requestSetAutoFollow(SPUtils.getInstance().getBoolean("is_quick_open"), "OPEN_QUICK_ORDER");
                }
                if (SPUtils.getInstance().contains("is_quick_close")) {
                    AppNetUtils.getInstance().requestSetAutoFollow(SPUtils.getInstance().getBoolean("is_quick_close"), "OPEN_QUICK_CLOSE");
                }
                AnalyticsUtils.getInstance().register(map.get("authProviderType"));

                requestUserInfo();
                // stopWaiting runs right after requestUserInfo is issued, not from that request's
                // callback.
                listener.getInstance().stopWaiting();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                listener.getInstance().stopWaiting();
            }
        }, map, listener.getInstance());
    }

}
