/*
 * Shows the withdrawal-amount screen. On start it requests config, then page info and the user's
 * bound card through the presenter, whose callbacks fill the views and store the page info in the
 * presenter's pageInfoBean. That shared pageInfoBean is read by the risk dialog, the all-amount
 * button and the confirm flow, so they depend on getWithdrawPageInfo having run first. Confirming
 * may pass through a bonus-deduction dialog, then requests an order quote, shows a confirm dialog,
 * and submits the withdrawal when the matching dialog code comes back over EventBus. A successful
 * submit opens the order detail.
 */
package com.jaldedex.exchange.ui.charge.view.withdraw.after;

import android.annotation.SuppressLint;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.baselibrary.date.RxTimerUtil;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.bean.charge.card.CardConfirmDialogBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawAmountBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawInfoBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawPageInfoBean;
import com.jaldedex.exchange.bean.config.WithDrawConfigBean;
import com.jaldedex.exchange.event.ChangeFloatAllPriceEvent;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.CloseWithdrawViewEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.event.UpdateTradeInfoEvent;
import com.jaldedex.exchange.event.WithdrawEditBtnStatus;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.charge.contract.BaseWithdrawActivity;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawPresenter;
import com.jaldedex.exchange.utils.LiveChatUtil;
import com.jaldedex.exchange.utils.data.AdvertChargeUtils;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.ChargeUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class NewWithdrawAmountActivity extends BaseWithdrawActivity<WithdrawInfoBean, WithdrawPresenter> {


    @BindView(R.id.edit_withdraw_amount)
    EditText editWithdrawAmount;

    /**
     * Last card info passed to getWithdrawCardInfo, stored whatever the response code;
     * onCardClicked only uses it to choose between the update route and the add route.
     */
    private WithdrawInfoBean cardInfo;

    @BindView(R.id.btn_withdraw_next)
    Button btnWithdrawNext;
    @BindView(R.id.tv_withdraw_amount)
    TextView tvWithdrawAmount;
    @BindView(R.id.tv_withdraw_error)
    TextView tvWithdrawError;
    @BindView(R.id.tv_withdraw_risk)
    TextView tvWithdrawRisk;
    @BindView(R.id.cl_risk_hint)
    ConstraintLayout clRiskHint;
    @BindView(R.id.tv_withdraw_tip)
    TextView tvWithdrawTip;
    @BindView(R.id.tv_withdraw_prompt)
    TextView withdrawPrompt;

    @BindView(R.id.tv_safe_environment)
    TextView tvSafeEnvironment;

    @BindView(R.id.tv_withdraw_card_num)
    TextView tvWithdrawCardNum;

    @BindView(R.id.cl_withdraw_card_info)
    ConstraintLayout clWithdrawCardInfo;
    @BindView(R.id.cl_withdraw_add_card_info)
    ConstraintLayout clWithdrawAddCardInfo;

    @BindView(R.id.tv_withdraw_card_hint)
    TextView tvWithdrawCardHint;

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_withdraw_amount;
    }

    /**
     * The loading shown here stays until the delayed hideLoading calls posted by the page-info and
     * card-info callbacks.
     */
    @Override
    protected void initViews() {
        //软键盘
        clickBlank();
        //数据刷新
        isUseEventBus(true);
        //标题
        setTitleName(R.string.Capital_Withdrawal);
        //加载状态
        showLoading();
        //获取配置文件
        AppNetUtils.getInstance().requestConfigInfo();
    }

    /**
     * The two requests started here answer through getWithdrawPageInfo and getWithdrawCardInfo,
     * and nothing here fixes which reply arrives first.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void setListener() {
        // The risk tip from ChargeUtils is shown only until getWithdrawPageInfo overwrites this
        // view with the page's extra prompt.
        if (!StringUtils.isEmpty(ChargeUtils.getInstance().getWithdrawRiskInfo().getTip())) {
            tvWithdrawTip.setText(ChargeUtils.getInstance().getWithdrawRiskInfo().getTip());
        }
        //获取提现页面信息
        mPresenter.requestWithdrawPageInfo("ZOTA");

        //获取用户的绑卡信息
        mPresenter.requestQueryWithdrawCardInfo(true);
    }

    @OnClick(R.id.cl_withdraw_add_card_info)
    public void onAddCardClicked(View view) {
        //添加银行卡
        RouteManager.goWithdrawCardInfo("add");
    }

    /**
     * A non-null cardInfo is serialized to JSON and passed to the edit route in update mode;
     * otherwise this falls back to the add route, the same as onAddCardClicked.
     */
    @OnClick(R.id.tv_withdraw_card_update)
    public void onCardClicked(View view) {
        //有信息直接跳转信息填写页，没有证明没添加，就跳转添加页
        if (cardInfo != null)
            RouteManager.goAddWithdrawCardInfo("", "", "update", JSONObject.toJSONString(cardInfo));
        else
            //添加银行卡
            RouteManager.goWithdrawCardInfo("add");
    }

    /**
     * Reads pageInfoBean directly, so it relies on getWithdrawPageInfo having run; that callback
     * is also where the risk hint's visibility is set.
     */
    @OnClick(R.id.cl_risk_hint)
    public void onRiskHintClicked(View view) {
        //风险金额解冻说明
        DialogUtils.getInstance().showWithRiskDialog(context, mPresenter.pageInfoBean.getRiskAmountDescTitle(),
                mPresenter.pageInfoBean.getRiskAmountDescContent(), getSupportFragmentManager());

    }


    /**
     * Parses the trimmed input as a BigDecimal and asks ChargeUtils how much bonus this amount
     * would forfeit under the page info. If the result is zero the order quote is requested at
     * once; otherwise a dialog shows the loss text with {amount} replaced by the plain-string
     * bonus, e.g. 12.50, and carries code 10003, which withDrawBonusLossDialog uses to continue.
     */
    @OnClick(R.id.btn_withdraw_next)
    public void onConfirmClicked(View view) {
        //最后确认弹框

        //判断是否需要扣除额度弹框，是否大于亏损额度
        //输入的金额
        BigDecimal amount = new BigDecimal(editWithdrawAmount.getText().toString().trim());
        //是否需要扣除额度显示
        BigDecimal bigBonus = ChargeUtils.getInstance().withdrawDeductBonus(amount, mPresenter.pageInfoBean);

        //不显示直接下订单，显示扣除额度弹框说明
        if (bigBonus.compareTo(new BigDecimal(0)) == 0) {
            // Reached when compareTo finds the deduction equal to zero; compareTo ignores scale,
            // so 0.00 also counts as no deduction.
            mPresenter.requestGetOrderAmount(editWithdrawAmount.getText().toString().trim(), "");
        } else
            DialogUtils.getInstance().showWithdrawDeductBonusDialog(mPresenter.pageInfoBean.getBonusLossDesc().replace("{amount}", bigBonus.toPlainString()),
                    mPresenter.pageInfoBean.getBonusLossReason(), getString(R.string.Withdrawal_Continue), getString(R.string.Btn_Cancel),
                    10003, getSupportFragmentManager());
    }


    /**
     * Runs for every DialogContentBackEvent, alongside onSafeDialogCustomerService, and closes the
     * open dialog before checking the code. Only 10003, the deduction dialog's continue code, goes
     * on to request the order quote with the amount still in the field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withDrawBonusLossDialog(DialogContentBackEvent event) {
        EventBus.getDefault().post(new CloseDialogEvent());
        if (event.getCode() == 10003) {
            //下订单
            mPresenter.requestGetOrderAmount(editWithdrawAmount.getText().toString().trim(), "");
        }
    }

    /**
     * 交易数据更新推送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTradeInfoEvent(UpdateTradeInfoEvent event) {
        //页面信息未返回时不处理
        if (mPresenter.pageInfoBean == null) return;
        //信息更新
        tvWithdrawAmount.setText(Price.moneyHandle(ChargeUtils.getInstance().getWithdrawRiskAmount().subtract(mPresenter.pageInfoBean.getRiskAmount())));
        // Refreshing the available amount (withdraw risk amount minus page risk amount, e.g. 500 -
        // 120 shows 380) can change whether the typed amount is valid, so the error hint and next
        // button are re-checked.
        mPresenter.showErrorHint(tvWithdrawError, btnWithdrawNext, editWithdrawAmount.getText().toString().trim(), true);
    }

    /**
     * 交易数据更新推送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFloatAllPriceEvent(ChangeFloatAllPriceEvent event) {
        // Recomputes the account figures in the shared App.tradeInfoBean from the pushed floating
        // profit/loss, then refreshes this screen; any exception is printed and swallowed.
        try {
            //信息更新
            if (!AccountManager.getInstance().isLogin()) return;

            // Skips the update for a missing account id, account types 0 and 2, and events without
            // a floating value, after the logged-out check above.
            if (StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId())) return;
            //账户类型为0或2时不处理
            if (AccountManager.getInstance().getUser().getAccountType() == 0 || AccountManager.getInstance().getUser().getAccountType() == 2)
                return;
            if (event.getAllFloatPrice() == null) return;
            //计算交易数据
            App.tradeInfoBean.setFloatProfitLoss(event.getAllFloatPrice());
            // Equity = balance + credit + floating profit/loss, e.g. 1000 + 200 + 300 = 1500.
            App.tradeInfoBean.setEquity(App.tradeInfoBean.getBalance().add(App.tradeInfoBean.getCreadit()).add(App.tradeInfoBean.getFloatProfitLoss()));
            // Margin level is only updated when margin is non-zero, so there is no division by
            // zero and the previous level is kept. Example: 1500 / 500 = 3.000000, times 100,
            // scaled to 300.00.
            if (App.tradeInfoBean.getMargin().compareTo(BigDecimal.ZERO) != 0)
                App.tradeInfoBean.setMarginLevel(App.tradeInfoBean.getEquity().divide(App.tradeInfoBean.getMargin(), 6, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP));
            // Free margin = equity - margin, e.g. 1500 - 500 = 1000.
            App.tradeInfoBean.setFreeMargin(App.tradeInfoBean.getEquity().subtract(App.tradeInfoBean.getMargin()));
            //信息更新
            tvWithdrawAmount.setText(Price.moneyHandle(ChargeUtils.getInstance().getWithdrawRiskAmount().subtract(mPresenter.pageInfoBean.getRiskAmount())));
            mPresenter.showErrorHint(tvWithdrawError, btnWithdrawNext, editWithdrawAmount.getText().toString().trim(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_withdraw_all)
    public void onAllClicked(View view) {
        try {
            // Fills the field with the full withdrawable amount, which ChargeUtils derives from
            // the page's risk amount; exceptions are reported to Crashlytics instead of crashing
            // the screen.
            if (mPresenter.pageInfoBean == null) return;
            editWithdrawAmount.setText(ChargeUtils.getInstance().getWithdrawRiskAmount(mPresenter.pageInfoBean.getRiskAmount()).toPlainString());
            // Selection index equals the text length so the cursor lands at the end, e.g. 380.5
            // gives 5.
            editWithdrawAmount.setSelection(ChargeUtils.getInstance().getWithdrawRiskAmount(mPresenter.pageInfoBean.getRiskAmount()).toPlainString().length());
            mPresenter.showErrorHint(tvWithdrawError, btnWithdrawNext, editWithdrawAmount.getText().toString().trim(), true);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @OnClick(R.id.rl_safe_environment)
    public void showSafeDialog() {
        // The dialog is given code 1; onSafeDialogCustomerService opens live chat when a
        // DialogContentBackEvent with code 1 comes back.
        DialogUtils.getInstance().showLayoutDialog(R.layout.layout_dialog_deposit_security, R.string.Btn_IKnow, R.string.Setting_Service_Title,
                R.string.Trading_Safety_Alert_Draw_Title, 1, getSupportFragmentManager());
    }


    /**
     * 获取提交订单的信息返回
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void getOrderAmount(WithdrawAmountBean withdrawOrderBean) {
        // Builds the withdrawal confirm dialog from the order quote; a null quote shows nothing.
        if (withdrawOrderBean == null) return;
        // Hint reads as the actual USD amount, then "=", then the exchange-rate amount in the
        // receiving currency.
        String amountHit = Price.changeToUSD(withdrawOrderBean.getWithdrawActualMoney()) + "=" + Price.changeTocurrency(withdrawOrderBean.getExchangeRateMoney(), withdrawOrderBean.getReceiveCurrency());
        CardConfirmDialogBean withdrawConfirmDialog = new CardConfirmDialogBean();
        withdrawConfirmDialog.setTypeId("");
        withdrawConfirmDialog.setOrderNo(withdrawOrderBean.getCardNo());
        withdrawConfirmDialog.setAmount(withdrawOrderBean.getWithdrawMoney().toPlainString());
        withdrawConfirmDialog.setAmountChange(Price.changeTocurrency(withdrawOrderBean.getReceiveMoney(), withdrawOrderBean.getReceiveCurrency()));
        withdrawConfirmDialog.setAmountChangeHit1(amountHit);
        withdrawConfirmDialog.setCommission(withdrawOrderBean.getFee());
        withdrawConfirmDialog.setCommissionPrice(withdrawOrderBean.getFee());
        withdrawConfirmDialog.setType("withdraw");
        // onSafeDialogCustomerService submits the withdrawal when a DialogContentBackEvent with
        // code 114 arrives.
        withdrawConfirmDialog.setTypeCode(114);
        //截取银行卡号后四位
        String cardNum = "";
        // Keeps only the last four characters of the card number, e.g. 6222021234 becomes 1234;
        // numbers of four or fewer characters are shown whole.
        if (withdrawOrderBean.getCardNo().length() > 4) {
            cardNum = withdrawOrderBean.getCardNo().substring(withdrawOrderBean.getCardNo().length() - 4);
        } else
            cardNum = withdrawOrderBean.getCardNo();
        // Issuer line is the bank name, a newline, then the shortened number in parentheses.
        withdrawConfirmDialog.setIssuer(withdrawOrderBean.getCardBank() + "\n(" + cardNum + ")");
        ChargeUtils.getInstance().showCardConfirmDialog(withdrawConfirmDialog, getSupportFragmentManager());
    }

    /**
     * 获取卡信息
     */
    @Override
    public void getWithdrawCardInfo(int code, WithdrawInfoBean data) {
        // Code 200 means a bound card: the presenter gets it as cardInfoValidInfo and the card
        // panel replaces the add-card entry. Any other code clears cardInfoValidInfo and shows the
        // add entry, though cardInfo is still stored, so onCardClicked may take the update route.
        cardInfo = data;
        //200有值，否则置空
        mPresenter.cardInfoValidInfo = code == 200 ? data : null;

        //有值显示卡信息，否则显示添加入口
        clWithdrawCardInfo.setVisibility(code == 200 ? View.VISIBLE : View.GONE);
        clWithdrawAddCardInfo.setVisibility(code == 200 ? View.GONE : View.VISIBLE);

        // Bank name and number are only filled when the code is 200 and the card is non-null.
        if (code == 200 && cardInfo != null) {
            //设置银行名称
            tvWithdrawCardHint.setText(data.getBankName());
            //设置银行卡号
            mPresenter.getCardNumber(tvWithdrawCardNum, cardInfo);
        }
        // Card availability can change whether the typed amount is accepted, so the hint and
        // button are re-checked.
        mPresenter.showErrorHint(tvWithdrawError, btnWithdrawNext, editWithdrawAmount.getText().toString().trim(), true);
        // Loading is hidden 500 ms later by posting to the card panel.
        clWithdrawCardInfo.postDelayed(() -> hideLoading(), 500);
    }


    /**
     * 提现页面信息回调
     */
    @Override
    public void getWithdrawPageInfo(WithdrawPageInfoBean withdrawPageInfoBean) {
        // The limits are stored on AccountManager as well as used below for the input hint.
        AccountManager.getInstance().setWithdrawConfig(new WithDrawConfigBean(withdrawPageInfoBean.getBottomLimit(), withdrawPageInfoBean.getTopLimit()));
        // From here on pageInfoBean is set, which the click handlers and trade events need.
        mPresenter.pageInfoBean = withdrawPageInfoBean;
        //风险差额不为0时显示风险金额，等于0不显示
        BigDecimal riskAmount = ChargeUtils.getInstance().getWithdrawDifference(mPresenter.pageInfoBean.getRiskAmount());
        // Risk text is only set when the difference is non-zero; the same test drives
        // riskHintVisibility.
        if (riskAmount.compareTo(BigDecimal.ZERO) != 0) {
            String strRisk = Price.moneyHandle(riskAmount, false) + " " + getString(R.string.WithDraw_RiskAmount_Unavailable);
            tvWithdrawRisk.setText(strRisk);
        }
        int riskHintVisibility = riskAmount.compareTo(BigDecimal.ZERO) != 0 ? View.VISIBLE : View.GONE;
        tvWithdrawAmount.setText(Price.moneyHandle(ChargeUtils.getInstance().getWithdrawRiskAmount().subtract(mPresenter.pageInfoBean.getRiskAmount())));
        // A non-empty amount description takes the risk hint's place; without one, the risk hint
        // shows only when the difference is non-zero.
        if (StringUtils.isEmpty(withdrawPageInfoBean.getWithdrawAmountDesc())) {
            withdrawPrompt.setVisibility(View.GONE);
            clRiskHint.setVisibility(riskHintVisibility);
        } else {
            withdrawPrompt.setVisibility(View.VISIBLE);
            clRiskHint.setVisibility(View.GONE);
            withdrawPrompt.setText(withdrawPageInfoBean.getWithdrawAmountDesc());
        }
        //金额监听，刷新下一步按钮状态
        mPresenter.editAmountChangedList(editWithdrawAmount, 2, tvWithdrawError,
                btnWithdrawNext, withdrawPrompt, clRiskHint, riskHintVisibility, true);

        // Hint reads as the limit label, the formatted bottom limit, " - ", and the formatted top
        // limit, e.g. a bottom of 10 and a top of 5000 joined by the dash.
        String hint = getString(R.string.WithDraw_Limit) + Price.moneyHandle(withdrawPageInfoBean.getBottomLimit())
                + " - " + Price.moneyHandle(withdrawPageInfoBean.getTopLimit());
        editWithdrawAmount.setHint(hint);
        // Overwrites any risk tip set in setListener.
        tvWithdrawTip.setText(withdrawPageInfoBean.getExtraPrompt());
        // Loading hides 600 ms after page info arrives.
        clRiskHint.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 600);
    }


    /**
     * 收到关闭事件（code为2）时关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseWithdrawViewEvent(CloseWithdrawViewEvent event) {
        // Only code 2 closes this screen; other codes are ignored.
        if (event.getCode() == 2) finish();
    }

    /**
     * 卡信息编辑完成后重新获取绑卡信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWithdrawEditBtnStatus(WithdrawEditBtnStatus event) {
        // Re-queries card info once editing finishes, which runs getWithdrawCardInfo again and
        // refreshes the card panel.
        if (event.isComplete()) mPresenter.requestQueryWithdrawCardInfo(true);
    }


    /**
     * 弹框按钮回调，按返回码区分不同的动作
     */
    @Subscribe
    public void onSafeDialogCustomerService(DialogContentBackEvent event) {
        //联系客服
        if (event.getCode() == 1)
            LiveChatUtil.startLiveChatActivity(context);
        // No thread mode is given, so this subscriber runs on the posting thread. Code 114 submits
        // the withdrawal with the current amount unless TextUtils.isEmpty reports the field empty.
        if (event.getCode() == 114) {
            if (TextUtils.isEmpty(editWithdrawAmount)) return;
            mPresenter.requetWithdrawPay(editWithdrawAmount.getText().toString().trim(), "");
        }
        // Code 6 opens the deposit flow and closes this screen.
        if (event.getCode() == 6) {
            //去充值
            AdvertChargeUtils.getInstance().goCharge();
            finish();
        }
    }

    @Override
    public void getWithdrawPay(String orderNo) {
        // After the base handling, logs the amount, closes the confirm dialog and opens the detail
        // for the returned order number.
        super.getWithdrawPay(orderNo);
        //日志打点
        AnalyticsUtils.getInstance().setWithdraw(editWithdrawAmount.getText().toString().trim());
        //关闭出金确认弹框
        EventBus.getDefault().post(new CloseDialogEvent());
        RouteManager.goWithdrawOrderDeatil(orderNo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Schedules a repeating task under the "newWithdraw" tag with interval 2 on each resume;
        // it resets the safe-environment text, and the same tag is what onDestroy cancels.
        RxTimerUtil.interval("newWithdraw", 2, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                tvSafeEnvironment.setText(getString(R.string.Safe_Trading_Environment));
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer by its tag so it no longer sets text on this screen's views.
        RxTimerUtil.cancel("newWithdraw");
    }

    /**
     * 初始化菜单
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_deposit_withdraw_detail, menu);
        MenuItem detail = menu.findItem(R.id.item_deposit_withdraw_detail);
        View actionView = detail.getActionView();
        // Taps on the menu item's action view open the history screen with the withdraw flag set;
        // the menu layout must give this item an action view or this line throws.
        actionView.setOnClickListener(v -> {
            //查看详情
            ARouter.getInstance().build("/account/history").withBoolean("history_withdraw", true).navigation();
        });
        return super.onCreateOptionsMenu(menu);
    }

}
