/*
 * Sends order actions to the server: opening at market or by copy, closing, placing pending
 * orders, and editing or finishing holds and pending orders. Each request reports success through
 * a set* callback on the TradePlacePresenter listener and drives the waiting or loading indicator.
 * Most failures post CloseDialogEvent("error") on EventBus. After a close succeeds, it may fetch
 * the first page of closed trades and show the first entry's profit in a dialog.
 */
package com.jaldedex.exchange.ui.trade.model;

import android.util.ArrayMap;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.quotes.QuotesOpenBean;
import com.jaldedex.exchange.bean.trade.CloseProfitBean;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.MogulePlaceOrderOk;
import com.jaldedex.exchange.event.TradeUnReadChangeEvent;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.trade.contract.TradeContract;
import com.jaldedex.exchange.ui.trade.presenter.TradePlacePresenter;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.TradeDataUtils;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TradePlaceModel implements TradeContract.TradePlaceInterface.TradePlaceModel {

    private TradeContract.TradePlaceInterface.TradePlaceListener listener;

    public TradePlaceModel(TradePlacePresenter listener) {
        this.listener = listener;
    }

    @Override
    public void requestOpenPlaceInfo(ArrayMap<String, String> map) {
        listener.showWaiting();
        NetWorkRequest.getOpenPlace(new NetWorkSubscriber<QuotesOpenBean>() {
            @Override
            public void onSuccess(QuotesOpenBean result) {
                String str = "market";
                // A non-empty copyId switches the reported mode from "market" to "follow" and also
                // triggers a MogulePlaceOrderOk event carrying that id.
                if (map.get("copyId") != null && !StringUtils.isEmpty(map.get("copyId"))) {
                    str = "follow";
                }
                listener.setPlaceOrder(str, result);

                if (map.get("copyId") != null && !StringUtils.isEmpty(map.get("copyId")))
                    EventBus.getDefault().post(new MogulePlaceOrderOk(map.get("copyId")));

                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
                // Code 803 opens a dedicated dialog instead of posting CloseDialogEvent.
                if (code == 803) {
                    listener.showOpen803Dialog(code);
                } else {
                    EventBus.getDefault().post(new CloseDialogEvent("error"));
                }
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestClosePlaceInfo(ArrayMap<String, String> map, CloseProfitBean closeProfitBean) {
        NetWorkRequest.getClosePlace(new NetWorkSubscriber<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // The close result is an Integer the UI does not use, so the mode is reported with
                // a null bean.
                listener.setPlaceOrder("close", null);
                listener.hideLoading();
                // Sets the shared TradeDataUtils.isClose flag and posts
                // TradeUnReadChangeEvent(true) before deciding how to confirm the close.
                TradeDataUtils.isClose = true;
                EventBus.getDefault().post(new TradeUnReadChangeEvent(true));
                long sp_profit_no_remind = SPUtils.getInstance().getLong("sp_profit_no_remind");
                // The stored "sp_profit_no_remind" value is compared as a time in milliseconds.
                // While now is still earlier than it, only a toast is shown; otherwise the profit
                // dialog path runs. For example, a value one day ahead of now suppresses the
                // dialog for that day.
                if (System.currentTimeMillis() > sp_profit_no_remind) {
                    requestTradeCloseList();
                } else {
                    ToastUtils.showLong(R.string.Close_Successfully);
                }
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
                // On code 801 the close is still reported to the listener as done.
                if (code == 801) listener.setPlaceOrder("close", null);
                EventBus.getDefault().post(new CloseDialogEvent("error"));
            }
        }, map, listener.bindToLifeData());
    }

    /**
     * Fetches page 1 of closed trades for the current account and shows the first entry's net
     * profit in a dialog. An empty or null list shows nothing, and errors are ignored.
     */
    public void requestTradeCloseList() {
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        arrayMap.put("page", "1");
        NetWorkRequest.getTradeCloseList(new NetWorkSubscriber<BaseListBean<TradeListBean>>() {
            @Override
            public void onSuccess(BaseListBean<TradeListBean> result) {
                List<TradeListBean> actuaList = result.getList();
                if (null != actuaList && actuaList.size() > 0) {
                    TradeListBean tradeListBean = actuaList.get(0);
                    // Net profit is profit plus storage minus commission, e.g. 10.00 + (-0.50) -
                    // 1.20 = 8.30.
                    BigDecimal profitPrice = tradeListBean.getProfit()
                            .add(tradeListBean.getStorage()).subtract(tradeListBean.getCommission());
                    CloseProfitBean closeProfitBean = new CloseProfitBean();
                    closeProfitBean.setProfit(profitPrice);
                    // Total profit comes from the user's total bonus, not from the list.
                    closeProfitBean.setTotalProfit(AccountManager.getInstance().getUser().getTotalBonus());
                    DialogUtils.getInstance().showFirstProfitDialog(closeProfitBean);
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        }, arrayMap, listener.bindToLifeData());

    }

    @Override
    public void requestPendingPlaceInfo(ArrayMap<String, String> map) {
        listener.showWaiting();
        NetWorkRequest.getPendingPlace(new NetWorkSubscriber<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // Pending placement reports only success; an error just stops waiting, with no
                // event or callback.
                listener.setPlaceOrder("pending", null);
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestTradeUpdateHold(ArrayMap<String, String> map) {
        // Hold and pending edits use showLoading/hideLoading rather than the waiting indicator
        // used by placement.
        listener.showLoading();
        NetWorkRequest.updateTradeHold(new NetWorkSubscriber<TradeListBean>() {
            @Override
            public void onSuccess(TradeListBean result) {
                listener.setUpdateHold();
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
                EventBus.getDefault().post(new CloseDialogEvent("error"));
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestTradeUpdatePending(ArrayMap<String, String> map) {
        listener.showLoading();
        NetWorkRequest.updateTradePending(new NetWorkSubscriber<TradeListBean>() {
            @Override
            public void onSuccess(TradeListBean result) {
                listener.setUpdatePending();
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
                EventBus.getDefault().post(new CloseDialogEvent("error"));
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestTradePendingFinish(ArrayMap<String, String> map) {
        listener.showLoading();
        NetWorkRequest.updateTradePendingFinish(new NetWorkSubscriber<TradeListBean>() {
            @Override
            public void onSuccess(TradeListBean result) {
                // Finishing a pending order fires both setUpdatePending and setFinishPending, in
                // that order, so code listening on either callback reacts.
                listener.setUpdatePending();
                listener.setFinishPending();
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
                EventBus.getDefault().post(new CloseDialogEvent("error"));
            }
        }, map, listener.bindToLifeData());
    }

}
