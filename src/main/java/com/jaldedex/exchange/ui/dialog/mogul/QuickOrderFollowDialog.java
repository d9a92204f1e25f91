/*
 * Opens a position that copies a trader's order. The trader order arrives as a JSON argument, and
 * it supplies the symbol, direction, stop-loss and take-profit; the user sets only the lot count.
 * initViews fills the views from the arguments, and initData then builds two presenters, one for
 * quotes and lot rules and one for placing the order. The quote answer is applied in
 * getQuotesDetailAll, which loads the lot limits and enables the margin line, and live
 * PriceChangeEvents keep bid, ask and margin current. A successful placement lands in
 * getPlaceOrder, which refreshes positions, shows the order summary and closes the dialog.
 */
package com.jaldedex.exchange.ui.dialog.mogul;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.MogulTradeInfoBean;
import com.jaldedex.exchange.bean.quotes.QuotesAllBean;
import com.jaldedex.exchange.bean.quotes.QuotesDetailBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.quotes.QuotesOpenBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.event.QuotesDetailPotitionRefreshEvent;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.presenter.QuotationDetailPresenter;
import com.jaldedex.exchange.ui.trade.contract.TradeContract;
import com.jaldedex.exchange.ui.trade.presenter.TradePlacePresenter;
import com.jaldedex.exchange.utils.data.AdvertChargeUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.OpenAccountUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.TradeDataUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.app.BaseApp;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * 一键跟单：按交易员订单的品种、方向与止损止盈，以所选手数开仓（请求带 copyId = 交易员订单号）。
 */
