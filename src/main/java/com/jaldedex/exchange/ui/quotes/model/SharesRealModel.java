/*
 * Requests the share industry types and hands them to the listener, showing the waiting dialog
 * while the call runs.
 */
package com.jaldedex.exchange.ui.quotes.model;

import com.jaldedex.exchange.bean.quotes.SharesTypeBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;

import java.util.List;

public class SharesRealModel implements QuotationContract.SharesInterface.SharesModel {

    QuotationContract.SharesInterface.SharesListener listener;

    public SharesRealModel(QuotationContract.SharesInterface.SharesListener listener) {
        this.listener = listener;
    }

    @Override
    public void requestSharesIndustry() {
        listener.showWaiting();
        NetWorkRequest.requestSharesIndustry(new NetWorkSubscriber<List<SharesTypeBean>>() {
            @Override
            public void onSuccess(List<SharesTypeBean> sharesTypeBeanList) {
                // The dialog is stopped before setSharesIndustry, so the list arrives with the
                // dialog already gone; errors only stop the dialog and deliver nothing.
                listener.stopWaiting();
                listener.setSharesIndustry(sharesTypeBeanList);
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, listener.bindToLifeData());
    }
}
