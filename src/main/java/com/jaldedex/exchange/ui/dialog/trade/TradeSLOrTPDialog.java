/*
 * Edits the stop-loss and take-profit of one order passed in as a serialized TradeListBean, and
 * its pending price when the order is pending. initViews fills the form from that order, and
 * initData builds the quote presenter and seeds a reference quote from the order's current price.
 * getQuotesDetailAll then swaps in the live quote and trade rules, and only after that subscribes
 * to the event bus for price ticks. updateHint is the shared refresh: it asks the presenter for
 * the allowed bounds, writes them into the titles and recomputes the expected loss and profit, and
 * text edits, switch changes, ticks and confirm all call it. onGoPlaceed validates the enabled
 * fields and hands the edited order back through the event.
 */
package com.jaldedex.exchange.ui.dialog.trade;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.QuotesAllBean;
import com.jaldedex.exchange.bean.quotes.QuotesDetailBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.UpdateSLTPEvent;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.presenter.QuotationDetailPresenter;
import com.jaldedex.exchange.utils.constant.TradeType;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.landavo.base.app.BaseApp;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.utils.string.SimpleTextWatcher;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 修改持仓的止损止盈，或挂单的挂单价与止损止盈。类型 0/2 为持仓、1/3 为挂单（0/1 来自列表，2/3 来自详情）；
 * 确认后发 UpdateSLTPEvent（关闭的开关发 0，即取消），由打开本框的页面提交。
 */
