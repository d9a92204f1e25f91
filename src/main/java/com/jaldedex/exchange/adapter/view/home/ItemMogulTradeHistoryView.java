/*
 * A list row that shows one lead-trader order from a MogulTradeInfoBean: symbol, side badge, open
 * price, volume, SL/TP, follower count, bonus and profit. setView fills every slot from the bound
 * bean. When setType has stored "MyPush" and the order is not fully closed, three title/value
 * pairs are relabelled to show position data and live profit instead. The two main-thread EventBus
 * handlers update mInfoBean's current price or exchange rates and then call showText, which
 * rewrites only the profit text, at most once per 500 ms. type is read inside setView, so a later
 * setType only takes effect on the next bind.
 */
package com.jaldedex.exchange.adapter.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.BaseItemView;
import com.jaldedex.exchange.bean.home.MogulTradeInfoBean;
import com.jaldedex.exchange.utils.data.DateUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.landavo.investment.quotation.event.ReteChangeEvent;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 跟单
 */
public class ItemMogulTradeHistoryView extends BaseItemView<MogulTradeInfoBean> {

    @BindView(R.id.tv_mogul_order_name)
    TextView tvMogulOrderName;
    @BindView(R.id.tv_mogul_order_sign)
    TextView tvMogulOrderSign;
    @BindView(R.id.tv_order_history_time)
    TextView tvOrderHistoryTime;
    @BindView(R.id.tv_open_price)
    TextView tvOpenPrice;
    @BindView(R.id.tv_lot_num)
    TextView tvLotNum;
    @BindView(R.id.tv_order_profit)
    TextView tvOrderProfit;
    @BindView(R.id.tv_sl_tp_price)
    TextView tvSlTpPrice;
    @BindView(R.id.tv_order_follow_num)
    TextView tvOrderFollowNum;
    @BindView(R.id.tv_bonus_price)
    TextView tvBonusPrice;
    @BindView(R.id.tv_open_time_title)
    TextView tvOpenTimeTitle;
    @BindView(R.id.tv_order_follow_num_title)
    TextView tvOrderFollowNumTitle;
    @BindView(R.id.tv_bonus_price_title)
    TextView tvBonusPriceTitle;
    // 时间间隔
    private static final long BACK_INTERVAL = 500;
    /**
     * Time in ms of the last profit redraw done by showText. It starts at 0, so the first call
     * always passes the throttle.
     */
    private long mBackPressTime;
    /**
     * Only the exact value "MyPush" changes behaviour. Null or any other value keeps the
     * closed-history layout and turns both event handlers into no-ops.
     */
    private String type;

    public ItemMogulTradeHistoryView(Context context) {
        this(context, null);
    }

