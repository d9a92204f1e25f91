/*
 * Model half of the charge-dialog flow, created by the presenter that serves as its listener. Each
 * request method first shows a blocking waiting indicator on the dialog returned by
 * listener.getInstance(). It then issues one network call for the given order id and passes a
 * successful result back through listener.setFinishStatus. The same dialog supplies the lifecycle
 * binding that ties each request to the dialog's life.
 */
package com.jaldedex.exchange.ui.dialog.charge.model;

import com.jaldedex.exchange.bean.charge.ChargeBean;
import com.jaldedex.exchange.bean.charge.ChargeInfoBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.dialog.charge.presenter.ChargeDialogPresenter;

public class ChargeDialogModel implements ChargeContract.ChargeDialogInterface.ChargeDialogModel {

    ChargeContract.ChargeDialogInterface.ChargeDialogListener listener;
    public ChargeDialogModel(ChargeDialogPresenter listener) {
        this.listener = listener;
    }


    @Override
    public void requestFinishOrder(String strId) {
        
        // The indicator goes up before the call, so both callbacks must clear it. onError only
        // clears it and passes nothing to the view, so a failed request ends silently.
        listener.getInstance().showWaiting("", true);
        //rx添加取消的下标--网络请求
        NetWorkRequest.getFinishOrder(new NetWorkSubscriber<ChargeBean>() {
            @Override
            public void onSuccess(ChargeBean result) {
                listener.setFinishStatus(result);
                listener.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {

                listener.getInstance().stopWaiting();
            }
        }, strId, listener.getInstance().bindToLife());
    }

    @Override
    public void requestUSDTFinishOrder(String id) {
        
        // Follows the same show-wait, request and clear-wait sequence as requestFinishOrder, but
        // for the USDT endpoint, whose result arrives as a ChargeInfoBean.
        listener.getInstance().showWaiting("", true);
        //rx添加取消的下标--网络请求
        NetWorkRequest.finishUSDTOrder(new NetWorkSubscriber<ChargeInfoBean>() {
            @Override
            public void onSuccess(ChargeInfoBean result) {
                listener.setFinishStatus(result);
                listener.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {

                listener.getInstance().stopWaiting();
            }
        }, id, listener.getInstance().bindToLifecycle());
    }

}
