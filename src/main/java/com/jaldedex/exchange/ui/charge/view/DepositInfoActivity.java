/*
 * Shows a deposit form for one payment option and sends the user on to the matching payment flow.
 * The option arrives as JSON in the intent or as an OptionDataEvent, and onOptionDataEvent builds
 * the form from it: name, limits, icon and preset amounts. It then asks ChargePresenter for the
 * exchange rate, plus USDT tutorial data for USDT options. Each amount edit goes through
 * showChangeAmountInfo, which uses the rate held in mInfoBean to work out the commission, the
 * converted total and the cashback and bonus hints. Confirming checks the amount and branches on
 * the option's open type; presenter callbacks then route to an order, card, USDT or web page. When
 * the intent carries key_charge_type_info, the page runs in advert mode: the amount is fixed,
 * presets are hidden and going back asks for confirmation.
 */
package com.jaldedex.exchange.ui.charge.view;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.baselibrary.date.RxTimerUtil;
import com.baselibrary.dialog.base.DialogBean;
import com.baselibrary.dialog.base.DialogDataInterface;
import com.baselibrary.glide.GlideUtils;
import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.bean.charge.ChargeInfoBean;
import com.jaldedex.exchange.bean.charge.ChargeOrderBean;
import com.jaldedex.exchange.bean.charge.FestivalChargeBean;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.bean.charge.RateBean;
import com.jaldedex.exchange.bean.charge.TutorialBean;
import com.jaldedex.exchange.bean.charge.card.CardConfirmDialogBean;
import com.jaldedex.exchange.bean.charge.card.CardInfoBean;
import com.jaldedex.exchange.bean.trade.TradeCaoitalBean;
import com.jaldedex.exchange.event.CloseChargeViewEvent;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.event.OptionDataEvent;
import com.jaldedex.exchange.event.TradeMarginPriceEvent;
import com.jaldedex.exchange.event.getChargeOrderNoEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.charge.contract.BaseChargeActivity;
import com.jaldedex.exchange.ui.charge.presenter.ChargePresenter;
import com.jaldedex.exchange.ui.charge.presenter.NewChargePresenter;
import com.jaldedex.exchange.utils.LiveChatUtil;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.ChargeUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.MyUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.landavo.base.app.BaseActivity;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepositInfoActivity extends BaseChargeActivity<RateBean> implements OnItemClickListener {
    @BindView(R.id.ll_edit_payment_info)
    LinearLayout llEditPaymentInfo;
    @BindView(R.id.tv_trade_profit)
    TextView tvTradeProfit;
    @BindView(R.id.tv_trade_frozen)
    TextView tvTradeFrozen;
    @BindView(R.id.tv_trade_available)
    TextView tvTradeAvailable;
    @BindView(R.id.btn_order_confirm)
    Button btnOrderConfirm;
    @BindView(R.id.tv_option_name)
    TextView tvOptionName;
    @BindView(R.id.tv_option_limit)
    TextView tvOptionLimit;
    @BindView(R.id.img_option)
    ImageView imgOption;
    @BindView(R.id.ll_change_amount_info)
    LinearLayout llChangeAmountInfo;
    @BindView(R.id.tv_charge_amount_change)
    TextView tvChargeAmountChange;
    @BindView(R.id.tv_charge_amount_change_hint1)
    TextView tvChargeAmountChangeHint1;
    @BindView(R.id.tv_charge_amount_change_hint2)
    TextView tvChargeAmountChangeHint2;
    @BindView(R.id.tv_charge_amount_change_hint3)
    TextView tvChargeAmountChangeHint3;
    @BindView(R.id.tv_charge_amount_change_hint4)
    TextView tvChargeAmountChangeHint4;
    @BindView(R.id.ll_deposite_tutorial)
    LinearLayout llDepositeTutorial;
    @BindView(R.id.recycler_amount)
    RecyclerView rvAmount;
    @BindView(R.id.rl_safe_environment)
    RelativeLayout rlSafeEnvironment;
    @BindView(R.id.tv_safe_environment)
    TextView tvSafeEnvironment;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.cl_usdt_platform)
    ConstraintLayout clUsdtPlatform;
    @BindView(R.id.tv_usdt_platform)
    TextView tvUsdtPlatform;
    @BindView(R.id.tv_usdt_decs)
    TextView tvUsdtDecs;
    @BindView(R.id.tv_go_usdt)
    TextView tvGoUsdt;
    @BindView(R.id.edit_charge_amount)
    EditText editChargeAmount;
    @BindView(R.id.tv_amount_sign)
    TextView tvAmountSign;
    @BindView(R.id.tv_charge_amount_error)
    TextView tvChargeAmountError;
    @BindView(R.id.cl_edit_payment_info)
    ConstraintLayout clEditPaymentInfo;
    @BindView(R.id.tv_charge_advert_title)
    TextView tvChargeAdvertTitle;
    @BindView(R.id.tv_charge_advert_content)
    TextView tvChargeAdvertContent;
    @BindView(R.id.cl_charge_advert_info)
    ConstraintLayout clChargeAdvertInfo;
    @BindView(R.id.iv_option_img)
    ImageView ivOptionImg;
    /**
     * 选择的出入金类型id
     */
    private String strPaymentTypeId;
    /**
     * Last "USD = local currency" line built by showChangeAmountInfo; getCardList copies it into
     * the card dialog bean.
     */
    private String strAmountChangeHint1;
    /**
     * Converted total with the currency code appended, from the last showChangeAmountInfo run;
     * getCardList also passes it on.
     */
    private String strAmountChange;

    /**
     * 出入金类型
     */
    private String cardType;
    /**
     * Option currently shown; null until onOptionDataEvent runs, and the confirm, tutorial and
     * amount-change code all read it.
     */
    private OptionsTypeBean optionsBean;
    /**
     * Filled by getChargeOrderNoEvent and used when the code-3 dialog reply arrives.
     */
    private String orderNo;
    /**
     * Holds the preset amount list and its adapter, apart from the base presenter that handles
     * rate, order, card and H5 requests.
     */
    private NewChargePresenter newPresenter;
    /**
     * Set by getTutorialData; while null, both USDT links do nothing.
     */
    private TutorialBean tutorialBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_payment_type_info;
    }

    @Override
    protected void initViews() {
        // These texts pass through DataUtils.base64DecodeSort before display instead of being
        // shown as stored.
        tvUsdtPlatform.setText(DataUtils.getInstance().base64DecodeSort(getString(R.string.Sean_Coin_Recommend)));
        tvUsdtDecs.setText(DataUtils.getInstance().base64DecodeSort(getString(R.string.Sean_Coin_Desc)));
        tvGoUsdt.setText(DataUtils.getInstance().base64DecodeSort(getString(R.string.Sean_Coin_Buy)));
        clickBlank();
        // Registers the page with EventBus so the Subscribe methods below receive events.
        isUseEventBus(true);
        setTitleName(R.string.Capital_Deposit);
    }

    @Override
    protected void initData() {
        // Must exist before getOptionInfo, because onOptionDataEvent runs synchronously from it
        // and uses newPresenter for the amount adapter.
        newPresenter = new NewChargePresenter(this);
        /**
         * 获取出入金信息
         */
        getOptionInfo();
    }

    @Override
    protected void setListener() {
        // The keyboard's Done action runs the same checks as the confirm button; the null view is
        // never read, and returning false leaves the default Done handling in place.
        editChargeAmount.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onConfirmClicked(null);
            }
            return false;
        });
    }

    /**
     * 显示交易信息并定时刷新安全环境文字
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Shows the trade snapshot cached in App; later figures arrive through
        // TradeMarginPriceEvent.
        showTradeInfo(App.tradeInfoBean);
        // Timer tagged "ChargeInfo" keeps resetting the safe-environment text; onDestroy cancels
        // it by the same tag.
        RxTimerUtil.interval("ChargeInfo", 2, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                tvSafeEnvironment.setText(getString(R.string.Safe_Trading_Environment));
            }
        });
    }

    @OnClick({R.id.btn_order_confirm})
    public void onConfirmClicked(View view) {
        // Rejects empty text, a lone "." and values of zero or below before the limit check; for
        // example "0.00" parses to zero and stops here with a toast.
        if (StringUtils.isEmpty(editChargeAmount.getText().toString().trim()) || ".".equals(editChargeAmount.getText().toString().trim()) || new BigDecimal(editChargeAmount.getText().toString().trim()).compareTo(BigDecimal.ZERO) <= 0) {
            ToastUtils.showLong(R.string.Deposit_Amount_PlaceHolder);
            UIUtils.errorAnim(context, llEditPaymentInfo);
            return;
        }
        BigDecimal editAmount = new BigDecimal(editChargeAmount.getText().toString().trim());
        // Limits are inclusive: with limits 10 to 5000, both 10 and 5000 pass, while 9.99 only
        // shakes the input box, with no toast.
        if (editAmount.compareTo(BigDecimal.ZERO) > 0 && (editAmount.compareTo(optionsBean.getLimitMinMoney()) < 0 || editAmount.compareTo(optionsBean.getLimitMaxMoney()) > 0)) {
            UIUtils.errorAnim(context, llEditPaymentInfo);
            return;
        }
        /**
         * 根据出入金类型处理
         */
        switch (cardType) {
            /**
             * 1、汇款处理：生成订单
             */
            case "REMITTANCE":
                // Remittance sends the type id and the cleaned number text; the created order
                // comes back in getPlaceOrder.
                mPresenter.requestPaymentPlaceOrder(strPaymentTypeId, TextUtils.numberValid(editChargeAmount));

                break;
            /**
             * 2、信用卡处理：请求信用卡列表
             */
            case "CREDITCARD":
                // The card flow first fetches saved cards; getCardList then picks the card list or
                // the add-card screen.
                mPresenter.requestCardList();
                break;
            /**
             * 3、USDT处理
             */
            case "USDT":
                // USDT makes no request here and routes straight on with the option id and the
                // trimmed amount text.
                RouteManager.goUSDTOption(optionsBean.getId(), editChargeAmount.getText().toString().trim());

                break;
            /**
             * 4、h5处理：请求跳转网址
             */
            case "H5":
            // Both H5 kinds fetch the address the same way; getH5URL later picks the in-app web
            // page or the system browser by cardType.
            case "H5_EXTERNAL": //外部h5页面
                mPresenter.requestH5URL(optionsBean.getId(), editChargeAmount.getText().toString().trim());
                break;
            // Open types not listed here do nothing after the checks pass.
            default:
                break;
        }
    }

    @OnClick({R.id.tv_option_name})
    public void onViewClicked(View view) {
        // The option picker opens only outside advert mode, where the option is not fixed by the
        // intent.
        if (getIntent().getStringExtra("key_charge_type_info") == null || StringUtils.isEmpty(getIntent().getStringExtra("key_charge_type_info"))) {
            DialogUtils.getInstance().showOptionListDialog(getSupportFragmentManager());
        }
    }

    @OnClick({R.id.tv_record})
    public void onClicked(View view) {
        // The record row is visible only for REMITTANCE and USDT (see onOptionDataEvent), so this
        // opens list type 2 for USDT and 0 for remittance.
        RouteManager.goChargeRecordList(cardType.equals("USDT") ? 2 : 0);
    }

    /**
     * 点击前往USDT
     *
     * @param view
     */
    @OnClick({R.id.tv_go_usdt})
    public void onGoUSDTClicked(View view) {
        // Tutorial data is requested only for USDT options, so this link does nothing until
        // getTutorialData supplies a non-empty URL.
        if (tutorialBean != null && !StringUtils.isEmpty(tutorialBean.getUrl())) {
            RouteManager.goWeb(tutorialBean.getUrl());
        } else {
            return;
        }
    }

    /**
     * 点击USDT指引视频
     *
     * @param view
     */
    @OnClick({R.id.tv_usdt_platform})
    public void onUSDTVideClicked(View view) {
        if (tutorialBean != null && !StringUtils.isEmpty(tutorialBean.getVideoUrl())) {
            // Opens the guide video in the web page, with its title taken from R.string.binance.
            RouteManager.goWeb(tutorialBean.getVideoUrl(), getString(R.string.binance));
        } else {
            return;
        }
    }


    @OnClick({R.id.ll_deposite_tutorial})
    public void onClick() {
        // The tutorial row is made INVISIBLE when the option has no help URL, so this runs only
        // for options that have one.
        RouteManager.goWeb(optionsBean.getHelpUrl());
    }

    @OnClick({R.id.rl_safe_environment})
    public void showSafeDialog() {
        // Shows the deposit-security layout in a dialog with a single acknowledge button.
        DialogUtils.getInstance().showLayoutDialog(R.layout.layout_dialog_deposit_security, R.string.Btn_IKnow,
                R.string.Setting_Service_Title, R.string.Trading_Safety_Alert_Deposit_Title, 1, getSupportFragmentManager());
    }

    /**
     * A null snapshot leaves the last figures on screen. Profit is coloured by sign, the
     * frozen-labelled view receives the equity value, and margin level is shown to 2 places with a
     * percent sign.
     */
    public void showTradeInfo(TradeCaoitalBean tradeInfoBean) {
        if (tradeInfoBean != null) {
            PriceColorUtil.getColorZero(tvTradeProfit, tradeInfoBean.getFloatProfitLoss());
            tvTradeProfit.setText(Price.moneyHandle(tradeInfoBean.getFloatProfitLoss()));
            tvTradeFrozen.setText(Price.moneyHandle(tradeInfoBean.getEquity()));
            tvTradeAvailable.setText(Price.priceSaveHandle(tradeInfoBean.getMarginLevel(), 2) + "%");
        }
    }

    /**
     * 根据入参获取出入金信息
     */
    public void getOptionInfo() {

        //广告充值状态下的出入金类型
        if (getIntent().getStringExtra("key_charge_type_info") != null && !StringUtils.isEmpty(getIntent().getStringExtra("key_charge_type_info"))) {
            // Advert mode shows the advert header and hides the option arrow and the preset list.
            clChargeAdvertInfo.setVisibility(View.VISIBLE);
            imgOption.setVisibility(View.GONE);
            rvAmount.setVisibility(View.GONE);
            tvChargeAdvertTitle.setText(getIntent().getStringExtra("advert_charge_title"));
            if (getIntent().getStringExtra("key_advert_charge_info") != null && !StringUtils.isEmpty(getIntent().getStringExtra("key_advert_charge_info"))) {
                try {
                    String strJson = getIntent().getStringExtra("key_advert_charge_info");
                    // Parses the advert deposit details; any failure is printed and caught, which
                    // leaves the amount field editable and the advert content empty.
                    FestivalChargeBean.DepositBonusBean rechargeBean = JSONObject.parseObject(strJson, FestivalChargeBean.DepositBonusBean.class);
                    editChargeAmount.setText(Price.priceValidHandle(rechargeBean.getMoney()));
                    // Locks the field to the advert's amount and removes its drawables, so the
                    // amount reads as fixed text.
                    editChargeAmount.setFocusable(false);
                    editChargeAmount.setFocusableInTouchMode(false);
                    editChargeAmount.setEnabled(false);
                    editChargeAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    editChargeAmount.setCompoundDrawablePadding(0);
                    // Bonus values are rounded half-up to 2 places before formatting. A zero bonus
                    // becomes an empty string so it drops out of the joined text.
                    String strCash = Price.amountHandleStripZeros(rechargeBean.getCashBonus().setScale(2, BigDecimal.ROUND_HALF_UP), true);
                    String cash = strCash + " " + getString(R.string.Bonus_Cash_Bonus);
                    if (rechargeBean.getCashBonus().compareTo(BigDecimal.ZERO) == 0) {
                        cash = "";
                    }
                    String cashback = Price.amountHandleStripZeros(rechargeBean.getCashback().setScale(2, BigDecimal.ROUND_HALF_UP), true) + " " + getString(R.string.Bonus_CashBack);
                    if (rechargeBean.getCashback().compareTo(BigDecimal.ZERO) == 0) {
                        cashback = "";
                    }

                    // Parts are joined with three spaces; trim removes the spacing left over when
                    // either part is empty.
                    String strContent = cashback + "   " + cash;
                    tvChargeAdvertContent.setText(strContent.trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //入参中的出入金类型
        if (getIntent().getStringExtra("key_charge_info") != null && !StringUtils.isEmpty(getIntent().getStringExtra("key_charge_info"))) {
            try {
                // A preloaded option goes through the same handler that OptionDataEvent
                // subscriptions use, so the form is built one way only; parse failures are printed
                // and leave the form unfilled.
                String strJson = getIntent().getStringExtra("key_charge_info");
                onOptionDataEvent(new OptionDataEvent(JSONObject.parseObject(strJson, OptionsTypeBean.class)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * 头部返回按钮
     */
    @Override
    protected void onToolBarBackPressed() {
        //广告充值状态下的出入金类型
        if (getIntent().getStringExtra("key_charge_type_info") != null && !StringUtils.isEmpty(getIntent().getStringExtra("key_charge_type_info"))) {
            // In advert mode, back first shows a confirmation dialog, and the page finishes only
            // when the dialog reports type "advert_charge_dialog_type".
            DialogUtils.getInstance().showFirstChartHintDailog(getSupportFragmentManager(), new DialogDataInterface() {
                @Override
                public void dialogSucess(DialogBean temp) {
                    if (temp.getType().equals("advert_charge_dialog_type")) {
                        finish();
                    }
                }
            });
        } else {
            // Outside advert mode, the toolbar back arrow behaves as usual.
            super.onToolBarBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeMarginPriceEvent(TradeMarginPriceEvent event) {
        // Live trade updates refresh the summary on the main thread.
        showTradeInfo(event.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOptionDataEvent(OptionDataEvent event) {
        // Replaces the current option; everything below rebuilds the form from it, so this can run
        // again when another option is chosen.
        optionsBean = event.getData();
        /**
         * 是否为广告充值
         */
        boolean isFirst;
        // Advert mode is read from the intent again on each call, not stored.
        if (getIntent().getStringExtra("key_charge_type_info") != null && !StringUtils.isEmpty(getIntent().getStringExtra("key_charge_type_info"))) {
            isFirst = true;
        } else {
            isFirst = false;
        }
        // The preset list shows only outside advert mode and only when the option has an amount
        // list.
        rvAmount.setVisibility(isFirst ? View.GONE : optionsBean.getAmountList() != null ? View.VISIBLE : View.GONE);
        /**
         * 如果不是广告充值并且有amountList
         */
        if (!isFirst) {
            // Turns editing back on, since a previous option may have turned it off.
            editChargeAmount.setFocusable(true);
            editChargeAmount.setFocusableInTouchMode(true);
            editChargeAmount.setEnabled(true);
            llEditPaymentInfo.setVisibility(View.VISIBLE);
        }
        if (!isFirst && optionsBean.getAmountList() != null) {
            // Options that forbid custom amounts hide the input box; the amount is then set only
            // by onItemClick, which writes the chosen preset into the disabled field.
            if (optionsBean.getAmountList().getCustomAmountDisable()) {
                editChargeAmount.clearFocus();
                editChargeAmount.setFocusable(false);
                editChargeAmount.setFocusableInTouchMode(false);
                editChargeAmount.setEnabled(false);
                llEditPaymentInfo.setVisibility(View.GONE);
            }
            // Builds the adapter with the option's currency symbol and this page as the item-click
            // listener, then fills it from ChargeUtils.
            newPresenter.initAmountAdapter(rvAmount, optionsBean.getAmountList().getCurrencySymbol(), this);
            newPresenter.amountList.addAll(ChargeUtils.getInstance().getAmountList(optionsBean));
            newPresenter.amountAdapter.notifyDataSetChanged();
        }
        // INVISIBLE rather than GONE keeps the row's space in the layout.
        llDepositeTutorial.setVisibility(StringUtils.isEmpty(optionsBean.getHelpUrl()) ? View.INVISIBLE : View.VISIBLE);
        clEditPaymentInfo.setVisibility(View.VISIBLE);
        // cardType is set only here and drives the confirm branch, the record row, H5 routing and
        // the USDT tutorial request.
        cardType = event.getData().getOpenType();
        // Only REMITTANCE gets the deposit-record label; every other type gets the USDT label,
        // though the row stays visible only for REMITTANCE and USDT.
        tvRecord.setText(cardType.equals("REMITTANCE") ? R.string.Deposit_Btn_Record : R.string.USDT_Btn_Record);
        tvRecord.setVisibility(cardType.equals("REMITTANCE") || cardType.equals("USDT") ? View.VISIBLE : View.GONE);
        tvOptionName.setText(event.getData().getName());
        tvOptionName.setTextColor(ContextCompat.getColor(context, R.color.black_222));
        // The option label formats limits with amountHandle and a bare dash, while the input hint
        // below uses moneyHandle with a spaced dash.
        String strContent = getString(R.string.WithDraw_Limit) +
                Price.amountHandle(event.getData().getLimitMinMoney(), false) +
                "-" + Price.amountHandle(event.getData().getLimitMaxMoney(), false);
        tvOptionLimit.setText(strContent);
        if (!StringUtils.isEmpty(event.getData().getIcon())) {
            ivOptionImg.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().imageRoundLoadData(event.getData().getIcon(), ivOptionImg, R.drawable.white_round_bg);
        } else {
            ivOptionImg.setVisibility(View.GONE);
        }
        // Enabled here; showChangeAmountInfo turns the button off again while there is no rate.
        btnOrderConfirm.setEnabled(true);
        strPaymentTypeId = event.getData().getId();
        // Turns the commission percentage into a fraction, e.g. "2.5" becomes 0.025. Dividing by
        // 100 always terminates, so the exact divide cannot fail.
        mPresenter.commission = new BigDecimal(event.getData().getCommission()).divide(BigDecimal.valueOf(100));
        /**
         * 限额信息
         */
        String strHint = getString(R.string.WithDraw_Limit) +
                Price.moneyHandle(event.getData().getLimitMinMoney()) +
                " - " + Price.moneyHandle(event.getData().getLimitMaxMoney());
        // The base presenter watches edits to the amount field and passes each new text to
        // showChangeAmountInfo; strHint is the limit hint it shows.
        mPresenter.editAmountChangedList(editChargeAmount, tvAmountSign, strHint, llEditPaymentInfo, llChangeAmountInfo,
                amount -> showChangeAmountInfo(amount));
        /**
         * 请求汇率
         */
        mPresenter.requestRateData(event.getData().getId());
        /**
         * 如果是USDT，请求教程数据
         */
        if (cardType.equals("USDT")) {
            // Tutorial data is requested only for USDT; getTutorialData then reveals the USDT
            // panel.
            mPresenter.requestUSDTTutorialData();
        }
    }


    /**
     * Runs on each amount edit and again when the rate arrives. It restyles the field for valid or
     * out-of-range input, works out the commission and converted total, and shows or hides the
     * reward hints.
     */
    private void showChangeAmountInfo(String price) {
        try {
            // While the user is typing, the preset selection is cleared so the list and the field
            // never disagree.
            if (mPresenter.isAmountFocus) {
                MyUtils.getInstance().clearSelectStatus(newPresenter.amountList);
                if (newPresenter.amountAdapter != null) {
                    newPresenter.amountAdapter.notifyDataSetChanged();
                }

            }
            // An empty or lone "." counts as 0 for the arithmetic, while the raw price still
            // decides what is shown.
            String strAmount = !StringUtils.isEmpty(price) && !".".equals(price) ? price : "0";
            // Without a rate nothing can be converted, so the button is greyed out and disabled
            // and the hints keep their old text.
            if (mInfoBean == null || mInfoBean.getRate() == null) {
                btnOrderConfirm.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.color_DBDCE0));
                btnOrderConfirm.setEnabled(false);
                return;
            }
            btnOrderConfirm.setEnabled(true);
            if (optionsBean != null) {
                BigDecimal editAmount = new BigDecimal(strAmount);
                tvAmountSign.setVisibility(StringUtils.isEmpty(price) ? View.GONE : View.VISIBLE);
                // Empty input is never marked as an error. Unlike on confirm, zero is checked here
                // as well, so with a minimum of 10, "0" shows the error.
                if (!StringUtils.isEmpty(price) && editAmount.compareTo(BigDecimal.ZERO) >= 0 && (editAmount.compareTo(optionsBean.getLimitMinMoney()) < 0 || editAmount.compareTo(optionsBean.getLimitMaxMoney()) > 0)) {
                    tvChargeAmountError.setVisibility(View.VISIBLE);
                    llEditPaymentInfo.setBackgroundResource(R.drawable.charge_red_line_bg);
                    editChargeAmount.setTextColor(ContextCompat.getColor(this, R.color.color_red_fail));
                    tvAmountSign.setTextColor(ContextCompat.getColor(this, R.color.color_red_fail));
                    btnOrderConfirm.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.color_DBDCE0));
                } else {
                    btnOrderConfirm.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.main_color));
                    tvChargeAmountError.setVisibility(View.GONE);
                    llEditPaymentInfo.setBackgroundResource(mPresenter.isAmountFocus ? R.drawable.charge_blue_line_round_bg : R.drawable.gray_gray_line_bg);
                    tvAmountSign.setTextColor(ContextCompat.getColor(this, mPresenter.isAmountFocus ? R.color.main_color : R.color.black_86));
                    editChargeAmount.setTextColor(ContextCompat.getColor(this, !mPresenter.isAmountFocus ? R.color.black_86 : R.color.main_color));
                }
                // The conversion rows are hidden for empty input or while the range error is
                // shown.
                boolean llVisibi = StringUtils.isEmpty(price) || tvChargeAmountError.getVisibility() == View.VISIBLE;
                llChangeAmountInfo.setVisibility(llVisibi ? View.GONE : View.VISIBLE);
            }
            // Commission = amount × fraction, e.g. 200 × 0.025 = 5.000; it is stored on the
            // presenter for the card dialog.
            BigDecimal comm = new BigDecimal(strAmount).multiply(mPresenter.commission);
            mPresenter.commissionPrice = comm;
            // Turns the fraction back into a percentage for the label: 0.025 × 100 = 2.500, shown
            // as "2.5".
            String str = ChargeUtils.getInstance().getOrderFeeRateTitle(context, mPresenter.commission.multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString());
            String strHint2 = str + "：" + Price.changeToUSD(comm);
            tvChargeAmountChangeHint2.setText(strHint2);

            // Total = (amount + commission) × rate, rounded half-up to the currency's digits; e.g.
            // (200 + 5) × 3.7 = 758.5, which becomes 758.50 with 2 digits.
            BigDecimal result = new BigDecimal(strAmount).add(comm).multiply(mInfoBean.getRate()).setScale(mInfoBean.getDigits(), BigDecimal.ROUND_HALF_UP);
            strAmountChangeHint1 = Price.changeToUSD(new BigDecimal(strAmount).add(comm)) + "=" + Price.changeTocurrency(result, mInfoBean.getCurrency(), mInfoBean.getDigits());
            tvChargeAmountChangeHint1.setText(strAmountChangeHint1);
            // The conversion line is hidden when the currency is USD, and the fee line is hidden
            // unless the commission is positive.
            tvChargeAmountChangeHint1.setVisibility(Price.isUSD(mInfoBean.getCurrency()) ? View.GONE : View.VISIBLE);
            tvChargeAmountChangeHint2.setVisibility(comm != null && comm.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
            //返现与赠金提示，截止时间为0表示不限时
            boolean isFirst = getIntent().getStringExtra("key_charge_type_info") != null && !StringUtils.isEmpty(getIntent().getStringExtra("key_charge_type_info"));
            boolean isCashBack = optionsBean.getRewardCashback().compareTo(BigDecimal.ZERO) > 0;
            boolean isCashBonus = optionsBean.getRewardCashbonus().compareTo(BigDecimal.ZERO) > 0;
            // A deadline of zero means no limit. A positive deadline is compared as epoch
            // milliseconds and counts only while it is still in the future, and a negative one
            // never counts.
            boolean isCashBackTime = optionsBean.getCashbackDeadline().compareTo(BigDecimal.ZERO) == 0
                    || optionsBean.getCashbackDeadline().compareTo(BigDecimal.ZERO) > 0 && TimeUtils.getTimeSpanByNow(optionsBean.getCashbackDeadline().longValue(), TimeConstants.MSEC) > 0;
            boolean isCashBonusTime = optionsBean.getCashbonusDeadline().compareTo(BigDecimal.ZERO) == 0
                    || optionsBean.getCashbonusDeadline().compareTo(BigDecimal.ZERO) > 0 && TimeUtils.getTimeSpanByNow(optionsBean.getCashbonusDeadline().longValue(), TimeConstants.MSEC) > 0;
            tvChargeAmountChangeHint3.setVisibility(isCashBack && isCashBackTime && !isFirst ? View.VISIBLE : View.GONE);
            tvChargeAmountChangeHint4.setVisibility(isCashBonus && isCashBonusTime && !isFirst ? View.VISIBLE : View.GONE);
            if (isCashBack && isCashBackTime && !isFirst) {
                // Reward = amount × percent / 100, rounded half-up to 2 places; e.g. 200 with 10
                // percent gives 20.00, and trailing zeros are then stripped before display.
                BigDecimal cashBack = new BigDecimal(strAmount).multiply(optionsBean.getRewardCashback().divide(new BigDecimal("100"))).setScale(2, BigDecimal.ROUND_HALF_UP);
                String content = Price.amountHandle(cashBack.stripTrailingZeros(), true) + " " + getString(R.string.Bonus_CashBack);
                tvChargeAmountChangeHint3.setText(content);
            }
            if (isCashBonus && isCashBonusTime && !isFirst) {
                BigDecimal cashBonus = new BigDecimal(strAmount).multiply(optionsBean.getRewardCashbonus().divide(new BigDecimal("100"))).setScale(2, BigDecimal.ROUND_HALF_UP);
                String content = Price.amountHandle(cashBonus.stripTrailingZeros(), true) + " " + getString(R.string.Bonus_Cash_Bonus);
                tvChargeAmountChangeHint4.setText(content);

            }

            // This string and strAmountChangeHint1 keep the values from the last run, which
            // getCardList reuses.
            strAmountChange = Price.formatMark(result, mInfoBean.getDigits()) + mInfoBean.getCurrency();
            tvChargeAmountChange.setText(strAmountChange);
        } catch (Exception e) {
            // Any failure while parsing or calculating leaves the button disabled and greyed out
            // rather than showing partial figures.
            NLog.e(e);
            btnOrderConfirm.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.color_DBDCE0));
            btnOrderConfirm.setEnabled(false);
        }
    }

    /**
     * USDT教程数据回调
     */
    @Override
    public void getTutorialData(TutorialBean rateBean) {
        // The panel appears only for non-null data on a USDT option; tutorialBean is stored even
        // when null, which clears older data.
        if (rateBean != null) {
            clUsdtPlatform.setVisibility(cardType.equals("USDT") ? View.VISIBLE : View.GONE);
        }
        tutorialBean = rateBean;
    }

    /**
     * 获取汇率
     */
    @Override
    public void getRateData(RateBean rateBean) {
        // The rate is kept in mInfoBean for later conversions; figures are recalculated now only
        // if the field already has text.
        mInfoBean = rateBean;
        if (TextUtils.isEmpty(editChargeAmount)) {
            return;
        }
        showChangeAmountInfo(TextUtils.numberValid(editChargeAmount));
    }

    /**
     * 创建订单后回调 跳转到订单界面
     */
    @Override
    public void getPlaceOrder(ChargeInfoBean bean) {
        // Marks the new order as waiting before opening the order page in mode 0.
        bean.setRemittanceStatus("WAIT");
        RouteManager.goPaymentOrder(0, bean);
    }

    /**
     * 得到信用卡列表回调，有卡的话跳转信用卡列表，没有卡的话跳转添加信用卡页面
     */
    @Override
    public void getCardList(List<CardInfoBean> result) {
        // The card dialog needs the rate's currency, so without a rate the card flow stops
        // silently.
        if (mInfoBean == null) {
            return;
        }
        CardConfirmDialogBean dialogBean = new CardConfirmDialogBean();
        dialogBean.setTypeId(strPaymentTypeId);
        // The amount comes from the field, while the converted strings and commission come from
        // the last showChangeAmountInfo run.
        dialogBean.setAmount(TextUtils.numberValid(editChargeAmount));
        dialogBean.setAmountChange(strAmountChange);
        dialogBean.setAmountChangeHit1(strAmountChangeHint1);
        dialogBean.setCommission(mPresenter.commission);
        dialogBean.setCommissionPrice(mPresenter.commissionPrice);
        dialogBean.setType("charge");
        dialogBean.setTypeCode(1);
        dialogBean.setCurrency(mInfoBean.getCurrency());
        // Users with saved cards go to the card list (mode 1), and those with none go to add-card
        // (mode 2).
        if (result != null && result.size() > 0) {
            /**
             * 跳转信用卡列表
             */
            RouteManager.goCardList(1, dialogBean);
        } else {
            RouteManager.goAddCardInfo(2, dialogBean);
        }
    }

    @Override
    public void getH5URL(ChargeInfoBean bean) {
        // Records the deposit in analytics before opening the payment page.
        AnalyticsUtils.getInstance().setDeposit("H5", editChargeAmount.getText().toString().trim());
        if (cardType.equals("H5_EXTERNAL")) {
            /**
             * 手机系统外部浏览器
             */
            RouteManager.goSystemWebBrowser(this, bean.getOpenAddress());

        } else {
            /**
             * 跳转 通用web界面
             */
            RouteManager.goWeb(bean.getOpenAddress());
        }
    }


    /**
     * 关闭充值页面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(final CloseChargeViewEvent event) {
        /**
         * code为2时不关闭
         */
        if (event.getCode() == 2) {
            // Code 2 keeps the page open; every other code finishes it.
            return;
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChargeOrderNoEvent(getChargeOrderNoEvent event) {
        try {
            // The event carries ChargeOrderBean JSON. The order number is kept for the code-3
            // reply and the confirmation dialog opens with code 3; if parsing fails, orderNo keeps
            // its previous value.
            ChargeOrderBean Json = GsonUtils.fromJson(event.getOrderNo(), ChargeOrderBean.class);
            orderNo = Json.getOrderNo();
            ChargeUtils.getInstance().showConfirmContentDialog(R.string.Deposit_H5ResultConfirm_Title,
                    R.string.Deposit_H5_Complete, R.string.Deposit_H5_Undone, 3, getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("转换自选数据失败" + e.getMessage());
        }


    }

    /**
     * 弹窗按钮点击回调，仅在当前页面位于顶部时处理
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogContentBackEvent(DialogContentBackEvent event) {
        // Dialog replies can reach several subscribed pages, so only the page on top of the stack
        // (matched by simple class name) acts on them.
        if (!ActivityUtils.getTopActivity().getClass().getSimpleName().equals(getClass().getSimpleName())) {
            return;
        }
        /**
         * 存款H5结果确认弹窗，跳转订单详情
         */
        if (event.getCode() == 3) {
            // Code 3 answers the H5 result dialog opened in getChargeOrderNoEvent: it opens the
            // order detail and asks open dialogs to close.
            RouteManager.goPaymentOrderDeatil(orderNo);
            EventBus.getDefault().post(new CloseDialogEvent());
        }

        /**
         * 打开在线客服
         */
        if (event.getCode() == 1) {
            // Code 1 opens the live chat screen.
            LiveChatUtil.startLiveChatActivity(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer that onResume started.
        RxTimerUtil.cancel("ChargeInfo");
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Override
    protected ChargePresenter createPresenter() {

        // The base presenter handles rate, order, card, tutorial and H5 requests, and also watches
        // amount edits.
        return new ChargePresenter(this);
    }

    @Override
    public void onBackPressed() {
        //广告充值状态下的出入金类型
        if (getIntent().getStringExtra("key_charge_type_info") != null && !StringUtils.isEmpty(getIntent().getStringExtra("key_charge_type_info"))) {
            // Same confirmation as the toolbar back arrow, so advert mode cannot be left without
            // it.
            DialogUtils.getInstance().showFirstChartHintDailog(getSupportFragmentManager(), new DialogDataInterface() {
                @Override
                public void dialogSucess(DialogBean temp) {
                    if (temp.getType().equals("advert_charge_dialog_type")) {
                        finish();
                    }
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 选择充值金额
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Marks the chosen preset and refreshes the list. Focus is cleared before setText, and
        // showChangeAmountInfo clears preset selection only while mPresenter.isAmountFocus is set.
        MyUtils.getInstance().setSelectStatus(newPresenter.amountList, position);
        if (adapter != null)
            adapter.notifyDataSetChanged();
        hideSoftKeyboard();
        editChargeAmount.clearFocus();
        editChargeAmount.setText(Price.numHandle(newPresenter.amountList.get(position).getBonus()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu item's action view opens the /account/history route through ARouter.
        getMenuInflater().inflate(R.menu.menu_deposit_withdraw_detail, menu);
        MenuItem item = menu.findItem(R.id.item_deposit_withdraw_detail);
        item.getActionView().setOnClickListener(v ->
                ARouter.getInstance().build("/account/history").navigation());
        return super.onCreateOptionsMenu(menu);
    }
}
