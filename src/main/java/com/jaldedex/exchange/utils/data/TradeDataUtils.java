/*
 * Opens the trade dialogs by packing beans into argument Bundles under TradeType keys, and builds
 * the label/value rows of an order detail view. It also keeps a static unread flag for close
 * records: changeUnReadData writes it and posts a sticky event, and isShowUnRead reads it back.
 * The normal and share versions of the detail rows come from one private builder. Labels are
 * resolved from string resources with the given Context, and missing values become "" or "--". The
 * dialog and detail methods are instance methods reached through getInstance.
 */
package com.jaldedex.exchange.utils.data;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.TimeUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.QuotesDetailBean;
import com.jaldedex.exchange.bean.trade.TradeDetailItemBean;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.bean.trade.TradePlaceOrderInfoBean;
import com.jaldedex.exchange.bean.trade.TradeQuickOrderBean;
import com.jaldedex.exchange.event.TradeUnReadChangeEvent;
import com.jaldedex.exchange.ui.dialog.trade.TradeOrderFinishDialog;
import com.jaldedex.exchange.ui.dialog.trade.TradePlaceOKDialog;
import com.jaldedex.exchange.ui.dialog.trade.TradeQuickPlaceOrderDialog;
import com.jaldedex.exchange.ui.dialog.trade.TradeSLOrTPDialog;
import com.jaldedex.exchange.utils.constant.TradeType;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 交易弹窗与订单详情数据；平仓记录未读标记
 */
public class TradeDataUtils {
    /**
     * 最近一次平仓请求已成功
     */
    public static boolean isClose;
    /**
     * Backing value for isShowUnRead; only changeUnReadData writes it.
     */
    private static boolean unRead;
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final TradeDataUtils INSTANCE = new TradeDataUtils();

    public static TradeDataUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 设置平仓记录是否有未读，并通知交易页（粘性事件）
     */
    public static void changeUnReadData(boolean isUnRead) {
        unRead = isUnRead;
        // A sticky post keeps the last event on the bus, so a subscriber that registers after this
        // call still receives the current state.
        EventBus.getDefault().postSticky(new TradeUnReadChangeEvent(isUnRead));
    }

    public static boolean isShowUnRead() {
        return unRead;
    }

    // ---------- 弹窗 ----------

    /**
     * 下单/平仓确认
     */
    public void showPlaceDialog(FragmentManager fm, TradeQuickOrderBean bean) {
        showPlaceDialog(fm, bean, null);
    }

    /**
     * listBean may be null, as the two-argument overload passes, and the null is put into the
     * Bundle as it is. Each dialog is shown with its class name as the fragment tag.
     */
    public void showPlaceDialog(FragmentManager fm, TradeQuickOrderBean bean, TradeListBean listBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(TradeType.TRADE_PLACE_TYPE, bean);
        bundle.putSerializable(TradeType.TRADE_PLACE_LIST_INFO, listBean);
        TradeQuickPlaceOrderDialog dialog = new TradeQuickPlaceOrderDialog();
        dialog.setArguments(bundle);
        dialog.show(fm, TradeQuickPlaceOrderDialog.class.getName());
    }

    /**
     * 撤单/结束确认
     */
    public void showFinishDialog(FragmentManager fm, TradeListBean listBean, int jumpType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(TradeType.TRADE_FINISH_TYPE, listBean);
        // jumpType is stored as a plain int next to the serialized order.
        bundle.putInt(TradeType.TRADE_FINISH_JUMP_TYPE, jumpType);
        TradeOrderFinishDialog dialog = new TradeOrderFinishDialog();
        dialog.setArguments(bundle);
        dialog.show(fm, TradeOrderFinishDialog.class.getName());
    }

    /**
     * 修改止盈止损（及挂单价）
     */
    public void showUpdateInfoDialog(FragmentManager fm, int type, TradeListBean listBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(TradeType.TRADE_UPDATE_SL_TP, listBean);
        bundle.putInt(TradeType.TRADE_UPDATE_SL_TP_TYPE, type);
        TradeSLOrTPDialog dialog = new TradeSLOrTPDialog();
        dialog.setArguments(bundle);
        dialog.show(fm, TradeSLOrTPDialog.class.getName());
    }

    /**
     * 下单结果
     */
    public void showPlaceOrderInfoDialog(FragmentManager fm, TradePlaceOrderInfoBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(TradeType.TRADE_PLACE_ORDER_INFO, bean);
        TradePlaceOKDialog dialog = new TradePlaceOKDialog();
        dialog.setArguments(bundle);
        dialog.show(fm, TradePlaceOKDialog.class.getName());
    }

