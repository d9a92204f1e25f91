/*
 * Runs the About settings screen, which shows the app version and a list of entries that open the
 * app market, the guide screen or web pages. It also runs the account-closing (logoff) flow, which
 * starts when the company layout is tapped and moves forward through presenter requests and the
 * view model's userInfo and holdList observers. Each step opens a text dialog tagged with a type
 * string. The dialog's buttons come back as EventBus events, and the handlers use that type to
 * choose the next step. The type strings set when a dialog is shown must therefore match the ones
 * checked in onDialogConfirmEvent and onDialogCancelEvent.
 */
package com.jaldedex.exchange.ui.person.set.view;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.bean.dialog.DialogRequestBean;
import com.jaldedex.exchange.bean.dialog.DialogResultBean;
import com.jaldedex.exchange.bean.my.SettingBean;
import com.jaldedex.exchange.databinding.ActivityAboutBinding;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.event.DialogResultCancelEvent;
import com.jaldedex.exchange.event.DialogResultConfirmEvent;
import com.jaldedex.exchange.event.MainGoPageEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.model.LogoffViewModel;
import com.jaldedex.exchange.ui.person.set.presenter.LogoffPresenter;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.LoginUtils;
import com.jaldedex.exchange.utils.data.WebUtils;
import com.jaldedex.exchange.utils.data.WithdrawUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landavo.base.utils.system.SystemUtil;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我的——设置——关于
public class AboutActivity extends BaseVMActivity<SettingBean, LogoffPresenter,
        LogoffViewModel, ActivityAboutBinding> implements SettingContract.LogoffInterface.LogoffView<SettingBean>, OnItemClickListener {
    /**
     * Receives the running app's version name in initViews.
     */
    @BindView(R.id.aboutus_version_name)
    TextView aboutusVersionName;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Turned on here so the @Subscribe dialog handlers below take part in the event flow.
        isUseEventBus(true);
        setTitleName(R.string.Setting_About);
        aboutusVersionName.setText(AppUtils.getAppVersionName());
        // Passes this activity, which implements OnItemClickListener; row taps land in
        // onItemClick.
        mPresenter.initAboutAdapter(binding, this);
    }

    @Override
    protected void getViewModelData() {
        super.getViewModelData();
        // A null emission is ignored. A non-empty list means open positions block closing the
        // account.
        mViewModel.holdList.observe(this, commonHoldLiveDataBean -> {
            if (commonHoldLiveDataBean != null) {
                if (commonHoldLiveDataBean.size() > 0) {
                    //账户存在持仓，需平仓
                    showNotCloseHoldDialog();
                } else {
                    //账户可注销，弹窗提醒
                    showFirstLogoffDialog();
                }
            }
        });
        mViewModel.userInfo.observe(this, userInfoBean -> {
            //实盘账户先查询注销状态，其他账户直接进入注销确认
            if (userInfoBean != null) {
                // Only the exact string LIVE takes the status check. Any other account type skips
                // it and goes straight to the final confirmation.
                if (userInfoBean.getAccountTypeStatus().equals("LIVE")) {
                    mPresenter.requestLogoffStatus();
                } else {
                    // Reuses the cancel handler with a made-up event of type
                    // direct_logoff_account, which opens the second confirmation dialog with no
                    // first dialog.
                    onDialogCancelEvent(new DialogResultCancelEvent(new DialogResultBean("direct_logoff_account", "")));
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Rebuilds the about list on every tap and indexes it by position, so its order must match
        // the adapter's rows. The action is then chosen by the bean's code, and codes with no case
        // do nothing.
        List<SettingBean> list = DataUtils.getInstance().initAboutData(this);
        SettingBean bean = list.get(position);
        switch (bean.getCode()) {
            case 0://版本更新
                SystemUtil.startAppMarket(this);
                break;
            case 1://APP指引
                // 2 equals GuideViewActivity's TRADE constant.
                RouteManager.goGuideView(2);
                break;
            case 2://用户协议
                RouteManager.goWeb(WebUtils.getInstance().getOpenClientAgreement);
                break;
            case 3://隐私协议
                RouteManager.goWeb(WebUtils.getInstance().getOpenPrivacyPolicy);
                break;
            case 4://关于我们
                RouteManager.goWeb(WebUtils.getInstance().ABOUT_US_URL);
                break;
            case 5://访问官网
                RouteManager.goWeb(WebUtils.getInstance().VISIT_WEBSITE_URL);
                break;
            case 6://下载
                RouteManager.goWeb(WebUtils.getInstance().AAA_FOREX_URL);
                break;
        }
    }

    //----------------------------------------------------------------------
    @OnClick(R.id.aboutus_company_layout)
    public void onViewClicked(View view) {
        // Starts the logoff flow; the replies arrive through the view model observers in
        // getViewModelData.
        mPresenter.requestAccountList();
    }

    @Override
    public void getLogoffStatus(int code) {
        // 200 opens the status page, 551 shows the in-review dialog, and 552 or 500 go on to the
        // position check. Any other code does nothing.
        switch (code) {
            case 200:
                ARouter.getInstance().build("/app/set/logoff/status").navigation();
                break;
            case 551://审批中
                // The dialog has empty button texts. Its confirm event closes all dialogs in
                // onDialogConfirmEvent.
                DialogUtils.getInstance().showTextDialog(new DialogRequestBean(
                        "logoff_account_review", getString(R.string.Setting_Write_Off_In_Review), "", ""), getSupportFragmentManager());
                break;
            case 552:
            case 500:
                //查询持仓
                mPresenter.requestTradeHoldeList();
                break;
        }
    }

    /**
     * Confirming this dialog sends the user to another main page and closes this screen; see the
     * logoff_not_close_hold branch.
     */
    public void showNotCloseHoldDialog() {
        String content = getString(R.string.Setting_Write_Off_Position_Tip);
        String type = "logoff_not_close_hold";
        String confirm = getString(R.string.Position_Close);
        String cancel = getString(R.string.Btn_Cancel);
        DialogUtils.getInstance().showTextDialog(new DialogRequestBean(type, content, confirm, cancel), getSupportFragmentManager());
    }

    public void showFirstLogoffDialog() {
        //余额为0，直接进入注销确认
        if (mViewModel.getWithdrawAmount().getValue().compareTo(BigDecimal.ZERO) == 0) {
            onDialogCancelEvent(new DialogResultCancelEvent(new DialogResultBean("direct_logoff_account", "")));
        } else {
            // Starts as direct. Only a live account with a balance of at least 25 switches to the
            // withdraw path. For example, live with 30 gives later_logoff_account, while live with
            // 10 or a demo account with 100 stays direct.
            boolean logoffDirect = true;
            //如果是实盘，余额不小于25 去划转，否则直接确认
            if (AccountManager.getInstance().getUser().getAccountTypeStatus().equals("LIVE")) {
                if (mViewModel.getWithdrawAmount().getValue().compareTo(new BigDecimal("25")) >= 0) {
                    logoffDirect = false;
                }
            }
            String content = getString(logoffDirect ? R.string.Setting_Write_Off_Tip : R.string.Setting_Write_Off_Balance_Tip);
            String type = logoffDirect ? "direct_logoff_account" :
                    "later_logoff_account";
            // In the direct dialog the cancel button is labelled Continue. Pressing it fires a
            // cancel event of type direct_logoff_account, which opens the second confirmation. The
            // confirm button only closes the dialog, because no confirm branch matches that type.
            String confirm = getString(logoffDirect ? R.string.First_Deposit_Later : R.string.Capital_Withdrawal);
            String cancel = getString(logoffDirect ? R.string.Btn_Continue : R.string.Btn_Cancel);
            DialogUtils.getInstance().showTextDialog(new DialogRequestBean(type, "logoff", content, confirm, cancel, false), getSupportFragmentManager());
        }
    }

    /*=============================================================*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogConfirmEvent(DialogResultConfirmEvent event) {
        try {
            // Every confirm first closes any direct_logoff_account dialog, whatever the event's
            // type.
            EventBus.getDefault().post(new CloseDialogEvent("direct_logoff_account"));
            if (DialogUtils.isType(event, "logoff_account_review")) {
                //关闭所有弹窗
                EventBus.getDefault().post(new CloseDialogEvent());
            } else if (DialogUtils.isType(event, "logoff_not_close_hold")) {
                // Asks the main screen to switch page, then closes this screen.
                EventBus.getDefault().post(new MainGoPageEvent(101));
                finish();
            } else if (DialogUtils.isType(event, "later_logoff_account")) {
                // Opens withdrawal, then closes the balance dialog.
                WithdrawUtils.getInstance().goWithdraw(true);
                EventBus.getDefault().post(new CloseDialogEvent("later_logoff_account"));
            } else if (DialogUtils.isType(event, "logoff_account_confirm")) {
                // Live accounts go to the logoff submit page and all others to the account code
                // page, and then every dialog is closed.
                if(AccountManager.getInstance().getUser().getAccountTypeStatus().equals("LIVE")){
                    ARouter.getInstance().build("/app/set/logoff/submit").navigation();
                }else{
                    ARouter.getInstance().build("/app/user/account/code").navigation();
                }
                EventBus.getDefault().post(new CloseDialogEvent());
            }
        } catch (Exception e) {
            // Exceptions are logged to Crashlytics and NLog and not rethrown, so a failing branch
            // leaves the dialogs as they are.
            FirebaseCrashlytics.getInstance().log("注销窗口" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogCancelEvent(DialogResultCancelEvent event) {
        try {
            EventBus.getDefault().post(new CloseDialogEvent("direct_logoff_account"));
            // Only a cancel of type direct_logoff_account opens the second confirmation. Other
            // cancels just close the direct dialog above.
            if (DialogUtils.isType2(event, "direct_logoff_account")) {
                //二次注销确认弹窗
                String content = getString(R.string.Setting_Write_Off_Confirm_Tip1) + "\n" +
                        getString(R.string.Setting_Write_Off_Confirm_Tip2) + "\n" +
                        getString(R.string.Setting_Write_Off_Confirm_Tip3) + "\n" +
                        getString(R.string.Setting_Write_Off_Confirm_Tip4);
                // Typed logoff_account_confirm, so its confirm button leads to the submit or
                // account code branch in onDialogConfirmEvent.
                DialogUtils.getInstance().showTextDialog(new DialogRequestBean("logoff_account_confirm", "",
                        getString(R.string.Setting_Write_Off_Confirm_Title), content, getString(R.string.Setting_Write_Off_Continue), getString(R.string.Btn_Cancel), false,
                        R.color.prompt_text_red, 3), getSupportFragmentManager());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("注销窗口" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogContentBackEvent(DialogContentBackEvent event) {
        try {
            // On code 9 the saved login phone is cleared and the screen closes. Other codes are
            // ignored.
            if (event.getCode() == 9) {
                LoginUtils.getInstance().saveLoginPhone("");
                finish();
            }
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    @Override
    protected LogoffPresenter createPresenter() {
        return new LogoffPresenter(this, mViewModel);
    }

    @Override
    protected LogoffViewModel createViewModel() {
        return new LogoffViewModel();
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
