/*
 * Fetches the advert charge offer, the festival charge offer, the charge amount and the user tag
 * over the network, and passes each result to the listener given in the constructor. Each request
 * goes through NetWorkRequest with an inline NetWorkSubscriber whose callbacks report back to that
 * listener. The advert and festival requests use their flags to choose between a blocking waiting
 * dialog and an inline loading view, and the callbacks close the indicator again. Most requests
 * bind to the listener's bindToLifeData. The advert info request instead binds to the activity's
 * destroy event when the host is a BaseActivity, and passes null otherwise.
 */
package com.jaldedex.exchange.ui.charge.model;

import android.util.ArrayMap;

import com.landavo.base.app.BaseActivity;
import com.trello.rxlifecycle4.android.ActivityEvent;

import com.jaldedex.exchange.bean.charge.AdvertChargeBean;
import com.jaldedex.exchange.bean.charge.FestivalChargeBean;
import com.jaldedex.exchange.bean.charge.UserTagBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.charge.presenter.AdvertChargePresenter;

/**
 * 广告充值
 */

public class AdvertChargeModel implements ChargeContract.AdvertChargeInterface.AdvertChargeModel {

    /**
     * Assigned by the constructor. Every callback in this class reports through it, so the
     * presenter passed in receives the results as well as the show and hide calls for both
     * indicators.
     */
    ChargeContract.AdvertChargeInterface.AdvertChargeListener listener;

    public AdvertChargeModel(AdvertChargePresenter listener) {
        this.listener = listener;
    }

    @Override
    public void requestAdvertChargeInfo(boolean isGo, boolean isDialog, boolean isLoading) {
        // With isLoading false nothing is shown, but both callbacks still call hideLoading and
        // stopWaiting, so the listener gets hide calls for indicators that were never opened.
        if (isLoading) {
            if (isDialog) {
                listener.showWaiting();
            } else {
                listener.showLoading();
            }
        }
        // Bound to the screen until it is destroyed: the reload when the offer's countdown ends is
        // asked for while the screen is shown, and must still arrive after a pause.
        Object host = listener.getOInstance();
        NetWorkRequest.getAdvertChargeInfo(new NetWorkSubscriber<AdvertChargeBean>() {
            @Override
            public void onSuccess(AdvertChargeBean result) {
                // Success is reported as code 200 with the bean, and failure as the server code
                // with a null bean, so setAdvertChargeInfo receives both outcomes and must check
                // the bean before using it.
                listener.setAdvertChargeInfo(isGo, 200, result);
                listener.hideLoading();
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String AdvertCharge) {
                listener.setAdvertChargeInfo(isGo, code, null);
                listener.hideLoading();
                listener.stopWaiting();
            }
        }, host instanceof BaseActivity ? ((BaseActivity) host).bindUntilEvent(ActivityEvent.DESTROY) : null);
    }

    @Override
    public void requestFestivalChangeInfo(boolean isGoPage) {
        // isGoPage picks the waiting dialog over the inline loading view, and the callbacks test
        // the same flag so they close the one that was opened.
        if (isGoPage) {
            listener.showWaiting();
        } else {
            listener.showLoading();
        }
        NetWorkRequest.getFestivalChargeInfo(new NetWorkSubscriber<FestivalChargeBean>() {
            @Override
            public void onSuccess(FestivalChargeBean result) {
                if (isGoPage) {
                    listener.stopWaiting();
                } else {
                    listener.hideLoading();
                }
                listener.setFestivalChangeInfo(isGoPage, result);
            }

            @Override
            public void onError(int code, String message) {
                if (isGoPage) {
                    listener.stopWaiting();
                } else {
                    listener.hideLoading();
                }
                // On failure only the code reaches the listener, and setFestivalChangeInfo is not
                // called.
                listener.setErrorCode(code);
            }
        }, listener.bindToLifeData());
    }

    @Override
    public void requestAdertChargeMoney(final ArrayMap<String, String> map) {
        listener.showWaiting();
        NetWorkRequest.getAdertChargeMoney(new NetWorkSubscriber<AdvertChargeBean.NoviceRechargeBean>() {
            @Override
            public void onSuccess(AdvertChargeBean.NoviceRechargeBean result) {
                listener.setAdertChargeMoney(result);
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String AdvertCharge) {
                // A failure only closes the dialog: setAdertChargeMoney is not called and no error
                // code is passed on.
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestUserTag() {
        // No indicator is shown and failures are ignored, so setUserTag runs only when the tag
        // arrives.
        NetWorkRequest.getUserTag(new NetWorkSubscriber<UserTagBean>() {
            @Override
            public void onSuccess(UserTagBean result) {
                listener.setUserTag(result);
            }

            @Override
            public void onError(int code, String message) {

            }
        }, listener.bindToLifeData());
    }

}
