/*
 * Loads the paged deposit history and withdraw history and cancels a withdrawal, reporting to the
 * payment presenter. The presenter's view from getInstance() provides the error display and the
 * lifecycle binding. Both history requests pass the map unchanged as request parameters and hand
 * isHaveNext and the page list to onLoad; neither opens a loading view.
 */
package com.jaldedex.exchange.ui.charge.model;

import android.util.ArrayMap;

import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.charge.PaymentHistoryBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.charge.presenter.PaymentPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 外汇充值
 */

public class PaymentModel implements ChargeContract.PaymentInterface.PaymentModel {
    ChargeContract.PaymentInterface.PaymentListener listener;

    public PaymentModel(PaymentPresenter listener) {
        this.listener = listener;
    }

    /**
     * 外汇充值历史记录列表
     */
    @Override
    public void requestPaymentHistory(ArrayMap<String, String> map) {
        NetWorkRequest.getPaymentHistoryList(new NetWorkSubscriber<BaseListBean<PaymentHistoryBean>>() {
            @Override
            public void onSuccess(BaseListBean<PaymentHistoryBean> result) {
                listener.onLoad(result.isHaveNext(), result.getList());
            }

            @Override
            public void onError(int code, String message) {
                // A failed deposit history load only hides the loading view, and onLoad is not
                // called.
                listener.getInstance().hideLoading();
            }
        }, map, listener.getInstance().bindToLifecycle());
    }

    /**
     * 提现列表
     */
    @Override
    public void requestWithdrawHistory(ArrayMap<String, String> map) {
        NetWorkRequest.getWithdrawHistoryList(new NetWorkSubscriber<BaseListBean<PaymentHistoryBean>>() {
            @Override
            public void onSuccess(BaseListBean<PaymentHistoryBean> result) {
                listener.onLoad(result.isHaveNext(), result.getList());
            }

            @Override
            public void onError(int code, String message) {
                // A failed withdraw history load closes any dialog through a CloseDialogEvent
                // built with no code, then shows the network error state. The deposit history path
                // only hides loading.
                EventBus.getDefault().post(new CloseDialogEvent());
                listener.getInstance().showNetError();
            }
        }, map, listener.getInstance().bindToLifecycle());
    }

    @Override
    public void requestWithdrawCancel(String withdrawNo) {
        // Works like ChargeModel.requestWithdrawCancel: no indicator, a failure is ignored, and
        // setWithdrawCancelResult is called on success.
        NetWorkRequest.withdrawCancel(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object result) {
                listener.setWithdrawCancelResult();
            }

            @Override
            public void onError(int code, String message) {

            }
        }, withdrawNo, listener.getInstance().bindToLifecycle());
    }
}
