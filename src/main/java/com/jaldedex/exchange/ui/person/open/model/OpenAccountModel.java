/*
 * Runs the open-account network requests for OpenAccountPresenter, which it keeps as its listener.
 * Most requests show a loading or waiting state on the presenter's activity and send the call
 * through NetWorkRequest. When the call finishes they clear that state and pass the results to the
 * listener's set methods. A successful account opening instead starts a refresh of the real
 * account list through AppNetUtils.
 */
package com.jaldedex.exchange.ui.person.open.model;

import android.util.ArrayMap;

import com.baselibrary.language.LanguageBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.bean.config.AdultAgeBean;
import com.jaldedex.exchange.event.AccountListEvent;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.open.contract.OpenAccountContract;
import com.jaldedex.exchange.ui.person.open.presenter.OpenAccountPresenter;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

import java.util.List;

public class OpenAccountModel implements OpenAccountContract.OpenAccountInterface.OpenAccountModel {
    OpenAccountContract.OpenAccountInterface.OpenAccountListener listener;

    //绑定view
    public OpenAccountModel(OpenAccountPresenter presenter) {
        this.listener = presenter;
    }

    @Override
    public void requestIDCardVerify(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        // Unlike the other requests, this call is passed the activity itself rather than its
        // bindToLife transformer.
        NetWorkRequest.getIdentityAudit(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                listener.getInstance().hideLoading();
                listener.setIDCardVerify();
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().hideLoading();
                // Only error code 612 opens a content dialog with the ID_Card_Bound_Tip text. The
                // dialog uses the top activity's fragment manager, so that activity must be a
                // BaseActivity for the cast to work. Any other error only hides the loading
                // indicator.
                if (code == 612) {
                    DataUtils.getInstance().showContentDialog(
                            listener.getInstance().getString(R.string.ID_Card_Bound_Tip),
                            ((BaseActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager());
                }
            }
        }, map, listener.getInstance());
    }

    @Override
    public void requestOpenAccount(ArrayMap<String, String> map) {
        NetWorkRequest.getOpenAccount(new NetWorkSubscriber<UserInfoBean>() {
            // The returned bean is not read; success starts a refresh of the real account list
            // with a new AccountListEvent and makes no listener call.
            @Override
            public void onSuccess(UserInfoBean result) {
                //获取真实账号列表
                AppNetUtils.getInstance().requestCommonAccountList(new AccountListEvent());
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().stopWaiting();
            }
        }, map, listener.getInstance().bindToLife());
    }

    @Override
    public void requestOpenAccountAreaList() {
        listener.getInstance().showLoading();
        NetWorkRequest.getOpenAccountAreaList(new NetWorkSubscriber<List<LanguageBean>>() {
            @Override
            public void onSuccess(List<LanguageBean> result) {
                // The area list reaches the listener before the loading indicator is hidden.
                listener.setAreaList(result);
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().hideLoading();
            }
        }, listener.getInstance().bindToLife());
    }

    /**
     * 获取证件类型，是否成年
     */
    @Override
    public void requestAdultAge(String code) {
        // Uses the waiting dialog rather than the loading indicator, so both outcomes clear it
        // with stopWaiting.
        listener.getInstance().showWaiting("", true);
        NetWorkRequest.getIdentityAdultAge(new NetWorkSubscriber<AdultAgeBean>() {
            @Override
            public void onSuccess(AdultAgeBean result) {
                listener.setAdultAge(result);
                listener.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().stopWaiting();
            }
        }, code, listener.getInstance().bindToLife());
    }
}
