/*
 * Runs the bonus network calls through NetWorkRequest and reports each outcome to the listener,
 * which is the presenter passed to the constructor. Every subscriber is bound to the listener's
 * lifecycle through bindToLifeData. On success, results go to the listener's setters or to its
 * onLoad paging callback. Error paths mostly just clear loading or waiting indicators. A
 * successful exchange starts a fresh bonus info request, so the screen is refreshed with new data.
 */
package com.jaldedex.exchange.ui.person.bonus.model;

import android.util.ArrayMap;

import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.my.bonus.BonusBean;
import com.jaldedex.exchange.bean.my.bonus.BonusRecordBean;
import com.jaldedex.exchange.bean.my.bonus.MyFriendInfoBean;
import com.jaldedex.exchange.bean.my.bonus.RecommendTaskBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.bonus.contract.BonusContract;
import com.jaldedex.exchange.ui.person.bonus.presenter.BonusPresenter;

import java.util.List;

public class BonusModel implements BonusContract.BonusInterface.BonusModel {

    /**
     * Every result and indicator change goes through this reference. The constructor sets it
     * before any request can run.
     */
    BonusContract.BonusInterface.BonusListener listener;

    /**
     * The presenter implements BonusListener, so the model reports back to the same object that
     * created it.
     */
    public BonusModel(BonusPresenter presenter) {
        this.listener = presenter;
    }

    @Override
    public void requestFriendList(ArrayMap<String, String> map) {
        // On success the friend data goes to the listener and the waiting indicator stops. On
        // error, loading and waiting both stop and no data is delivered.
        NetWorkRequest.getFriendList(new NetWorkSubscriber<MyFriendInfoBean>() {
            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
                listener.stopWaiting();
            }

            @Override
            public void onSuccess(MyFriendInfoBean result) {
                listener.setMyFriendInfo(result);
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestBonusInfo(boolean isShow) {
        // The waiting indicator shows only when isShow is true. For example, showRuleDialog passes
        // false, so its refresh runs without it.
        if (isShow) {
            listener.showWaiting();
        }
        NetWorkRequest.getBonusInfo(new NetWorkSubscriber<BonusBean>() {
            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
                listener.stopWaiting();
            }

            @Override
            public void onSuccess(BonusBean result) {
                listener.setBonusInfo(result);
                listener.hideLoading();
                listener.stopWaiting();
            }
        }, listener.bindToLifeData());
    }

    @Override
    public void requestBonusExchange() {
        listener.showWaiting();
        // The exchange result itself is not delivered. On success, waiting stops and
        // requestBonusInfo(true) shows waiting again while the bonus info reloads.
        NetWorkRequest.bonusExchange(new NetWorkSubscriber<BonusBean>() {
            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }

            @Override
            public void onSuccess(BonusBean result) {
                listener.stopWaiting();
                requestBonusInfo(true);
            }
        }, listener.bindToLifeData());
    }

    @Override
    public void requestBonusExchangeRecord(ArrayMap<String, String> map) {
        // onLoad receives the haveNext flag with the page list, so the paging view can tell
        // whether to ask for another page. Errors only hide loading.
        NetWorkRequest.getBonusExchangeRecord(new NetWorkSubscriber<BaseListBean<BonusRecordBean>>() {
            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }

            @Override
            public void onSuccess(BaseListBean<BonusRecordBean> result) {
                listener.onLoad(result.isHaveNext(), result.getList());
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestBonusRecord(ArrayMap<String, String> map) {
        // Handles results exactly like the exchange record request but calls a different endpoint.
        NetWorkRequest.getBonusRecord(new NetWorkSubscriber<BaseListBean<BonusRecordBean>>() {
            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }

            @Override
            public void onSuccess(BaseListBean<BonusRecordBean> result) {
                listener.onLoad(result.isHaveNext(), result.getList());
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestRecommendTask() {
        // Errors touch no indicator and fire no callback, so the view keeps whatever tasks it last
        // received.
        NetWorkRequest.getRecommendTask(new NetWorkSubscriber<List<RecommendTaskBean>>() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onSuccess(List<RecommendTaskBean> result) {
                listener.setRecommendTask(result);
            }
        }, listener.bindToLifeData());
    }

}
