/*
 * Runs the withdrawal amount screen for one payment option. The option arrives as JSON in the
 * intent and is stored in the view model's option LiveData; its observer asks the presenter for
 * all data for that option. The presenter answers through the view callbacks below, which fill the
 * view model and the labels. EventBus events switch the option, return dialog choices, refresh
 * account figures and close the screen. Submitting checks for a bonus deduction first: if there is
 * one, a confirmation dialog must come back with code 10003 before the presenter performs the
 * withdrawal.
 */
package com.jaldedex.exchange.ui.charge.view.withdraw.option;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.baselibrary.date.RxTimerUtil;
import com.baselibrary.glide.GlideUtils;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.bean.charge.AdvertChargeBean;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.bean.charge.card.CardConfirmDialogBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawAmountBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawFeeBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawInfoBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawPageInfoBean;
import com.jaldedex.exchange.bean.config.WithDrawConfigBean;
import com.jaldedex.exchange.databinding.ActivityNewOptionWithdrawAmountBinding;
import com.jaldedex.exchange.event.ChangeFloatAllPriceEvent;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.CloseWithdrawViewEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.event.OptionDataEvent;
import com.jaldedex.exchange.event.UpdateTradeInfoEvent;
import com.jaldedex.exchange.event.WithdrawEditBtnStatus;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.charge.model.viewmodel.WithdrawViewModel;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawPresenter;
import com.jaldedex.exchange.ui.dialog.TradeExplainDialog;
import com.jaldedex.exchange.utils.LiveChatUtil;
import com.jaldedex.exchange.utils.data.AdvertChargeUtils;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.ChargeUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landavo.base.app.BaseActivity;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View side of the presenter's withdraw contract. State lives in mViewModel's LiveData and in the
 * static WithdrawPresenter.requestWithdrawBody, which other screens can reach.
 */
public class NewOptionWithdrawAmountActivity extends BaseVMActivity<WithdrawInfoBean, WithdrawPresenter, WithdrawViewModel, ActivityNewOptionWithdrawAmountBinding> implements ChargeContract.WithdrawInterface.WithdrawView<WithdrawInfoBean> {


