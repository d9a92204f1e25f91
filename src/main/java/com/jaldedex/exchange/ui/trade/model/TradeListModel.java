/*
 * Loads the four trade lists (holding, pending, closed, orders) from the network and hands each
 * result to the list presenter through onLoad. Every successful load is saved to a per-list cache.
 * On failure, the cached list is shown instead with hasNext false if it is non-empty, and only
 * when no cache exists is the error reported. requestValid is a separate gate that checks login
 * and account state and reports 402, 403 or 404 to the listener.
 */
package com.jaldedex.exchange.ui.trade.model;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.trade.contract.TradeContract;
import com.jaldedex.exchange.ui.trade.presenter.TradeListPresenter;
import com.jaldedex.exchange.utils.data.CacheUtils;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TradeListModel implements TradeContract.TradeListInterface.TradeListModel {

    /**
     * Set from the TradeListPresenter passed to the constructor; every callback and the lifecycle
     * binding of each request go through it.
     */
    TradeContract.TradeListInterface.TradeListListener listener;
    /**
     * Keeps the last non-empty account id seen by requestValid, so an empty id on the user object
     * does not clear a previously seen one.
     */
    private String strAccountId = "";

    public TradeListModel(TradeListPresenter listener) {
        this.listener = listener;
    }

    @Override
    public void requestTradeHoldList(String strId) {
        NetWorkRequest.getTradeHoldList(new NetWorkSubscriber<List<TradeListBean>>() {
            @Override
            public void onSuccess(List<TradeListBean> result) {
                listener.onLoad(false, result);
                CacheUtils.saveTradeHoldList(result);
            }

            @Override
            public void onError(int code, String message) {
                // Code 801 only toasts the server message and hides loading; it neither falls back
                // to the cache nor calls onLoadError.
                if (code == 801) {
                    ToastUtils.showShort(message);
                    listener.getInstance().hideLoading();
                    return;
                }
                //使用缓存刷新
                List<TradeListBean> tradeCapitalBeans = CacheUtils.getTradeHoldList();
                if (tradeCapitalBeans != null && tradeCapitalBeans.size() > 0) {
                    // Cached data has no paging, so hasNext is passed as false.
                    listener.onLoad(false, tradeCapitalBeans);
                } else {
                    listener.onLoadError(code, message);
                }

            }
        }, strId, listener.getInstance().bindToLife());
    }

    @Override
    public void requestTradePendingList(String strId) {
        NetWorkRequest.getTradePendingList(new NetWorkSubscriber<List<TradeListBean>>() {
            @Override
            public void onSuccess(List<TradeListBean> result) {
                listener.onLoad(false, result);
                CacheUtils.saveTradePendList(result);
            }

            @Override
            public void onError(int code, String message) {
                //使用缓存刷新
                List<TradeListBean> tradeCapitalBeans = CacheUtils.getTradePendList();
                if (tradeCapitalBeans != null && tradeCapitalBeans.size() > 0) {
                    listener.onLoad(false, tradeCapitalBeans);
                } else {
                    listener.onLoadError(code, message);
                }
                // Unlike the hold and order lists, pending and closed list errors also post a
                // CloseDialogEvent after the fallback.
                EventBus.getDefault().post(new CloseDialogEvent("error"));
            }
        }, strId, listener.getInstance().bindToLife());
    }

    @Override
    public void requestTradeCloseList(ArrayMap<String, String> map) {
        NetWorkRequest.getTradeCloseList(new NetWorkSubscriber<BaseListBean<TradeListBean>>() {
            @Override
            public void onSuccess(BaseListBean<TradeListBean> result) {
                // The closed and order lists are paged; isHaveNext tells the listener whether a
                // further page exists.
                listener.onLoad(result.isHaveNext(), result.getList());
                // Only page "1" is cached, so a later page such as "2" never replaces the cached
                // head of the list, which is what the error fallback shows.
                if ("1".equals(map.get("page")))
                    CacheUtils.saveTradeCloseList(result.getList());
            }

            @Override
            public void onError(int code, String message) {
                //使用缓存刷新
                List<TradeListBean> tradeCapitalBeans = CacheUtils.getTradeCloseList();
                if (tradeCapitalBeans != null && tradeCapitalBeans.size() > 0) {
                    listener.onLoad(false, tradeCapitalBeans);
                } else {
                    listener.onLoadError(code, message);
                }
                EventBus.getDefault().post(new CloseDialogEvent("error"));
            }
        }, map, listener.getInstance().bindToLife());

    }

    @Override
    public void requestOrderList(ArrayMap<String, String> map) {
        NetWorkRequest.getTradeOrderList(new NetWorkSubscriber<BaseListBean<TradeListBean>>() {
            @Override
            public void onSuccess(BaseListBean<TradeListBean> result) {
                listener.onLoad(result.isHaveNext(), result.getList());
                if ("1".equals(map.get("page")))
                    CacheUtils.saveTradeFundList(result.getList());
            }

            @Override
            public void onError(int code, String message) {
                //使用缓存刷新
                List<TradeListBean> tradeCapitalBeans = CacheUtils.getTradeFundList();
                if (tradeCapitalBeans != null && tradeCapitalBeans.size() > 0) {
                    listener.onLoad(false, tradeCapitalBeans);
                } else {
                    listener.onLoadError(code, message);
                }
            }
        }, map, listener.getInstance().bindToLife());
    }

    @Override
    public boolean requestValid() {
        // Refreshes the stored id only when the user has a non-empty one; otherwise the previous
        // value stays.
        if (!StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId())) {
            strAccountId = AccountManager.getInstance().getUser().getAccountId();
        }
        if (!AccountManager.getInstance().isLogin()) {
            listener.onLoadError(402, "");
            return false;
        }
        // An empty id or "0" counts as having no trading account.
        if (StringUtils.isEmpty(strAccountId) || strAccountId.equals("0")) {
            listener.onLoadError(403, "");
            return false;
        }
        if (AccountManager.getInstance().isLogin()) {
            int accountType = AccountManager.getInstance().getUser().getAccountType();
            // Only account types 1 and 4 are checked for expiry; any other type passes once the
            // user is logged in and has an account id.
            if ((accountType == 1 || accountType == 4)
                    && AccountManager.getInstance().getUser().getAccountInfo().isExpired()) {
                listener.onLoadError(404, "");
                return false;
            }
        }
        return true;
    }

}
