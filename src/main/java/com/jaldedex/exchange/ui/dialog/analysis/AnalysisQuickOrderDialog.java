/*
 * Runs a bottom-sheet order ticket for one symbol that places a market or pending buy/sell order,
 * with optional stop loss, take profit and coupon. The fragment arguments give the side, order
 * type and symbol code. initData starts the quote and coupon requests, and the answers come back
 * through getQuotesDetailAll and getDiscountCouponList. getDetailInfoJson copies the symbol's
 * scale and volume limits into fields of QuotationDetailPresenter that the steppers, validators
 * and hints read later, installs the input watchers, and calls isUseEventBus(true) last. The
 * confirm button validates the inputs, routes by account type and hands off to
 * TradePlacePresenter, and getPlaceOrder then shows the summary bean that onTradePlaceEvent built.
 */
package com.jaldedex.exchange.ui.dialog.analysis;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.baselibrary.button.CompentOnTouch;
import com.baselibrary.date.DateFormatUtils;
import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.bean.quotes.QuotesAllBean;
import com.jaldedex.exchange.bean.quotes.QuotesDetailBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.quotes.QuotesOpenBean;
import com.jaldedex.exchange.bean.trade.CouponDiscountInfo;
import com.jaldedex.exchange.bean.trade.TradeListMarkInfo;
import com.jaldedex.exchange.bean.trade.TradePlaceOrderInfoBean;
import com.jaldedex.exchange.bean.trade.TradeQuickOrderBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.CloseUpdateTradeInfoEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.event.QuotesDetailPotitionRefreshEvent;
import com.jaldedex.exchange.event.TradeMarginPriceEvent;
import com.jaldedex.exchange.event.TradePlaceEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.dialog.TradeExplainDialog;
import com.jaldedex.exchange.ui.dialog.trade.CouponChooseListDialog;
import com.jaldedex.exchange.ui.dialog.trade.ICouponChooseListener;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.presenter.NewQuotationDetailPresenter;
import com.jaldedex.exchange.ui.quotes.presenter.QuotationDetailPresenter;
import com.jaldedex.exchange.ui.trade.contract.TradeContract;
import com.jaldedex.exchange.ui.trade.presenter.TradePlacePresenter;
import com.jaldedex.exchange.utils.constant.TradeType;
import com.jaldedex.exchange.utils.data.AdvertChargeUtils;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.OpenAccountUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.jaldedex.exchange.utils.data.TradeDataUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landavo.base.app.BaseApp;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.app.event.onTouchEvent;
import com.landavo.base.utils.string.SimpleTextWatcher;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.landavo.investment.quotation.event.ReteChangeEvent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the quotation view and trade-place view for three presenters, as the change listener for
 * the two SL/TP switches and as the coupon chooser's callback.
 */
public class AnalysisQuickOrderDialog extends BaseDialogFragment implements QuotationContract.QuotationDetailInterface.QuotationDetailView, CompoundButton.OnCheckedChangeListener, TradeContract.TradePlaceInterface.TradePlaceView<QuotesDetailBean>, ICouponChooseListener {
    @BindView(R.id.btn_analysis_buy)
    TextView btnAnalysisBuy;
    @BindView(R.id.btn_analysis_sell)
    TextView btnAnalysisSell;
    @BindView(R.id.tv_lot_num_hint)
    TextView tvLotNumHint;
    @BindView(R.id.tv_quick_order_cashback_hint)
    TextView tvQuickOrderCashbackHint;
    @BindView(R.id.tv_quick_order_cashback)
    TextView tvQuickOrderCashback;
    /**
     * Used only to request the coupon list; quotes and price maths go through
     * quotationDetailPresenter.
     */
    private NewQuotationDetailPresenter detailPresenter;
    /**
     * Holds the coupon currently applied, or an item whose isNotUse() is true when the user picks
     * not to use one; it stays null until a coupon list with entries arrives.
     */
    private CouponDiscountInfo couponInfo;
    private List<CouponDiscountInfo> couponList;
    /**
     * Argument keys read in initViews; the caller must set them, since initViews reads
     * getArguments() without a null check.
     */
    public final static String ANALYSIS_QUICK_ORDER_IS_BUY = "quick_order_isbuy", ANALYSIS_QUICK_ORDER_TYPE = "quick_order_type", ANALYSIS_QUICK_ORDER_SYMBOL_CODE = "quick_order_symbol_code";
    public final static String ANALYSIS_QUICK_ORDER_TRADE_TYPE = "quick_order_version_trade_type";
    /**
     * A tradeType of PENDING_TYPE shows the pending-price row, and MARKET_TYPE places at the live
     * price; any other value makes onGoPlaced open a separate confirmation dialog instead.
     */
    public final static int PENDING_TYPE = 1, MARKET_TYPE = 3;

    /**
     * Does nothing until the quote has set itemBean, then switches to sell and refreshes every
     * value that depends on the side.
     */
    @OnClick(R.id.btn_analysis_sell)
    public void onSellClicked(View view) {
        if (itemBean == null) return;
        isBuy = false;
        isBuySell(isBuy, btnAnalysisBuy, btnAnalysisSell);
        // A buy is labelled with the ask price and a sell with the bid, taken from the texts
        // already on screen.
        btnConfirm.setText(isBuy ? getResources().getString(R.string.Deal_Buy) + " " + tvQuickOrderAsk.getText().toString() : getResources().getString(R.string.Deal_Sell) + " " + tvQuickOrderBid.getText().toString());
        quotationDetailPresenter.minOrMaxPendingPrice(tvPendingHint, isBuy, itemBean);
        // Passing false makes the SL/TP fields refill with defaults for the new side, not just
        // refresh their hints.
        isSLTPVaild(false);
        showMarginPrice();
    }

    @OnClick(R.id.btn_analysis_buy)
    public void onBuyClicked(View view) {
        // Same guard as the sell handler: side changes are ignored before the quote arrives.
        if (itemBean == null) return;
        isBuy = true;
        isBuySell(isBuy, btnAnalysisBuy, btnAnalysisSell);
        btnConfirm.setText(isBuy ? getResources().getString(R.string.Deal_Buy) + " " + tvQuickOrderAsk.getText().toString() : getResources().getString(R.string.Deal_Sell) + " " + tvQuickOrderBid.getText().toString());
        quotationDetailPresenter.minOrMaxPendingPrice(tvPendingHint, isBuy, itemBean);
        isSLTPVaild(false);
        showMarginPrice();
    }

