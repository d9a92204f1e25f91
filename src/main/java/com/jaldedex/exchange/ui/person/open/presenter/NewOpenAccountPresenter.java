/*
 * Presenter for the newer open-account screen. Each request method shows a waiting indicator on
 * the view's host, makes one NetWorkRequest call with an anonymous subscriber, and on success
 * passes the outcome to a matching view callback. The cached user held by AccountManager is the
 * shared state: requestOpenInfo and requestUpdateEmail change it in place. Send-code, code-check
 * and email-update pass the host itself to the request and toast the server message on error. The
 * other calls pass bindToLife() and, on error, only stop the indicator. The code does not enforce
 * any order among these calls.
 */
package com.jaldedex.exchange.ui.person.open.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.bean.login.SendCodeBean;
import com.jaldedex.exchange.bean.my.pgigy.PiggyBankBean;
import com.jaldedex.exchange.bean.trade.TradeLeverageBean;
import com.jaldedex.exchange.event.AccountListEvent;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.open.contract.INewOpenAccountContract;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;

import java.util.List;

public class NewOpenAccountPresenter implements INewOpenAccountContract.IPresenter {
    /**
     * Every method dereferences this view and its getInstance(), so it must stay non-null for the
     * presenter's lifetime; nothing here replaces or clears it.
     */
    private INewOpenAccountContract.IView view;

    public NewOpenAccountPresenter(INewOpenAccountContract.IView view) {
        this.view = view;
    }

    @Override
    public void requestOpenInfo() {
        view.getInstance().showWaiting("", true);
        NetWorkRequest.getOpenAccountInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                // Only name, document number and document type are merged into the cached user, so
                // its other fields survive; the merged object is stored back through setUser,
                // while the view receives the raw response.
                UserInfoBean infoBean = AccountManager.getInstance().getUser();
                infoBean.setName(result.getName());
                infoBean.setDocumentNo(result.getDocumentNo());
                infoBean.setDocumentType(result.getDocumentType());
                AccountManager.getInstance().setUser(infoBean);
                view.requestOpenInfoSuc(result);
                // The indicator is stopped after the view callback, so it stays up while the view
                // handles the result; onError stops it without telling the view anything.
                view.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                view.getInstance().stopWaiting();
            }
        }, view.getInstance().bindToLife());
    }

    @Override
    public void requestSendCode(String email) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("type", "EMAIL");
        // A null or empty email is sent as an empty dest value rather than omitted, so rejecting
        // it is left to the server.
        map.put("dest", StringUtils.isEmpty(email) ? "" : email);
        view.getInstance().showWaiting("", true);
        NetWorkRequest.getSendCode(new NetWorkSubscriber<SendCodeBean>() {
            @Override
            public void onSuccess(SendCodeBean result) {
                // The SendCodeBean body is ignored; only the fact of success reaches the view.
                view.requestSendCodeSuc();
                view.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                view.getInstance().stopWaiting();
                ToastUtils.showLong(message);
            }
        }, map, view.getInstance());
    }

    @Override
    public void requestIsSendCode(String email, String code) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("type", "EMAIL");
        map.put("dest", StringUtils.isEmpty(email) ? "" : email);
        // The code is put into the map as given; ArrayMap accepts a null value.
        map.put("verificationCode", code);
        view.getInstance().showWaiting("", true);
        NetWorkRequest.isSendCodeOK(new NetWorkSubscriber<SendCodeBean>() {
            @Override
            public void onSuccess(SendCodeBean result) {
                view.getInstance().stopWaiting();
                // The view gets back the same email and code it passed in, not values from the
                // response.
                view.requestIsSendCodeSuc(email,code);
            }

            @Override
            public void onError(int code, String message) {
                view.getInstance().stopWaiting();
                ToastUtils.showLong(message);
            }
        }, map, view.getInstance());
    }

    @Override
    public void requestUpdateEmail(String email, String code) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // This request uses the keys email and newCode, unlike the dest and verificationCode keys
        // of the two code requests.
        map.put("email", email);
        map.put("newCode", code);
        view.getInstance().showWaiting("", true);
        NetWorkRequest.getUpdateEmail(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                // Changes only the object returned by getUser; unlike requestOpenInfo, no setUser
                // call follows.
                AccountManager.getInstance().getUser().setEmail(email);
                view.requestUpdateEmailSuc();
                view.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                view.getInstance().stopWaiting();
                ToastUtils.showLong(message);
            }
        }, map, view.getInstance());
    }

    @Override
    public void requestTradeLeverageList() {
        view.getInstance().showWaiting("", true);
        // The request is sent with an empty parameter map.
        NetWorkRequest.getTradeAccountLeverageList(new NetWorkSubscriber<List<TradeLeverageBean>>() {
            @Override
            public void onSuccess(List<TradeLeverageBean> result) {
                // A null or empty list skips the view callback, but the indicator is still
                // stopped, so the view keeps whatever it showed before.
                if (result != null && result.size() > 0) {
                    view.requestTradeLeverageListSuc(result);
                }
                view.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                view.getInstance().stopWaiting();
            }
        }, new ArrayMap<>(), view.getInstance().bindToLife());

    }

    @Override
    public void requestPiggyAmount() {
        // Runs without a waiting indicator, and errors are dropped, so the view hears only about
        // success.
        NetWorkRequest.piggyBankInfo(new NetWorkSubscriber<PiggyBankBean>() {
            @Override
            public void onSuccess(PiggyBankBean result) {
                view.requestPiggyAmountSuc(result);
            }

            @Override
            public void onError(int code, String message) {
            }
        }, view.getInstance().bindToLife());
    }

    @Override
    public void requestOpenAccount(String strOpenAccountType, String lever) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // Both values go into the map unchecked.
        map.put("accountType", strOpenAccountType);
        map.put("leverage", lever);
        view.getInstance().showWaiting("", true);
        NetWorkRequest.getOpenAccount(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                // After a successful open, a refresh of the common account list is started with a
                // new AccountListEvent before the view is told; the response body is unused.
                AppNetUtils.getInstance().requestCommonAccountList(new AccountListEvent());
                view.requestOpenAccountSuc();
                view.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                view.getInstance().stopWaiting();
            }
        }, map, view.getInstance().bindToLife());
    }
}
