/*
 * Shows one open position: symbol, lots, direction, open price, SL/TP, hold time, live price,
 * price change and floating profit. setView writes the values that stay fixed, and showText writes
 * the parts that move with the market. EventBus quote and exchange-rate events update the bound
 * bean, redraw through showText and post a ChangeTradeInfoEvent carrying the new profit and this
 * row's position. The SL/TP and close buttons post events only while trading is open; otherwise
 * they show the next open time.
 */
package com.jaldedex.exchange.adapter.view.trade;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.date.DateFormatUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.BaseItemView;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.bean.trade.TradeListMarkInfo;
import com.jaldedex.exchange.event.ChangeTradeInfoEvent;
import com.jaldedex.exchange.event.SLTPChangeEvent;
import com.jaldedex.exchange.event.TradeCloseEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.dialog.TradeExplainDialog;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.landavo.investment.quotation.event.ReteChangeEvent;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:持仓的item
 */
public class ItemTradeHoldView extends BaseItemView<TradeListBean> implements View.OnClickListener {
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_lots)
    TextView tvLots;// 手数
    @BindView(R.id.tv_commodity_profit)
    TextView tvCommodityProfit;// 持仓盈亏
    @BindView(R.id.tv_lots_orientation)
    TextView tvLotsOrientation;// 方向箭头
    @BindView(R.id.tv_hold_time)
    TextView tvHoldTime;// 持仓时间
    @BindView(R.id.tv_commodity_price)
    TextView tvCommodityPrice;// 持仓涨跌
    @BindView(R.id.img_arrow)
    ImageView imgArrow;// 方向箭头
    @BindView(R.id.tv_closing)
    TextView tvClosing;// 平仓
    @BindView(R.id.tv_trade_sl_tp)
    TextView tvTradeSlTp;// 止盈止损

    @BindView(R.id.sl_tag_tv)
    TextView slTagTv;
    @BindView(R.id.tp_tag_tv)
    TextView tpTagTv;
    @BindView(R.id.sl_tv)
    TextView slTv;
    @BindView(R.id.tp_tv)
    TextView tpTv;
    @BindView(R.id.tv_current_price)
    TextView tvCurrentPrice;
    @BindView(R.id.tv_push_mogul_order)
    TextView tvPushMogulOrder;
    @BindView(R.id.cl_trade_info)
    ConstraintLayout clTradeInfo;
    @BindView(R.id.cl_trade_order_info)
    ConstraintLayout clTradeOrderInfo;
    @BindView(R.id.tv_open_price)
    TextView tvOpenPrice;//开仓价
    @BindView(R.id.iv_protection)
    ImageView ivProtection;
    @BindView(R.id.profit_rate_tv)
    TextView profitRateTv;

    public ItemTradeHoldView(Context context) {
        this(context, null);
    }

    public ItemTradeHoldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemTradeHoldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_trade_hold_info;
    }

    @Override
    public void bindData(TradeListBean infoBean) {
        super.bindData(infoBean);
    }

    @Override
    protected void setView(final TradeListBean infoBean) {
        try {
            // The SL and TP labels are passed through DataUtils.formatColon before the values are
            // set beside them.
            slTagTv.setText(DataUtils.formatColon(getContext().getString(R.string.Position_SL)));
            tpTagTv.setText(DataUtils.formatColon(getContext().getString(R.string.Position_TP)));
            tvCommodityName.setText(infoBean.getSymbol());
            tvLots.setText(Price.numHandle(infoBean.getVolume()));
            // The direction drawable depends only on isBuy, so a buy and a sell on the same symbol
            // show different arrows.
            PriceColorUtil.setBuySellDraw(getContext(), infoBean.isBuy(), tvLotsOrientation);// 买入表示买涨箭头
            tvOpenPrice.setText(Price.priceHandle(infoBean.getOpenPrice()));
            showText(infoBean);// 持仓盈亏
            slTv.setText(Price.priceHandle(infoBean.getSl()));
            tpTv.setText(Price.priceHandle(infoBean.getTp()));
            // The hold time is written only when that view is present; the other fields are used
            // without a check.
            if (tvHoldTime != null) tvHoldTime.setText(DateFormatUtils.getDateStamp(infoBean.getOpenTime()));
            tvPushMogulOrder.setText(getContext().getString(R.string.Position_Publish_Order_Tip) + " >>");
            // The publish-order link appears only for beans with the publish flag set; otherwise
            // it is removed from the layout entirely.
            tvPushMogulOrder.setVisibility(infoBean.isPublishOrderFlag() ? View.VISIBLE : View.GONE);
            // Both buttons stay clickable even when trading is closed; onClick decides what the
            // tap does, while the lines below only grey out their look.
            tvTradeSlTp.setOnClickListener(this);
            tvClosing.setOnClickListener(this);
            // An open trade gets main_color on the SL/TP button and white on the close button. A
            // closed trade gives both buttons the same grey text and the grey rounded background.
            tvTradeSlTp.setTextColor(ContextCompat.getColor(getContext(), infoBean.isTradeOpen() ? R.color.main_color : R.color.color_9EA3AC));
            tvClosing.setTextColor(ContextCompat.getColor(getContext(), infoBean.isTradeOpen() ? R.color.white : R.color.color_9EA3AC));
            tvTradeSlTp.setBackgroundResource(infoBean.isTradeOpen() ? R.drawable.trade_btn_one : R.drawable.gray_round_bg_f6_4);
            tvClosing.setBackgroundResource(infoBean.isTradeOpen() ? R.drawable.trade_btn_two : R.drawable.gray_round_bg_f6_4);

            TradeListMarkInfo markInfo = infoBean.getMark();
            // The protection icon shows only when the bean carries mark info. Its listener
            // captures that markInfo, so a reused row shows the dialog for its current bean.
            if (markInfo != null) {
                ivProtection.setVisibility(View.VISIBLE);
                ivProtection.setOnClickListener(v -> TradeExplainDialog.showDialogWrap(markInfo.getMarkTitle(), markInfo.getMarkContent(), getFragmentManager()));
            } else {
                ivProtection.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Only the message is logged, so a failing bind leaves earlier fields updated and
            // later ones unchanged.
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * 品种行情变化和汇率变化处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // While BaseApp.isTouch is set, incoming quotes are dropped rather than queued. The row
        // catches up on the next matching quote after the touch ends.
        if (BaseApp.isTouch) return;//滑动不做行情计算
        // Quotes are accepted only from streams whose id contains "QUOTATION_LIST", and then only
        // for this row's symbol.
        if (!event.getStrId().contains("QUOTATION_LIST")) return;
        if (event.getData() != null && event.getData().getS().equals(mInfoBean.getSymbol())) {
            BigDecimal price;
            // A buy position takes getB, the same field that onReteChangeEvent stores as the bid
            // rate. A sell position takes getA, the ask.
            if (mInfoBean.isBuy()) {
                price = event.getData().getB();
            } else
                price = event.getData().getA();
            mInfoBean.setCurrentPrice(price);
            showText(mInfoBean);
            // The profit is read after showText, so the posted value matches what the row now
            // displays.
            EventBus.getDefault().post(new ChangeTradeInfoEvent(mInfoBean.getProfitPrice(), position));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReteChangeEvent(ReteChangeEvent event) {
        if (BaseApp.isTouch) return;//滑动不做行情计算
        // Only "trade_exchange_rate" streams are used, and only when the currency code C equals
        // the bean's profit currency.
        if (!event.getStrId().contains("trade_exchange_rate")) return;
        if (event.getData() != null && event.getData().getC().equals(mInfoBean.getProfitCurrency())) {
            // Both the ask and bid rates are stored, and the profit read in showText comes from
            // the bean after these setters have run.
            mInfoBean.setProfitAskExchangeRate(event.getData().getA());
            mInfoBean.setProfitBidExchangeRate(event.getData().getB());
            showText(mInfoBean);
            EventBus.getDefault().post(new ChangeTradeInfoEvent(mInfoBean.getProfitPrice(), position));
        }
    }

    /**
     * Unlike setView, this has no try/catch, so an exception from a quote or rate handler reaches
     * the EventBus dispatch. The arrow, the price-change text and the current-price colour all
     * follow getPriceChange.
     */
    public void showText(TradeListBean infoBean) {
        tvCurrentPrice.setText(Price.priceHandle(infoBean.getCurrentPrice()));
        infoBean.getPriceChangeColor(tvCurrentPrice);//持仓当前价格变化
        tvCommodityPrice.setText(Price.priceHandle(infoBean.getPriceChange()));
        infoBean.getPriceChangeColor(tvCommodityPrice);
        tvCommodityProfit.setText(Price.profitHandle(infoBean.getProfitPrice()));
        PriceColorUtil.getInstance().getBuySellImageRight(imgArrow, infoBean.getPriceChange());// 方向箭头
        infoBean.getProfitChangeColor(tvCommodityProfit);
    }

    @OnClick(R.id.tv_push_mogul_order)
    public void onClicked(View v) {
        // Opens a confirm dialog that passes request code 10011 and this position's order id.
        DialogUtils.getInstance().showConfirmContentDialog(R.string.Genius_Alert_Text1, R.string.Genius_Publish, 0,
                10011, mInfoBean.getOrderId(), getFragmentManager());
    }

    @OnClick({R.id.tv_commodity_name, R.id.tv_lots, R.id.tv_orientation_code})
    public void onClickView(View view) {
        // All three ids open the quote detail for the bean's symbol, passing this class's simple
        // name as the source.
        switch (view.getId()) {
            case R.id.tv_commodity_name:
            case R.id.tv_lots:
            case R.id.tv_orientation_code:
                RouteManager.goQuotesDetail(mInfoBean.getSymbol(), getClass().getSimpleName());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // When trading is closed, both buttons return here. The next-open-time dialog appears only
        // if that time is known; otherwise the tap does nothing.
        if (!mInfoBean.isTradeOpen()) {
            if (mInfoBean.getNextOpenTime() != null) {
                String content = getContext().getString(R.string.Quotation_NextOpenTime) + ": " + DateFormatUtils.getDateStamp(mInfoBean.getNextOpenTime());
                DataUtils.getInstance().showContentDialog(content, getFragmentManager());
            }
            return;
        }
        switch (v.getId()) {
            case R.id.tv_trade_sl_tp://止盈止损
                // The event carries 0 and the whole bean, so its subscriber reads the position
                // from the bean.
                EventBus.getDefault().post(new SLTPChangeEvent(0, mInfoBean));
                break;
            case R.id.tv_closing:
                EventBus.getDefault().post(new TradeCloseEvent(0, mInfoBean));
                // The close event is posted before the account check, so closing works for every
                // account type; only the analytics call is skipped.
                int type = AccountManager.getInstance().getUser().getAccountType();
                // account types 0 and 2 are not reported to analytics
                if (type == 0 || type == 2)
                    return;
                // Types 1 and 4 are reported as "Demo" and any other type that gets this far is
                // reported as "Live". The volume is sent without trailing zeros, so 1.50 becomes
                // "1.5".
                AnalyticsUtils.getInstance().setCloseOrder(mInfoBean.getSymbol(), mInfoBean.getSymbolDesc(), "market", mInfoBean.getVolume().stripTrailingZeros().toPlainString(), (type != 1 && type != 4) ? "Live" : "Demo");
                break;
        }
    }
}
