/*
 * Bottom dialog that confirms a quick order, either opening a trade (type QUOTES_TRADE_PLACE) or
 * closing a position (any other type). initViews reads a TradeQuickOrderBean and a TradeListBean
 * from the arguments and fills in the texts. initData then sets the presenter's lot limits from
 * the position and attaches listeners, so initViews must run first. Confirming posts
 * TradePlaceEvent for an open, or a validated TradeCloseRequestEvent for a close. PriceChangeEvent
 * refreshes the quoted price and profit, and certain CloseDialogEvent types dismiss the dialog.
 */
package com.jaldedex.exchange.ui.dialog.trade;

import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.bean.trade.TradeQuickOrderBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.TradeCloseRequestEvent;
import com.jaldedex.exchange.event.TradePlaceEvent;
import com.jaldedex.exchange.ui.quotes.presenter.QuotationDetailPresenter;
import com.jaldedex.exchange.utils.constant.TradeType;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.app.BaseApp;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.utils.string.SimpleTextWatcher;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 快速平仓确认(订单)
 */
public class TradeQuickPlaceOrderDialog extends BaseDialogFragment {
    @BindView(R.id.swich_quick)
    Switch swichQuick;
    @BindView(R.id.tv_quick_title)
    TextView tvQuickTitle;
    @BindView(R.id.tv_profit_price)
    TextView tvProfitPrice;
    @BindView(R.id.tv_quick_content)
    TextView tvQuickContent;
    @BindView(R.id.tv_quick_stauts)
    TextView tvQuickStauts;
    @BindView(R.id.img_subtract)
    ImageView imgSubtract;
    @BindView(R.id.tv_quick_lot)
    EditText tvQuickLot;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.btn_trade_place)
    Button btnTradePlace;
    @BindView(R.id.cl_switch_info)
    ConstraintLayout clSwitchInfo;
    @BindView(R.id.cl_price_change)
    ConstraintLayout clPriceChange;
    @BindView(R.id.ll_lot_info)
    LinearLayout llLotInfo;

    private TradeQuickOrderBean infoBean;
    private QuotationDetailPresenter presenter;
    private TradeListBean listBean;

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_trade_lots;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initViews() {
        // The presenter is used here only for its lot limits and its add/subtract and input
        // helpers, so no view is passed in.
        presenter = new QuotationDetailPresenter(null);
        infoBean = (TradeQuickOrderBean) getArguments().getSerializable(TradeType.TRADE_PLACE_TYPE);
        listBean = (TradeListBean) getArguments().getSerializable(TradeType.TRADE_PLACE_LIST_INFO);
        isUseEventBus(true);

        tvQuickTitle.setText(infoBean.getType() == TradeType.QUOTES_TRADE_PLACE ? R.string.Deal_Confirm_ConfrimOpen : R.string.Position_Close_Title);
        btnTradePlace.setText(infoBean.getType() == TradeType.QUOTES_TRADE_PLACE ? R.string.Deal_Confirm_ConfrimOpen : R.string.Btn_Confirm);
        // The side is the order's own direction when opening, and the opposite when closing. For
        // example, closing a buy position (isBuy true) shows the sell label.
        String quickClose = (infoBean.getType() == TradeType.QUOTES_TRADE_PLACE ? !infoBean.isBuy() : infoBean.isBuy()) ? getString(R.string.Deal_Sell) : getString(R.string.Deal_Buy);
        // When closing, the open price is appended, so symbol "ABC" opened at 12.5 is shown as
        // "ABC 12.5".
        String symbolCode = infoBean.getType() == TradeType.QUOTES_TRADE_PLACE ? infoBean.getSymbolCode() : infoBean.getSymbolCode() + " " + listBean.getOpenPrice();
        tvQuickContent.setText(getString(R.string.open_quick_close, quickClose, symbolCode, infoBean.getStrPrice()));
        tvQuickStauts.setText(infoBean.getType() == TradeType.QUOTES_TRADE_PLACE ? R.string.Deal_Confirm_QuickOpen : R.string.Position_Close_QuickClose);
        //仅平仓显示增减
        imgAdd.setVisibility(infoBean.getType() == TradeType.QUOTES_TRADE_PLACE ? View.GONE : View.VISIBLE);
        imgSubtract.setVisibility(infoBean.getType() == TradeType.QUOTES_TRADE_PLACE ? View.GONE : View.VISIBLE);

        tvQuickLot.setText(infoBean.getLots());
        //仅平仓显示盈亏
        clPriceChange.setVisibility(infoBean.getType() == TradeType.QUOTES_TRADE_PLACE ? View.GONE : View.VISIBLE);
        //下单读取快速开仓设置，否则读取快速平仓设置
        boolean isStatus = infoBean.getType() == TradeType.QUOTES_TRADE_PLACE ? AccountManager.getInstance().isQuickOpen() : AccountManager.getInstance().isQuickClose();
        // Set before initData adds the change listener, so this initial state is not written back
        // to AccountManager.
        swichQuick.setChecked(isStatus);
        //输入手数限制
        presenter.setInputLotListener(tvQuickLot);
        // Lots can be edited only when closing, because an open uses the lots it was given.
        tvQuickLot.setEnabled(infoBean.getType() == TradeType.QUOTES_TRADE_PLACE ? false : true);
        //类型为 2 时隐藏快速确认开关
        clSwitchInfo.setVisibility(infoBean.getType() == 2 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData() {
        // Only a close sets the presenter's tick, volume bounds and scales from the position. An
        // open leaves them untouched.
        if (infoBean.getType() != TradeType.QUOTES_TRADE_PLACE) {
            presenter.tickSize = listBean.getTickSize();
            presenter.minVolume = listBean.getVolumeSize();
            presenter.maxVolume = listBean.getVolume();
            presenter.lotScale = listBean.getVolumeScale();
            presenter.priceScale = listBean.getPriceScale();
            //初始盈亏
            tvProfitPrice.setText(Price.moneyHandle(listBean.getProfitPrice().setScale(2, BigDecimal.ROUND_HALF_UP)));
            listBean.getProfitChangeColor(tvProfitPrice);
        }

        // The switch saves to the quick-open setting or the quick-close setting, whichever matches
        // the type that was read in initViews.
        swichQuick.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (infoBean.getType() == TradeType.QUOTES_TRADE_PLACE) {
                    //保存用户是否快速下单
                    AccountManager.getInstance().setQuickOpen(isChecked);
                } else {
                    //保存用户是否快速平仓
                    AccountManager.getInstance().setQuickClose(isChecked);
                }
            }
        });

        tvQuickLot.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit is passed to inputDigitLimit along with the position's volume scale.
                DataUtils.getInstance().inputDigitLimit(editable.toString(), tvQuickLot, listBean.getVolumeScale());
            }
        });
    }

    @OnClick(R.id.btn_trade_place)
    public void onGoPlaceed(View view) {
        // A tap that isFastClick flags as too quick is ignored, which prevents duplicate orders.
        if (UIUtils.isFastClick()) {
            return;
        }
        // An expired account gets no waiting indicator, but the order or close event is still
        // posted.
        boolean isExpired = AccountManager.getInstance().getUser().getAccountInfo().isExpired();
        //下单
        if (infoBean.getType() == TradeType.QUOTES_TRADE_PLACE) {
            if (!isExpired) {
                showWaiting("", true);
            }
            EventBus.getDefault().post(new TradePlaceEvent(infoBean.getType()));
        }
        //平仓
        else {
            // Empty lots are rejected with a shake animation and a toast, and nothing is posted.
            if (StringUtils.isEmpty(tvQuickLot.getText().toString())) {
                UIUtils.errorAnim(getContext(), llLotInfo);
                //请输入合法手数
                ToastUtils.showLong(R.string.Deal_InvalidLots);
                return;
            }
            BigDecimal lot = new BigDecimal(tvQuickLot.getText().toString());
            //输入合法手数
            if (lot.compareTo(BigDecimal.ZERO) != 0 && lot.compareTo(presenter.maxVolume) <= 0) {
                if (!isExpired) {
                    showWaiting("", true);
                }
                infoBean.setLots(tvQuickLot.getText().toString());
                // The position's volume is set to the lots being closed before
                // listBean.getProfitPrice() is read for the event.
                listBean.setVolume(new BigDecimal(infoBean.getLots()));
                //平仓
                EventBus.getDefault().post(new TradeCloseRequestEvent(infoBean.getType(), infoBean.getOrderId(),
                        infoBean.getLots(), infoBean.getSymbolCode(), listBean.getProfitPrice()
                        , listBean.isBuy()));
            } else {
                UIUtils.errorAnim(getContext(), llLotInfo);
                //请输入合法手数
                ToastUtils.showLong(R.string.Deal_InvalidLots);
                return;
            }
        }
    }

    /**
     * Closes the dialog without posting anything.
     */
    @OnClick(2131362676)
    public void onCancel(View view) {
        dismiss();
    }

    @OnClick({R.id.img_subtract, R.id.img_add})
    public void onClick(View view) {
        // Both buttons go through setPrice with isOrder false: operator 2 subtracts and operator 1
        // adds.
        switch (view.getId()) {
            case R.id.img_subtract:
                //减
                setPrice(false, 2, tvQuickLot);
                break;
            case R.id.img_add:
                //加
                setPrice(false, 1, tvQuickLot);
                break;
        }
    }

    /**
     * 点击价格修改
     */
    public void setPrice(boolean isOrder, int operetorType, TextView textView) {
        // The presenter computes the new value from the view's current text, and the result is
        // then copied into infoBean so a later confirm uses it.
        textView.setText(presenter.getResultData(isOrder, operetorType, textView) + "");

        infoBean.setLots(tvQuickLot.getText().toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // Price updates are skipped while BaseApp.isTouch is set.
        if (BaseApp.isTouch) {
            return;
        }
        // Only ticks whose getS() equals this order's symbol are used.
        if (event.getData() != null && event.getData().getS().equals(infoBean.getSymbolCode())) {
            String quickClose = (infoBean.getType() == TradeType.QUOTES_TRADE_PLACE ? !infoBean.isBuy() : infoBean.isBuy()) ? getString(R.string.Deal_Sell) : getString(R.string.Deal_Buy);
            // The same side rule as the label picks the field. An open buy or a close of a sell
            // position uses getA(), while an open sell or a close of a buy position uses getB().
            String price = (infoBean.getType() == TradeType.QUOTES_TRADE_PLACE ? !infoBean.isBuy() : infoBean.isBuy()) ?
                    Price.numHandle(event.getData().getB()) : Price.numHandle(event.getData().getA());
            String symbolCode = infoBean.getType() == TradeType.QUOTES_TRADE_PLACE ? infoBean.getSymbolCode() : infoBean.getSymbolCode() + " " + listBean.getOpenPrice();
            tvQuickContent.setText(getString(R.string.open_quick_close, quickClose, symbolCode, price));
            //最新盈亏
            if (infoBean.getType() != TradeType.QUOTES_TRADE_PLACE) {
                // This local variable, read from the arguments, shadows the listBean field. Its
                // current price is set to the shown price before the profit is recomputed and
                // recolored.
                TradeListBean listBean = (TradeListBean) getArguments().getSerializable(TradeType.TRADE_PLACE_LIST_INFO);
                listBean.setCurrentPrice(new BigDecimal(price));
                tvProfitPrice.setText(Price.moneyHandle(listBean.getProfitPrice().setScale(2, BigDecimal.ROUND_HALF_UP)));
                listBean.getProfitChangeColor(tvProfitPrice);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        // The dialog closes only for the types pending, market, hold_list, open, error and detail.
        // Any other type leaves it open.
        if (!event.getType().equals("pending") && !event.getType().equals("market")
                && !event.getType().equals("hold_list") && !event.getType().equals("open")
                && !event.getType().equals("error")&& !event.getType().equals("detail")) {
            return;
        }
        stopWaiting();

        dismiss();
    }
}
