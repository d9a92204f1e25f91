/*
 * Requests the finance detail over the network with the given parameter map. The listener's host
 * shows loading before the call, and hides it on both success and error. Only on success is the
 * data passed to listener.setFinanceDetailData. On error, the code and message are dropped.
 */
package com.jaldedex.exchange.ui.community.finance;

import android.util.ArrayMap;

import com.jaldedex.exchange.bean.FinanceDetailBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;

public class FinanceModel implements IFinanceContract.IFinanceModel {


    private IFinanceContract.IFinanceListener listener;

    public FinanceModel(IFinanceContract.IFinanceListener listener) {
        this.listener = listener;
    }

    @Override
    public void requestFinanceDetailData(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        NetWorkRequest.requestFinanceDetail(new NetWorkSubscriber<FinanceDetailBean>() {
            @Override
            public void onSuccess(FinanceDetailBean data) {
                // The data is delivered before loading is hidden, so the screen is filled while
                // the loading state is still showing.
                listener.setFinanceDetailData(data);
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().hideLoading();
            }
        }, map, listener.getInstance());

    }

}