    /**
     * 下单结果摘要：isMarket 为市价单（立即成交）
     */
    public TradePlaceOrderInfoBean initOrderInfo(boolean isMarket, String symbolCode, String direction, String price, String lots, String sl, String tp) {
        TradePlaceOrderInfoBean bean = new TradePlaceOrderInfoBean();
        bean.setOpen(isMarket);
        bean.setSymbolCode(symbolCode);
        bean.setPrice(price);
        bean.setLots(lots);
        // The order id starts empty, and the push flag is set to the string "false" rather than a
        // boolean.
        bean.setOrderId("");
        bean.setPushOrder("false");
        return bean;
    }

    // ---------- 订单详情 ----------

    /**
     * 订单详情行：code 0 持仓，1 挂单，2 已平仓
     */
    public List<TradeDetailItemBean> initTradeDetailData(Context context, int code, QuotesDetailBean bean) {
        return detail(context, code, bean, false);
    }

    /**
     * 分享图中的详情行（不含订单号与费用）
     */
    public List<TradeDetailItemBean> initShareTradeDetailData(Context context, int code, QuotesDetailBean bean) {
        return detail(context, code, bean, true);
    }

    /**
     * Rows are appended in display order. Code 1 gets creation time and pending price; other codes
     * get open time and price. Code 2 adds close time, close price and close type. SL and TP are
     * always added, margin only for code 0, and swap and commission for any code but 1. Share mode
     * drops the order id, margin, swap and commission. Example: code 2 without share yields ten
     * rows, from order id through commission.
     */
    private List<TradeDetailItemBean> detail(Context context, int code, QuotesDetailBean bean, boolean share) {
        List<TradeDetailItemBean> list = new ArrayList<>();
        // A null bean yields an empty list, not null.
        if (bean == null) return list;
        if (!share) add(list, context, R.string.Trade_Detail_Order_Id, bean.getOrderId());
        if (code == 1) {
            add(list, context, R.string.Trade_Detail_Create_Time, time(bean.getTime()));
            add(list, context, R.string.Pending_PendingPrice, Price.priceHandle(bean.getPendingPrice()));
        } else {
            add(list, context, R.string.Position_OpenTime, time(bean.getOpenTime()));
            add(list, context, R.string.Position_OpenPrice, Price.priceHandle(bean.getOpenPrice()));
        }
        if (code == 2) {
            add(list, context, R.string.Trade_Detail_Close_Time, time(bean.getCloseTime()));
            add(list, context, R.string.Position_ClosePrice, Price.priceHandle(bean.getClosePrice()));
            // The close-type row carries the raw close type as its third field, where add passes
            // "".
            list.add(new TradeDetailItemBean(context.getString(R.string.Trade_Detail_Close_Type), closeTypeName(context, bean.getCloseType()), bean.getCloseType()));
        }
        add(list, context, R.string.Position_SL, priceOrEmpty(bean.getSl()));
        add(list, context, R.string.Position_TP, priceOrEmpty(bean.getTp()));
        if (code == 0 && !share) add(list, context, R.string.Capital_Margin, Price.moneyHandle(bean.getMargin()));
        if (code != 1 && !share) {
            add(list, context, R.string.Trade_Detail_Swap, Price.moneyHandle(bean.getStorage()));
            add(list, context, R.string.Trade_Detail_Commission, Price.moneyHandle(bean.getCommission()));
        }
        return list;
    }

    private static void add(List<TradeDetailItemBean> list, Context context, int name, String content) {
        list.add(new TradeDetailItemBean(context.getString(name), content == null ? "" : content, ""));
    }

    private static String time(long millis) {
        // Zero or negative timestamps show "--"; any other value is formatted with TIME_FORMAT.
        return millis <= 0 ? "--" : TimeUtils.millis2String(millis, TIME_FORMAT);
    }

    private static String priceOrEmpty(BigDecimal price) {
        // An unset or zero SL/TP shows "--". signum ignores scale, so 0.00 also counts as zero.
        return price == null || price.signum() == 0 ? "--" : Price.priceHandle(price);
    }

    private static String closeTypeName(Context context, String closeType) {
        if ("STOP_OUT".equals(closeType)) return context.getString(R.string.Close_Type_Stop_Out);
        if ("SL".equals(closeType)) return context.getString(R.string.Position_SL);
        if ("TP".equals(closeType)) return context.getString(R.string.Position_TP);
        // Any other value, including null, falls back to the plain close label.
        return context.getString(R.string.Position_Close);
    }
}
