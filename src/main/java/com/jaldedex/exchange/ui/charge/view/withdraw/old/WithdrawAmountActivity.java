/*
 * Collects a withdrawal amount, shows the available and risk-held amounts, and routes to the next
 * withdrawal screen. initViews requests config and setListener asks the presenter for page info.
 * getWithdrawPageInfo stores that info in mPresenter.pageInfoBean, which the amount display and
 * most handlers then read. Confirming may first show a bonus-deduction dialog whose reply, a
 * DialogContentBackEvent with code 10003, leads to requestQueryWithdrawInfo. getWithdrawInfo then
 * sets the static WithdrawPresenter.requestWithdrawBody and routes onward. Trade-info and
 * floating-profit events recompute the shared App.tradeInfoBean figures and refresh the shown
 * available amount.
 */
package com.jaldedex.exchange.ui.charge.view.withdraw.old;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.date.RxTimerUtil;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawInfoBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawPageInfoBean;
import com.jaldedex.exchange.bean.config.WithDrawConfigBean;
import com.jaldedex.exchange.event.ChangeFloatAllPriceEvent;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.CloseWithdrawViewEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.event.UpdateTradeInfoEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.charge.contract.BaseWithdrawActivity;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawPresenter;
import com.jaldedex.exchange.utils.LiveChatUtil;
import com.jaldedex.exchange.utils.data.ChargeUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 出金金额页面
 */
public class WithdrawAmountActivity extends BaseWithdrawActivity<WithdrawInfoBean, WithdrawPresenter> {