    @BindView(R.id.img_option)
    ImageView imgOption;
    @BindView(R.id.edit_withdraw_amount)
    EditText editWithdrawAmount;
    @BindView(R.id.tv_withdraw_prompt)
    TextView withdrawPrompt;
    @BindView(R.id.tv_withdraw_amount)
    TextView tvWithdrawAmount;
    @BindView(R.id.tv_withdraw_risk)
    TextView tvWithdrawRisk;
    @BindView(R.id.cl_select_payment_type)
    ConstraintLayout clSelectPaymentType;
    @BindView(R.id.iv_option_img)
    ImageView ivOptionImg;
    @BindView(R.id.tv_option_name)
    TextView tvOptionName;
    @BindView(R.id.tv_safe_environment)
    TextView tvSafeEnvironment;
    @BindView(R.id.cl_risk_hint)
    ConstraintLayout clRiskHint;
    @BindView(R.id.tv_withdraw_tip)
    TextView tvWithdrawTip;
    /**
     * Number of options passed in the intent. With one or none, the switch arrow is hidden and
     * taps on the option name are ignored.
     */
    private int nOptionSize;
    /**
     * Last code given to getAdvertChargeInfo, reused when the user taps the risk hint.
     */
    private int isChrageCode;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_option_withdraw_amount;
    }

    @Override
    protected void initViews() {
        super.initViews();
        clickBlank();
        isUseEventBus(true);
        setTitleName(R.string.Capital_Withdrawal);
        // The option JSON is parsed into an OptionsTypeBean and put on the LiveData. The observer
        // added in getViewModelData still receives it, because LiveData delivers its latest value
        // to an observer once it becomes active.
        String strOptionJson = getIntent().getStringExtra("withdraw_opetion_data");
        nOptionSize = getIntent().getIntExtra("withdraw_opetion_size", 0);
        OptionsTypeBean optionInfo = DataUtils.getInstance().getObjectBean(strOptionJson, OptionsTypeBean.class);
        mViewModel.getOptionInfo().setValue(optionInfo);
        // Hides the arrow when there is nothing to switch to. The default of 0 covers a missing
        // extra.
        if (nOptionSize <= 1) {
            imgOption.setVisibility(View.GONE);
        }
        UIUtils.setTextBold(binding.amount.tvWithdrawServiceAmount);
        UIUtils.setTextBold(binding.amount.tvWithdrawTotalAmount);
    }

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    protected void setListener() {
        // Shows the cached risk tip before page info arrives. getWithdrawPageInfo later replaces
        // it with the page's extra prompt.
        if (!StringUtils.isEmpty(ChargeUtils.getInstance().getWithdrawRiskInfo().getTip())){
            tvWithdrawTip.setText(ChargeUtils.getInstance().getWithdrawRiskInfo().getTip());
        }
    }

    @OnClick(R.id.tv_withdraw_prompt)
    public void onShowRules(View view) {
        // Prefers the extra prompt from loaded page info and falls back to the cached risk tip. If
        // neither exists, no dialog opens.
        if (mViewModel.withdrawInfo.getValue() != null) {
            TradeExplainDialog.showDialog(getString(R.string.Genius_Rules), mViewModel.getWithdrawInfo().getValue().getExtraPrompt(), getSupportFragmentManager());
        }else if (!StringUtils.isEmpty(ChargeUtils.getInstance().getWithdrawRiskInfo().getTip())){
            TradeExplainDialog.showDialog(getString(R.string.Genius_Rules), ChargeUtils.getInstance().getWithdrawRiskInfo().getTip(), getSupportFragmentManager());
        }
    }

    @Override
    protected void getViewModelData() {

        //是否选中edit
        mViewModel.getHasFocus().observe(this, aBoolean -> {
            if (aBoolean != null) {
                // Null is skipped so the presenter only gets real focus changes for swapping the
                // edit field's logo.
                mPresenter.changeWithdrawEditLogo(aBoolean, binding);
            }
        });

        //选中option 通道
        mViewModel.getOptionInfo().observe(this, result -> {
            if (result != null) {
                // Runs for the initial option and for every option picked from the list. A change
                // re-requests all data by id and type.
                mPresenter.requestAllInfo(result.getId(),result.getType());
                tvOptionName.setText(result.getName());
                GlideUtils.getInstance().imageRoundLoadData(result.getIcon(), ivOptionImg, R.drawable.white_round_bg);
            }
        });
        mViewModel.feeInfo.observe(this, result -> {
            if (result != null) {
                // Free withdrawals show a rate of "0". Otherwise toPlainString keeps a rate such
                // as 0.025 out of scientific notation.
                binding.amount.tvWithdrawServiceCharge.
                        setText(ChargeUtils.getInstance().
                                getOrderFeeRateTitleWithDraw(this, result.getFreeOfCharge() ?
                                        "0" : result.getFeeRate().toPlainString()));
            }
        });
    }

    @OnClick(R.id.tv_option_name)
    public void onOptionClicked(View view) {
        // No option list is shown when there is only one option.
        if (nOptionSize <= 1) return;
        DialogUtils.getInstance().showWithdrawOptionListDialog(getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWithdrawOptionSelected(OptionDataEvent event) {
        if (event == null) return;
        // Replacing the LiveData value fires the option observer, which reloads everything for the
        // new option.
        mViewModel.getOptionInfo().setValue(event.getData());
    }

    @OnClick(R.id.cl_risk_hint)
    public void onRiskHintClicked(View view) {
        // Reopens the first-hint dialog with the last code the presenter sent. result is not used
        // there.
        getAdvertChargeInfo(isChrageCode,null);
    }

    @OnClick(R.id.btn_submit)
    public void onConfirmClicked(View view) {
        //扣减赠金逻辑
        BigDecimal withdrawAmount = new BigDecimal(editWithdrawAmount.getText().toString().trim());
        // ChargeUtils works out how much bonus this amount would forfeit, based on the loaded page
        // info.
        BigDecimal deductBonus = ChargeUtils.getInstance().withdrawDeductBonus(withdrawAmount, mViewModel.getWithdrawInfo().getValue());
        // compareTo treats 0 and 0.00 as equal, where equals would not because their scales
        // differ. Only a true zero skips the dialog.
        if (deductBonus.compareTo(BigDecimal.valueOf(0))==0) {
            mPresenter.doWithDraw(mViewModel,binding);
        }else {
            // "{amount}" in the loss text is replaced by the plain deduction, so 12.50 shows as
            // "12.50". The tag 10003 is what withDrawBonusLossDialog waits for before it
            // withdraws.
            DialogUtils.getInstance().showWithdrawDeductBonusDialog(mViewModel.getWithdrawInfo().
                    getValue().getBonusLossDesc().replace("{amount}",deductBonus.toPlainString()),mViewModel.getWithdrawInfo().getValue().
                    getBonusLossReason(),getString(R.string.Withdrawal_Continue),getString(R.string.Btn_Cancel),10003, getSupportFragmentManager());
        }
    }

    @OnClick(R.id.tv_withdraw_amount_hit)
    public void onAllClicked(View view) {
        // Fills the field with the full withdrawable amount and puts the cursor after its last
        // character. Any exception goes to Crashlytics instead of crashing the screen.
        try {
            if (mViewModel.getWithdrawInfo().getValue() == null) return;
            editWithdrawAmount.setText(ChargeUtils.getInstance().getWithdrawRiskAmount(mViewModel.getWithdrawInfo().getValue().getRiskAmount()).toPlainString());
            editWithdrawAmount.setSelection(ChargeUtils.getInstance().getWithdrawRiskAmount(mViewModel.getWithdrawInfo().getValue().getRiskAmount()).toPlainString().length());
            // Re-checks the new amount so the error hint matches the filled value.
            mPresenter.showErrorHint(mViewModel, binding);
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @OnClick(R.id.cl_goto_safe_environment)
    public void showSafeDialog() {
        // Opens the security information dialog. Choices made in it come back as
        // DialogContentBackEvent.
        DialogUtils.getInstance().showLayoutDialog(R.layout.layout_dialog_deposit_security, R.string.Btn_IKnow,
                R.string.Setting_Service_Title, R.string.Trading_Safety_Alert_Draw_Title, 1, getSupportFragmentManager());

    }

    @Override
    public void getOrderAmount(WithdrawAmountBean bean) {
        if (bean == null) return;
        // Builds a hint of the form "USD amount=receive-currency amount" from the actual and
        // exchanged sums.
        String strHint = Price.changeToUSD(bean.getWithdrawActualMoney()) +
                "=" + Price.changeTocurrency(bean.getExchangeRateMoney(), bean.getReceiveCurrency());
        CardConfirmDialogBean dialogBean = new CardConfirmDialogBean();
        dialogBean.setTypeId("");
        dialogBean.setOrderNo(bean.getCardNo());
        dialogBean.setAmount(bean.getWithdrawMoney().toPlainString());
        dialogBean.setAmountChange(Price.changeTocurrency(bean.getReceiveMoney(), bean.getReceiveCurrency()));
        dialogBean.setAmountChangeHit1(strHint);
        dialogBean.setCommission(bean.getFee());
        dialogBean.setCommissionPrice(bean.getFee());
        dialogBean.setType("withdraw");
        // 114 is the same code that onSafeDialogCustomerService checks together with an empty
        // amount field.
        dialogBean.setTypeCode(114);
        String strCardNo = "";
        // Only the last four characters of the card number are shown, so "1234567890" becomes
        // "7890". Numbers of four characters or fewer are shown whole.
        if (bean.getCardNo().length() > 4) {
            strCardNo = bean.getCardNo().substring(bean.getCardNo().length() - 4);
        } else {
            strCardNo = bean.getCardNo();
        }
        String iss = bean.getCardBank() + "\n" + "(" + strCardNo + ")";
        dialogBean.setIssuer(iss);
        ChargeUtils.getInstance().showCardConfirmDialog(dialogBean, getSupportFragmentManager());
    }

    @Override
    public void getWithdrawCardInfo(int code, WithdrawInfoBean result) {
        // The card result and its code are always stored, but the valid card info is only set for
        // code 200 and is cleared otherwise.
        mViewModel.carInfo.setValue(result);
        mViewModel.cardCode.setValue(code);
        mViewModel.cardInfoValidInfo.setValue(code == 200 ? result : null);
        mPresenter.showErrorHint(mViewModel, binding);
        // The loading indicator is hidden 500 ms later, posted through a view so it runs on the UI
        // thread.
        clSelectPaymentType.postDelayed(() -> hideLoading(),500);
    }

    @Override
    public void getWithdrawPay(String orderNo) {
        // Logs the amount for analytics, closes any open dialogs, then opens the new order's
        // detail page.
        AnalyticsUtils.getInstance().setWithdraw(editWithdrawAmount.getText().toString().trim());
        EventBus.getDefault().post(new CloseDialogEvent());
        RouteManager.goWithdrawOrderDeatil(orderNo);
    }

    @Override
    public void checkZotaWithdrawInfo(int code, WithdrawInfoBean infoBean) {
        // Code 200 opens the stored card info with the entered amount and the view model's card
        // JSON. Codes 1001 and 1002 open the card form in "update" mode with the returned bean.
        // Any other code does nothing.
        switch (code) {
            case 200:
                RouteManager.lookWithdrawCardInfo(mViewModel.getOptionInfo().getValue().getId(),
                        editWithdrawAmount.getText().toString().trim(), JSONObject.toJSONString(mViewModel.getCarInfo().getValue()));
                break;
            case 1001:
            case 1002:
                RouteManager.goAddWithdrawCardInfo(getIntent().getStringExtra("KEY_WITHDRAW_OPETION_ID"),
                        getIntent().getStringExtra("key_withdraw_amount_info"), "update", JSONObject.toJSONString(infoBean));
                break;
            default:
                break;
        }
    }

    @Override
    public void getWithdrawInfo(int code, WithdrawInfoBean infoBean) {
        // The shared static body is cleared first so a body from an earlier call cannot reach the
        // next screen. Codes outside the cases leave it null.
        WithdrawPresenter.requestWithdrawBody = null;
        switch (code) {
            // Mode 1 means a new form with an empty body and mode 2 means an existing body. Code
            // 200 with data opens the info view; code 200 without data opens a blank edit form.
            case 200:
                if (infoBean == null) {
                    WithdrawPresenter.requestWithdrawBody = new WithdrawInfoBean();
                    //新填写
                    RouteManager.goWithdrawEditInfo(TextUtils.numberValid(editWithdrawAmount), 1,
                            mViewModel.getOptionInfo().getValue().getId());
                } else {
                    WithdrawPresenter.requestWithdrawBody = infoBean;
                    RouteManager.goWithdrawInfo(TextUtils.numberValid(editWithdrawAmount), 2,
                            mViewModel.getOptionInfo().getValue().getId());
                }
                break;
            // 1001 always starts a blank form, whatever infoBean holds.
            case 1001:
                WithdrawPresenter.requestWithdrawBody = new WithdrawInfoBean();
                //新填写
                RouteManager.goWithdrawEditInfo(TextUtils.numberValid(editWithdrawAmount), 1,
                        mViewModel.getOptionInfo().getValue().getId());
                break;
            // 1002 edits the returned body in mode 2.
            case 1002:
                WithdrawPresenter.requestWithdrawBody = infoBean;
                //修改
                RouteManager.goWithdrawEditInfo(TextUtils.numberValid(editWithdrawAmount), 2,
                        mViewModel.getOptionInfo().getValue().getId());
                break;
            default:
                break;
        }

    }

    @Override
    public void getAdvertChargeInfo(int code, AdvertChargeBean result) {
        // The code is saved first so later risk-hint taps can reuse it. The dialog only opens when
        // page info is loaded, the risk amount is above zero and the cash bonus rule tips are not
        // empty.
        isChrageCode = code;
        if(mViewModel.getWithdrawInfo().getValue() != null
                && mViewModel.getWithdrawInfo().getValue().getRiskAmount().compareTo(BigDecimal.ZERO) >0
                && !StringUtils.isEmpty(mViewModel.getWithdrawInfo().getValue().getCashBonusUseRuleTips())){
            DialogUtils.getInstance().showWithdrawFirstHint(getSupportFragmentManager(), code);
        }
    }

    @Override
    public void getWithdrawFeeInfo(WithdrawFeeBean withFee) {
        // Setting the LiveData updates the service-charge label through its observer.
        mViewModel.feeInfo.setValue(withFee);
    }


    @Override
    public void getWithdrawPageInfo(WithdrawPageInfoBean bean) {
        // Stores the bottom and top limits so other code can read the withdraw config.
        AccountManager.getInstance().setWithdrawConfig(new WithDrawConfigBean(bean.getBottomLimit(), bean.getTopLimit()));
        mViewModel.getWithdrawInfo().setValue(bean);
        BigDecimal difference = mViewModel.getWithdrawInfo().getValue().getRiskAmount();
        // Any non-zero risk amount, including a negative one, gets the unavailable-bonus text. At
        // zero, the label keeps its earlier text.
        if (difference.compareTo(BigDecimal.ZERO) != 0) {
            String strRisk = getString(R.string.Bonus_Cash_Bonus) + ": " + Price.moneyHandle(difference, false)
                    + " " + getString(R.string.WithDraw_RiskAmount_Unavailable);
            tvWithdrawRisk.setText(strRisk);
        }
        // Withdrawable amount is ChargeUtils' amount minus the risk amount: 500 minus 120 shows
        // 380.
        tvWithdrawAmount.setText(Price.moneyHandlePositive(ChargeUtils.getInstance().getWithdrawRiskAmount().subtract(mViewModel.getWithdrawInfo().getValue().getRiskAmount())));
        // The risk hint row is only shown for a strictly positive risk amount.
        clRiskHint.setVisibility(bean.getRiskAmount().compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
        withdrawPrompt.setVisibility(!StringUtils.isEmpty(bean.getWithdrawAmountDesc()) ? View.VISIBLE : View.GONE);
        withdrawPrompt.setText(StringUtils.isEmpty(bean.getWithdrawAmountDesc()) ? "" : bean.getWithdrawAmountDesc());
        // Passes mode 2 to the presenter's amount-change handling now that limits and amounts are
        // known.
        mPresenter.editAmountChangedList(mViewModel, binding, 2);
        // Hint reads as the limit label followed by bottom and top, for example "10 - 5000" after
        // formatting.
        String strHint = getString(R.string.WithDraw_Limit)+ Price.moneyHandle(bean.getBottomLimit()) + " - " +
                Price.moneyHandle(bean.getTopLimit());
        editWithdrawAmount.setHint(strHint);
        tvWithdrawTip.setText(bean.getExtraPrompt());

        // Only options of type "ZOTA" query saved card info straight away.
        if (mViewModel.getOptionInfo().getValue().getType().equals("ZOTA")) {
            mPresenter.requestQueryWithdrawCardInfo(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withDrawBonusLossDialog(DialogContentBackEvent event) {
        // Every DialogContentBackEvent closes open dialogs, but only 10003, the bonus-loss
        // confirmation, goes on to withdraw. onSafeDialogCustomerService also receives each of
        // these events.
        EventBus.getDefault().post(new CloseDialogEvent());
        if (event.getCode() == 10003) {
            //继续
            mPresenter.doWithDraw(mViewModel,binding);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTradeInfoEvent(UpdateTradeInfoEvent event) {
        // Without page info there is no risk amount to subtract, so the update is skipped.
        if (mViewModel.getWithdrawInfo().getValue() == null) return;
        tvWithdrawAmount.setText(Price.moneyHandlePositive(ChargeUtils.getInstance().getWithdrawRiskAmount().subtract(mViewModel.getWithdrawInfo().getValue().getRiskAmount())));
        mPresenter.showErrorHint(mViewModel, binding);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFloatAllPriceEvent(ChangeFloatAllPriceEvent event) {
        try {
            // Figures are only recomputed for a logged-in user with an account id whose account
            // type is not 0 or 2, and only once the event price and page info exist.
            if (!AccountManager.getInstance().isLogin()) return;
            if (StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId()))
                return;
            if (AccountManager.getInstance().getUser().getAccountType() == 0 ||
                    AccountManager.getInstance().getUser().getAccountType() == 2)
                return;
            if (event.getAllFloatPrice() == null) return;
            if (mViewModel.getWithdrawInfo().getValue() == null) return;
            App.tradeInfoBean.setFloatProfitLoss(event.getAllFloatPrice());
            // Equity is balance + credit + floating P/L. Margin level is equity / margin at 6
            // places, times 100, rounded to 2. For example 1500 / 1000 gives 1.500000, shown as
            // 150.00. A zero margin leaves the margin level as it was.
            App.tradeInfoBean.setEquity(App.tradeInfoBean.getBalance().add(App.tradeInfoBean.getCreadit()).add(App.tradeInfoBean.getFloatProfitLoss()));
            if (App.tradeInfoBean.getMargin().compareTo(BigDecimal.ZERO) != 0)
                App.tradeInfoBean.setMarginLevel(App.tradeInfoBean.getEquity().divide(App.tradeInfoBean.getMargin(), 6, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP));
            // Free margin is equity minus margin: 1500 minus 1000 gives 500.
            App.tradeInfoBean.setFreeMargin(App.tradeInfoBean.getEquity().subtract(App.tradeInfoBean.getMargin()));
            // The withdrawable amount and error hint are refreshed from the updated trade figures.
            tvWithdrawAmount.setText(Price.moneyHandlePositive(ChargeUtils.getInstance().getWithdrawRiskAmount().subtract(mViewModel.getWithdrawInfo().getValue().getRiskAmount())));
            mPresenter.showErrorHint(mViewModel, binding);
        }catch (Exception e){
            // Any failure is printed and dropped, so the screen keeps its last values.
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseWithdrawViewEvent(CloseWithdrawViewEvent event) {
        // Only code 2 closes this screen. Other codes are left for other subscribers.
        if (event.getCode() == 2) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWithdrawEditBtnStatus(WithdrawEditBtnStatus event) {
        // When the card edit screen reports completion, saved card info is fetched again.
        if (event.isComplete()) {
            //刷新数据
            mPresenter.requestQueryWithdrawCardInfo(false);
        }
    }

    /**
     * Without a thread mode, EventBus calls this on the posting thread.
     */
    @Subscribe
    public void onSafeDialogCustomerService(DialogContentBackEvent event) {
        // Code 1 opens customer service live chat.
        if (event.getCode() == 1) {
            // 聯係客服
            LiveChatUtil.startLiveChatActivity(context);
        }
        if (event.getCode() == 114 && TextUtils.isEmpty(editWithdrawAmount)) {
            return;
        }
        // Code 6 starts the deposit flow and closes this screen.
        if (event.getCode() == 6) {
            // 去充值
            AdvertChargeUtils.getInstance().goCharge();
            finish();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every tick of the "newWithdraw" timer resets the safe-environment label. The same tag is
        // cancelled in onDestroy.
        RxTimerUtil.interval("newWithdraw", 2L, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                tvSafeEnvironment.setText(getString(R.string.Safe_Trading_Environment));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer by its tag so it stops once the activity is gone.
        RxTimerUtil.cancel("newWithdraw");
    }

    @Override
    protected WithdrawViewModel createViewModel() {
        return new WithdrawViewModel();
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_deposit_withdraw_detail, menu);
        final MenuItem item = menu.findItem(R.id.item_deposit_withdraw_detail);
        View view = item.getActionView();
        // The action view handles clicks itself, opening the history route with the withdraw flag
        // set.
        view.setOnClickListener(v -> {
            ARouter.getInstance().build("/account/history").
                    withBoolean("history_withdraw", true)
                    .navigation();
        });
        return super.onCreateOptionsMenu(menu);
    }

}
