/*
 * Reuses the password-change screen for the MT5 password. It swaps the title and the rule text,
 * checks the new password against the MT5 rules, and sends the change for the logged-in user's
 * account id.
 */
package com.jaldedex.exchange.ui.person.set.view.change;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.utils.login.AccountManager;

/**
 * 修改MT5密码: the password screen for the trading account's MT5 password, whose own rules the new
 * password must meet.
 */
@Route(path = "/app/mt5/setpwd")
public class ChangeMT5PassActivity extends ChangePassActivity {

    @Override
    protected int titleRes() {
        return R.string.MT5_Change_Pwd;
    }

    @Override
    protected int passRuleRes() {
        return R.string.MT5_pwd_format_error;
    }

    @Override
    protected boolean isNewPassValid() {
        // Unlike the base check, this one also receives changePass, the caller flag read from the
        // intent.
        return loginViewModel.isMT5PasswordValid(editPassword, tvPassError, imgLine2, clEditPassInfo, true, changePass);
    }

    @Override
    protected void submit(String oldPassword, String password) {
        mPresenter.requestChangeMT5Pass(AccountManager.getInstance().getUser().getAccountId(), oldPassword, password);
    }

    @Override
    public void getUpdatePass() {
        // Unlike the base class, this success path records no analytics event.
        ToastUtils.showLong(R.string.Msg_Successful);
        finish();
    }
}