    /**
     * Gives the chosen side's button the side colour and white text, greys the other one, and then
     * colours the confirm button to match the side.
     */
    private void isBuySell(boolean isBuu, TextView llQDBuy, TextView llQDSell) {
        if (isBuu) {
            PriceColorUtil.getBuySellBackgroundColor(true, llQDBuy, false);

            // setBackgroundTintList needs API 21, so older devices swap in a grey drawable
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                llQDSell.setBackgroundTintList(getContext().getResources().getColorStateList(R.color.analysis_sell_buy_default_bg));
            } else {
                llQDSell.setBackgroundResource(R.drawable.gray_round_bg_3);
            }

            llQDBuy.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            llQDSell.setTextColor(ContextCompat.getColor(getContext(), R.color.analysis_sell_buy_default));
        } else {
            PriceColorUtil.getBuySellBackgroundColor(false, llQDSell, false);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                llQDBuy.setBackgroundTintList(getContext().getResources().getColorStateList(R.color.analysis_sell_buy_default_bg));
            } else {
                llQDBuy.setBackgroundResource(R.drawable.gray_round_bg_3);
            }

            llQDSell.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            llQDBuy.setTextColor(ContextCompat.getColor(getContext(), R.color.analysis_sell_buy_default));
        }

        PriceColorUtil.getBuySellBackgroundColor(isBuu, btnConfirm, false);
    }

    @BindView(R.id.tv_quick_order_bid)
    TextView tvQuickOrderBid;
    @BindView(R.id.tv_quick_order_bid_key)
    TextView tvQuickOrderBidKey;
    @BindView(R.id.tv_quick_order_ask)
    TextView tvQuickOrderAsk;
    @BindView(R.id.tv_quick_order_ask_key)
    TextView tvQuickOrderAskKey;
    @BindView(R.id.tv_mogul_order_name)
    TextView tvMogulOrderName;
    @BindView(R.id.tv_q_d_lot)
    TextView tvQDLot;
    @BindView(R.id.tv_q_d_lot_title)
    TextView tvQDLotTitle;
    @BindView(R.id.tv_q_d_pending)
    TextView tvQDPending;
    @BindView(R.id.tv_q_d_profit_title)
    TextView tvQDProfitTitle;
    @BindView(R.id.tv_sl_hint)
    TextView tvSlHint;
    @BindView(R.id.tv_tp_hint)
    TextView tvTpHint;
    @BindView(R.id.swich_lot)
    Switch swichLot;
    @BindView(R.id.swich_profit)
    Switch swichProfit;
    @BindView(R.id.img_q_d_lot_subtract)
    ImageView imgQDLotSubtract;
    @BindView(R.id.tv_q_d_lot_price)
    EditText editQDLotPrice;
    @BindView(R.id.img_q_d_lot_add)
    ImageView imgQDLotAdd;
    @BindView(R.id.tv_coupon_amount)
    TextView tvCouponAmount;
    @BindView(R.id.tv_coverage_amount)
    TextView tvCoverageAmount;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.img_q_d_num_subtract)
    ImageView imgQDNumSubtract;
    @BindView(R.id.img_q_d_num_add)
    ImageView imgQDNumAdd;
    @BindView(R.id.img_q_d_profit_subtract)
    ImageView imgQDProfitSubtract;
    @BindView(R.id.tv_q_d_profit_price)
    EditText editQDProfitPrice;
    @BindView(R.id.img_q_d_profit_add)
    ImageView imgQDProfitAdd;
    @BindView(R.id.img_q_d_pending_subtract)
    ImageView imgQDPendingSubtract;
    @BindView(R.id.edit_q_d_pending_price)
    EditText editQDPendingPrice;
    @BindView(R.id.img_q_d_pending_add)
    ImageView imgQDPendingAdd;
    @BindView(R.id.tv_lot_num1)
    TextView tvLotNum1;
    @BindView(R.id.tv_lot_num2)
    TextView tvLotNum2;
    @BindView(R.id.tv_lot_num3)
    TextView tvLotNum3;
    @BindView(R.id.tv_lot_num4)
    TextView tvLotNum4;
    @BindView(R.id.tv_pending_hint)
    TextView tvPendingHint;
    @BindView(R.id.coupon_layout)
    LinearLayoutCompat couponLayout;
    @BindView(R.id.cl_q_d_lot_price)
    ConstraintLayout clQDLotPrice;
    @BindView(R.id.cl_mogul_bonus_rule_info)
    ConstraintLayout clMogulBonusRuleInfo;
    @BindView(R.id.tv_q_d_lot_num)
    EditText editQDLotNum;
    @BindView(R.id.cl_q_d_lot)
    ConstraintLayout clQDLotsNum;
    @BindView(R.id.cl_q_d_lot_info)
    ConstraintLayout clQDLotInfo;
    @BindView(R.id.cl_q_d_profit_price)
    ConstraintLayout clQDProfitPrice;
    @BindView(R.id.cl_q_d_profit_info)
    ConstraintLayout clQDProfitInfo;
    @BindView(R.id.cl_q_d_pending_price_info)
    ConstraintLayout clQDPendingPriceInfo;
    @BindView(R.id.coverage_layout)
    LinearLayoutCompat coverageLayout;
    @BindView(R.id.img_cancel)
    ImageView imgCancel;
    /**
     * Carries the numeric state shared by this dialog (priceScale, tickSize, volume bounds,
     * lotScale, min and max), which getDetailInfoJson writes and the steppers and validators read.
     */
    private QuotationDetailPresenter quotationDetailPresenter;
    private int tradeType;
    private TradePlacePresenter placePresenter;
    private String symbolCode, versionTradeType;
    private boolean isBuy;
    private QuotesListBean itemBean;
    private QuotesDetailBean mInfoBean;
    private CompentOnTouch onTouch;
    /**
     * Index of the selected coupon, handed back to CouponChooseListDialog so it reopens on the
     * same item; it starts at 0 to match the first coupon being preselected.
     */
    private int position = 0;
    /**
     * Stays null unless the detail response carries a next open time, and is read only when the
     * market is closed.
     */
    private BigDecimal nextOpenTime = null;
    /**
     * Built in onTradePlaceEvent when a request is sent and read in getPlaceOrder when the result
     * comes back, so it must be set before that callback.
     */
    TradePlaceOrderInfoBean dialogOKInfoBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_analysis_quick_order;
    }

    @Override
    protected void initViews() {
        // Labels the bid and ask texts that showData and onUpdatePrice fill with prices.
        tvQuickOrderBidKey.setText(getString(R.string.Market_Bid) + ": ");
        tvQuickOrderAskKey.setText(getString(R.string.Market_Ask) + ": ");
        isBuy = getArguments().getBoolean(ANALYSIS_QUICK_ORDER_IS_BUY);
        tradeType = getArguments().getInt(ANALYSIS_QUICK_ORDER_TYPE);
        symbolCode = getArguments().getString(ANALYSIS_QUICK_ORDER_SYMBOL_CODE);
        versionTradeType = getArguments().getString(ANALYSIS_QUICK_ORDER_TRADE_TYPE);
        // Only pending orders show the price row; isOpenVaild checks this visibility before
        // validating that row.
        if (tradeType == PENDING_TYPE) {
            clQDPendingPriceInfo.setVisibility(View.VISIBLE);
        }
        isBuySell(isBuy, btnAnalysisBuy, btnAnalysisSell);
        setListener();
    }

    /**
     * Uses symbolCode set in initViews; the quote answer arrives through getQuotesDetailAll and
     * the coupons through getDiscountCouponList.
     */
    @Override
    protected void initData() {
        placePresenter = new TradePlacePresenter(this);
        detailPresenter = new NewQuotationDetailPresenter(this);
        quotationDetailPresenter = new QuotationDetailPresenter(this);
        quotationDetailPresenter.requestQuotesAll(symbolCode, false, true);
        // 请求优惠卷信息
        detailPresenter.requestDiscountCouponList();
    }

    @Override
    public void getQuotesInfoJson(String data) {

    }

    //   优惠卷信息
    @Override
    public void getDiscountCouponList(List<CouponDiscountInfo> couponList) {
        this.couponList = couponList;
        if (couponList != null && couponList.size() > 0) {
            couponLayout.setVisibility(View.VISIBLE);
            setCouponData(couponList.get(0));
            setBtnFlag(true);
        } else {
            setBtnFlag(false);
            couponLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores null. A coupon without a mark still becomes the selection, but keeps the previous
     * title and content texts.
     */
    public void setCouponData(CouponDiscountInfo couponInfo) {
        if (couponInfo == null) return;
        this.couponInfo = couponInfo;
        coverageLayout.setVisibility(View.VISIBLE);
        TradeListMarkInfo tradeListMarkInfo = couponInfo.getMark();
        if (tradeListMarkInfo != null) {
            tvCouponAmount.setText(tradeListMarkInfo.getMarkTitle());
            tvCoverageAmount.setText(tradeListMarkInfo.getMarkContent());
        }
        tvCouponAmount.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color));
    }

    @Override
    public void getQuotesDetailAll(QuotesAllBean itemBean, boolean isWarn) {
        getQuoteDetailInfo(itemBean.getBaseInfo());
        getDetailInfoJson(itemBean.getSymbolTradeInfoDTO());
    }

    /**
     * Stores the detail bean and sets up limits, inputs and hints in one pass. Example: limitLevel
     * 50 with tickSize 0.01 gives limitLevelPrice 0.50, and stripTrailingZeros turns a minVolume
     * of 0.0100 into 0.01, so the lot box shows "0.01".
     */
    @Override
    public void getDetailInfoJson(QuotesDetailBean detailBean) {
        this.mInfoBean = detailBean;
        // 价格精度、最小交易手数等信息传递
        quotationDetailPresenter.priceScale = detailBean.getPriceScale();
        quotationDetailPresenter.tickSize = detailBean.getTickSize().stripTrailingZeros();
        quotationDetailPresenter.minVolume = detailBean.getMinVolume().stripTrailingZeros();
        quotationDetailPresenter.maxVolume = detailBean.getMaxVolume().stripTrailingZeros();
        quotationDetailPresenter.limitLevel = detailBean.getLimitLevel();
        quotationDetailPresenter.limitLevelPrice = detailBean.getLimitLevel().multiply(detailBean.getTickSize());
        if (detailBean.getNextOpenTime() != null) {
            nextOpenTime = detailBean.getNextOpenTime();
        }

        // 挂单金额
        quotationDetailPresenter.min = quotationDetailPresenter.minPendingPrice(quotationDetailPresenter.getSLTPCurrentPrice(isBuy, itemBean));
        quotationDetailPresenter.max = quotationDetailPresenter.maxPendingPrice(quotationDetailPresenter.getSLTPCurrentPrice(isBuy, itemBean));
        quotationDetailPresenter.lotScale = detailBean.getVolumeScale();

        // 数量
        editQDLotNum.setText(quotationDetailPresenter.minVolume.toPlainString());
        quotationDetailPresenter.setInputLotListener(editQDLotNum);
        quotationDetailPresenter.setLotsNum(tvLotNum1, tvLotNum2, tvLotNum3, tvLotNum4, detailBean.getVolumeInterval());
        // The lot box gets two watchers, this one and the setInputPrice one below; both limit
        // decimals and refresh the margin.
        initEditLots(editQDLotNum, detailBean);
        // 输入框限制输入
        setInputPrice(editQDPendingPrice, itemBean.getPriceScale());
        setInputPrice(editQDLotNum, quotationDetailPresenter.lotScale);
        setInputPrice(editQDLotPrice, itemBean.getPriceScale());
        setInputPrice(editQDProfitPrice, itemBean.getPriceScale());

        quotationDetailPresenter.minOrMaxPendingPrice(tvPendingHint, isBuy, itemBean);

        showMarginPrice();

        // Demo (non-real) accounts start with both switches on, which runs onCheckedChanged and
        // fills in default SL and TP prices.
        if (!AccountManager.getInstance().getUser().isRealAccount()) {
            swichLot.setChecked(true);
            swichProfit.setChecked(true);
        }

        // Called last, once mInfoBean, itemBean and the presenter limits are in place; the
        // @Subscribe handlers below read mInfoBean and itemBean without null checks.
        isUseEventBus(true);
    }

    /**
     * Creates the CompentOnTouch that the long-press steppers start and onTouchEvent cancels, so
     * it must exist before any long press.
     */
    protected void setListener() {
        onTouch = new CompentOnTouch();
        swichLot.setOnCheckedChangeListener(this);
        swichProfit.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            switch (buttonView.getId()) {
                case R.id.swich_lot: //  止损
                    clQDLotInfo.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    updateSLTPHint(false, true);
                    setSLTitle(isChecked);
                    break;
                case R.id.swich_profit: // 止盈
                    clQDProfitInfo.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    updateSLTPHint(false, false);
                    setTPTitle(isChecked);
                    break;
            }
        } catch (Exception e) {
            NLog.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @OnClick(R.id.img_cancel)
    public void onCancel(View view) {
        dismiss();
    }

    /**
     * Copies the preset chip text into the lot box, whose watchers recompute the margin. Passing
     * true then refreshes the SL/TP hints without overwriting the prices the user typed.
     */
    @OnClick({R.id.tv_lot_num1, R.id.tv_lot_num2, R.id.tv_lot_num3, R.id.tv_lot_num4})
    public void onLotsNumClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_lot_num1:
                editQDLotNum.setText(tvLotNum1.getText().toString().trim());
                break;
            case R.id.tv_lot_num2:
                editQDLotNum.setText(tvLotNum2.getText().toString().trim());
                break;
            case R.id.tv_lot_num3:
                editQDLotNum.setText(tvLotNum3.getText().toString().trim());
                break;
            case R.id.tv_lot_num4:
                editQDLotNum.setText(tvLotNum4.getText().toString().trim());
                break;
        }
        isSLTPVaild(true);
    }

    @OnLongClick({R.id.img_q_d_lot_add, R.id.img_q_d_lot_subtract, R.id.img_q_d_num_add,
            R.id.img_q_d_num_subtract, R.id.img_q_d_pending_add, R.id.img_q_d_pending_subtract,
            R.id.img_q_d_profit_add, R.id.img_q_d_profit_subtract})
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.img_q_d_lot_add: // 止损
                onTouch.start(getActivity(), imgQDLotAdd,
                        number -> quotationDetailPresenter.setSLTPPrice(editQDLotPrice, true, isBuy, 1));
                break;
            case R.id.img_q_d_lot_subtract:
                onTouch.start(getActivity(), imgQDLotSubtract,
                        number -> quotationDetailPresenter.setSLTPPrice(editQDLotPrice, true, isBuy, 2));
                break;
            case R.id.img_q_d_num_add: // 手数
                onTouch.start(getActivity(), imgQDNumAdd,
                        number -> {
                            quotationDetailPresenter.setPrice(false, 1, editQDLotNum);
                            showMarginPrice();
                        });
                break;
            case R.id.img_q_d_num_subtract:
                onTouch.start(getActivity(), imgQDNumSubtract,
                        number -> {
                            quotationDetailPresenter.setPrice(false, 2, editQDLotNum);
                            showMarginPrice();
                        });
                break;
            case R.id.img_q_d_pending_add:
                onTouch.start(getActivity(), imgQDPendingAdd,
                        number -> quotationDetailPresenter.setPendingPrice(editQDPendingPrice, true, 1));
                break;
            case R.id.img_q_d_pending_subtract:
                onTouch.start(getActivity(), imgQDPendingSubtract,
                        number -> quotationDetailPresenter.setPendingPrice(editQDPendingPrice, true, 2));
                break;
            case R.id.img_q_d_profit_add: // 止盈
                onTouch.start(getActivity(), imgQDProfitAdd,
                        number -> quotationDetailPresenter.setSLTPPrice(editQDProfitPrice, false, isBuy, 1));
                break;
            case R.id.img_q_d_profit_subtract:
                onTouch.start(getActivity(), imgQDProfitSubtract,
                        number -> quotationDetailPresenter.setSLTPPrice(editQDProfitPrice, false, isBuy, 2));
                break;
        }
        return true;
    }

    @OnClick({R.id.img_q_d_lot_add, R.id.img_q_d_lot_subtract, R.id.img_q_d_num_add,
            R.id.img_q_d_num_subtract, R.id.img_q_d_pending_add, R.id.img_q_d_pending_subtract,
            R.id.img_q_d_profit_add, R.id.img_q_d_profit_subtract, R.id.tv_coupon_amount, R.id.iv_protection})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_q_d_lot_add: // 止损
                quotationDetailPresenter.setSLTPPrice(editQDLotPrice, true, isBuy, 1);
                break;
            case R.id.img_q_d_lot_subtract:
                quotationDetailPresenter.setSLTPPrice(editQDLotPrice, true, isBuy, 2);
                break;
            case R.id.img_q_d_num_add: // 手数
                quotationDetailPresenter.setPrice(false, 1, editQDLotNum);
                showMarginPrice();
                break;
            case R.id.img_q_d_num_subtract:
                quotationDetailPresenter.setPrice(false, 2, editQDLotNum);
                showMarginPrice();
                break;
            case R.id.img_q_d_pending_add:
                quotationDetailPresenter.setPendingPrice(editQDPendingPrice, true, 1);
                break;
            case R.id.img_q_d_pending_subtract:
                quotationDetailPresenter.setPendingPrice(editQDPendingPrice, true, 2);
                break;
            case R.id.img_q_d_profit_add: // 止盈
                quotationDetailPresenter.setSLTPPrice(editQDProfitPrice, false, isBuy, 1);
                break;
            case R.id.img_q_d_profit_subtract:
                quotationDetailPresenter.setSLTPPrice(editQDProfitPrice, false, isBuy, 2);
                break;
            case R.id.tv_coupon_amount:
                // Opens the chooser with the full list and the current index; the choice comes
                // back through onCouponInfo.
                CouponChooseListDialog.showDialog(getChildFragmentManager(), couponList, position, this);
                break;
            case R.id.iv_protection://点击弹出解释框
                // Explains the selected coupon's mark; nothing is shown when the coupon has no
                // mark.
                TradeListMarkInfo markInfo = couponInfo.getMark();
                if (markInfo != null) {
                    TradeExplainDialog.showDialogWrap(markInfo.getMarkTitle(), markInfo.getMarkContent(), getChildFragmentManager());
                }
                break;
        }
        isSLTPVaild(true);
    }

    @OnClick(R.id.btn_confirm)
    public void onGoPlaced(View view) {
        if (UIUtils.isFastClick()) return;
        if (itemBean == null) return;
        if (itemBean.getTradeOpen()) {
            if (AccountManager.getInstance().isLogin()) {
                // Type 0 goes to account opening and type 2 to the review screen. Types 1, 3, 4
                // and 5 may place an order, and any other value does nothing.
                int nAccountType = AccountManager.getInstance().getUser().getAccountType();
                if (nAccountType == 0) {
                    RouteManager.goOpenAccount();
                }

                if (nAccountType == 2) {
                    RouteManager.goUnderReview();
                }

                if (nAccountType == 1 || nAccountType == 3 || nAccountType == 4 || nAccountType == 5) {
                    // Market and pending orders go straight to onTradePlaceEvent with a null
                    // event. Other order types are validated the same way but open a confirmation
                    // dialog priced at the current price for the side.
                    if (tradeType == MARKET_TYPE || tradeType == PENDING_TYPE) {
                        if (!isOpenVaild()) return;
                        onTradePlaceEvent(null);
                    } else {
                        if (!isOpenVaild()) return;
                        String strPrice = quotationDetailPresenter.getCurrentPrice(isBuy, itemBean).toPlainString();
                        TradeDataUtils.getInstance().showPlaceDialog(getChildFragmentManager(),
                                new TradeQuickOrderBean("0", isBuy, itemBean.getSymbolCode(), strPrice,
                                        TradeType.QUOTES_TRADE_PLACE, editQDLotNum.getText().toString().trim()));
                    }
                }
            } else {
                RouteManager.goLogin();
            }
        } else if (nextOpenTime != null) {
            // The stored next open time is turned to a long and formatted as a date before being
            // shown in the content dialog.
            String openTime = getString(R.string.Quotation_NextOpenTime) + ": " + DateFormatUtils.getDateStamp(nextOpenTime.longValue());
            DataUtils.getInstance().showContentDialog(openTime, getChildFragmentManager());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // 下单
    public void onTradePlaceEvent(TradePlaceEvent tradePlaceEvent) {
        try {
            String strSL = swichLot.isChecked() ? editQDLotPrice.getText().toString().trim() : "";
            String strTP = swichProfit.isChecked() ? editQDProfitPrice.getText().toString().trim() : "";
            int nAccountType = AccountManager.getInstance().getUser().getAccountType();
            // For account types 1 and 4 with expired account info, the user is sent to open a live
            // account and no order is placed.
            if (nAccountType == 1 || nAccountType == 4) {
                boolean isExpired = AccountManager.getInstance().getUser().getAccountInfo().isExpired();
                if (isExpired) {
                    OpenAccountUtils.getInstance().requestOpen("LIVE");
                    return;
                }
            }

            if (tradeType == MARKET_TYPE) {
                // A market order uses the plain request when no coupon is applied or the "not use"
                // item is selected, and otherwise sends the coupon id along.
                if (couponInfo == null || couponInfo.isNotUse()) {
                    placePresenter.requestOpenPlaceInfo(isBuy ? "BUY" : "SELL", itemBean.getSymbolCode(), editQDLotNum.getText().toString().trim(), strSL, strTP);
                } else {
                    placePresenter.requestPlaceCouponInfo(isBuy ? "BUY" : "SELL", itemBean.getSymbolCode(), editQDLotNum.getText().toString().trim(), strSL, strTP,
                            String.valueOf(couponInfo.getId())
                    );
                }

            }
            if (tradeType == PENDING_TYPE) {
                quotationDetailPresenter.isPriceValid(editQDPendingPrice);
                // Rounds the pending price half-up to the symbol's scale, for example "1.23456" at
                // scale 4 becomes "1.2346". A blank or malformed entry makes BigDecimal throw, so
                // the catch below skips both the request and the summary bean.
                String pendingPriceBig = new BigDecimal(editQDPendingPrice.getText().toString().trim()).setScale(itemBean.getPriceScale(), BigDecimal.ROUND_HALF_UP).toPlainString();
                placePresenter.requestPendingPlaceInfo(isBuy ? "BUY" : "SELL", pendingPriceBig, itemBean.getSymbolCode(), editQDLotNum.getText().toString().trim(), strSL, strTP);
            }

            String strPrice;
            if (tradeType == MARKET_TYPE) {
                strPrice = quotationDetailPresenter.getCurrentPrice(isBuy, itemBean).toPlainString();
            } else {
                strPrice = editQDPendingPrice.getText().toString().trim();
            }

            // The summary bean records the live price for market orders or the typed pending
            // price, and getPlaceOrder adds the order id later.
            dialogOKInfoBean = TradeDataUtils.getInstance().initOrderInfo(tradeType == MARKET_TYPE, itemBean.getSymbolCode(), isBuy ? "BUY" : "SELL", strPrice, editQDLotNum.getText().toString().trim(), strSL, strTP);
        } catch (Exception e) {
            NLog.e(e);
            e.printStackTrace();
        }
    }

    /**
     * 校验挂单价格、手数、止损、止盈输入是否可以下单
     */
    public boolean isOpenVaild() {
        if (tradeType == PENDING_TYPE && clQDPendingPriceInfo.getVisibility() == View.VISIBLE) {
            if (Price.isPriceValid(editQDPendingPrice) || !quotationDetailPresenter.isPendingPriceValid(editQDPendingPrice)) {
                ToastUtils.showLong(R.string.Deal_InvalidPendingPrice);
                UIUtils.errorAnim(clQDPendingPriceInfo.getContext(), editQDPendingPrice);
                return false;
            }
        }
        if (quotationDetailPresenter.isLotNumValid(editQDLotNum)) {
            ToastUtils.showLong(R.string.Deal_InvalidLots);
            UIUtils.errorAnim(getContext(), clQDLotsNum);
            return false;
        }
        // SL and TP are checked only while their switch is on, so hidden values never block an
        // order.
        if (swichLot.isChecked() && (Price.isPriceValid(editQDLotPrice) || quotationDetailPresenter.isSLTPValid(true, isBuy, editQDLotPrice))) {
            ToastUtils.showLong(R.string.Deal_InvalidStopLoss);
            UIUtils.errorAnim(getContext(), clQDLotPrice);
            return false;
        }
        if (swichProfit.isChecked() && (Price.isPriceValid(editQDProfitPrice) || quotationDetailPresenter.isSLTPValid(false, isBuy, editQDProfitPrice))) {
            ToastUtils.showLong(R.string.Deal_InvalidTakeProfit);
            UIUtils.errorAnim(getContext(), clQDProfitPrice);
            return false;
        }
        return true;
    }

    /**
     * Attaches a watcher that trims input to the given number of decimal places and refreshes the
     * SL/TP hints after each edit. The margin is recomputed only when the watched box is the lot
     * box.
     */
    public void setInputPrice(EditText editText, int scale) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 价格小数位的限制
                DataUtils.getInstance().inputDigitLimit(editable.toString(), editText, scale);

                // 输入止损预期获利验证
                isSLTPVaild(true);
                if (editText.getId() == editQDLotNum.getId()) {
                    showMarginPrice();
                }
            }
        });
    }

    /**
     * With false, every checked switch has both SL and TP prices rewritten through the
     * one-argument updateSLTPHint, so with both switches on that rewrite runs twice. With true,
     * only the bounds, titles and expected amounts change.
     */
    public void isSLTPVaild(boolean isEditChange) {
        if (swichLot.isChecked()) {
            updateSLTPHint(isEditChange);
            setSLTitle(true);
        }
        if (swichProfit.isChecked()) {
            updateSLTPHint(isEditChange);
            setTPTitle(true);
        }
    }

    /**
     * The title shows the allowed bound: buy needs TP >= max, sell needs TP <= min. The expected
     * amount is (entry − TP) for buys or (TP − entry) for sells, times contract size and lots.
     * Example: buy at 1.1000, TP 1.1050, contract 100000, lots 0.1 gives −0.0050 × 100000 × 0.1 =
     * −50.
     */
    public void setTPTitle(boolean isChecked) {
        try {
            if (mInfoBean == null) return;
            String strLotHint = isBuy ? ">=" : "<=";
            String strProfit = (isBuy ? quotationDetailPresenter.max : quotationDetailPresenter.min).toPlainString();
            String strContent2 = isChecked ? getString(R.string.Deal_TakeProfit) + strLotHint + strProfit : getString(R.string.Deal_TakeProfit);
            tvQDProfitTitle.setText(strContent2);

            // “预期获利” 的值等于 ("挂单价格"（市价的话是"开仓价"），减去 "止盈"，乘以合约大小，乘以 选择的手数，再乘以报价货币汇率
            BigDecimal pendingPrice = Price.priceHandle(editQDPendingPrice.getText().toString().trim(), quotationDetailPresenter.getSLTPCurrentPrice(isBuy, itemBean)); // 挂单价格
            // Market orders use the live price for the side, and pending orders use the typed
            // pending price.
            BigDecimal currentPrice = tradeType == MARKET_TYPE ? quotationDetailPresenter.getCurrentPrice(isBuy, itemBean) : pendingPrice; // 判断是否市价
            BigDecimal tpPrice = Price.priceHandle(editQDProfitPrice); // 止盈
            BigDecimal lots = Price.priceHandle(editQDLotNum); // 手数
            BigDecimal tpHint = (isBuy ? currentPrice.subtract(tpPrice) : tpPrice.subtract(currentPrice)).multiply(mInfoBean.getContractSize()).multiply(lots);
            // A non-negative amount is converted with the profit bid rate and a negative one with
            // the profit ask rate, then rounded half-up to the symbol's price scale.
            BigDecimal rate = tpHint.compareTo(BigDecimal.ZERO) >= 0 ? mInfoBean.getProfitBidExchangeRate() : mInfoBean.getProfitAskExchangeRate();
            BigDecimal tpHintPrice = tpHint.multiply(rate).setScale(itemBean.getPriceScale(), BigDecimal.ROUND_HALF_UP);
            // A pending order with no price entered shows "--" instead of a figure.
            String str = tradeType == PENDING_TYPE && StringUtils.isEmpty(editQDPendingPrice.getText().toString().trim()) ? "--" : Price.moneyHandle(tpHintPrice, true);
            String strTPHint = getString(R.string.Deal_Expected_Profit) + str;
            tvTpHint.setText(strTPHint);
        } catch (Exception e) {
            NLog.e(Log.getStackTraceString(e));
            tvTpHint.setText("");
        }
    }

    /**
     * Refreshes the SL/TP bounds from the current price and, unless the call comes from an edit,
     * rewrites both SL and TP. The base price is the typed pending price when it is usable and
     * otherwise the side's current price.
     */
    public void updateSLTPHint(boolean isEditChange) {
        if (itemBean == null) return;

        quotationDetailPresenter.minOrMaxPrice(quotationDetailPresenter.getSLTPCurrentPrice(isBuy, itemBean), tradeType == PENDING_TYPE, editQDPendingPrice.getText().toString().trim());
        if (!isEditChange) {
            BigDecimal current = tradeType == PENDING_TYPE && !TextUtils.isEmpty(editQDPendingPrice) && !editQDPendingPrice.getText().toString().trim().equals(".") ? new BigDecimal(editQDPendingPrice.getText().toString().trim()) : quotationDetailPresenter.getSLTPCurrentPrice(isBuy, itemBean);
            // Real accounts take the presenter's default distances. Demo accounts place SL and TP
            // where the profit or loss equals the order's margin, through getProfitLossPrice.
            if (AccountManager.getInstance().getUser().isRealAccount()) {
                editQDLotPrice.setText(quotationDetailPresenter.getSLTPPrice(true, isBuy, current, mInfoBean));
                editQDProfitPrice.setText(quotationDetailPresenter.getSLTPPrice(false, isBuy, current, mInfoBean));
            } else {
                BigDecimal lots = Price.priceHandle(editQDLotNum);
                BigDecimal amount = Price.marginPriceBigDecimal(isBuy, Price.priceHandleReplace(editQDLotNum.getText().toString()), current, mInfoBean);
                String slPrice = getProfitLossPrice(true, isBuy, current, amount, lots, mInfoBean);
                editQDLotPrice.setText(slPrice);
                String tpPrice = getProfitLossPrice(false, isBuy, current, amount, lots, mInfoBean);
                editQDProfitPrice.setText(tpPrice);
            }
        }
    }

    /**
     * Works like the one-argument version but rewrites only the SL field when isSl is true, or
     * only the TP field otherwise, so toggling one switch leaves the other price alone.
     */
    public void updateSLTPHint(boolean isEditChange, boolean isSl) {
        if (itemBean == null) return;

        quotationDetailPresenter.minOrMaxPrice(quotationDetailPresenter.getSLTPCurrentPrice(isBuy, itemBean), tradeType == PENDING_TYPE, editQDPendingPrice.getText().toString().trim());
        if (!isEditChange) {
            BigDecimal current = tradeType == PENDING_TYPE && !TextUtils.isEmpty(editQDPendingPrice) ? new BigDecimal(editQDPendingPrice.getText().toString().trim()) : quotationDetailPresenter.getSLTPCurrentPrice(isBuy, itemBean);
            if (isSl) {
                if (AccountManager.getInstance().getUser().isRealAccount()) {
                    editQDLotPrice.setText(quotationDetailPresenter.getSLTPPrice(true, isBuy, current, mInfoBean));
                } else {
                    BigDecimal lots = Price.priceHandle(editQDLotNum);
                    BigDecimal amount = Price.marginPriceBigDecimal(isBuy, Price.priceHandleReplace(editQDLotNum.getText().toString()), current, mInfoBean);
                    String slPrice = getProfitLossPrice(true, isBuy, current, amount, lots, mInfoBean);
                    editQDLotPrice.setText(slPrice);
                }
            } else {
                if (AccountManager.getInstance().getUser().isRealAccount()) {
                    editQDProfitPrice.setText(quotationDetailPresenter.getSLTPPrice(false, isBuy, current, mInfoBean));
                } else {
                    BigDecimal lots = Price.priceHandle(editQDLotNum);
                    BigDecimal amount = Price.marginPriceBigDecimal(isBuy, Price.priceHandleReplace(editQDLotNum.getText().toString()), current, mInfoBean);
                    String tpPrice = getProfitLossPrice(false, isBuy, current, amount, lots, mInfoBean);
                    editQDProfitPrice.setText(tpPrice);
                }
            }
        }
    }

    /**
     * Turns a money amount into a price offset: amount / (rate × contractSize × lots) at the
     * symbol's price scale. SL offsets are made non-positive. Example: amount 100, rate 1,
     * contract 100000, lots 0.1 gives 0.01, so a buy at 1.10 gets SL 1.09 and TP 1.11 and a sell
     * gets SL 1.11 and TP 1.09. Any exception, such as zero lots dividing by zero, returns an
     * empty string.
     */
    public String getProfitLossPrice(boolean isSL, boolean isBuy, BigDecimal currentPrice, BigDecimal amount, BigDecimal lots, QuotesDetailBean mInfoBean) {
        try {
            BigDecimal rate = isSL ? mInfoBean.getProfitAskExchangeRate() : mInfoBean.getProfitBidExchangeRate();
            BigDecimal result = rate.multiply(mInfoBean.getContractSize()).multiply(lots);
            BigDecimal price = amount.divide(result, mInfoBean.getPriceScale(), RoundingMode.HALF_UP);
            price = isSL && price.compareTo(BigDecimal.ZERO) > 0 ? price.negate() : price;
            return isBuy ? currentPrice.add(price).toPlainString() : currentPrice.subtract(price).toPlainString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Mirrors setTPTitle for stop loss: buy needs SL <= min, sell needs SL >= max, and the
     * expected loss uses the same formula and rate choice with the SL price.
     */
    public void setSLTitle(boolean isChecked) {
        try {
            if (mInfoBean == null) return;
            String strLot = (isBuy ? quotationDetailPresenter.min : quotationDetailPresenter.max).toPlainString();
            String strLotHint = isBuy ? "<=" : ">=";
            String strContent = isChecked ? getString(R.string.Deal_StopLoss) + strLotHint + strLot : getString(R.string.Deal_StopLoss);
            tvQDLotTitle.setText(strContent);

            // “预期亏损”的值等于 ("挂单价格"（市价的话是"开仓价"），减去 "止损"，乘以合约大小，乘以 选择的手数，再乘以报价货币汇率
            BigDecimal pendingPrice = Price.priceHandle(editQDPendingPrice.getText().toString().trim(), quotationDetailPresenter.getSLTPCurrentPrice(isBuy, itemBean));// 挂单价格
            BigDecimal currentPrice = tradeType == MARKET_TYPE ? quotationDetailPresenter.getCurrentPrice(isBuy, itemBean) : pendingPrice;// 判断是否市价
            BigDecimal slPrice = Price.priceHandle(editQDLotPrice);// 止损
            BigDecimal lots = Price.priceHandle(editQDLotNum);// 手数
            BigDecimal slHint = (isBuy ? currentPrice.subtract(slPrice) : slPrice.subtract(currentPrice)).multiply(mInfoBean.getContractSize()).multiply(lots);
            BigDecimal rate = slHint.compareTo(BigDecimal.ZERO) >= 0 ? mInfoBean.getProfitBidExchangeRate() : mInfoBean.getProfitAskExchangeRate();
            BigDecimal slHintPrice = slHint.multiply(rate).setScale(itemBean.getPriceScale(), BigDecimal.ROUND_HALF_UP);
            String str = tradeType == PENDING_TYPE && StringUtils.isEmpty(editQDPendingPrice.getText().toString().trim()) ? "--" : Price.moneyHandle(slHintPrice, true);
            String strSLHint = getString(R.string.Deal_Expected_Loss) + str;
            tvSlHint.setText(strSLHint);
        } catch (Exception e) {
            NLog.e(Log.getStackTraceString(e));
            tvSlHint.setText("");
        }
    }

    /**
     * Limits the lot box to the volume scale and caps it at the maximum volume. Typing 60 with a
     * maximum of 50 resets the text to "50", which runs this watcher again and reaches the else
     * branch. Empty text and a lone "." skip the comparison.
     */
    public void initEditLots(EditText editLots, QuotesDetailBean quotesDetailBean) {
        editLots.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // 数量小数位的限制
                DataUtils.getInstance().inputDigitLimit(s.toString(), editLots, quotesDetailBean.getVolumeScale());
                if (!StringUtils.isEmpty(s) && !s.toString().equals(".") && new BigDecimal(s.toString()).compareTo(quotesDetailBean.getMaxVolume()) > 0) {
                    editLots.setText(quotesDetailBean.getMaxVolume().toPlainString());
                } else {
                    TextUtils.setSelection(editLots);
                    showMarginPrice();
                }
            }
        });
    }

    /**
     * Without a quote yet, this only requests the detail info and returns. Otherwise the margin is
     * priced at the pending box value when Price.isPriceValid reports it usable (false), or at the
     * side's current price. Free margin comes from App.tradeInfoBean and shows as zero when that
     * is null.
     */
    public void showMarginPrice() {
        try {
            if (itemBean == null) {
                quotationDetailPresenter.requestQuotesDetailInfo(symbolCode, false);
                return;
            }

            BigDecimal currentPrice = tradeType == PENDING_TYPE && !Price.isPriceValid(editQDPendingPrice) ? Price.priceHandle(editQDPendingPrice) : quotationDetailPresenter.getCurrentPrice(isBuy, itemBean);
            // 剩余保证金
            String margin = App.tradeInfoBean != null ? Price.moneyHandle(Price.priceHandle(App.tradeInfoBean.getFreeMargin().toPlainString(), new BigDecimal(0))) : Price.moneyHandle(new BigDecimal(0));
            //保证金
            String strHInt = getString(R.string.Capital_Margin) + ": " + Price.marginPriceHandle(isBuy, Price.priceHandle(editQDLotNum), currentPrice, mInfoBean) + "\n" + getString(R.string.Capital_FreeMargin) + ": " + margin;
            tvLotNumHint.setText(strHInt);
            // The same margin and free-margin figures also go into the two cashback-row texts.
            tvQuickOrderCashbackHint.setText(getString(R.string.Capital_Margin) + ": " + Price.marginPriceHandle(isBuy, Price.priceHandle(editQDLotNum), currentPrice, mInfoBean));
            tvQuickOrderCashback.setText(getString(R.string.Capital_FreeMargin) + ": " + margin);
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    @Override
    public void getQuoteDetailInfo(QuotesListBean itemBean) {
        this.itemBean = itemBean;
        showData();
    }

    /**
     * Redraws the symbol, bid and ask, and the confirm label, then refreshes the pending hint, the
     * SL/TP defaults and the margin; itemBean must already be set.
     */
    public void showData() {
        //symbol code
        tvMogulOrderName.setText(itemBean.getSymbolCode());
        // 报价
        tvQuickOrderBid.setText(Price.priceHandle(itemBean.getBid()));
        tvQuickOrderAsk.setText(Price.priceHandle(itemBean.getAsk()));

        BigDecimal sport = itemBean.getBid().subtract(itemBean.getAsk()).abs();
        // 按钮
        isBuySell(isBuy, btnAnalysisBuy, btnAnalysisSell);
        btnConfirm.setText(isBuy ? getResources().getString(R.string.Deal_Buy) + " " + tvQuickOrderAsk.getText().toString() : getResources().getString(R.string.Deal_Sell) + " " + tvQuickOrderBid.getText().toString());
        // 挂单hint,止损hint,止盈hint,保证金
        quotationDetailPresenter.minOrMaxPendingPrice(tvPendingHint, isBuy, itemBean);
        isSLTPVaild(false);
        showMarginPrice();
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouchEvent(DialogContentBackEvent event) {
        switch (event.getCode()) {
            case 803:
                int nAccountType = AccountManager.getInstance().getUser().getAccountType();
                if (nAccountType == 3 || nAccountType == 5) {
                    AdvertChargeUtils.getInstance().goCharge();
                } else {
                    OpenAccountUtils.getInstance().requestOpen("LIVE");
                }
                EventBus.getDefault().post(new CloseDialogEvent());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouchEvent(onTouchEvent event) {
        if (ActivityUtils.getTopActivity() != getActivity()) return;

        switch (event.getActionDown()) {
            case 1: // 手势抬起取消长按
                NLog.e("手势抬起,取消长按");
                onTouch.disposableCancel();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // 报价
    public void onPriceChange(PriceChangeEvent event) {
        if (BaseApp.isTouch) return;
        if (!event.getStrId().contains("QUOTATION_LIST")) return;
        if (event.getData() == null || !event.getData().getS().equals(itemBean.getSymbolCode()))
            return;
        onUpdatePrice(new QuotesListBean(itemBean.getCategoryCode(), event.getData().getA(), event.getData().getB(), itemBean.getDescription(),
                event.getData().getS(), itemBean.isSelect(), itemBean.getTitle(), itemBean.getContent(), itemBean.getPriceScale(), itemBean.isTradeOpen(), itemBean.getTickSize(), event.getData().getT()));
        isSLTPVaild(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReteChangeEvent(ReteChangeEvent event) {
        if (BaseApp.isTouch) return;
        if (!event.getStrId().contains("trade_exchange_rate")) return;
        if (event.getData() == null) return;
        if (event.getData().getC().equals(mInfoBean.getMarginCurrency())) {
            mInfoBean.setMarginAskExchangeRate(event.getData().getA());
            mInfoBean.setMarginBidExchangeRate(event.getData().getB());
        }
        if (event.getData().getC().equals(mInfoBean.getProfitCurrency())) {
            mInfoBean.setProfitAskExchangeRate(event.getData().getA());
            mInfoBean.setProfitBidExchangeRate(event.getData().getB());
        }
        showMarginPrice();
        isSLTPVaild(true);
    }

    /**
     * onChangePrice gets both the new bean and the old itemBean, so itemBean is replaced only
     * afterwards. The pending hint uses the new bean, and showMarginPrice runs after the swap so
     * the margin uses the new price.
     */
    private void onUpdatePrice(QuotesListBean bean) {
        quotationDetailPresenter.onChangePrice(bean, tvQuickOrderBid, tvQuickOrderAsk, null, itemBean);
        quotationDetailPresenter.minOrMaxPendingPrice(tvPendingHint, isBuy, bean);
        tvQuickOrderBidKey.setTextColor(tvQuickOrderBid.getCurrentTextColor());
        tvQuickOrderAskKey.setTextColor(tvQuickOrderAsk.getCurrentTextColor());
        btnConfirm.setText(isBuy ? getResources().getString(R.string.Deal_Buy) + " " + tvQuickOrderAsk.getText().toString() : getResources().getString(R.string.Deal_Sell) + " " + tvQuickOrderBid.getText().toString());
        this.itemBean = bean;
        showMarginPrice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeMarginPriceEvent(TradeMarginPriceEvent event) {
        showMarginPrice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        dismiss();
    }

    @Override
    public void getPlaceOrder(String type, QuotesOpenBean openBean) {
        EventBus.getDefault().post(new QuotesDetailPotitionRefreshEvent());
        if (!type.equals("follow"))
            EventBus.getDefault().post(new CloseDialogEvent(type));
        // 数据存储
        if (!AccountManager.getInstance().isLogin()) return;

        if (type.equals("market")) {
            dialogOKInfoBean.setPushOrder(openBean.isPublishOrderFlag() + "");
            dialogOKInfoBean.setOrderId(openBean.getOrderId());
        }

        TradeDataUtils.getInstance().showPlaceOrderInfoDialog(getParentFragmentManager(), dialogOKInfoBean);
        EventBus.getDefault().post(new CloseUpdateTradeInfoEvent());

        // Records an SL/TP analytics event when either switch was on when the order was confirmed.
        if (swichLot.isChecked() || swichProfit.isChecked()) {
            AnalyticsUtils.getInstance().setEditSltp(itemBean.getSymbolCode(), itemBean.getDescription());
        }
        // Records trade analytics for every type except "close", skipping account types 0 and 2.
        // Types 1 and 4 are labelled Demo and the other types Live.
        if (!type.equals("close")) {
            int nAccountType = AccountManager.getInstance().getUser().getAccountType();
            if (nAccountType == 0 || nAccountType == 2) return;
            AnalyticsUtils.getInstance().setTradePlace(itemBean.getSymbolCode(), itemBean.getDescription(), type, editQDLotNum.getText().toString().trim(),
                    nAccountType == 1 || nAccountType == 4 ? "Demo" : "Live", isBuy ? "buy" : "sell", versionTradeType);
        }
    }

    @Override
    public void getUpdateHold() {

    }

    @Override
    public void getUpdatePending() {

    }

    @Override
    public void getFinishPending() {

    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void onCouponInfo(CouponDiscountInfo selectInfo, int selectPosition) {
        this.position = selectPosition;
        this.couponInfo = selectInfo;
        if (selectInfo.isNotUse()) {
            tvCouponAmount.setText(getContext().getString(R.string.Not_Using));
            tvCouponAmount.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_text_color));
            coverageLayout.setVisibility(View.GONE);
            setBtnFlag(false);
        } else {
            setCouponData(selectInfo);
            setBtnFlag(true);
        }
    }

    private void setBtnFlag(boolean isShow) {
    }
}
