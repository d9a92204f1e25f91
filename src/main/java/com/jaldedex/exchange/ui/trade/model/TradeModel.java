/*
 * Fetches the account's capital info and trade statistics and pushes them to the TradePresenter
 * acting as listener. After a successful fetch, capital info is cached and also published on
 * App.tradeInfoBean; a failed fetch falls back to that cache.
 */
package com.jaldedex.exchange.ui.trade.model;

import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.bean.trade.TradeCaoitalBean;
import com.jaldedex.exchange.bean.trade.TradeStatisticsBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.trade.contract.TradeContract;
import com.jaldedex.exchange.ui.trade.presenter.TradePresenter;
import com.jaldedex.exchange.utils.data.CacheUtils;

public class TradeModel implements TradeContract.TradeInterface.TradeModel {
    TradeContract.TradeInterface.TradeListener listener;
    public TradeModel(TradePresenter listener) {
        this.listener = listener;
    }

    @Override
    public void requestTradeInfo(String strId) {
        NetWorkRequest.getTradeCapitalInfo(new NetWorkSubscriber<TradeCaoitalBean>() {
            @Override
            public void onSuccess(TradeCaoitalBean result) {
                listener.setTradeInfo(result);
                // Only network results reach App.tradeInfoBean; the cache fallback in onError
                // leaves it unchanged.
                App.tradeInfoBean = result;
                CacheUtils.saveTradeCapitalInfo(result);
                listener.hideLoading();
            }
            @Override
            public void onError(int code, String message) {
                //使用缓存刷新
                TradeCaoitalBean tradeCaoitalBean = CacheUtils.getTradeCapitalInfo();
                if (tradeCaoitalBean != null) {
                    listener.setTradeInfo(tradeCaoitalBean);
                }else {
                    listener.onLoadError(code, message);
                }
                // Loading is hidden on both outcomes, although this method never shows it itself.
                listener.hideLoading();
            }
        }, strId, listener.bindToLifeData());
    }

    @Override
    public void requestTradeStatistic(String accountId) {
        // This method shows loading itself. On error it only hides loading, so the listener gets
        // neither statistics nor an error callback.
        listener.showLoading();
        NetWorkRequest.requestTradeStatistic(new NetWorkSubscriber<TradeStatisticsBean>() {
            @Override
            public void onSuccess(TradeStatisticsBean result) {
                listener.setTradeStatistic(result);
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, accountId, listener.bindToLifeData());
    }
}
