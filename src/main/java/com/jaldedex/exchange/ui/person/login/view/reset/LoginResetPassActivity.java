/*
 * Runs the first step of password reset, where way is fixed at launch and picks phone or email for
 * the whole screen. initViews shows only the chosen account field, prefills it with the last saved
 * login, and attaches watchers that set btnResetNext's state. The send-code click calls
 * requestSendCode, and the presenter answers through getSendCode. The next click calls
 * requestIsSendCode, and on success isSendCode routes to the confirm step with the code, code type
 * and account. NetErrorEvent marks the code box when the code is rejected.
 */
package com.jaldedex.exchange.ui.person.login.view.reset;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.login.LoginBean;
import com.jaldedex.exchange.event.AreaCodeEvent;
import com.jaldedex.exchange.event.NetErrorEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.person.login.contract.LoginContract;
import com.jaldedex.exchange.ui.person.login.model.LoginViewChangeModel;
import com.jaldedex.exchange.ui.person.login.model.LoginViewModelFactory;
import com.jaldedex.exchange.ui.person.login.presenter.LoginPresenter;
import com.jaldedex.exchange.ui.person.login.view.LoginActivity;
import com.jaldedex.exchange.utils.constant.LoginType;
import com.jaldedex.exchange.utils.data.LoginUtils;
import com.jaldedex.exchange.utils.view.EmailAutoCompleteTextView;
import com.landavo.base.app.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 忘记密码, step 1: the phone number or email of the account and the code sent to it. A code the
 * server accepts leads to LoginConfirmPassActivity. editPassword holds the code.
 */
@Route(path = "/app/login/reset")
public class LoginResetPassActivity extends MyBaseActivity<LoginBean, LoginPresenter> implements LoginContract.LoginInterface.LoginView<LoginBean> {

