/*
 * Loads the deposit channel list and the withdraw channel list for a listener that supplies its
 * own waiting dialog and, through bindToLifeData, the lifecycle binding. Both requests close the
 * dialog on success and on failure; failures are otherwise not reported.
 */
package com.jaldedex.exchange.ui.charge.model;

import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;

import java.util.List;

public class ChargeOModel implements ChargeContract.ChargeOInterface.ChargeOModel {
    ChargeContract.ChargeOInterface.ChargeOListener listener;

    public ChargeOModel(ChargeContract.ChargeOInterface.ChargeOListener listener) {
        this.listener = listener;
    }

    //获取充值渠道列表
    @Override
    public void requestOptionsList(boolean isShow) {
        // With isShow false no dialog is opened, but stopWaiting still runs in both callbacks.
        if (isShow) {
            listener.showWaiting();
        }
        NetWorkRequest.getOptionsList(new NetWorkSubscriber<List<OptionsTypeBean>>() {
            @Override
            public void onSuccess(List<OptionsTypeBean> result) {
                // Here the dialog is stopped before the list is set, while the withdraw request
                // sets its list first.
                listener.stopWaiting();
                listener.setOptionList(result);
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, listener.bindToLifeData());
    }

    @Override
    public void requestWithdrawOptionsList() {
        listener.showWaiting();
        NetWorkRequest.getWithdrawOptionsList(new NetWorkSubscriber<List<OptionsTypeBean>>() {
            @Override
            public void onSuccess(List<OptionsTypeBean> result) {
                listener.setWithdrawOptionsList(result);
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, listener.bindToLifeData());
    }
}
