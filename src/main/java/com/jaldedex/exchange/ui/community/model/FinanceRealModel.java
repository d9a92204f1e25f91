/*
 * Sends finance network requests for a listener and reports progress and results back to it. Each
 * request first shows an indicator. On success it hides the indicator and hands data to the
 * listener; on error it only hides the indicator, so the listener gets no call for a failure. The
 * list request uses showLoading/hideLoading, while the remind and category requests use
 * showWaiting/stopWaiting. Every request passes listener.bindToLifeData() to NetWorkRequest.
 */
package com.jaldedex.exchange.ui.community.model;

import android.util.ArrayMap;

import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.home.community.CategoryDataBean;
import com.jaldedex.exchange.bean.home.community.FinanceDateBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.community.contract.FinanceContract;

public class FinanceRealModel implements FinanceContract.FinanceInterface.FinanceModel {

    private FinanceContract.FinanceInterface.FinanceListener listener;

    public FinanceRealModel(FinanceContract.FinanceInterface.FinanceListener listener) {
        this.listener = listener;
    }

    @Override
    public void requestFinanceList(ArrayMap<String, String> params) {
        listener.showLoading();
        NetWorkRequest.requestFinanceList(new NetWorkSubscriber<BaseListBean<FinanceDateBean>>() {
            @Override
            public void onSuccess(BaseListBean<FinanceDateBean> result) {
                listener.hideLoading();
                // Passes whether another page exists, along with this page's items.
                listener.onLoad(result.isHaveNext(), result.getList());
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, params, listener.bindToLifeData());
    }

    @Override
    public void addCalendarRemind(ArrayMap<String, String> params) {
        listener.showWaiting();
        NetWorkRequest.addCalendarRemind(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean result) {
                listener.stopWaiting();
                // The listener receives the values this request sent, read back from params, not
                // fields of the MainBean response. Note the order: id, status, remindType.
                listener.setAddCalendarRemindResult(
                        params.get("calendarEconomicRecordId"),
                        params.get("status"),
                        params.get("remindType"));
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, params, listener.bindToLifeData());
    }

    @Override
    public void requestCategory() {
        listener.showWaiting();
        NetWorkRequest.requestCategory(new NetWorkSubscriber<CategoryDataBean>() {
            @Override
            public void onSuccess(CategoryDataBean result) {
                // Unlike the other two calls, the result is delivered before the indicator stops.
                listener.setCategory(result);
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, listener.bindToLifeData());
    }

}