public class TradeSLOrTPDialog extends BaseDialogFragment implements QuotationContract.QuotationDetailInterface.QuotationDetailView, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.tv_trade_name)
    TextView tvTradeName;
    @BindView(R.id.tv_t_d_open_price_title)
    TextView tvTDOpenPriceTitle;
    @BindView(R.id.tv_t_d_open_price)
    TextView tvTDOpenPrice;
    @BindView(R.id.tv_t_d_current_price)
    TextView tvTDCurrentPrice;
    @BindView(R.id.tv_t_d_lot_num)
    TextView tvTDLotNum;
    /**
     * The "lot" views (swichLot, clQDLotInfo, clQDLotPrice, tvQDLotTitle, editQDLotPrice,
     * tvSlHint) hold the stop-loss and the "profit" views hold the take-profit, as
     * onCheckedChanged and the confirm checks show.
     */
    @BindView(R.id.swich_lot)
    Switch swichLot;
    @BindView(R.id.swich_profit)
    Switch swichProfit;
    @BindView(R.id.cl_q_d_lot_info)
    ConstraintLayout clQDLotInfo;
    @BindView(R.id.cl_q_d_profit_info)
    ConstraintLayout clQDProfitInfo;
    @BindView(R.id.tv_q_d_lot_title)
    TextView tvQDLotTitle;
    @BindView(R.id.tv_q_d_profit_title)
    TextView tvQDProfitTitle;
    @BindView(R.id.tv_q_d_lot_price)
    EditText editQDLotPrice;
    @BindView(R.id.tv_q_d_profit_price)
    EditText editQDProfitPrice;
    @BindView(R.id.edit_q_d_pending_price)
    EditText editQDPendingPrice;
    @BindView(R.id.cl_q_d_pending_price_info)
    ConstraintLayout clQDPendingPriceInfo;
    @BindView(R.id.tv_sl_hint)
    TextView tvSlHint;
    @BindView(R.id.tv_tp_hint)
    TextView tvTpHint;
    @BindView(R.id.tv_pending_hint)
    TextView tvPendingHint;
    @BindView(R.id.cl_q_d_lot_price)
    ConstraintLayout clQDLotPrice;
    @BindView(R.id.cl_q_d_profit_price)
    ConstraintLayout clQDProfitPrice;
    @BindView(R.id.tv_trade_update_title)
    TextView tvTradeUpdateTitle;

    private QuotationDetailPresenter presenter;
    /**
     * The order being edited; onGoPlaceed writes the new values into this object before posting
     * it.
     */
    private TradeListBean listBean;
    /**
     * Reference quote for the bounds. It is never null once initData has run, since it is replaced
     * only by a response's base info, whose bid was just read.
     */
    private QuotesListBean itemBean;
    /**
     * Null until trade info arrives; while it is null, expected() shows "--".
     */
    private QuotesDetailBean detailBean;
    /**
     * Kept so UpdateSLTPEvent carries the same type back to the page.
     */
    private int type;
    private boolean isBuy, isPending;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_trade_sl_tp;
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
        listBean = (TradeListBean) getArguments().getSerializable(TradeType.TRADE_UPDATE_SL_TP);
        type = getArguments().getInt(TradeType.TRADE_UPDATE_SL_TP_TYPE);
        isPending = type == 1 || type == 3;
        isBuy = listBean.isBuy();
        tvTradeName.setText(getString(isBuy ? R.string.Deal_Buy : R.string.Deal_Sell) + " " + listBean.getSymbol());
        tvTradeUpdateTitle.setText(isPending ? R.string.Btn_Update : R.string.Position_SLTP);
        tvTDOpenPriceTitle.setText(isPending ? R.string.Pending_PendingPrice : R.string.Position_OpenPrice);
        // A pending order shows its pending price in this slot, and a position shows its open
        // price.
        tvTDOpenPrice.setText(Price.priceHandle(isPending ? listBean.getPendingPrice() : listBean.getOpenPrice()));
        tvTDCurrentPrice.setText(Price.priceHandle(listBean.getCurrentPrice()));
        tvTDLotNum.setText(Price.priceHandle(listBean.getVolume()));
        clQDPendingPriceInfo.setVisibility(isPending ? View.VISIBLE : View.GONE);
        // Filled even for positions, where the row stays hidden.
        editQDPendingPrice.setText(Price.priceValidHandle(listBean.getPendingPrice()));
        editQDLotPrice.setText(Price.priceValidHandle(listBean.getSl()));
        editQDProfitPrice.setText(Price.priceValidHandle(listBean.getTp()));
        // Each switch starts on only when its field received text from the order.
        swichLot.setChecked(!TextUtils.isEmpty(editQDLotPrice));
        swichProfit.setChecked(!TextUtils.isEmpty(editQDProfitPrice));
        clQDLotInfo.setVisibility(swichLot.isChecked() ? View.VISIBLE : View.GONE);
        clQDProfitInfo.setVisibility(swichProfit.isChecked() ? View.VISIBLE : View.GONE);
        // Listeners are attached after the setChecked calls above, so the initial state does not
        // call onCheckedChanged, which needs the presenter that initData creates later.
        swichLot.setOnCheckedChangeListener(this);
        swichProfit.setOnCheckedChangeListener(this);
        // One watcher serves all three inputs, so any edit refreshes the bounds and the expected
        // amounts.
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(android.text.Editable s) {
                updateHint();
            }
        };
        editQDLotPrice.addTextChangedListener(watcher);
        editQDProfitPrice.addTextChangedListener(watcher);
        editQDPendingPrice.addTextChangedListener(watcher);
    }

    @Override
    protected void initData() {
        presenter = new QuotationDetailPresenter(this);
        presenter.priceScale = listBean.getPriceScale();
        // A missing tick size becomes zero, so the presenter always has a number.
        presenter.tickSize = listBean.getTickSize() == null ? BigDecimal.ZERO : listBean.getTickSize();
        // 行情到来前，以订单当前价为界
        itemBean = new QuotesListBean();
        itemBean.setSymbolCode(listBean.getSymbol());
        itemBean.setBid(listBean.getCurrentPrice());
        itemBean.setAsk(listBean.getCurrentPrice());
        // Runs before the request, so the titles show bounds from the order's own price right
        // away.
        updateHint();
        presenter.requestQuotesAll(listBean.getSymbol(), false, true);
    }

    @Override
    public void getQuotesDetailAll(QuotesAllBean bean, boolean isWarn) {
        // Assigned even when null, so a response without trade info clears earlier info and
        // expected() falls back to "--".
        detailBean = bean.getSymbolTradeInfoDTO();
        // A base info without a bid keeps the current reference quote.
        if (bean.getBaseInfo().getBid() != null) itemBean = bean.getBaseInfo();
        if (detailBean != null) {
            presenter.priceScale = detailBean.getPriceScale();
            // stripTrailingZeros only trims the scale; 0.0100 and 0.01 are equal in value.
            presenter.tickSize = detailBean.getTickSize().stripTrailingZeros();
            presenter.limitLevel = detailBean.getLimitLevel();
            // The limit distance in price units; for example, limitLevel 10 with tickSize 0.01
            // gives 0.10.
            presenter.limitLevelPrice = detailBean.getLimitLevel().multiply(detailBean.getTickSize());
        }
        updateHint();
        // Registered only here, so price ticks and CloseDialogEvent are not received before the
        // first quote response.
        isUseEventBus(true);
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

    /**
     * 止损止盈以平仓方向的现价（挂单为挂单价）为基准；预期盈亏 = 价差 × 合约大小 × 手数 × 汇率
     */
    private void updateHint() {
        // Guards calls from the text watcher or the switches that come before initData created the
        // presenter.
        if (presenter == null || itemBean == null) return;
        // Sets presenter.min and presenter.max, which the two titles below read; for pending
        // orders the typed pending price is passed as well.
        presenter.minOrMaxPrice(presenter.getSLTPCurrentPrice(isBuy, itemBean), isPending, editQDPendingPrice.getText().toString().trim());
        if (isPending) presenter.minOrMaxPendingPrice(tvPendingHint, isBuy, itemBean);
        // A buy's stop-loss must sit at or below min and its take-profit at or above max; a sell
        // swaps the sides.
        tvQDLotTitle.setText(getString(R.string.Deal_StopLoss) + (isBuy ? "<=" + presenter.min : ">=" + presenter.max));
        tvQDProfitTitle.setText(getString(R.string.Deal_TakeProfit) + (isBuy ? ">=" + presenter.max : "<=" + presenter.min));
        tvSlHint.setText(getString(R.string.Deal_Expected_Loss) + expected(editQDLotPrice));
        tvTpHint.setText(getString(R.string.Deal_Expected_Profit) + expected(editQDProfitPrice));
    }

    private String expected(EditText editText) {
        BigDecimal target = Price.priceHandle(editText.getText().toString(), null);
        // For a pending order the base is the typed pending price; for a position it is the fixed
        // open price.
        BigDecimal base = isPending ? Price.priceHandle(editQDPendingPrice.getText().toString(), null) : listBean.getOpenPrice();
        // If the typed price, the base price or detailBean is null, the hint shows "--" instead of
        // a number.
        if (target == null || base == null || detailBean == null) return "--";
        // Worked example: a buy with base 1.1000, stop-loss 1.0950, contract size 100000 and
        // volume 0.1 gives (1.0950 − 1.1000) × 100000 × 0.1 = −50.
        BigDecimal result = (isBuy ? target.subtract(base) : base.subtract(target)).multiply(detailBean.getContractSize()).multiply(listBean.getVolume());
        // A gain uses the profit bid rate and a loss the profit ask rate. A missing rate counts as
        // 1, so the −50 above shows as −50.00 after rounding half up to two decimals.
        BigDecimal rate = result.signum() >= 0 ? detailBean.getProfitBidExchangeRate() : detailBean.getProfitAskExchangeRate();
        return Price.moneyHandle(result.multiply(rate == null ? BigDecimal.ONE : rate).setScale(2, RoundingMode.HALF_UP), true);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        boolean isSL = buttonView.getId() == R.id.swich_lot;
        (isSL ? clQDLotInfo : clQDProfitInfo).setVisibility(isChecked ? View.VISIBLE : View.GONE);
        EditText editText = isSL ? editQDLotPrice : editQDProfitPrice;
        // Turning a switch on with an empty field asks the presenter for a first value with step
        // code 1, the same call the matching add button makes.
        if (isChecked && TextUtils.isEmpty(editText)) {
            presenter.setSLTPPrice(editText, isSL, isBuy, 1);
        }
        updateHint();
    }

    @OnClick({R.id.img_q_d_pending_add, R.id.img_q_d_pending_subtract, R.id.img_q_d_lot_add, R.id.img_q_d_lot_subtract,
            R.id.img_q_d_profit_add, R.id.img_q_d_profit_subtract})
    public void onClick(View view) {
        // The pending buttons pass true to setPendingPrice; the stop-loss buttons pass true and
        // the take-profit buttons pass false to setSLTPPrice. 1 marks the add buttons and 2 the
        // subtract ones.
        switch (view.getId()) {
            case R.id.img_q_d_pending_add:
                presenter.setPendingPrice(editQDPendingPrice, true, 1);
                break;
            case R.id.img_q_d_pending_subtract:
                presenter.setPendingPrice(editQDPendingPrice, true, 2);
                break;
            case R.id.img_q_d_lot_add:
                presenter.setSLTPPrice(editQDLotPrice, true, isBuy, 1);
                break;
            case R.id.img_q_d_lot_subtract:
                presenter.setSLTPPrice(editQDLotPrice, true, isBuy, 2);
                break;
            case R.id.img_q_d_profit_add:
                presenter.setSLTPPrice(editQDProfitPrice, false, isBuy, 1);
                break;
            case R.id.img_q_d_profit_subtract:
                presenter.setSLTPPrice(editQDProfitPrice, false, isBuy, 2);
                break;
        }
    }

    @OnClick(R.id.btn_update)
    public void onGoPlaceed(View view) {
        if (UIUtils.isFastClick()) return;
        // Refreshes presenter.min and presenter.max from the latest fields and price before the
        // checks run.
        updateHint();
        // The checks run in the order pending price, stop-loss, take-profit, and the first failure
        // toasts, shakes its row and stops. Here a true Price.isPriceValid or a false
        // isPendingPriceValid counts as invalid.
        if (isPending && (Price.isPriceValid(editQDPendingPrice) || !presenter.isPendingPriceValid(editQDPendingPrice))) {
            ToastUtils.showLong(R.string.Deal_InvalidPendingPrice);
            UIUtils.errorAnim(getContext(), clQDPendingPriceInfo);
            return;
        }
        // Checked only when the switch is on. A true result from either Price.isPriceValid or
        // isSLTPValid counts as invalid, the reverse sense of isPendingPriceValid above.
        if (swichLot.isChecked() && (Price.isPriceValid(editQDLotPrice) || presenter.isSLTPValid(true, isBuy, editQDLotPrice))) {
            ToastUtils.showLong(R.string.Deal_InvalidStopLoss);
            UIUtils.errorAnim(getContext(), clQDLotPrice);
            return;
        }
        if (swichProfit.isChecked() && (Price.isPriceValid(editQDProfitPrice) || presenter.isSLTPValid(false, isBuy, editQDProfitPrice))) {
            ToastUtils.showLong(R.string.Deal_InvalidTakeProfit);
            UIUtils.errorAnim(getContext(), clQDProfitPrice);
            return;
        }
        // The values are written into listBean itself, which is then the payload of the posted
        // event.
        listBean.setSl(swichLot.isChecked() ? Price.priceHandle(editQDLotPrice) : BigDecimal.ZERO);
        listBean.setTp(swichProfit.isChecked() ? Price.priceHandle(editQDProfitPrice) : BigDecimal.ZERO);
        // Positions keep their pending price untouched.
        if (isPending) listBean.setPendingPrice(Price.priceHandle(editQDPendingPrice));
        EventBus.getDefault().post(new UpdateSLTPEvent(type, listBean));
        dismiss();
    }

    @OnClick(R.id.img_cancel)
    public void onCancel(View view) {
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // Ticks are ignored while BaseApp.isTouch is set and for other symbols. itemBean needs no
        // null check because the bus is registered only after initData set it.
        if (BaseApp.isTouch || event.getData() == null || !event.getData().getS().equals(listBean.getSymbol())) return;
        itemBean.setBid(event.getData().getB());
        itemBean.setAsk(event.getData().getA());
        // A buy closes at bid and a sell at ask, so that side is shown as the current price.
        tvTDCurrentPrice.setText(Price.priceHandle(isBuy ? event.getData().getB() : event.getData().getA()));
        updateHint();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        // Any CloseDialogEvent closes the dialog, whoever posted it.
        dismiss();
    }
}
