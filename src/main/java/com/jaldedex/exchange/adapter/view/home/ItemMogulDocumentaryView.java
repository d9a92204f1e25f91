/*
 * Shows one copy-trading order of a trader as a list item: avatar, name, profit percent, symbol,
 * side, open price, volume, stop-loss/take-profit and follower count. setView fills every field
 * from a MogulTradeInfoBean and rebinds the click handlers, which open the trader page, open the
 * order detail, or pass the bean to the HomeProfitBackInterface. EventBus handlers on the main
 * thread update mInfoBean's current price or exchange rates from quote streams and redraw the
 * profit through showText, which accepts at most one redraw per 500 ms window. setType should be
 * called before setView, because setView reads type to choose the closed-order layout.
 */
package com.jaldedex.exchange.adapter.view.home;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.baselibrary.date.DateFormatUtils;
import com.baselibrary.glide.GlideUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.BaseItemView;
import com.jaldedex.exchange.bean.home.MogulTradeInfoBean;
import com.jaldedex.exchange.event.HomeProfitBackInterface;
import com.jaldedex.exchange.event.MogulePlaceOrderOk;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.data.DateUtils;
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

/**
 * 大神 跟单
 */
public class ItemMogulDocumentaryView extends BaseItemView<MogulTradeInfoBean> {
    @BindView(R.id.tv_mogul_user_name)
    TextView tvMogulUserName;
    @BindView(R.id.tv_mogul_profit)
    TextView tvMogulProfit;
    @BindView(R.id.tv_mogul_trade_order_time)
    TextView tvMogulTradeOrderTime;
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
    @BindView(R.id.img_mogul_user)
    ImageView imgMogulUser;

    @BindView(R.id.padding_view)
    View paddingView;

    @BindView(R.id.cl_mogul_info)
    ConstraintLayout clOrderPriceInfo;

    @BindView(R.id.cl_mogule_name_layout)
    ConstraintLayout clMogulNameInfo;

    public ItemMogulDocumentaryView(Context context) {
        this(context,null);
    }