    public ItemMogulTradeHistoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemMogulTradeHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_mogul_trade_history_view;
    }

    @Override
    public void bindData(MogulTradeInfoBean bean) {
        super.bindData(bean);
    }

    @Override
    protected void setView(MogulTradeInfoBean bindBean) {
        try {


            // A buy is valued at the bid and a sell at the ask. This is the same rule
            // onPriceChange applies to live quotes, so the first profit shown and the later
            // updates agree.
            mInfoBean.setCurrentPrice(bindBean.isBuy() ? mInfoBean.getBidPrice() : mInfoBean.getAskPrice());
            tvSlTpPrice.setText(Price.priceHandle(bindBean.getSl()) + " / " + Price.priceHandle(bindBean.getTp()));
            tvOrderFollowNum.setText("" + bindBean.getFollowPeopleCount());

            tvBonusPrice.setText(Price.priceHandle(bindBean.getTotalBonusProfit()));

            String strTime;
            // The default time text is the span from open to last close, e.g. "03/05 14:20 - 03/06
            // 09:10".
            strTime = TimeUtils.millis2String(bindBean.getOpenTime(), "MM/dd HH:mm") + " - " +
                    TimeUtils.millis2String(bindBean.getLastCloseTime(), "MM/dd HH:mm");

            // For an open MyPush position the slots are reused. The time slot shows the holding
            // duration, the SL/TP slot shows the open time, the follower slot shows "sl / tp", and
            // the bonus slot shows the follower count, each with a matching title.
            if (!StringUtils.isEmpty(type) && "MyPush".equals(type)) {//进来的是一键跟单按钮则话改成持仓数据
                //已全平则显示全平时间
                if (!mInfoBean.isAlreadyCloseAll()) {
                    strTime = DateUtils.getCurrentTimeDistance(getContext(), bindBean.getOpenTime(), 1);//计算持仓时长
                    tvOpenTimeTitle.setText(R.string.Position_OpenTime);
                    tvSlTpPrice.setText(TimeUtils.millis2String(bindBean.getOpenTime(), "MM/dd HH:mm"));
                    tvOrderFollowNumTitle.setText(R.string.Position_SLTP);
                    tvOrderFollowNum.setText(Price.priceHandle(bindBean.getSl()) + " / " + Price.priceHandle(bindBean.getTp()));
                    tvBonusPrice.setText("" + bindBean.getFollowPeopleCount());
                    tvBonusPriceTitle.setText(R.string.Home_Follows_Number);
                    //盈亏
                    tvOrderProfit.setText(Price.profitHandle(bindBean.getCurrentProfit()));
                } else {
                    // Titles are set in every branch, so a row that once showed position labels
                    // gets history labels back when it is bound again.
                    tvOpenTimeTitle.setText(R.string.Position_SLTP);
                    tvOrderFollowNumTitle.setText(R.string.Home_Follows_Number);
                    tvBonusPriceTitle.setText(R.string.Genius_Bonus_Amount);
                    // A fully closed order shows its total closed profit, and live events no
                    // longer touch it.
                    tvOrderProfit.setText(Price.profitHandle(bindBean.getTotalCloseProfit()));
                }
            } else {
                tvOpenTimeTitle.setText(R.string.Position_SLTP);
                tvOrderFollowNumTitle.setText(R.string.Home_Follows_Number);
                tvBonusPriceTitle.setText(R.string.Genius_Bonus_Amount);
                tvOrderProfit.setText(Price.profitHandle(bindBean.getTotalCloseProfit()));
            }

            tvOrderHistoryTime.setText(strTime);
            tvMogulOrderName.setText(bindBean.getSymbol());
            tvMogulOrderSign.setText(bindBean.getOrientation());


            PriceColorUtil.getMogulBuySellBackgroundColor(bindBean.isBuy(), tvMogulOrderSign);
            tvOpenPrice.setText(Price.priceHandle(bindBean.getOpenPrice()));
            tvLotNum.setText(Price.priceHandle(bindBean.getVolume()));
        } catch (Exception e) {
            // Any failure while filling is logged and only the time slot is set to "-- --". Slots
            // already written before the failure keep their new text; the rest keep their old
            // text.
            NLog.e(e);
            tvOrderHistoryTime.setText("-- --");
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Acts only for an open MyPush position. It drops events while BaseApp.isTouch is set, events
     * whose id lacks "QUOTATION_LIST", and quotes for other symbols. It then stores the bid for a
     * buy or the ask for a sell.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        //持仓情况下才显示
        if (!StringUtils.isEmpty(type) && "MyPush".equals(type)) {
            //已全平则不刷新
            if (!mInfoBean.isAlreadyCloseAll()) {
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
        }
    }

    /**
     * Follows the same guards as onPriceChange, but accepts only "trade_exchange_rate" events
     * whose currency equals the order's profit currency. It stores both the ask and bid rates
     * before redrawing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReteChangeEvent(ReteChangeEvent event) {
        //持仓情况下才显示
        if (!StringUtils.isEmpty(type) && "MyPush".equals(type)) {
            //已全平则不刷新
            if (!mInfoBean.isAlreadyCloseAll()) {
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
        }
    }

    /**
     * Throttled redraw: a call at t=1000 sets mBackPressTime to 1000, a call at 1400 is dropped
     * (400 ≤ 500), and a call at 1501 runs. Dropped calls are not replayed, so the profit may lag
     * until the next accepted event.
     */
    public void showText(MogulTradeInfoBean orderObj) {
        //限制刷新间隔
        if (System.currentTimeMillis() - mBackPressTime <= BACK_INTERVAL) {
            return;
        }
        mBackPressTime = System.currentTimeMillis();
        tvOrderProfit.setText(Price.profitHandle(orderObj.getCurrentProfit()));
    }
}
