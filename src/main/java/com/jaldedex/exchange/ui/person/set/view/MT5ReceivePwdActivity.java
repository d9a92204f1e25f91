/*
 * Screen for getting the MT5 password by SMS or by email. When it loads, it shows the SMS row only
 * if the logged-in user has a mobile number and the email row only if the user has an email, and
 * each row's text includes that address. Tapping a row's send button asks the presenter for that
 * channel with the user's account id. The matching getPhoneMT5Pass or getEmailMT5Pass callback
 * then shows a notice dialog.
 */
package com.jaldedex.exchange.ui.person.set.view;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.set.MT5Bean;
import com.jaldedex.exchange.ui.person.set.contract.BaseSettingActivity;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;

public class MT5ReceivePwdActivity extends BaseSettingActivity<MT5Bean> {

    @BindView(R.id.sms_content_tv)
    TextView smsContentTv;
    @BindView(R.id.email_content_tv)
    TextView emailContentTv;
    @BindView(R.id.sms_layout)
    ConstraintLayout smsLayout;
    @BindView(R.id.email_layout)
    ConstraintLayout emailLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mt5_receive_pwd;
    }

    @Override
    protected void initViews() {
        // Unlike MT5Activity, this screen does not register for EventBus.
        isUseEventBus(false);
    }

    @Override
    protected void initData() {
        setTitleName(getString(R.string.MT5_GetPwd));
        UserInfoBean user = AccountManager.getInstance().getUser();
        // A user with neither a mobile number nor an email sees both rows hidden and has no way to
        // send.
        if (!TextUtils.isEmpty(user.getMobile())) {
            smsLayout.setVisibility(View.VISIBLE);
            // Fills the MT5_Send_To format string with the mobile number. The email row below uses
            // the same string with the email.
            smsContentTv.setText(getString(R.string.MT5_Send_To, user.getMobile()));
        } else {
            smsLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(user.getEmail())) {
            emailLayout.setVisibility(View.VISIBLE);
            emailContentTv.setText(getString(R.string.MT5_Send_To, user.getEmail()));
        } else {
            emailLayout.setVisibility(View.GONE);
        }

    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.sms_send_tv)
    public void onSmsViewClicked(View view) {
        // The account id is read fresh from AccountManager on each tap rather than kept from
        // initData.
        mPresenter.requestPhoneMT5Pass(AccountManager.getInstance().getUser().getAccountId());
    }

    @OnClick(R.id.email_send_tv)
    public void onEmailViewClicked(View view) {
        mPresenter.requestEmailMT5Pass(AccountManager.getInstance().getUser().getAccountId());
    }

    @Override
    public void getLoginOut() {

    }

    @Override
    public void getEmailMT5Pass() {
        DataUtils.getInstance().showContentDialog(getString(R.string.MT5_Alert_Email_Content), getSupportFragmentManager());
    }

    @Override
    public void getPhoneMT5Pass() {
        DataUtils.getInstance().showContentDialog(getString(R.string.MT5_Alert_SMS_Content), getSupportFragmentManager());
    }

    @Override
    public void updateUserInfo() {

    }
}
