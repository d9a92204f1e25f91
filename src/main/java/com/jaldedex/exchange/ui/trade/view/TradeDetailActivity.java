/*
 * Shows the detail screen for one trade record. The record arrives in the intent as a
 * TradeListBean along with a type code, and the code decides which panels and buttons appear.
 * initViews reads the extras and creates three extra presenters, initData and setListener lay out
 * the views and the chart from that bean, and every onResume asks mPresenter for fresh detail.
 * getDetailInfoJson merges that detail into the same bean, and EventBus price and rate events
 * redraw the price and profit live. Button clicks open dialogs whose answers come back as events,
 * which call placePresenter; its callbacks refresh the screen again or finish it.
 */
package com.jaldedex.exchange.ui.trade.view;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.date.DateFormatUtils;
import com.baselibrary.language.AppLanguageUtils;
import com.baselibrary.ui.UIUtils;
import com.baselibrary.viewpager.NoScrollViewPager;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.trade.TradeDetailListAdapter;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.quotes.QuotesDetailBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.quotes.QuotesOpenBean;
import com.jaldedex.exchange.bean.trade.BindRedPackageInfo;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.bean.trade.TradeQuickOrderBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.CloseTypeEvent;
import com.jaldedex.exchange.event.CloseUpdateTradeInfoEvent;
import com.jaldedex.exchange.event.QuotesDetailPotitionRefreshEvent;
import com.jaldedex.exchange.event.TradeCloseEvent;
import com.jaldedex.exchange.event.TradeCloseRequestEvent;
import com.jaldedex.exchange.event.UpdateSLTPEvent;
import com.jaldedex.exchange.net.UrlConfig;
import com.jaldedex.exchange.net.utils.Network;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.dialog.TipsButtonDialog;
import com.jaldedex.exchange.ui.person.coupon.contract.CouponContract;
import com.jaldedex.exchange.ui.person.coupon.presenter.CouponPresenter;
import com.jaldedex.exchange.ui.person.invitation.contract.InvitationHomeContract;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.presenter.QuotationDetailPresenter;
import com.jaldedex.exchange.ui.trade.contract.TradeContract;
import com.jaldedex.exchange.ui.trade.presenter.InvitePresenter;
import com.jaldedex.exchange.ui.trade.presenter.TradePlacePresenter;
import com.jaldedex.exchange.utils.constant.TradeType;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.LayoutPicMaker;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.data.TradeDataUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.landavo.investment.quotation.event.ReteChangeEvent;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 交易单详情
 */