    @BindView(R.id.edit_username)
    EditText editUsername;
    @BindView(R.id.tv_user_error)
    TextView tvUserError;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.tv_pass_error)
    TextView tvPassError;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.sp_phone_code)
    TextView spPhoneCode;
    @BindView(R.id.cl_edit_pass_info)
    ConstraintLayout clEditPassInfo;
    @BindView(R.id.btn_clear)
    ImageView btnClear;
    @BindView(R.id.btn_reset_next)
    Button btnResetNext;
    @BindView(R.id.edit_email)
    EmailAutoCompleteTextView editEmail;
    @BindView(R.id.btn_email_clear)
    ImageView btnEmailClear;
    @BindView(R.id.email_layout)
    ConstraintLayout emailLayout;
    @BindView(R.id.phone_layout)
    ConstraintLayout phoneLayout;

    /**
     * LoginActivity.PHONE_WAY or EMAIL_WAY, the way the login screen was showing.
     */
    @Autowired
    int way = LoginActivity.PHONE_WAY;

    private LoginViewChangeModel loginViewModel;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_reset_pass;
    }

    @Override
    protected void initViews() {
        clickBlank();
        isUseEventBus(true);
        loginViewModel = ViewModelProviders.of(this, new LoginViewModelFactory()).get(LoginViewChangeModel.class);
        // Any value other than EMAIL_WAY, including an unexpected one, is treated as phone, the
        // same test isPhone uses.
        boolean phone = way != LoginActivity.EMAIL_WAY;
        phoneLayout.setVisibility(phone ? View.VISIBLE : View.GONE);
        editUsername.setVisibility(phone ? View.VISIBLE : View.GONE);
        spPhoneCode.setVisibility(phone ? View.VISIBLE : View.GONE);
        // Both clear buttons start hidden, whatever gets prefilled below.
        btnClear.setVisibility(View.GONE);
        emailLayout.setVisibility(phone ? View.GONE : View.VISIBLE);
        editEmail.setVisibility(phone ? View.GONE : View.VISIBLE);
        btnEmailClear.setVisibility(View.GONE);
        if (phone) {
            // The watcher is attached before the saved value is set, so the prefill passes through
            // it just like typed text.
            loginViewModel.editUserAddTextChangedList(false, editUsername, editPassword, tvUserError, btnClear, btnResetNext);
            editUsername.setText(LoginUtils.getInstance().getLoginPhone());
        } else {
            loginViewModel.editAddEmailTextChangedList(false, emailLayout, editEmail, editPassword, tvUserError, btnEmailClear, btnResetNext);
            editEmail.setText(LoginUtils.getInstance().getLoginEmail());
        }
        // Watches the code field against the chosen account field, using the same false flag that
        // the next-click check passes to isPasswordValid.
        loginViewModel.editPassAddTextChangedList(accountView(), editPassword, tvPassError, clEditPassInfo, false, btnResetNext);
        // Sets the button's starting state after the prefill, so a saved account alone does not
        // enable it while the code field is empty.
        loginViewModel.btnLoginStatus(accountView(), editPassword, btnResetNext);
    }

    @Override
    protected void initData() {
        // Shows the stored area code.
        spPhoneCode.setText(LoginUtils.getInstance().getAreaCode());
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected View getSendCodeButton() {
        return btnSendCode;
    }

    private boolean isPhone() {
        return way != LoginActivity.EMAIL_WAY;
    }

    private EditText accountView() {
        return isPhone() ? editUsername : editEmail;
    }

    private String codeType() {
        return isPhone() ? LoginType.PHONE : LoginType.EMAIL;
    }

    private String account() {
        // Builds the account the same way as registration: the area prefix joined to the trimmed
        // number with no separator, or the trimmed email.
        return isPhone()
                ? LoginUtils.getInstance().getAreaPhoneCode() + editUsername.getText().toString().trim()
                : editEmail.getText().toString().trim();
    }

    private boolean isAccountValid() {
        return isPhone()
                ? loginViewModel.isUserNameValid(editUsername.getText().toString(), tvUserError, phoneLayout)
                : loginViewModel.isEmailValid(editEmail.getText().toString(), tvUserError, emailLayout);
    }

    @OnClick({R.id.btn_send_code, R.id.sp_phone_code, R.id.btn_clear, R.id.btn_email_clear})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send_code:
                // No code is requested until the account field passes validation.
                if (isAccountValid()) {
                    mPresenter.requestSendCode(codeType(), account());
                }
                break;
            case R.id.sp_phone_code:
                RouteManager.goArea();
                break;
            case R.id.btn_clear:
                editUsername.setText("");
                break;
            case R.id.btn_email_clear:
                editEmail.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * 下一步: checks the account and the code, then asks the server to verify the code.
     */
    @OnClick(R.id.btn_reset_next)
    public void onViewClicked(View view) {
        boolean account = isAccountValid();
        // The code sits in editPassword, so it is checked with the password validator. Both checks
        // run before the result is tested, so both errors can show at once.
        boolean code = loginViewModel.isPasswordValid(editPassword, tvPassError, clEditPassInfo, false);
        if (!account || !code) {
            return;
        }
        mPresenter.requestIsSendCode(codeType(), account(), editPassword.getText().toString().trim());
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Override
    public void getSendCode() {
        // Called after the code is sent; this uses the reset variant from LoginUtils and moves
        // focus to the code field.
        LoginUtils.getInstance().getResetPhoneCode(btnSendCode);
        editPassword.requestFocus();
    }

    @Override
    public void isSendCode() {
        // The path and extra keys match LoginConfirmPassActivity's route and its injected fields.
        // All values are read from the fields when the server's reply arrives, not when next was
        // clicked.
        ARouter.getInstance().build("/app/login/confirm")
                .withString("message_code", editPassword.getText().toString().trim())
                .withString("way", codeType())
                .withString("username", account())
                .navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAreaCodeEvent(AreaCodeEvent event) {
        // Adds the plus sign that the event's code lacks.
        spPhoneCode.setText("+" + event.getStrCode());
    }

    /**
     * 630 and 631 mark the code as wrong.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetErrorEvent(NetErrorEvent event) {
        try {
            // Marks clEditPassInfo because editPassword is the code field on this screen;
            // exceptions are caught and only logged.
            if (event.getErrcode() == 630 || event.getErrcode() == 631) {
                loginViewModel.passErrorAnim(context, clEditPassInfo);
                clEditPassInfo.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_error_bg));
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }
}