public class QuickOrderFollowDialog extends BaseDialogFragment implements QuotationContract.QuotationDetailInterface.QuotationDetailView,
        TradeContract.TradePlaceInterface.TradePlaceView<QuotesDetailBean> {
    private TextView tvName, tvBid, tvAsk, tvLotHint;
    private EditText editLots;
    private MogulTradeInfoBean orderBean;
    /**
     * Source of bid and ask. It starts as the serialized argument, is replaced by the quote
     * response when that has a bid, and is then updated in place by price events.
     */
    private QuotesListBean quoteBean;
    /**
     * Symbol trade info. It stays null until getQuotesDetailAll receives it, and while it is null
     * the margin line is not drawn.
     */
    private QuotesDetailBean detailBean;
    private boolean isBuy;
    private QuotationDetailPresenter presenter;
    private TradePlacePresenter placePresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_quick_order_follow;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initViews() {
        // The argument under this key is JSON, parsed into the trader's order; its symbol, sl, tp,
        // volume and follow order id drive the rest of the dialog.
        orderBean = GsonUtils.fromJson(getArguments().getString("quick_follow_order_id"), MogulTradeInfoBean.class);
        quoteBean = (QuotesListBean) getArguments().getSerializable("quick_order_bean");
        // An explicit direction argument wins; without one, the trader order's own direction is
        // used.
        isBuy = getArguments().getBoolean("quick_order_isbuy", orderBean.isBuy());
        tvName = mRootView.findViewById(R.id.tv_mogul_order_name);
        tvBid = mRootView.findViewById(R.id.tv_quick_order_bid);
        tvAsk = mRootView.findViewById(R.id.tv_quick_order_ask);
        tvLotHint = mRootView.findViewById(R.id.tv_lot_num_hint);
        editLots = mRootView.findViewById(R.id.tv_q_d_lot_num);
        tvName.setText(getString(isBuy ? R.string.Deal_Buy : R.string.Deal_Sell) + " " + orderBean.getSymbol());
        showPrice();
        // Starts from the trader's volume; getQuotesDetailAll may later replace it with the
        // symbol's minimum.
        editLots.setText(Price.priceValidHandle(orderBean.getVolume()));
        // presenter is created only in initData, so these lambdas need initData to have run before
        // the first tap; 1 and 2 are the step codes for the add and subtract buttons.
        mRootView.findViewById(R.id.img_q_d_num_add).setOnClickListener(v -> presenter.setPrice(false, 1, editLots));
        mRootView.findViewById(R.id.img_q_d_num_subtract).setOnClickListener(v -> presenter.setPrice(false, 2, editLots));
        mRootView.findViewById(R.id.img_cancel).setOnClickListener(v -> dismiss());
        mRootView.findViewById(R.id.cl_mogul_bonus_rule_info).setOnClickListener(v -> DialogUtils.getInstance().showMogulBonusRuleDialog(getChildFragmentManager()));
        mRootView.findViewById(R.id.btn_confirm).setOnClickListener(v -> onConfirm());
    }

    @Override
    protected void initData() {
        presenter = new QuotationDetailPresenter(this);
        placePresenter = new TradePlacePresenter(this);
        // Uses editLots from initViews, so initViews must run before initData.
        presenter.setInputLotListener(editLots);
        // Requests the symbol's full quote; the view callback getQuotesDetailAll below applies it.
        presenter.requestQuotesAll(orderBean.getSymbol(), false, true);
        // From here on, price, account and close events reach the @Subscribe methods below.
        isUseEventBus(true);
    }

    private void showPrice() {
        // Nothing is shown until some quote is known, because the quote argument may be absent.
        if (quoteBean == null) return;
        tvBid.setText(getString(R.string.Market_Bid) + ": " + Price.priceHandle(quoteBean.getBid()));
        tvAsk.setText(getString(R.string.Market_Ask) + ": " + Price.priceHandle(quoteBean.getAsk()));
        // Margin needs the trade info, so it appears only after getQuotesDetailAll; this also
        // keeps the presenter untouched when showPrice runs from initViews.
        if (detailBean != null) {
            tvLotHint.setText(getString(R.string.Capital_Margin) + ": " + Price.marginPriceHandle(isBuy, Price.priceHandle(editLots), presenter.getCurrentPrice(isBuy, quoteBean), detailBean));
        }
    }

    @Override
    public void getQuotesDetailAll(QuotesAllBean bean, boolean isWarn) {
        // A base info without a bid keeps the previous quote instead of blanking the prices.
        if (bean.getBaseInfo().getBid() != null) quoteBean = bean.getBaseInfo();
        detailBean = bean.getSymbolTradeInfoDTO();
        // Without trade info the presenter keeps its old scales and limits, and the margin line
        // stays hidden.
        if (detailBean == null) return;
        presenter.priceScale = detailBean.getPriceScale();
        presenter.lotScale = detailBean.getVolumeScale();
        // stripTrailingZeros shortens the text: a minimum of 0.0100 becomes 0.01, so toPlainString
        // below writes "0.01" rather than "0.0100".
        presenter.minVolume = detailBean.getMinVolume().stripTrailingZeros();
        presenter.maxVolume = detailBean.getMaxVolume().stripTrailingZeros();
        // A true result from isLotNumValid is treated as invalid here (onConfirm shows the
        // invalid-lots toast on the same result), so an unusable trader volume is replaced by the
        // symbol minimum.
        if (presenter.isLotNumValid(editLots)) editLots.setText(presenter.minVolume.toPlainString());
        showPrice();
    }

    private void onConfirm() {
        // Drops a second tap that comes too fast, so one tap places one order.
        if (UIUtils.isFastClick()) return;
        if (presenter.isLotNumValid(editLots)) {
            ToastUtils.showLong(R.string.Deal_InvalidLots);
            UIUtils.errorAnim(getContext(), editLots);
            return;
        }
        // Direction, symbol, sl, tp and follow order id all come from the trader order; only the
        // lot text is the user's.
        placePresenter.requestOpenPlaceInfo(isBuy ? "BUY" : "SELL", orderBean.getSymbol(), editLots.getText().toString().trim(),
                Price.priceValidHandle(orderBean.getSl()), Price.priceValidHandle(orderBean.getTp()), orderBean.getFollowOrderId());
    }

    @Override
    public void getPlaceOrder(String mode, QuotesOpenBean resultBean) {
        // Posted before the login check, so open positions refresh even when no summary dialog is
        // shown.
        EventBus.getDefault().post(new QuotesDetailPotitionRefreshEvent());
        if (AccountManager.getInstance().isLogin() && quoteBean != null) {
            // Uses the parent's fragment manager because this dialog is dismissed right after, and
            // its own child manager goes with it.
            TradeDataUtils.getInstance().showPlaceOrderInfoDialog(getParentFragmentManager(),
                    TradeDataUtils.getInstance().initOrderInfo(true, orderBean.getSymbol(), isBuy ? "BUY" : "SELL",
                            Price.priceHandle(presenter.getCurrentPrice(isBuy, quoteBean)), editLots.getText().toString().trim(),
                            Price.priceValidHandle(orderBean.getSl()), Price.priceValidHandle(orderBean.getTp())));
        }
        // Closes whether or not the summary was shown.
        dismiss();
    }

    @Override
    public void getQuotesInfoJson(String json) {
    }

    @Override
    public void getDetailInfoJson(QuotesDetailBean itemBean) {
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // Ticks are ignored while BaseApp.isTouch is set, before any quote exists, or for other
        // symbols.
        if (BaseApp.isTouch || quoteBean == null || event.getData() == null || !event.getData().getS().equals(orderBean.getSymbol())) return;
        quoteBean.setBid(event.getData().getB());
        quoteBean.setAsk(event.getData().getA());
        showPrice();
    }

    /**
     * 保证金不足（803）：实盘去入金，否则去开实盘账户
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogContentBackEvent(DialogContentBackEvent event) {
        // Any other code leaves the dialog open.
        if (event.getCode() != 803) return;
        int accountType = AccountManager.getInstance().getUser().getAccountType();
        if (accountType == 3 || accountType == 5) {
            AdvertChargeUtils.getInstance().goCharge();
        } else {
            OpenAccountUtils.getInstance().requestOpen("LIVE");
        }
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        // Any CloseDialogEvent closes this dialog, whoever posted it.
        dismiss();
    }
}
