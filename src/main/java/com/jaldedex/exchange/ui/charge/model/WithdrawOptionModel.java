/*
 * Loads the withdrawal option list for the presenter, with isPopUp choosing between the waiting
 * overlay and the page loading indicator. On error the indicator matching the flag is dismissed.
 * On success the list goes to the listener first, and only the popup overlay is stopped here.
 */
package com.jaldedex.exchange.ui.charge.model;

import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawOptionPresenter;

import java.util.List;

public class WithdrawOptionModel implements ChargeContract.WithdrawOptionInterface.WithdrawOptionModel {

    /**
     * Unlike WithdrawModel, the listener exposes the indicator and lifecycle methods directly
     * rather than through getInstance().
     */
    ChargeContract.WithdrawOptionInterface.WithdrawOptionListener listener;

    public WithdrawOptionModel(WithdrawOptionPresenter listener) {
        this.listener = listener;
    }

    @Override
    public void requestWithdrawOptionsList(boolean isPopUp) {
        if(isPopUp){
            listener.showWaiting();
        }else {
            listener.showLoading();
        }
        NetWorkRequest.getWithdrawOptionsList(new NetWorkSubscriber<List<OptionsTypeBean>>() {
            @Override
            public void onSuccess(List<OptionsTypeBean> result) {
                listener.setWithdrawOptionList(result);
                listener.onLoad(false, result);
                // Success stops only the popup overlay; when isPopUp is false the loading
                // indicator is not hidden in this callback.
                if(isPopUp){
                    listener.stopWaiting();
                }
            }

            @Override
            public void onError(int code, String message) {
                if(isPopUp){
                    listener.stopWaiting();
                }else {
                    listener.hideLoading();
                }

            }
        }, listener.bindToLifeData());
    }
}
