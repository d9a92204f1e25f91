/*
 * Shows one trader order and lets the user copy it. initViews draws the order passed in the intent
 * as JSON at once. initData then requests the same order by id, and getMasterOrderDetail redraws
 * it, keeping the bean in mInfoBean for the price updates, the follow button and the two taps. A
 * PriceChangeEvent for the order's symbol swaps in a new current price, and showPrice redraws
 * price and profit. The follow button calls followOrder on the presenter. The confirm and cancel
 * events of the first-follow dialog both call follow, which fetches the quote, and
 * getQuoteDetailInfo then opens the quick follow dialog.
 */
package com.jaldedex.exchange.ui.home.view.mogul;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.date.DateFormatUtils;
import com.baselibrary.glide.GlideUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.home.MogulTradeInfoBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.event.DialogFinishEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.MogulPresenter;
import com.jaldedex.exchange.utils.constant.ChargeType;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.MogulDataUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 交易员订单详情：先显示列表带来的订单，再按订单号刷新；现价与浮动盈亏随报价更新，可一键跟单。
 */
@Route(path = "/master/order/detail")
public class MogulOrderDetailActivity extends MyBaseActivity<MogulTradeInfoBean, MogulPresenter> implements HomeContract.MogulInterface.MogulView<MogulTradeInfoBean> {
    @BindView(R.id.img_mogul_user)
    ImageView imgMogulUser;
    @BindView(R.id.tv_mogul_user_name)
    TextView tvMogulUserName;
    @BindView(R.id.tv_lately_profit)
    TextView tvLatelyProfit;
    @BindView(R.id.tv_mogul_order_name)
    TextView tvMogulOrderName;
    @BindView(R.id.tv_mogul_order_price)
    TextView tvMogulOrderPrice;
    @BindView(R.id.tv_mogul_trade_sign)
    TextView tvMogulTradeSign;
    @BindView(R.id.tv_mogul_order_name_follow)
    TextView tvMogulOrderNameFollow;
    @BindView(R.id.tv_mogul_order_lots)
    TextView tvMogulOrderLots;
    @BindView(R.id.tv_mogul_order_follow_num)
    TextView tvMogulOrderFollowNum;
    @BindView(R.id.tv_mogul_open_price)
    TextView tvMogulOpenPrice;
    @BindView(R.id.tv_mogul_sl)
    TextView tvMogulSl;
    @BindView(R.id.tv_mogul_margin)
    TextView tvMogulMargin;
    @BindView(R.id.tv_mogul_open_time)
    TextView tvMogulOpenTime;
    @BindView(R.id.tv_mogul_tp)
    TextView tvMogulTp;
    @BindView(R.id.btn_oder_follow)
    Button btnOderFollow;
    @BindView(R.id.tv_mogul_current_price)
    TextView tvMogulCurrentPrice;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mogul_order_detail;
    }

    @Override
    protected MogulPresenter createPresenter() {
        return new MogulPresenter(this);
    }

    @Override
    protected void initViews() {
        setTitleName(R.string.Genius_Info);
        isUseEventBus(true);
        String json = getIntent().getStringExtra(ChargeType.MOGUL_TRADE_INFO_DETAIL);
        // The intent's JSON copy is drawn before the network reply, so the page has content while
        // the order loads; an empty extra skips this step.
        if (!StringUtils.isEmpty(json)) getMasterOrderDetail(GsonUtils.fromJson(json, MogulTradeInfoBean.class));
        btnOderFollow.setOnClickListener(v -> {
            // Until an order has been drawn, a tap does nothing.
            if (mInfoBean != null) mPresenter.followOrder(mInfoBean);
        });
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void requestNetData() {
        // Requests by the order id from the intent; the reply arrives in getMasterOrderDetail and
        // replaces what the JSON extra showed.
        mPresenter.requestMasterOrderDetail(getIntent().getStringExtra(ChargeType.MOGUL_TRADE_INFO_ORDER_ID));
    }

    @Override
    protected void initData() {
        requestNetData();
    }

    @Override
    public void getMasterOrderDetail(MogulTradeInfoBean bean) {
        // A null reply keeps the page and mInfoBean as they were.
        if (bean == null) return;
        mInfoBean = bean;
        GlideUtils.getInstance().imageRoundData(bean.getProfilePhoto(), imgMogulUser);
        tvMogulUserName.setText(bean.getNickname());
        tvLatelyProfit.setText(bean.getLastProfitPercent() == null ? "--" : Price.priceHandle(bean.getLastProfitPercent()) + "%");
        tvMogulOrderName.setText(bean.getSymbol());
        tvMogulOrderNameFollow.setText(bean.getSymbol());
        tvMogulTradeSign.setText(bean.getOrientation());
        PriceColorUtil.getMogulBuySellBackgroundColor(bean.isBuy(), tvMogulTradeSign);
        tvMogulOrderLots.setText(Price.priceHandle(bean.getVolume()));
        tvMogulOrderFollowNum.setText(Price.priceHandle(bean.getFollowPeopleCount()));
        tvMogulOpenPrice.setText(Price.priceHandle(bean.getOpenPrice()));
        // A stop loss or take profit that is null or exactly zero counts as not set and shows
        // "--"; signum ignores scale, so 0.00 also gives "--".
        tvMogulSl.setText(bean.getSl() == null || bean.getSl().signum() == 0 ? "--" : Price.priceHandle(bean.getSl()));
        tvMogulTp.setText(bean.getTp() == null || bean.getTp().signum() == 0 ? "--" : Price.priceHandle(bean.getTp()));
        tvMogulMargin.setText(Price.moneyHandle(bean.getOpenMargin()));
        tvMogulOpenTime.setText(DateFormatUtils.getDateStamp(bean.getOpenTime()));
        // An order that is already fully closed cannot be followed, so the button is hidden;
        // onPriceChange also ignores such orders.
        btnOderFollow.setVisibility(bean.isAlreadyCloseAll() ? View.GONE : View.VISIBLE);
        showPrice();
    }

    private void showPrice() {
        // Reads mInfoBean, so it is called only after getMasterOrderDetail or onPriceChange has a
        // bean in place.
        tvMogulCurrentPrice.setText(Price.priceHandle(mInfoBean.getCurrentPrice()));
        // If reading or formatting the current profit throws, the profit line falls back to "--"
        // while the current price stays shown.
        try {
            tvMogulOrderPrice.setText(Price.moneyHandle(mInfoBean.getCurrentProfit()));
            PriceColorUtil.getColorZero(tvMogulOrderPrice, mInfoBean.getCurrentProfit());
        } catch (Exception e) {
            tvMogulOrderPrice.setText("--");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // A tick is skipped while BaseApp.isTouch is set, before any order is loaded, once the
        // order is fully closed, when it carries no data, or when its symbol S differs from the
        // order's symbol.
        if (BaseApp.isTouch || mInfoBean == null || mInfoBean.isAlreadyCloseAll() || event.getData() == null
                || !event.getData().getS().equals(mInfoBean.getSymbol())) return;
        // 买单按 bid 平仓，卖单按 ask
        mInfoBean.setCurrentPrice(mInfoBean.isBuy() ? event.getData().getB() : event.getData().getA());
        showPrice();
    }

    @Override
    public void getQuoteDetailInfo(QuotesListBean quoteInfo, MogulTradeInfoBean bean) {
        // Opens the quick follow dialog with the fetched quote and the order bean; the side comes
        // from bean.isBuy().
        DialogUtils.getInstance().showQuickOrderFollowDialog(getSupportFragmentManager(), 0, bean.isBuy(), quoteInfo, bean);
    }

    /**
     * 首次跟单提示：确认（不再提醒）或取消后都继续跟单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dialogConfirm(DialogContentBackEvent event) {
        // Only the activity on top handles the event, so another open listener does not start a
        // second follow; the code must be 1 and params must carry the order JSON.
        if (ActivityUtils.getTopActivity() != this || event.getCode() != 1 || StringUtils.isEmpty(event.getParams())) return;
        // Closes the open dialog first, records the do-not-remind choice, and then follows.
        EventBus.getDefault().post(new CloseDialogEvent());
        MogulDataUtils.getInstance().setOrderFollowNotRemind();
        follow(event.getParams());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dialogCancel(DialogFinishEvent event) {
        // A cancel with type 1 still follows, but unlike dialogConfirm it leaves the reminder
        // setting untouched.
        if (ActivityUtils.getTopActivity() == this && event.getType() == 1 && !StringUtils.isEmpty(event.getParams())) follow(event.getParams());
    }

    private void follow(String json) {
        MogulTradeInfoBean bean = GsonUtils.fromJson(json, MogulTradeInfoBean.class);
        // A JSON string that parses to null stops here; otherwise the quote request leads to
        // getQuoteDetailInfo.
        if (bean != null) mPresenter.requestQuotesDetailInfo(bean.getSymbol(), bean);
    }

    @OnClick(R.id.tv_markets)
    public void onMarketsClick() {
        // Passes this class's simple name as the caller of the quotes page.
        if (mInfoBean != null) RouteManager.goQuotesDetail(mInfoBean.getSymbol(), getClass().getSimpleName());
    }

    @OnClick(R.id.cl_mogul_info)
    public void onClick() {
        // Opens the trader's info page by the order owner's user id.
        if (mInfoBean != null) RouteManager.goMogulTradeInfo(mInfoBean.getUserId());
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