    public ItemMogulDocumentaryView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ItemMogulDocumentaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_mogul_documentary;
    }

    @Override
    protected void setView(MogulTradeInfoBean infoBean) {
        // The extra bottom spacer is shown only for beans flagged isPaddingBottom, and hidden
        // otherwise, so a recycled view never keeps the previous item's spacing.
        if (infoBean.isPaddingBottom()){
            paddingView.setVisibility(View.VISIBLE);
        }else {
            paddingView.setVisibility(View.GONE);
        }

        // A buy order is valued at the bid and a sell order at the ask, the same rule
        // onPriceChange applies to live quotes.
        mInfoBean.setCurrentPrice(infoBean.isBuy() ? mInfoBean.getBidPrice() : mInfoBean.getAskPrice() );

        // INVISIBLE rather than GONE keeps the button's space in the layout. The second check also
        // hides it when the order belongs to the logged-in user.
        btnMogulFollow.setVisibility(infoBean.isFollowBtnVisibility() ? View.VISIBLE : View.INVISIBLE);
        if (btnMogulFollow.getVisibility() == View.VISIBLE){
            btnMogulFollow.setVisibility(AccountManager.getInstance().getUser().getId() == infoBean.getUserId() ? View.INVISIBLE : View.VISIBLE);
        }
        // By default the time text is the distance from the open time to now.
        String time = DateUtils.getCurrentTimeDistance(getContext(),infoBean.getOpenTime(),1);
        // In the "MyOrder" list, an order that is fully closed shows its open to last-close range
        // and its total closed profit. Every other case shows the live current profit.
        if (!StringUtils.isEmpty(type) && "MyOrder".equals(type) && mInfoBean.isAlreadyCloseAll()){
            time = TimeUtils.millis2String(infoBean.getOpenTime(),"MM/dd HH:mm")+" - "+TimeUtils.millis2String(infoBean.getLastCloseTime(),"MM/dd HH:mm");
            tvOrderProfit.setText(Price.profitHandle(infoBean.getTotalCloseProfit()));
        }else {
            tvOrderProfit.setText(Price.profitHandle(infoBean.getCurrentProfit()));
        }
        tvMogulTradeOrderTime.setText(time);
        // Whole days elapsed come from integer division by 86,400,000 ms. For example, 90,000,000
        // ms elapsed gives 1, so the label is hidden, while 80,000,000 ms gives 0, so it is shown.
        tvMogulTradeOrderTime.setVisibility((System.currentTimeMillis() - infoBean.getOpenTime()) / (24 * 60 * 60 * 1000) >= 1 ? View.INVISIBLE : View.VISIBLE );
        // 头像
        GlideUtils.getInstance().imageRoundData(infoBean.getProfilePhoto(),imgMogulUser);
        // 名字
        tvMogulUserName.setText(infoBean.getNickname());
        // 盈利百分比
        tvMogulProfit.setText(StringUtils.isEmpty(infoBean.getProfitPercent())? "--" : infoBean.getProfitPercent()+"%");
        // 币名
        tvMogulOrderName.setText(infoBean.getSymbol());
        // 买 卖
        PriceColorUtil.setBuySellDraw(getContext(),infoBean.isBuy(),tvMogulOrderSign);
        // 开仓价格
        tvOpenPrice.setText(Price.priceHandle(infoBean.getOpenPrice()));
        // 手数
        tvLotNum.setText(Price.priceHandle(infoBean.getVolume()));
        // 创建时间
        tvOpenTime.setText(DateFormatUtils.getDateMMddHHmm(infoBean.getOpenTime()));
        // 止损价 止赢价
        tvSlTpPrice.setText(Price.priceHandle(infoBean.getSl())+" / "+ Price.priceHandle(infoBean.getTp()));
        // 跟单人数
        tvOrderFollowNum.setText(infoBean.getFollowPeopleCount()+"");
        // Listeners are replaced on every bind so that each lambda captures the bean currently
        // shown, not one from an earlier recycled row.
        clMogulNameInfo.setOnClickListener(v -> {
            RouteManager.goMogulTradeInfo(infoBean.getUserId());
        });
        // In the "MyOrder" list a tap does nothing. Elsewhere, the whole bean is passed as JSON
        // together with the open order id.
        clOrderPriceInfo.setOnClickListener(v -> {
            if (StringUtils.isEmpty(type) || !"MyOrder".equals(type)){
                RouteManager.goMogulOrderDetail(GsonUtils.toJson(infoBean),infoBean.getOpenOrderId()+"");
            }
        });
        btnMogulFollow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With no listener set, tapping Follow has no effect.
                if (backInterface != null){
                    backInterface.homeDocumentaryBack(infoBean);
                }
            }
        });
        btnMogulFollow.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);//填充+空心
        btnMogulFollow.getPaint().setStrokeWidth(0.1f);//字体加粗设置粗细
    }

    /**
     * Set through setBackListener and read only when the follow button is tapped, so it may be set
     * before or after setView.
     */
    private HomeProfitBackInterface backInterface;

    public void setBackListener(HomeProfitBackInterface backListener){
        this.backInterface = backListener;
    }

    /**
     * Throttle window in milliseconds for profit redraws in showText.
     */
    private static final long BACK_INTERVAL = 500L;
    private long mBackPressTime;

    /**
     * A call is accepted only if more than 500 ms have passed since the last accepted one. For
     * example, calls at t, t+300 and t+600 redraw at t and t+600 only. A dropped call loses
     * nothing, because the callers have already stored the new price or rate in the bean.
     * mBackPressTime starts at 0, so the first call is always accepted.
     */
    public void showText(MogulTradeInfoBean infoBean){
        long seconds = System.currentTimeMillis() - mBackPressTime;
        if (seconds > BACK_INTERVAL) {
            mBackPressTime = System.currentTimeMillis();
        } else {
            return;
        }
        tvOrderProfit.setText(Price.profitHandle(infoBean.getCurrentProfit()));
    }
    /**
     * "MyOrder" marks the user's own order list. Null or any other value means a general listing.
     */
    private String type;

    public void setType(String type){
        this.type = type;
    }

    /**
     * 获取实时价格变化
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // 关闭后 不刷新列表数据
        if (!StringUtils.isEmpty(type) && "MyOrder".equals(type) && mInfoBean.isAlreadyCloseAll()){
            // This keeps the total closed profit written by setView from being replaced by a live
            // value.
            return;
        }
        if (BaseApp.isTouch) {
            //  用户正在操作，不刷新行情
            return;
        }
        // Only events whose id contains QUOTATION_LIST carry quotes for this list.
        if (!event.getStrId().contains("QUOTATION_LIST")) {
            return;
        }
        // Quotes for other symbols are ignored. The side decides which quote becomes the current
        // price: bid (b) for buy and ask (a) for sell.
        if (event.getData()!=null&&event.getData().getS().equals(mInfoBean.getSymbol())) {
            BigDecimal price;
            if (mInfoBean.isBuy()){
                price = event.getData().getB();
            }else {
                price = event.getData().getA();
            }
            mInfoBean.setCurrentPrice(price);
            showText(mInfoBean);
        }

    }

    /**
     * Handles exchange-rate updates. It applies the same closed-order and touch guards as
     * onPriceChange, then stores both rates for the order's profit currency and redraws through
     * the throttled showText.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReteChangeEvent(ReteChangeEvent event) {
        // 关闭后 不刷新列表数据
        if (!StringUtils.isEmpty(type) && "MyOrder".equals(type) && mInfoBean.isAlreadyCloseAll()){
            return;
        }
        if (BaseApp.isTouch) {
            //  用户正在操作，不刷新行情
            return;
        }
        // Only events whose id contains trade_exchange_rate are rate updates.
        if (!event.getStrId().contains("trade_exchange_rate")) {
            return;
        }
        if (event.getData()!=null&&event.getData().getC().equals(mInfoBean.getProfitCurrency())) {
            mInfoBean.setAskExchangeRate(event.getData().getA());
            mInfoBean.setBidExchangeRate(event.getData().getB());
            showText(mInfoBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMogulePlaceOrderOk(MogulePlaceOrderOk event) {
        // When a copy order placed against this order succeeds, the follower count goes up by one.
        // The new count is written with Price.priceHandle, not the plain concatenation used in
        // setView.
        if (event.getCopyId().equals(mInfoBean.getOpenOrderId())){
            mInfoBean.setFollowPeopleCount(mInfoBean.getFollowPeopleCount().add(BigDecimal.ONE));
            tvOrderFollowNum.setText(Price.priceHandle(mInfoBean.getFollowPeopleCount()));
        }
    }
}
