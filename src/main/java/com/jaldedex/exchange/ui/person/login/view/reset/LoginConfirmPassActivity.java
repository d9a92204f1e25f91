/*
 * Collects the new password twice and submits it together with the values passed in from the reset
 * step. LoginViewChangeModel watchers check the two fields and set btnSave's state. The save click
 * validates both fields, compares them, and only then calls requestForgetPass. On success the
 * presenter calls getUpdatePass, which shows a toast and closes the flow.
 */
package com.jaldedex.exchange.ui.person.login.view.reset;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.login.LoginBean;
import com.jaldedex.exchange.ui.person.login.contract.LoginContract;
import com.jaldedex.exchange.ui.person.login.model.LoginViewChangeModel;
import com.jaldedex.exchange.ui.person.login.model.LoginViewModelFactory;
import com.jaldedex.exchange.ui.person.login.presenter.LoginPresenter;
import com.landavo.base.app.BaseActivity;

/**
 * 忘记密码, step 2: the new password twice; saved with the code verified in step 1, after which
 * both steps close and the login screen shows again.
 */
@Route(path = "/app/login/confirm")
public class LoginConfirmPassActivity extends MyBaseActivity<LoginBean, LoginPresenter> implements LoginContract.LoginInterface.LoginView<LoginBean> {

    @BindView(R.id.edit_new_pass)
    EditText editNewPass;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.tv_user_error)
    TextView tvUserError;
    @BindView(R.id.tv_pass_error)
    TextView tvPassError;
    /**
     * Frames editNewPass; the save check pairs it with tvUserError. passLayout does the same job
     * for editPassword, paired with tvPassError.
     */
    @BindView(R.id.cl_edit_pass_info)
    ConstraintLayout newPassLayout;
    @BindView(R.id.pass_layout)
    ConstraintLayout passLayout;
    @BindView(R.id.btn_pass)
    ImageView btnPass;
    @BindView(R.id.btn_new_pass)
    ImageView btnNewPass;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * The code verified in step 1.
     */
    @Autowired(name = "message_code")
    String messageCode;
    /**
     * PHONE or EMAIL.
     */
    @Autowired
    String way;
    /**
     * The phone number (with area code) or email the code went to.
     */
    @Autowired
    String username;

    private LoginViewChangeModel loginViewModel;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_confirm_pass;
    }

    @Override
    protected void initViews() {
        clickBlank();
        loginViewModel = ViewModelProviders.of(this, new LoginViewModelFactory()).get(LoginViewChangeModel.class);
        // Registered once for each order of the two fields, so a change in either one is checked
        // against the other, and both feed btnSave.
        loginViewModel.editPassAddTextChangedList(editNewPass, editPassword, tvPassError, passLayout, true, btnSave);
        loginViewModel.editPassAddTextChangedList(editPassword, editNewPass, tvUserError, newPassLayout, true, btnSave);
        // Sets btnSave's starting state before any text change can fire a watcher.
        loginViewModel.btnLoginStatus(editNewPass, editPassword, btnSave);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
    }

    @OnClick(R.id.btn_pass)
    public void onPassClicked(View view) {
        loginViewModel.isPassVisibile(editPassword, btnPass);
    }

    @OnClick(R.id.btn_new_pass)
    public void onNewPassClicked(View view) {
        loginViewModel.isPassVisibile(editNewPass, btnNewPass);
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked(View view) {
        // Both fields are validated before the result is tested, so both errors can show together.
        // The comparison runs only when both fields pass, because || short-circuits.
        boolean newPass = loginViewModel.isPasswordValid(editNewPass, tvUserError, newPassLayout, true);
        boolean pass = loginViewModel.isPasswordValid(editPassword, tvPassError, passLayout, true);
        if (!newPass || !pass || !loginViewModel.isPasswordComparison(editNewPass.getText().toString(),
                editPassword.getText().toString(), tvUserError, tvPassError)) {
            return;
        }
        // Only the password is trimmed. way, username and messageCode are passed exactly as
        // injected, which is null if an extra was missing.
        mPresenter.requestForgetPass(way, editNewPass.getText().toString().trim(), username, messageCode);
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Override
    public void getUpdatePass() {
        ToastUtils.showLong(R.string.Msg_Successful);
        // Closing LoginResetPassActivity along with this screen leaves no part of the reset flow
        // on the back stack.
        ActivityUtils.finishActivity(LoginResetPassActivity.class);
        finish();
    }
}
