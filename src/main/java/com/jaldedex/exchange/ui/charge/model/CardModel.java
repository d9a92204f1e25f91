/*
 * Runs the card-package network calls (list, issuers, add, delete and card payment) and reports
 * results to the presenter passed in. The presenter's view, reached through getInstance(),
 * provides the loading and error display and the lifecycle binding for each request. Delete and
 * payment post a CloseDialogEvent on the default EventBus on both success and failure, so the
 * dialog that started them closes either way. Delete sends code 0 and payment sends code 1.
 */
package com.jaldedex.exchange.ui.charge.model;

import android.util.ArrayMap;

import com.jaldedex.exchange.bean.charge.card.CardInfoBean;
import com.jaldedex.exchange.bean.charge.card.CardIssuerBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.charge.presenter.CardPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CardModel implements ChargeContract.CardPackageInterface.CardPackageModel {

    ChargeContract.CardPackageInterface.CardPackageListener listener;

    public CardModel(CardPresenter listener) {
        this.listener = listener;
    }

    @Override
    public void requestCardList() {
        // No loading view is shown. The list is delivered with false in the slot that paged
        // loaders elsewhere fill from isHaveNext, so it arrives as one complete page. A failure
        // shows the view's network error state instead.
        NetWorkRequest.getCardList(new NetWorkSubscriber<List<CardInfoBean>>() {
            @Override
            public void onSuccess(List<CardInfoBean> result) {
                listener.onLoad(false, result);
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().showNetError();
            }
        }, listener.getInstance().bindToLifecycle());
    }

    @Override
    public void requestIssuerList() {
        listener.getInstance().showLoading();
        NetWorkRequest.getIssuerList(new NetWorkSubscriber<List<CardIssuerBean>>() {
            @Override
            public void onSuccess(List<CardIssuerBean> result) {
                listener.setIssuerList(result);
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
            }
        }, listener.getInstance().bindToLifecycle());
    }

    @Override
    public void requestDeleteCard(String id) {
        listener.getInstance().showLoading();
        NetWorkRequest.deleteCardInfo(new NetWorkSubscriber<CardInfoBean>() {
            @Override
            public void onSuccess(CardInfoBean result) {
                // Deletion reports success through setAddCardStatus, the same call that
                // requestAddCard uses, so this call alone does not tell the listener which change
                // happened.
                listener.setAddCardStatus();
                listener.getInstance().hideLoading();
                EventBus.getDefault().post(new CloseDialogEvent(0));
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
                EventBus.getDefault().post(new CloseDialogEvent(0));
            }
        }, id, listener.getInstance().bindToLifecycle());
    }

    @Override
    public void requestAddCard(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        NetWorkRequest.addCardPackageInfo(new NetWorkSubscriber<CardInfoBean>() {
            @Override
            public void onSuccess(CardInfoBean result) {
                listener.setAddCardStatus();
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                // A failure only hides the loading view, and setAddCardStatus is not called.
                listener.getInstance().hideLoading();
            }
        }, map, listener.getInstance().bindToLifecycle());
    }

    @Override
    public void requestCardPayment(ArrayMap<String, String> map) {
        // No loading view is opened here, yet both callbacks hide it. On success the dialog is
        // closed before the payment string is passed to setPaymentInfo.
        NetWorkRequest.getPaymentCard(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                listener.getInstance().hideLoading();
                EventBus.getDefault().post(new CloseDialogEvent(1));
                listener.setPaymentInfo(result);
            }

            @Override
            public void onError(int code, String message) {
                EventBus.getDefault().post(new CloseDialogEvent(1));
                listener.getInstance().hideLoading();
            }
        },map,listener.getInstance().bindToLifecycle());
    }
}
