/*
 * Styles a demo-account button and a real-account button from the logged-in user's account type,
 * and acts on taps and account-list events. onResume caches the type in accountType and calls
 * showData. The click handlers read that cached field to request a demo account, close the screen
 * or start OpenAccountActivity. The event handler rereads the type before finishing.
 */
package com.jaldedex.exchange.ui.person.open.view;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.event.AccountListEvent;
import com.jaldedex.exchange.ui.person.open.contract.BaseAccountActivity;
import com.jaldedex.exchange.ui.person.open.presenter.OpenAccountPresenter;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.app.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：行情页面的导航到开户第一个页面
 */
public class QuotesOpenAccountActivity extends BaseAccountActivity {

    @BindView(R.id.tv_open_account)
    TextView tvOpenAccount;
    @BindView(R.id.tv_open_account_demo)
    TextView tvOpenAccountDemo;
    /**
     * Cached account type. It stays 0 until onResume sees a logged-in user, so until then the
     * click handlers act as they would for type 0.
     */
    private int accountType;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_quotes_open_account_info;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        isUseEventBus(true);
    }

    @Override
    protected OpenAccountPresenter createPresenter() {
        return new OpenAccountPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Skipped when logged out, which leaves accountType unchanged and the buttons with their
        // layout styling.
        if (AccountManager.getInstance().isLogin()) {
            accountType = AccountManager.getInstance().getUser().getAccountType();
            showData();
        }
    }

    public void showData() {
        int openTxt, demoTxt, openTypeTextColor, demoTypeTextColor, demoTypeBg, openTypeBg;

        // Both buttons start with the free-open look, and the switches below only overwrite what
        // differs. For example, type 4 gives the demo button "Opened" and the real button the
        // under-review tip, while type 5 gives "Opened" on both.
        openTxt = demoTxt = R.string.AccountList_FreeOpen;
        demoTypeTextColor = openTypeTextColor = R.color.white;
        demoTypeBg = openTypeBg = R.drawable.main_round_btn;

        //先处理模拟账号按键的显示内容
        switch (accountType) {
            case 1:
            case 4:
            case 5:
                demoTxt = R.string.AccountList_Opened;
                demoTypeTextColor = R.color.main_color;
                demoTypeBg = R.color.transparent;
                break;
            default:
                break;
        }

        //再处理真实账号
        switch (accountType) {
            case 0:
            case 1:
                openTxt = R.string.AccountList_FreeOpen;
                openTypeTextColor = R.color.white;
                openTypeBg = R.drawable.main_round_btn;
                break;
            case 3:
            case 5:
                openTxt = R.string.AccountList_Opened;
                openTypeTextColor = R.color.main_color;
                openTypeBg = R.color.transparent;
                break;
            // Catches 2, 4 and any value not listed above, so each of them shows the under-review
            // tip.
            default:
                openTxt = R.string.Open_Account_UnderReviewTip;
                openTypeTextColor = R.color.main_color;
                openTypeBg = R.color.transparent;
                break;
        }
        tvOpenAccountDemo.setText(demoTxt);
        // Color resource IDs are resolved to color values here, while setBackgroundResource
        // accepts either a drawable or a color resource.
        tvOpenAccountDemo.setTextColor(ContextCompat.getColor(context, demoTypeTextColor));
        tvOpenAccountDemo.setBackgroundResource(demoTypeBg);
        tvOpenAccount.setText(openTxt);
        tvOpenAccount.setTextColor(ContextCompat.getColor(context, openTypeTextColor));
        tvOpenAccount.setBackgroundResource(openTypeBg);
    }

    @OnClick(R.id.tv_open_account_demo)
    public void onDemoClicked(View view) {
        // Only types 0, 2 and 3 request a demo account. Every other type ignores the tap.
        if (accountType == 0 || accountType == 2 || accountType == 3) {
            mPresenter.requestOpenAccount("DEMO");
        }
    }

    @OnClick(R.id.tv_open_account)
    public void onOpenClicked(View view) {
        goOpenAccount();
    }


    public void goOpenAccount() {
        // For types 3 and 5 the real button reads "Opened", so tapping it only closes this screen.
        if (accountType == 3 || accountType == 5) {
            finish();
        } else {
            OpenAccountActivity.start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenAccountInfoEvent(AccountListEvent opened) {
        // Ignores the event unless this activity class is the top activity, compared by simple
        // class name.
        if (!ActivityUtils.getTopActivity().getClass().getSimpleName().equals(QuotesOpenAccountActivity.this.getClass().getSimpleName())) {
            return;
        }
        this.stopWaiting();
        // Reads the type anew from AccountManager rather than using the cached accountType. Types
        // 2 and 4 open OpenAccountActivity, and every type then finishes this screen.
        int loginType = AccountManager.getInstance().getUser().getAccountType();
        switch (loginType) {
            case 2:
            case 4:
                OpenAccountActivity.start();
                break;
            default:
                break;
        }
        finish();
    }

    @Override
    public void getIDCardVerify() {

    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

}
