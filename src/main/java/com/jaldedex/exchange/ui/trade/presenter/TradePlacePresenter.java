/*
 * Turns the trading view's order actions into string parameter maps and passes them to a
 * TradePlaceModel. The actions cover opening at market, opening with a coupon or a copy id,
 * closing, placing and editing pending orders, editing a holding's stop-loss and take-profit, and
 * finishing a pending order. The model reports back through the listener methods here, which
 * forward results to the view. Every map starts with the current user's account id from
 * AccountManager. Optional stop-loss, take-profit and pending price keys are added only when a
 * value was given.
 */
package com.jaldedex.exchange.ui.trade.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.mvp.BaseOPresenter;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.quotes.QuotesOpenBean;
import com.jaldedex.exchange.bean.trade.CloseProfitBean;
import com.jaldedex.exchange.ui.trade.contract.TradeContract;
import com.jaldedex.exchange.ui.trade.model.TradePlaceModel;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.OpenAccountUtils;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.math.BigDecimal;

public class TradePlacePresenter extends BaseOPresenter<MainBean, TradeContract.TradePlaceInterface.TradePlaceView<? extends MainBean>>
        implements TradeContract.TradePlaceInterface.TradePlacePresenter, TradeContract.TradePlaceInterface.TradePlaceListener<MainBean> {

    /**
     * The model is built with this presenter as its listener, so the set… callbacks below receive
     * its results.
     */
    private TradeContract.TradePlaceInterface.TradePlaceModel model = new TradePlaceModel(this);

    public TradePlacePresenter(TradeContract.TradePlaceInterface.TradePlaceView view) {
        super(view);
    }

    /**
     * Called when the model has a placed order. It passes the order type and quote data straight
     * to the view.
     */
    @Override
    public void setPlaceOrder(String type, QuotesOpenBean bean) {
        ((TradeContract.TradePlaceInterface.TradePlaceView) view).getPlaceOrder(type, bean);
    }

    @Override
    public void requestOpenPlaceInfo(String direction, String symbol, String volume, String strSl, String strTp) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", "" + AccountManager.getInstance().getUser().getAccountId());
        map.put("direction", direction);
        map.put("symbol", symbol);
        map.put("volume", volume);
        // StringUtils.isEmpty treats both null and "" as empty, so either value leaves the sl key
        // out of the map; tp follows the same rule.
        if (!StringUtils.isEmpty(strSl)) {
            map.put("sl", strSl);
        }
        if (!StringUtils.isEmpty(strTp)) {
            map.put("tp", strTp);
        }
        model.requestOpenPlaceInfo(map);
    }

    @Override
    public void requestPlaceCouponInfo(String direction, String symbol, String volume, String strSl, String strTp, String userRedpackageIds) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", "" + AccountManager.getInstance().getUser().getAccountId());
        map.put("direction", direction);
        map.put("symbol", symbol);
        map.put("volume", volume);
        map.put("userRedpackageId", userRedpackageIds);
        if (!StringUtils.isEmpty(strSl)) {
            map.put("sl", strSl);
        }
        if (!StringUtils.isEmpty(strTp)) {
            map.put("tp", strTp);
        }
        model.requestOpenPlaceInfo(map);
    }

    /**
     * Overload that is not part of the presenter interface. It adds copyId unconditionally and
     * otherwise matches the market open.
     */
    public void requestOpenPlaceInfo(String direction, String symbol, String volume, String strSl, String strTp, String copyId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", "" + AccountManager.getInstance().getUser().getAccountId());
        map.put("direction", direction);
        map.put("symbol", symbol);
        map.put("volume", volume);
        map.put("copyId", copyId);
        if (!StringUtils.isEmpty(strSl)) {
            map.put("sl", strSl);
        }
        if (!StringUtils.isEmpty(strTp)) {
            map.put("tp", strTp);
        }
        model.requestOpenPlaceInfo(map);
    }

    @Override
    public void requestClosePlaceInfo(String orderId, String lots, String symbol, BigDecimal profitPrice, BigDecimal exchange, boolean isBuy) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", "" + AccountManager.getInstance().getUser().getAccountId());
        map.put("orderId", orderId);
        map.put("volume", lots);
        model.requestClosePlaceInfo(map, new CloseProfitBean(isBuy, symbol, lots, profitPrice, exchange));
    }

    @Override
    public void requestPendingPlaceInfo(String direction, String pendingPrice, String symbol, String volume, String strSl, String strTp) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", "" + AccountManager.getInstance().getUser().getAccountId());
        map.put("direction", direction);
        map.put("pendingPrice", pendingPrice);
        map.put("symbol", symbol);
        map.put("volume", volume);
        if (!StringUtils.isEmpty(strSl)) {
            map.put("sl", strSl);
        }
        if (!StringUtils.isEmpty(strTp)) {
            map.put("tp", strTp);
        }
        model.requestPendingPlaceInfo(map);
    }

    @Override
    public void requestTradeUpdateHold(String strOrderId, BigDecimal sl, BigDecimal tp) {

        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        map.put("orderId", strOrderId);
        // BigDecimal values are sent via toPlainString so they never appear in exponent form; a
        // value held as 1E+3 is sent as "1000". A null leaves the key out.
        if (sl != null) {
            map.put("sl", sl.toPlainString());
        }
        if (tp != null) {
            map.put("tp", tp.toPlainString());
        }
        model.requestTradeUpdateHold(map);
    }

    @Override
    public void requestTradeUpdatePending(String strOrderId, String pendingPrice, BigDecimal sl, BigDecimal tp) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        map.put("orderId", strOrderId);
        // An empty pending price is left out of the map in the same way as sl and tp.
        if (!StringUtils.isEmpty(pendingPrice)) {
            map.put("pendingPrice", pendingPrice);
        }
        if (sl != null) {
            map.put("sl", sl.toPlainString());
        }
        if (tp != null) {
            map.put("tp", tp.toPlainString());
        }
        model.requestTradeUpdatePending(map);
    }

    @Override
    public void requestTradePendingFinish(String strOrderId) {
        // Finishing a pending order needs only the account and the order id.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        map.put("orderId", strOrderId);
        model.requestTradePendingFinish(map);
    }

    /**
     * This and the next two callbacks pass the model's result for an update or finish straight to
     * the view.
     */
    @Override
    public void setUpdateHold() {
        ((TradeContract.TradePlaceInterface.TradePlaceView) view).getUpdateHold();
    }

    @Override
    public void setUpdatePending() {
        ((TradeContract.TradePlaceInterface.TradePlaceView) view).getUpdatePending();
    }

    @Override
    public void setFinishPending() {
        ((TradeContract.TradePlaceInterface.TradePlaceView) view).getFinishPending();
    }

    /**
     * Both texts depend on validLievAccount. When it returns true, the prompt uses the deposit
     * button and the live insufficient-amount message. Otherwise it uses the free-open button and
     * the demo message. dialogFlag is passed through unchanged to DialogUtils.
     */
    @Override
    public void showOpen803Dialog(int dialogFlag) {
        String confirm = "";
        if (OpenAccountUtils.getInstance().validLievAccount()) {
            confirm = getActivity().getString(R.string.Capital_Deposit);
        } else {
            confirm = getActivity().getString(R.string.AccountList_FreeOpen);
        }

        String content = "";
        if (OpenAccountUtils.getInstance().validLievAccount()) {
            content = getActivity().getString(R.string.Deal_Live_InsufficientAmount);
        } else {
            content = getActivity().getString(R.string.Deal_Demo_InsufficientAmount);
        }
        DialogUtils.getInstance().showChargeMoneyDialog("", content, confirm, "", dialogFlag, getFragmentManager());
    }
}