    @BindView(R.id.tv_withdraw_amount)
    TextView tvWithdrawAmount;
    @BindView(R.id.edit_withdraw_amount)
    EditText editWithdrawAmount;
    @BindView(R.id.tv_withdraw_error)
    TextView tvWithdrawError;
    @BindView(R.id.btn_withdraw_next)
    Button btnWithdrawNext;
    @BindView(R.id.tv_withdraw_prompt)
    TextView withdrawPrompt;
    @BindView(R.id.tv_withdraw_risk)
    TextView tvWithdrawRisk;
    @BindView(R.id.tv_withdraw_all)
    TextView tvWithdrawAll;
    @BindView(R.id.tv_withdraw_tip)
    TextView tvWithdrawTip;
    @BindView(R.id.cl_risk_hint)
    ConstraintLayout clRiskHint;
    @BindView(R.id.rl_safe_environment)
    RelativeLayout rlSafeEnvironment;
    @BindView(R.id.tv_safe_environment)
    TextView tvSafeEnvironment;

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_withdraw_amount;
    }

    @Override
    protected void initViews() {
        clickBlank();
        isUseEventBus(true);
        setTitleName(R.string.Capital_Withdrawal);
        // The loading indicator stays up until 500 ms after getWithdrawPageInfo runs.
        showLoading();
        AppNetUtils.getInstance().requestConfigInfo();
    }

    /**
     * 显示出金提示并请求提现页信息
     */
    @Override
    protected void setListener() {
        // The tip is set only when non-empty. getWithdrawPageInfo later overwrites it with
        // getExtraPrompt.
        if (!StringUtils.isEmpty(ChargeUtils.getInstance().getWithdrawRiskInfo().getTip())) {
            tvWithdrawTip.setText(ChargeUtils.getInstance().getWithdrawRiskInfo().getTip());
        }
        // The reply arrives in getWithdrawPageInfo, which sets pageInfoBean for the handlers
        // below.
        mPresenter.requestWithdrawPageInfo("EPAY");
    }

    /**
     * 风险提示
     */
    @OnClick(R.id.cl_risk_hint)
    public void onRiskHintClicked(View view) {
        // Reads pageInfoBean directly, so page info is expected to have arrived before this is
        // tapped.
        DialogUtils.getInstance().showWithRiskDialog(context, mPresenter.pageInfoBean.getRiskAmountDescTitle(), mPresenter.pageInfoBean.getRiskAmountDescContent(), getSupportFragmentManager());
    }

    /**
     * 查询提现订单信息
     */
    @OnClick(R.id.btn_withdraw_next)
    public void onConfirmClicked(View view) {
        // new BigDecimal throws NumberFormatException on empty or non-numeric text, so the field
        // must hold a valid number when this runs.
        BigDecimal inputWithdrawAmount = new BigDecimal(editWithdrawAmount.getText().toString().trim());
        //判断提现是否扣除赠金值
        BigDecimal displayAmount = ChargeUtils.getInstance().withdrawDeductBonus(inputWithdrawAmount, mPresenter.pageInfoBean);
        //displayAmount == 0 代表提现金额不扣除赠金
        if (displayAmount.compareTo(BigDecimal.valueOf(0)) == 0) {
            mPresenter.requestQueryWithdrawInfo();
        } else {
            //需要展示弹窗提示用户
            DialogUtils.getInstance().showWithdrawDeductBonusDialog(mPresenter.pageInfoBean.getBonusLossDesc().replace("{amount}", displayAmount.toPlainString()), mPresenter.pageInfoBean.getBonusLossReason(), getString(R.string.Withdrawal_Continue), getString(R.string.Btn_Cancel), 10003, getSupportFragmentManager());
        }
    }

    /**
     * 提现之前判断是否扣除赠金接收提示按钮回调消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withDrawBonusLossDialog(DialogContentBackEvent backEvent) {
        // Every DialogContentBackEvent closes the open dialog, but only code 10003 goes on to the
        // query. Code 1 is handled by onSafeDialogCustomerService, which receives the same events.
        EventBus.getDefault().post(new CloseDialogEvent());
        if (backEvent.getCode() == 10003) {
            mPresenter.requestQueryWithdrawInfo();
        }
    }

    /**
     * 更新交易信息可用保证金（提现页面顶部的出金风控）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTradeInfoEvent(UpdateTradeInfoEvent event) {
        // Available amount is the withdraw risk amount minus the page risk amount, so nothing is
        // updated until pageInfoBean has been set.
        if (mPresenter.pageInfoBean == null) return;
        // Available amount is the withdraw risk amount minus the page risk amount, for example
        // 1000 − 200 shows 800. The current input is then rechecked against it.
        tvWithdrawAmount.setText(Price.moneyHandle(ChargeUtils.getInstance().getWithdrawRiskAmount().subtract(mPresenter.pageInfoBean.getRiskAmount())));
        mPresenter.showErrorHint(tvWithdrawError, btnWithdrawNext, editWithdrawAmount.getText().toString().trim(), false);
    }

    /**
     * 浮动盈亏变化时，刷新可提现金额
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFloatAllPriceEvent(ChangeFloatAllPriceEvent event) {
        try {
            // Returns without updating when the user is logged out, has no account id, or has
            // account type 0 or 2.
            if (!AccountManager.getInstance().isLogin()) return;
            if (StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId()))
                return;
            //账户类型为 0 或 2 时不刷新
            if (AccountManager.getInstance().getUser().getAccountType() == 0
                    || AccountManager.getInstance().getUser().getAccountType() == 2) {
                return;
            }
            // A null total leaves the shared trade info untouched.
            if (event.getAllFloatPrice() == null) return;

            //更改浮动盈亏
            App.tradeInfoBean.setFloatProfitLoss(event.getAllFloatPrice());
            //当前净值	=余额+信用金+浮动盈亏
            App.tradeInfoBean.setEquity(App.tradeInfoBean.getBalance().add(App.tradeInfoBean.getCreadit()).add(App.tradeInfoBean.getFloatProfitLoss()));
            //保证金比例	当前净值÷保证金×100%
            if (App.tradeInfoBean.getMargin().compareTo(BigDecimal.ZERO) != 0) {
                // Equity is divided by margin to 6 places, multiplied by 100, then rounded to 2
                // places, so 1050 / 500 gives 210.00. A zero margin skips this, because BigDecimal
                // division by zero throws.
                App.tradeInfoBean.setMarginLevel(App.tradeInfoBean.getEquity().divide(App.tradeInfoBean.getMargin(), 6, RoundingMode.HALF_UP).multiply(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP));
            }
            //可用预付款	当前净值一保证金
            App.tradeInfoBean.setFreeMargin(App.tradeInfoBean.getEquity().subtract(App.tradeInfoBean.getMargin()));
            // The shared figures are updated even when page info has not arrived yet. Only the
            // screen refresh is skipped.
            if (mPresenter.pageInfoBean == null) return;
            tvWithdrawAmount.setText(Price.moneyHandle(ChargeUtils.getInstance().getWithdrawRiskAmount().subtract(mPresenter.pageInfoBean.getRiskAmount())));
            mPresenter.showErrorHint(tvWithdrawError, btnWithdrawNext, editWithdrawAmount.getText().toString().trim(), false);
        } catch (Exception e) {
            // A zero margin skips the margin level, so any failure that lands here is only
            // printed.
            e.printStackTrace();
        }
    }

    /**
     * 全部提现
     */
    @OnClick(R.id.tv_withdraw_all)
    public void onAllClicked(View view) {
        try {
            if (mPresenter.pageInfoBean == null) return;
            // Fills the field with the amount from the overload that takes the page risk amount,
            // then places the cursor at its end and rechecks the input.
            editWithdrawAmount.setText(ChargeUtils.getInstance().getWithdrawRiskAmount(mPresenter.pageInfoBean.getRiskAmount()).toPlainString());
            editWithdrawAmount.setSelection(ChargeUtils.getInstance().getWithdrawRiskAmount(mPresenter.pageInfoBean.getRiskAmount()).toPlainString().length());
            mPresenter.showErrorHint(tvWithdrawError, btnWithdrawNext, editWithdrawAmount.getText().toString().trim(), false);
        } catch (Exception e) {
            // Failures are reported to Crashlytics instead of crashing the screen.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * 安全交易环境弹窗
     */
    @OnClick(R.id.rl_safe_environment)
    public void showSafeDialog() {
        // Code 1 tags this dialog, and onSafeDialogCustomerService opens live chat when a reply
        // carries that code.
        DialogUtils.getInstance().showLayoutDialog(R.layout.layout_dialog_deposit_security, R.string.Btn_IKnow, R.string.Setting_Service_Title, R.string.Trading_Safety_Alert_Draw_Title, 1, getSupportFragmentManager());
    }

    /**
     * @param backEvent 接收出入金安全环境弹窗,跳转客服页面
     */
    @Subscribe
    public void onSafeDialogCustomerService(DialogContentBackEvent backEvent) {
        // This has no threadMode, so EventBus calls it on the thread that posted the event.
        if (backEvent.getCode() == 1) LiveChatUtil.startLiveChatActivity(this);
    }

    /**
     * 返回的提现单详情信息回调
     */
    @Override
    public void getWithdrawInfo(int type, WithdrawInfoBean infoBean) {
        // The static body is cleared first. Type codes other than 200, 1001 and 1002 leave it null
        // and navigate nowhere.
        WithdrawPresenter.requestWithdrawBody = null;
        switch (type) {
            case 200:
                // For 200, no existing info opens the edit screen in mode 1 with an empty body,
                // and existing info opens the info screen in mode 2 with that body.
                if (infoBean == null) {
                    WithdrawPresenter.requestWithdrawBody = new WithdrawInfoBean();
                    RouteManager.goWithdrawEditInfo(TextUtils.numberValid(editWithdrawAmount), 1, "");
                } else {
                    WithdrawPresenter.requestWithdrawBody = infoBean;
                    RouteManager.goWithdrawInfo(TextUtils.numberValid(editWithdrawAmount), 2, "");
                }
                break;
            // 1001 opens the edit screen in mode 1 with an empty body.
            case 1001:
                WithdrawPresenter.requestWithdrawBody = new WithdrawInfoBean();
                RouteManager.goWithdrawEditInfo(TextUtils.numberValid(editWithdrawAmount), 1, "");
                break;
            // 1002 opens the edit screen in mode 2, prefilled with the returned info.
            case 1002:
                WithdrawPresenter.requestWithdrawBody = infoBean;
                RouteManager.goWithdrawEditInfo(TextUtils.numberValid(editWithdrawAmount), 2, "");
                break;
            default:
                break;
        }
    }

    /**
     * 返回的提现页信息
     */
    @Override
    public void getWithdrawPageInfo(WithdrawPageInfoBean pageInfoBean) {
        // The bottom and top limits are stored in AccountManager before any view is updated.
        AccountManager.getInstance().setWithdrawConfig(new WithDrawConfigBean(pageInfoBean.getBottomLimit(), pageInfoBean.getTopLimit()));
        mPresenter.pageInfoBean = pageInfoBean;
        // A non-zero difference means part of the balance is held by risk control, and it is shown
        // as unavailable.
        BigDecimal riskAmountDifference = ChargeUtils.getInstance().getWithdrawDifference(mPresenter.pageInfoBean.getRiskAmount());
        //差值非0时显示不可用的风控金额
        if (riskAmountDifference.compareTo(BigDecimal.ZERO) != 0) {
            String afterRiskAmount = Price.moneyHandle(riskAmountDifference,false) + " " + getString(R.string.WithDraw_RiskAmount_Unavailable);
            tvWithdrawRisk.setText(afterRiskAmount);
        }
        //当riskAmountDifference差值== 0 代表风控金额没有
        int hint = riskAmountDifference.compareTo(BigDecimal.ZERO) != 0 ? View.VISIBLE : View.GONE;
        //可提现金额
        tvWithdrawAmount.setText(Price.moneyHandle(ChargeUtils.getInstance().getWithdrawRiskAmount().subtract(mPresenter.pageInfoBean.getRiskAmount())));
        //出金文案，有就显示，没有就显示风控金额下面的内容
        if (StringUtils.isEmpty(pageInfoBean.getWithdrawAmountDesc())) {
            withdrawPrompt.setVisibility(View.GONE);
            clRiskHint.setVisibility(hint);
        } else {
            withdrawPrompt.setVisibility(View.VISIBLE);
            clRiskHint.setVisibility(View.GONE);
            withdrawPrompt.setText(pageInfoBean.getWithdrawAmountDesc());
        }
        // Hands the views and the hint visibility to the presenter, which watches amount edits in
        // mode 2.
        mPresenter.editAmountChangedList(editWithdrawAmount, 2, tvWithdrawError, btnWithdrawNext, withdrawPrompt, clRiskHint, hint, false);
        //输入框提示出金限额
        String ls = getString(R.string.WithDraw_Limit) + Price.moneyHandle(pageInfoBean.getBottomLimit()) + " - " + Price.moneyHandle(pageInfoBean.getTopLimit());
        editWithdrawAmount.setHint(ls);
        // This overwrites the tip set in setListener, even when the extra prompt is empty.
        tvWithdrawTip.setText(pageInfoBean.getExtraPrompt());
        // hideLoading is posted 500 ms later through clRiskHint's handler.
        clRiskHint.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 500);
    }

    /**
     * @param event code=2 时关闭当前提现页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseWithdrawViewEvent(CloseWithdrawViewEvent event) {
        // Only code 2 closes this screen. Other codes are ignored.
        if (event.getCode() == 2) {
            finish();
        }
    }

    /**
     * 定时刷新安全交易环境文案
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Starts a timer keyed "Withdraw" that resets the safe-environment text every 2 units.
        // onDestroy cancels it by the same key.
        RxTimerUtil.interval("Withdraw", 2, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                tvSafeEnvironment.setText(getString(R.string.Safe_Trading_Environment));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxTimerUtil.cancel("Withdraw");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_deposit_withdraw_detail, menu);
        MenuItem menuItem = menu.findItem(R.id.item_deposit_withdraw_detail);
        // The action view's click opens the "/account/history" route with history_withdraw set to
        // true.
        menuItem.getActionView().setOnClickListener((v) -> ARouter.getInstance().build("/account/history").withBoolean("history_withdraw", true).navigation());
        return super.onCreateOptionsMenu(menu);
    }
}
