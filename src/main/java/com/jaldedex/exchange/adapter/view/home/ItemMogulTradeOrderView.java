/*
 * A list row for a lead trader's open order, with a one-tap follow button. setView fills the
 * fields, hides the button when the signed-in user owns the order, and wires a click to hand the
 * bean to the listener set through setBackListener. Main-thread EventBus handlers refresh the
 * current price or exchange rates and redraw profit with no throttle. A matching
 * MogulePlaceOrderOk event adds one to the shown follower count.
 */
package com.jaldedex.exchange.adapter.view.home;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.baselibrary.date.DateFormatUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.BaseItemView;
import com.jaldedex.exchange.bean.home.MogulTradeInfoBean;
import com.jaldedex.exchange.event.HomeProfitBackInterface;
import com.jaldedex.exchange.event.MogulePlaceOrderOk;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.view.OnSingleClickListener;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.landavo.investment.quotation.event.ReteChangeEvent;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemMogulTradeOrderView extends BaseItemView<MogulTradeInfoBean> {

    @BindView(R.id.tv_mogul_order_name)
    TextView tvMogulOrderName;
    @BindView(R.id.tv_mogul_order_sign)
    TextView tvMogulOrderSign;
    @BindView(R.id.btn_mogul_follow)
    TextView btnMogulFollow;
    @BindView(R.id.tv_open_price)
    TextView tvOpenPrice;
    @BindView(R.id.tv_lot_num)
    TextView tvLotNum;
    @BindView(R.id.tv_order_profit)
    TextView tvOrderProfit;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_sl_tp_price)
    TextView tvSlTpPrice;
    @BindView(R.id.tv_order_follow_num)
    TextView tvOrderFollowNum;


    /**
     * Null until setBackListener is called. The click handler reads it at click time, so the
     * listener can be set before or after binding.
     */
    private HomeProfitBackInterface backInterface;

    public ItemMogulTradeOrderView(Context context) {
        this(context, null);
    }

    public ItemMogulTradeOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemMogulTradeOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_mogul_trade_order_info_view;
    }

    @Override
    public void bindData(final MogulTradeInfoBean infoBean) {
        super.bindData(infoBean);
    }

    @Override
    protected void setView(final MogulTradeInfoBean infoBean) {

        // A buy is valued at the bid and a sell at the ask, matching the side onPriceChange picks
        // from quotes.
        mInfoBean.setCurrentPrice(infoBean.isBuy() ? mInfoBean.getBidPrice() : mInfoBean.getAskPrice());

        //用户自己看自己时把一键跟单按钮隐藏.
        boolean hideFlag = AccountManager.getInstance().getUser().getId() == infoBean.getUserId();
        // INVISIBLE rather than GONE keeps the button's space, so the row layout stays the same
        // for the user's own orders.
        btnMogulFollow.setVisibility(hideFlag ? View.INVISIBLE : View.VISIBLE);

        tvMogulOrderName.setText(infoBean.getSymbol());
        PriceColorUtil.setBuySellDraw(getContext(), infoBean.isBuy(), tvMogulOrderSign);
        tvOpenPrice.setText(Price.priceHandle(infoBean.getOpenPrice()));
        // Volume is shown without trailing zeros, e.g. 0.10 becomes "0.1". toPlainString keeps
        // 10.00 as "10" instead of "1E+1".
        tvLotNum.setText(infoBean.getVolume().stripTrailingZeros().toPlainString());
        tvOrderProfit.setText(Price.profitHandle(infoBean.getCurrentProfit()));

        tvOpenTime.setText(DateFormatUtils.getDateMMddHHmm(infoBean.getOpenTime()));

        tvSlTpPrice.setText(Price.priceHandle(infoBean.getSl()) + " / " + Price.priceHandle(infoBean.getTp()));
        tvOrderFollowNum.setText("" + infoBean.getFollowPeopleCount());

        // The listener captures this bind's infoBean, so each rebind replaces it with one that
        // sends the new order.
        btnMogulFollow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (backInterface != null) {
                    backInterface.homeDocumentaryBack(infoBean);
                }
            }
        });

        //按钮文字加粗
        btnMogulFollow.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        btnMogulFollow.getPaint().setStrokeWidth((float) 0.1);
    }

    public void setBackListener(HomeProfitBackInterface listener) {
        this.backInterface = listener;
    }

    /**
     * Unlike the history row, there is no interval limit: every accepted quote or rate event
     * redraws the profit at once.
     */
    public void showText(MogulTradeInfoBean orderObj) {
        tvOrderProfit.setText(Price.profitHandle(orderObj.getCurrentProfit()));
    }


    /**
     * There is no type or closed-order check here. The touch flag, the "QUOTATION_LIST" id and a
     * matching symbol are the only filters before the bid (buy) or ask (sell) is stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {

        //触摸后停止刷新
        if (BaseApp.isTouch) {
            return;
        }

        if (!event.getStrId().contains("QUOTATION_LIST")) {
            return;
        }

        //无用数据不刷新
        if (event.getData() == null || !event.getData().getS().equals(mInfoBean.getSymbol())) {
            return;
        }

        BigDecimal price;
        if (mInfoBean.isBuy()) {
            price = event.getData().getB();
        } else {
            price = event.getData().getA();
        }

        mInfoBean.setCurrentPrice(price);

        showText(mInfoBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReteChangeEvent(ReteChangeEvent event) {
        //触摸后停止刷新
        if (BaseApp.isTouch) {
            return;
        }

        if (!event.getStrId().contains("trade_exchange_rate")) {
            return;
        }

        //无用数据不刷新
        if (event.getData() == null || !event.getData().getC().equals(mInfoBean.getProfitCurrency())) {
            return;
        }

        mInfoBean.setAskExchangeRate(event.getData().getA());
        mInfoBean.setBidExchangeRate(event.getData().getB());

        showText(mInfoBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMogulePlaceOrderOk(MogulePlaceOrderOk event) {
        // Only the row whose open order id equals the event's copy id counts the new follower,
        // e.g. 7 becomes 8. The count is kept in the bean, so a rebind with the same bean keeps
        // the change.
        if (event.getCopyId().equals(mInfoBean.getOpenOrderId())) {
            mInfoBean.setFollowPeopleCount(mInfoBean.getFollowPeopleCount().add(BigDecimal.ONE));
            tvOrderFollowNum.setText("" + mInfoBean.getFollowPeopleCount());
        }
    }
}
