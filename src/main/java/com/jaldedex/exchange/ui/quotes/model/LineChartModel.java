/*
 * Loads chart time-point lists from three NetWorkRequest endpoints and passes them to the
 * LineChartListener. All three share the same flow. The boolean flag separates a first load,
 * delivered with onLoad(true, ...), from a load-more page, delivered with setLoadMore. A waiting
 * indicator on listener.getInstance() is shown only for load-more, and the same getInstance() is
 * passed with each request.
 */
package com.jaldedex.exchange.ui.quotes.model;

import android.util.ArrayMap;

import com.jaldedex.exchange.bean.quotes.InfoTimeBean;
import com.jaldedex.exchange.bean.quotes.InfoTimeCountBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.presenter.LineChartPresenter;

import java.util.List;

public class LineChartModel implements QuotationContract.LineChartInterface.LineChartModel {

    /**
     * Typed to the listener interface, but the constructor only accepts a LineChartPresenter.
     */
    QuotationContract.LineChartInterface.LineChartListener listener;

    public LineChartModel(LineChartPresenter listener) {
        this.listener = listener;
    }

    /**
     * The interface names the flag showLoading; here it is treated as load-more, which shows the
     * waiting indicator and appends results instead of replacing them.
     */
    @Override
    public void requestKLineData(ArrayMap<String, String> map, boolean isMore) {
        if (isMore) listener.getInstance().showWaiting("", true);
        NetWorkRequest.getKLineData(
                new NetWorkSubscriber<List<InfoTimeBean>>() {
                    @Override
                    public void onSuccess(List<InfoTimeBean> result) {
                        if (isMore) {
                            listener.setLoadMore(result);
                        } else {
                            listener.onLoad(true, result);
                        }
                        // stopWaiting runs after both branches, including first loads, which never
                        // called showWaiting.
                        listener.getInstance().stopWaiting();
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Only load-more failures are reported; a failed first load calls nothing
                        // on the listener.
                        if (isMore) {
                            listener.getInstance().stopWaiting();
                            listener.onLoadError(code, message);
                        }
                    }
                },
                map,
                listener.getInstance()
        );
    }

    /**
     * Same flow as requestKLineData, against the current-trading-day endpoint.
     */
    @Override
    public void requestKLineByCurrentTradingDay(ArrayMap<String, String> map, boolean isMore) {
        if (isMore) listener.getInstance().showWaiting("", true);
        NetWorkRequest.getKLineByCurrentTradingDay(
                new NetWorkSubscriber<List<InfoTimeBean>>() {
                    @Override
                    public void onSuccess(List<InfoTimeBean> result) {
                        if (isMore) {
                            listener.setLoadMore(result);
                        } else {
                            listener.onLoad(true, result);
                        }
                        listener.getInstance().stopWaiting();
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (isMore) {
                            listener.getInstance().stopWaiting();
                            listener.onLoadError(code, message);
                        }
                    }
                },
                map,
                listener.getInstance()
        );
    }

    /**
     * The response wraps the list in an InfoTimeCountBean. Both branches hand on its
     * selectKlineCacheSubList, and only a first load also passes the wrapper itself.
     */
    @Override
    public void requestKLineByCurrentTradingDayWithCount(ArrayMap<String, String> map, boolean isMore) {
        if (isMore) listener.getInstance().showWaiting("", true);
        NetWorkRequest.getKLineByCurrentTradingDayWithCount(
                new NetWorkSubscriber<InfoTimeCountBean>() {
                    @Override
                    public void onSuccess(InfoTimeCountBean result) {
                        if (isMore) {
                            // A load-more page does not update the count bean held by the
                            // listener.
                            listener.setLoadMore(result.getSelectKlineCacheSubList());
                        } else {
                            //setInfoTimeCountBean一定要放在onLoad上面
                            listener.setInfoTimeCountBean(result);
                            listener.onLoad(true, result.getSelectKlineCacheSubList());
                        }
                        listener.getInstance().stopWaiting();
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (isMore) {
                            listener.getInstance().stopWaiting();
                            listener.onLoadError(code, message);
                        }
                    }
                },
                map,
                listener.getInstance()
        );
    }
}