public class TradeDetailActivity extends MyBaseActivity<QuotesDetailBean, QuotationDetailPresenter>
        implements QuotationContract.QuotationDetailInterface.QuotationDetailView,
        TradeContract.TradePlaceInterface.TradePlaceView<QuotesDetailBean>,
        InvitationHomeContract.InviteView<QuotesDetailBean>, CouponContract.CouponInterface.CouponView<QuotesDetailBean> {

    @BindView(R.id.details_line_tab)
    TabLayout detailsLineTab;
    @BindView(R.id.vp_details_line)
    NoScrollViewPager vpDetailsLine;
    @BindView(R.id.toolbar_des)
    TextView toolbarDes;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.cl_detail_info)
    ConstraintLayout clDetailInfo;
    @BindView(R.id.cl_hold_price_info)
    ConstraintLayout clHoldPriceInfo;
    @BindView(R.id.ll_detail_info)
    LinearLayout llDetailInfo;
    @BindView(R.id.ll_detail_chart_info)
    LinearLayout llDetailChartInfo;
    @BindView(R.id.tv_t_d_price_title)
    TextView tvTDPriceTitle;
    @BindView(R.id.tv_t_d_open_price)
    TextView tvTDOpenPrice;
    @BindView(R.id.tv_t_d_current_tag)
    TextView tvTDCurrentTag;
    @BindView(R.id.tv_t_d_current_code)
    TextView tvTDCurrentCode;
    @BindView(R.id.tv_t_d_current_price)
    TextView tvTDCurrentPrice;
    @BindView(R.id.tv_profit_price)
    TextView tvProfitPrice;
    @BindView(R.id.tv_swap_price)
    TextView tvSwapPrice;
    @BindView(R.id.tv_commission_price)
    TextView tvCommissionPrice;
    @BindView(R.id.tv_commodity_profit)
    TextView tvCommodityProfit;
    @BindView(R.id.btn_t_d_sl_or_tp)
    Button btnTDSlOrTp;
    @BindView(R.id.btn_t_d_close)
    Button btnTDClose;
    @BindView(R.id.protection_layout)
    ConstraintLayout protectionLayout;
    @BindView(R.id.tv_protection_amount)
    TextView tvProtectionAmount;
    @BindView(R.id.tv_protection_type)
    TextView tvProtectionType;
    @BindView(R.id.btn_receive)
    Button btnReceive;
    @BindView(R.id.btn_share_order)
    Button btnShareOrder;

    /**
     * Handed to the chart setup in setListener; nothing shown here reassigns it, so it stays true.
     */
    private boolean isShowOpenLine = true;
    /**
     * The record every method reads and displays; the detail response and price events overwrite
     * its fields in place, so the screen always reflects this one object.
     */
    private TradeListBean listBean;
    /**
     * Minimal quote built in setListener for the chart; the k-line button passes it on, so it is
     * null until setListener has run.
     */
    private QuotesListBean itemBean;
    /**
     * Set in initData to the buy or sell label and reused as the title of the shared picture.
     */
    private String strTitle;
    /**
     * A second presenter, built with a null view, used only to create the chart pager; the
     * screen's data requests go through mPresenter instead.
     */
    QuotationDetailPresenter detailPresenter;

    /**
     * 0 持仓  1 挂单
     */
    int code;
    private TradePlacePresenter placePresenter;
    private InvitePresenter invitePresenter;
    private CouponPresenter couponPresenter;

    @Override
    protected QuotationDetailPresenter createPresenter() {
        // This becomes mPresenter, the presenter that requestNetData calls for the trade detail.
        return new QuotationDetailPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_trade_detail;
    }

    @Override
    protected void initViews() {
        isUseEventBus(true);
        // The extra must be present, since every later method dereferences listBean without a null
        // check.
        listBean = (TradeListBean) getIntent().getSerializableExtra(TradeType.TRADE_DETAIL);
        // A missing type defaults to 0, the holding view.
        code = getIntent().getIntExtra(TradeType.TRADE_DETAIL_TYPE, 0);
        placePresenter = new TradePlacePresenter(this);
        invitePresenter = new InvitePresenter(this);
        couponPresenter = new CouponPresenter(this);
        AnalyticsUtils.getInstance().setViewOrderDetail(listBean.getSymbol(), listBean.getSymbolDesc());
    }

    @Override
    protected void initData() {
        // Code 2 reads the opening direction rather than the direction field; any value other than
        // "SELL" gives the buy title, and a null value throws.
        final String strDirection = code != 2 ? listBean.getDirection() : listBean.getOpenDirection();
        strTitle = strDirection.equals("SELL") ? getString(R.string.Deal_Sell) : getString(R.string.Deal_Buy);
        setTitleName(strTitle + " " + listBean.getSymbol());
        toolbarDes.setText(listBean.getSymbolDesc());
        initBtnState();
        // Code 2 hides the chart and both action buttons, so their click handlers only serve codes
        // 0, 1 and 3.
        final int visibile = code == 2 ? View.GONE : View.VISIBLE;
        llDetailChartInfo.setVisibility(visibile);
        btnTDSlOrTp.setVisibility(visibile);
        btnTDClose.setVisibility(visibile);
        // Codes other than 0 get the update and cancel labels, for example code 1 shows "Update"
        // and "Cancel" on these two buttons.
        btnTDSlOrTp.setText(code == 0 ? R.string.Position_SLTP : R.string.Btn_Update);
        btnTDClose.setText(code == 0 ? R.string.Position_Close : R.string.Btn_Cancel);
        clDetailInfo.setVisibility(code == 0 || code == 2 ? View.VISIBLE : View.GONE);
        clHoldPriceInfo.setVisibility(code == 0 || code == 2 ? View.VISIBLE : View.GONE);
        tvTDCurrentTag.setVisibility(code == 0 ? View.VISIBLE : View.GONE);
        tvTDCurrentCode.setVisibility(code == 0 ? View.VISIBLE : View.GONE);
        // Only codes 0 and 1 show an open or pending price here; code 2 relies on the server
        // detail for its numbers.
        if (code != 2) {
            tvTDPriceTitle.setText(code == 0 ? R.string.Position_OpenPrice : R.string.Pending_PendingPrice);
            tvTDOpenPrice.setText(Price.priceHandle(code == 0 ? listBean.getOpenPrice() : listBean.getPendingPrice()));
            // For a pending order the pending price is copied into openPrice, so later reads of
            // openPrice see the pending price.
            if (code == 1) listBean.setOpenPrice(listBean.getPendingPrice());
            showText(listBean);
        }
        // When the market is shut the buttons are only greyed, not disabled; their click handlers
        // then show the next opening time instead.
        btnTDSlOrTp.setTextColor(ContextCompat.getColor(this, listBean.isTradeOpen() ? R.color.main_color : R.color.color_9EA3AC));
        btnTDClose.setTextColor(ContextCompat.getColor(this, listBean.isTradeOpen() ? R.color.white : R.color.color_9EA3AC));
        btnTDSlOrTp.setBackgroundResource(listBean.isTradeOpen() ? R.drawable.trade_btn_one : R.drawable.gray_round_bg_f6_4);
        btnTDClose.setBackgroundResource(listBean.isTradeOpen() ? R.drawable.main_round_btn_4dp : R.drawable.gray_round_bg_f6_4);
    }

    /**
     * Only code 2 can show the protection row, the receive button or the share button. This runs
     * from initData and again after each detail response, because the red-packet status can change
     * between requests.
     */
    private void initBtnState() {
        if (code == 2) {
            final BindRedPackageInfo bindRedPackageInfo = listBean.getBindRedpackage();
            if (bindRedPackageInfo != null) {
                final String status = bindRedPackageInfo.getStatus();
                // The amount is coloured by sign: a receive money above zero takes the buy colour,
                // otherwise the sell colour.
                if ("RECEIVED".equals(status)) {
                    protectionLayout.setVisibility(View.VISIBLE);
                    tvProtectionAmount.setText(Price.amountHandle(bindRedPackageInfo.getReceiveMoney(),
                            true));
                    tvProtectionAmount.setTextColor(ContextCompat.getColor(this, PriceColorUtil.getBuySellColor(bindRedPackageInfo.getReceiveMoney().
                            compareTo(BigDecimal.ZERO) > 0)));
                    tvProtectionType.setText(bindRedPackageInfo.getName());
                } else {
                    protectionLayout.setVisibility(View.GONE);
                }
                // This status check is independent of the one above; only
                // LOSS_PROTECTION_CAN_RECEIVE swaps the share button for the receive button.
                if ("LOSS_PROTECTION_CAN_RECEIVE".equals(status)) {
                    btnReceive.setVisibility(View.VISIBLE);
                    btnShareOrder.setVisibility(View.INVISIBLE);
                } else {
                    setShareBtn();
                }
            } else {
                setShareBtn();
            }
        } else {
            protectionLayout.setVisibility(View.GONE);
            btnShareOrder.setVisibility(View.INVISIBLE);
            btnReceive.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout.
     */
    private void setShareBtn() {
        btnReceive.setVisibility(View.INVISIBLE);
        // Share is offered only when profit + storage − commission is above zero. For example, 10
        // + (−1) − 2 = 7 shows it, while 1 + 0 − 2 = −1 hides it. Unlike the displayed total, the
        // red-packet money is not counted.
        btnShareOrder.setVisibility(listBean.getProfit()
                .add(listBean.getStorage()).subtract(listBean.getCommission()).compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void setListener() {
        detailPresenter = new QuotationDetailPresenter(null);
        // Carries the trade's price scale into the chart setup.
        detailPresenter.priceScale = listBean.getPriceScale();
        // Only the symbol, a bid taken from the trade's current price, and the category are filled
        // in.
        itemBean = new QuotesListBean();
        itemBean.setSymbolCode(listBean.getSymbol());
        itemBean.setBid(listBean.getCurrentPrice());
        itemBean.setCategoryCode(listBean.getSymbolCategory());
        // A null open price falls back to zero, so the open line gets the string "0".
        final BigDecimal openPrice = listBean.getOpenPrice() == null ? BigDecimal.ZERO : listBean.getOpenPrice();
        final String strOpenPrice = openPrice.toPlainString();
        // Code 2 builds no chart, matching the chart area hidden in initData.
        if (code != 2) {
            detailPresenter.initLineSPPagerShowOpenLine(context, vpDetailsLine, detailsLineTab, itemBean,
                    isShowOpenLine, strOpenPrice, getSupportFragmentManager());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is re-requested on every return to the foreground, not only on first start.
        requestNetData();
    }

    @Override
    protected void requestNetData() {
        // Code 2 records are looked up by deal id, all others by order id.
        mPresenter.requestQuotesDetail(code,
                code == 2 ? String.valueOf(listBean.getDealId()) : listBean.getOrderId());
    }

    /**
     * Required by the view interface; this screen does not use the quote JSON.
     */
    @Override
    public void getQuotesInfoJson(String json) {

    }

    @Override
    public void getDetailInfoJson(QuotesDetailBean result) {
        // Cached for the exchange-rate handler and for building the share picture.
        mInfoBean = result;
        final TradeDetailListAdapter adapter = new TradeDetailListAdapter(TradeDataUtils.getInstance().initTradeDetailData(context, code, result), getSupportFragmentManager());
        recyclerView.setAdapter(adapter);
        // Only these fields are copied across; storage, commission, current price and the rest
        // keep the values from the intent or from later price events.
        listBean.setPriceScale(result.getPriceScale());
        listBean.setVolumeScale(result.getVolumeScale());
        listBean.setTickSize(result.getTickSize());
        listBean.setVolume(result.getVolume());
        listBean.setProfit(result.getProfit());
        listBean.setBindRedpackage(result.getBindRedpackage());
        listBean.setBindRedpackageMoney(result.getBindRedpackageMoney());
        showPriceDetailInfo(listBean);
        // The red-packet info was just replaced, so the button and protection state is recomputed.
        initBtnState();
        // Posted only after the screen has been updated with the new detail.
        EventBus.getDefault().post(new CloseDialogEvent("detail"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent changeEvent) {
        // Ticks are ignored while BaseApp.isTouch is set, when the event id lacks QUOTATION_LIST,
        // for codes 2 and 3, and when the data is null.
        if (BaseApp.isTouch) return;
        if (changeEvent.getStrId().contains("QUOTATION_LIST") == false) return;
        if (code == 2 || code == 3)
            return;
        if (changeEvent.getData() == null) return;
        if (changeEvent.getData().getS().equals(listBean.getSymbol())) {
            // A buy takes B as its bid-side price and A as the other, and a sell takes the
            // reverse. A holding (code 0) shows the bid-side price and a pending order shows the
            // other. For example, with B=1.1000 and A=1.1002, a buy position shows 1.1000 and a
            // pending buy shows 1.1002.
            final BigDecimal priceBid = listBean.isBuy() ? changeEvent.getData().getB() : changeEvent.getData().getA();
            final BigDecimal priceAsk = listBean.isBuy() ? changeEvent.getData().getA() : changeEvent.getData().getB();
            final BigDecimal price = code == 0 ? priceBid : priceAsk;
            if (code == 1) {
                // The colour is worked out against the old current price, so this must run before
                // setCurrentPrice overwrites it.
                PriceColorUtil.getColor(tvTDCurrentPrice, price, listBean.getCurrentPrice());
            }
            listBean.setCurrentPrice(price);
            showText(listBean);
        }
    }

    /**
     * Any exception here is logged to Crashlytics with the general header instead of being thrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReteChangeEvent(ReteChangeEvent rete) {
        try {
            if (BaseApp.isTouch) return;
            if (rete.getStrId().contains("trade_exchange_rate") == false) return;
            if (code == 2 || code == 3)
                return;
            if (rete.getData() == null) return;
            if (mInfoBean == null) return;
            // The rates are replaced only when the event's currency matches the cached detail's
            // profit currency, but the text is redrawn either way.
            if (rete.getData().getC().equals(mInfoBean.getProfitCurrency())) {
                mInfoBean.setProfitAskExchangeRate(rete.getData().getA());
                mInfoBean.setProfitBidExchangeRate(rete.getData().getB());
            }
            showText(listBean);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("汇率变动" + Network.GENERAL_HEADER);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Every code gets the current price, only holdings also get the change tag, amount and
     * colours, and the profit block follows.
     */
    public void showText(TradeListBean bean) {
        tvTDCurrentPrice.setText(Price.priceHandle(bean.getCurrentPrice()));
        if (code == 0) {
            bean.getPriceChangeColor(tvTDCurrentPrice);
            tvTDCurrentTag.setText(bean.getPriceChangeTag());
            bean.getPriceChangeColor(tvTDCurrentTag);
            tvTDCurrentCode.setText(Price.priceHandle(bean.getPriceChange()));
            bean.getPriceChangeColor(tvTDCurrentCode);
        }
        showPriceDetailInfo(bean);
    }

    /**
     * Only codes 0 and 2 have a profit block. Code 0 uses the bean's live detail profit and code 2
     * uses the stored profit. For example, 12.50 + (−0.30) − 1.00 + 5 of red packet gives 16.20.
     */
    public void showPriceDetailInfo(TradeListBean bean) {
        //总盈亏=盈亏(PROFIT)+隔夜利息(storage)-手续费(commission)+红包金额
        if (code == 0 || code == 2) {
            final BigDecimal profit = code == 0 //未实现盈亏
                    ? bean.getDetailProfitPrice() : bean.getProfit();
            tvProfitPrice.setText(Price.moneyHandle(profit, 2));
            tvSwapPrice.setText(Price.moneyHandle(bean.getStorage(), 2));
            tvCommissionPrice.setText(Price.moneyHandle(bean.getCommission(), 2));
            BigDecimal totalProfit = profit.add(bean.getStorage()).subtract(bean.getCommission());
            if (bean.getBindRedpackage() != null) {
                totalProfit = totalProfit.add(bean.getBindRedpackage().getReceiveMoney());
            }
            tvCommodityProfit.setText(Price.profitHandle(totalProfit, 2));
            PriceColorUtil.getColorZero(tvCommodityProfit, totalProfit);
        }
    }

    /**
     * Relies on itemBean having been built in setListener.
     */
    @OnClick(R.id.btn_k_line)
    public void onQuotesDetailsClicked(View view) {
        AnalyticsUtils.getInstance().kLineSee();
        ARouter.getInstance()
                .build("/quotation/details/horizontal")
                .withSerializable("quotest_data", itemBean)
                .withBoolean("quotest_data_new_chart", true)
                .navigation();
    }

    /**
     * With the market open, a holding opens the SL/TP dialog with type 2 and a pending order opens
     * the update dialog with type 3; these are the two types onTradeUpdateEvent acts on. With the
     * market shut and no next opening time, the click does nothing.
     */
    @OnClick(R.id.btn_t_d_sl_or_tp)
    public void onGoClicked(View view) {
        if (listBean.isTradeOpen()) {
            if (code == 0 || code == 1)
                onSLTPChangeEvent(code == 0 ? 2 : 3);
        } else {
            if (listBean.getNextOpenTime() != null) {
                final String strNextOpenTime = getString(R.string.Quotation_NextOpenTime);
                final String strContent = strNextOpenTime + ": " + DateFormatUtils.getDateStamp(listBean.getNextOpenTime().longValue());
                DataUtils.getInstance().showContentDialog(strContent, getSupportFragmentManager());
            }
        }
    }

    /**
     * The amount offered is parsed back from the displayed total text, and its absolute value is
     * shown, always in the buy colour.
     */
    @OnClick(R.id.btn_receive)
    public void onReceiveClick(View view) {
        final BindRedPackageInfo bindRedPackageInfo = listBean.getBindRedpackage();
        if (bindRedPackageInfo == null) return;
        final BigDecimal amount = Price.priceHandleRemoveUnit(tvCommodityProfit.getText().toString());
        new TipsButtonDialog.Builder(this)
                .setTitle(bindRedPackageInfo.getName())
                .setMessage(Price.amountHandle(amount.abs(), true))
                .setMessageColor(PriceColorUtil.getBuySellColor(true))
                .setPositiveButton(getString(R.string.Coupons_Status_Receive), (dialog, which) -> {
                    // The red packet is read again at the moment the button is pressed, so a
                    // refresh in between supplies the current id.
                    couponPresenter.requestGetCoupon(String.valueOf(listBean.getBindRedpackage().getId()));
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Refreshing after a successful claim brings back the new status, which initBtnState then uses
     * to hide the receive button.
     */
    @Override
    public void getCoupon() {
        ToastUtils.showLong(R.string.Coupons_Receive_Success);
        requestNetData();
    }

    /**
     * With the market open, a holding opens the close dialog and a pending order opens the finish
     * dialog with type 2. With the market shut, the click behaves like the SL/TP button.
     */
    @OnClick(R.id.btn_t_d_close)
    public void onOpenClicked(View view) {
        if (listBean.isTradeOpen()) {
            if (code == 0)
                onTradeCloseEvent();
            else if (code == 1) {
                TradeDataUtils.getInstance().showFinishDialog(getSupportFragmentManager(), listBean, 2);
            }
        } else {
            if (listBean.getNextOpenTime() != null) {
                final String strNextOpenTime = getString(R.string.Quotation_NextOpenTime);
                final String strContent = strNextOpenTime + ": " + DateFormatUtils.getDateStamp(listBean.getNextOpenTime().longValue());
                DataUtils.getInstance().showContentDialog(strContent, getSupportFragmentManager());
            }
        }
    }

    /**
     * Guests are sent to login; otherwise the invite info is fetched, and the result arrives at
     * getInviteLick.
     */
    @OnClick(R.id.btn_share_order)
    public void onShareOrderClick(View view) {
        if (!AccountManager.getInstance().isLogin()) {
            RouteManager.goLogin();
            return;
        }
        invitePresenter.getInviterInfo();
    }

    @Override
    public void getInviteLick(String invite) {
        shareOrder(invite);
    }

    /**
     * Builds two off-screen views and renders each to a bitmap. The top one holds the title, the
     * description, the total and the detail list made from mInfoBean. The bottom one holds a QR
     * code of the invite registration URL. Both are forced to the screen width before rendering,
     * and the joined picture goes to the share dialog.
     */
    private void shareOrder(String invite) {
        View shareBottomView = LayoutInflater.from(TradeDetailActivity.this).inflate(R.layout.layout_share_bottom, null);
        ImageView iv_Qr = (ImageView) shareBottomView.findViewById(R.id.iv_share_qr_code);
        final Bitmap bitmap = LayoutPicMaker.getInstance().createQRCode(UrlConfig.getInviteRegist(invite));
        iv_Qr.setImageBitmap(bitmap);
        shareBottomView.findViewById(R.id.rl_share_bottom).setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        View shareTopView = LayoutInflater.from(this).inflate(R.layout.layout_share_order_top, null);
        final TextView tvShareOrderTitle = (TextView) shareTopView.findViewById(R.id.tv_share_order_title);
        tvShareOrderTitle.setText(strTitle + " " + listBean.getSymbol());
        final TextView tvShareOrderDes = (TextView) shareTopView.findViewById(R.id.tv_share_order_des);
        tvShareOrderDes.setText(listBean.getSymbolDesc());
        final ConstraintLayout shareClHoldPriceInfo = (ConstraintLayout) shareTopView.findViewById(R.id.cl_detail_info);
        shareClHoldPriceInfo.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        final RecyclerView shareRecyclerView = (RecyclerView) shareTopView.findViewById(R.id.recycler_view);
        // The shared total leaves out the red-packet money, so 12.50 + (−0.30) − 1.00 shows 11.20
        // here, even when the screen shows 16.20.
        if (code == 0 || code == 2) {
            final BigDecimal profit = code == 0 //未实现盈亏
                    ? listBean.getDetailProfitPrice() : listBean.getProfit();
            BigDecimal totalProfit = profit.add(listBean.getStorage()).subtract(listBean.getCommission());
            final TextView tvCommodityProfit = (TextView) shareTopView.findViewById(R.id.tv_commodity_profit);
            tvCommodityProfit.setText(Price.moneyHandle(totalProfit, 2));
            PriceColorUtil.getColorZero(tvCommodityProfit, totalProfit);
        }
        final TradeDetailListAdapter adapter = new TradeDetailListAdapter(TradeDataUtils.getInstance().initShareTradeDetailData(context, code, mInfoBean), getSupportFragmentManager());
        // The same recycler is looked up again here; setRecyclerDes and setAdapter act on one
        // view.
        UIUtils.setRecyclerDes(this, (RecyclerView) shareTopView.findViewById(R.id.recycler_view), true);
        shareRecyclerView.setAdapter(adapter);
        shareTopView.findViewById(R.id.ll_share_order_top).setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Rendering happens after all texts, adapters and widths are set, since the bitmaps
        // capture the views as they are at this moment.
        final Bitmap topBit = LayoutPicMaker.getInstance().func(shareTopView);
        final Bitmap bottomBit = LayoutPicMaker.getInstance().func(shareBottomView);
        final Bitmap pic = LayoutPicMaker.getInstance().mosaicPicture(topBit, bottomBit, true);
        DialogUtils.getInstance().showSharePicDialog(context, "", "", pic, getSupportFragmentManager());
    }

    /**
     * Any CloseTypeEvent, whatever its content, shows the forced-close explanation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showCloseTypeDialog(CloseTypeEvent event) {
        DataUtils.getInstance().showContentDialog(getString(R.string.Trade_Detail_Force_Close_Description),
                getString(R.string.Btn_IKnow), getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeCloseRequestEvent(TradeCloseRequestEvent requestEvent) {
        // Only type 2 requests are handled, the same 2 that onTradeCloseEvent places in its quick
        // order. The request also carries the account equity from App.tradeInfoBean and this
        // trade's direction.
        if (requestEvent.getType() != 2) return;
        placePresenter.requestClosePlaceInfo(requestEvent.getOrderId(),
                requestEvent.getLots(), requestEvent.getSymbol(),
                requestEvent.getProfit(), App.tradeInfoBean.getEquity(),
                listBean.isBuy());
    }

    /**
     * The quick order starts from the current price and the full volume, with the buy flag true
     * only for exactly "BUY".
     */
    public void onTradeCloseEvent() {
        TradeDataUtils.getInstance().showPlaceDialog(getSupportFragmentManager(),
                new TradeQuickOrderBean(listBean.getOrderId(),
                        listBean.getDirection().equals("BUY"),
                        listBean.getSymbol(), listBean.getCurrentPrice().toPlainString(),
                        2, listBean.getVolume().toPlainString()),
                listBean);
    }

    /**
     * Despite its name, strType is an int: 2 for holdings and 3 for pending orders.
     */
    public void onSLTPChangeEvent(int strType) {
        TradeDataUtils.getInstance().showUpdateInfoDialog(getSupportFragmentManager(), strType, listBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeUpdateEvent(UpdateSLTPEvent updateSLTPEvent) {
        // Type 2 updates a holding's stop loss and take profit; type 3 below also sends the new
        // pending price, and any other type is ignored.
        if (updateSLTPEvent.getType() == 2)
            placePresenter.requestTradeUpdateHold(
                    updateSLTPEvent.getData().getOrderId(),
                    updateSLTPEvent.getData().getSl(),
                    updateSLTPEvent.getData().getTp());
        if (updateSLTPEvent.getType() == 3)
            placePresenter.requestTradeUpdatePending(updateSLTPEvent.getData().getOrderId(),
                    updateSLTPEvent.getData().getPendingPrice().toPlainString(),
                    updateSLTPEvent.getData().getSl(),
                    updateSLTPEvent.getData().getTp());
    }

    /**
     * Only type 2 finishes a pending order; its success lands in getFinishPending, which closes
     * this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeCloseEvent(TradeCloseEvent tradeCloseEvent) {
        if (tradeCloseEvent.getType() != 2) return;
        placePresenter.requestTradePendingFinish(tradeCloseEvent.getData().getOrderId());
    }

    /**
     * The type and result are not used; other screens are told to refresh and this one reloads.
     */
    @Override
    public void getPlaceOrder(String type, QuotesOpenBean result) {
        EventBus.getDefault().post(new QuotesDetailPotitionRefreshEvent());
        EventBus.getDefault().post(new CloseUpdateTradeInfoEvent());
        requestNetData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-applies the app language each time the activity restarts.
        AppLanguageUtils.setSystemChangeLanguage(context);
    }

    @Override
    public void getUpdateHold() {
        // Reloads so the new stop loss and take profit values appear.
        requestNetData();
    }

    @Override
    public void getUpdatePending() {
        // Reloads so the new pending values appear.
        requestNetData();
    }

    @Override
    public void getFinishPending() {
        // The refresh event is posted before finish so that listeners update after the order is
        // gone.
        EventBus.getDefault().post(new QuotesDetailPotitionRefreshEvent());
        finish();
    }

    @Override
    public Object getOInstance() {
        // Returns this activity as the view object for the presenters.
        return this;
    }
}
