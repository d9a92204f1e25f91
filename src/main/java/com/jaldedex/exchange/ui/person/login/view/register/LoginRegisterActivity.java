/*
 * Runs the registration screen, where registerWay picks phone or email and every account helper
 * branches on it. initViews attaches LoginViewChangeModel watchers that validate the fields and
 * set btnRegister's state. Sending a code calls the presenter, which answers through getSendCode.
 * Registering validates every field, calls requestRegister, and later getRegister saves the
 * account. Google and Facebook sign-in also go through the presenter. The screen closes once an
 * AccountListEvent arrives, after optionally posting login-state events and a one-time
 * open-account prompt.
 */
package com.jaldedex.exchange.ui.person.login.view.register;

import android.content.Intent;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.login.LoginBean;
import com.jaldedex.exchange.event.AccountListEvent;
import com.jaldedex.exchange.event.AreaCodeEvent;
import com.jaldedex.exchange.event.LoginChangeEvent;
import com.jaldedex.exchange.event.LoginStateChangeEvent;
import com.jaldedex.exchange.event.NetErrorEvent;
import com.jaldedex.exchange.event.RegisterSuccessOpenLiveEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.route.RoutePaths;
import com.jaldedex.exchange.ui.dialog.open.RegisterBackDialog;
import com.jaldedex.exchange.ui.person.login.contract.LoginContract;
import com.jaldedex.exchange.ui.person.login.model.LoginViewChangeModel;
import com.jaldedex.exchange.ui.person.login.model.LoginViewModelFactory;
import com.jaldedex.exchange.ui.person.login.presenter.LoginPresenter;
import com.jaldedex.exchange.ui.person.login.view.LoginActivity;
import com.jaldedex.exchange.utils.constant.LoginType;
import com.jaldedex.exchange.utils.data.LoginUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.jaldedex.exchange.utils.view.EmailAutoCompleteTextView;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.string.SimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册: phone (with area code) or email, password twice, the code sent to the account and an
 * optional invitation code; Google and Facebook sign-in register as well.
 */
@Route(path = "/app/login/register")
public class LoginRegisterActivity extends MyBaseActivity<LoginBean, LoginPresenter> implements LoginContract.LoginInterface.LoginView<LoginBean> {

    /**
     * Holds the phone number without its area code; account() adds the prefix.
     */
    @BindView(R.id.edit_username)
    EditText editUsername;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.tv_user_error)
    TextView tvUserError;
    @BindView(R.id.tv_pass_error)
    TextView tvPassError;
    /**
     * Shows the area code; a tap opens the area picker, and onAreaCodeEvent writes the chosen code
     * back here.
     */
    @BindView(R.id.sp_phone_code)
    TextView spPhoneCode;
    @BindView(R.id.cl_edit_pass_info)
    ConstraintLayout clEditPassInfo;
    @BindView(R.id.btn_pass)
    ImageView btnPass;
    @BindView(R.id.btn_clear)
    ImageView btnClear;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.tv_register_hint)
    TextView tvRegisterHint;
    @BindView(R.id.edit_new_password)
    EditText editNewPassword;
    @BindView(R.id.btn_new_pass)
    ImageView btnNewPass;
    @BindView(R.id.tv_new_pass_error)
    TextView tvNewPassError;
    @BindView(R.id.cl_edit_new_pass_info)
    ConstraintLayout clEditNewPassInfo;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.tv_code_error)
    TextView tvCodeError;
    @BindView(R.id.cl_edit_code_info)
    ConstraintLayout clEditCodeInfo;
    /**
     * Controls both the visibility of llInvitationInfo and whether the invitation code is sent at
     * all.
     */
    @BindView(R.id.cb_register_invitation)
    CheckBox cbRegisterInvitation;
    @BindView(R.id.edit_invitation_code)
    EditText editInvitationCode;
    @BindView(R.id.ll_invitation_info)
    LinearLayout llInvitationInfo;
    @BindView(R.id.phone_way_tv)
    TextView phoneWayTv;
    @BindView(R.id.email_way_tv)
    TextView emailWayTv;
    @BindView(R.id.edit_email)
    EmailAutoCompleteTextView editEmail;
    @BindView(R.id.btn_email_clear)
    ImageView btnEmailClear;
    @BindView(R.id.email_layout)
    ConstraintLayout emailLayout;
    @BindView(R.id.phone_layout)
    ConstraintLayout phoneLayout;
    /**
     * A tap opens the RoutePaths.SERVICE_LIST route.
     */
    @BindView(R.id.code_hint_tv)
    TextView codeHintTv;

    /**
     * LoginType.REGISTER_TYPE when opened to register.
     */
    @Autowired(name = "jump_update")
    int jump;

    /**
     * Created in initViews; showWay and every validation helper use it, so none of them can run
     * before initViews assigns it.
     */
    private LoginViewChangeModel loginViewModel;
    /**
     * Changed only by showWay; the default here matches the showWay(PHONE_WAY) call at the end of
     * initViews.
     */
    private int registerWay = LoginActivity.PHONE_WAY;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_register;
    }

    @Override
    protected void initViews() {
        clickBlank();
        isUseEventBus(true);
        // The title reads Register when jump equals LoginType.REGISTER_TYPE, and To_Register for
        // any other value, including the default 0.
        setTitleName(jump == LoginType.REGISTER_TYPE ? R.string.Register : R.string.To_Register);
        loginViewModel = ViewModelProviders.of(this, new LoginViewModelFactory()).get(LoginViewChangeModel.class);
        // Watchers go on both the phone and the email field up front; showWay only hides one of
        // them, so switching ways never needs to re-register listeners.
        loginViewModel.editUserAddTextChangedList(false, editUsername, editPassword, tvUserError, btnClear, btnRegister);
        loginViewModel.editAddEmailTextChangedList(false, emailLayout, editEmail, editPassword, tvUserError, btnEmailClear, btnRegister);
        // Re-validates only while an error is already shown, so an error clears as the user fixes
        // it but no new error appears during first typing. The button state is then recomputed
        // against whichever account field is currently visible.
        editPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (tvPassError.getVisibility() == View.VISIBLE) {
                    loginViewModel.isPasswordValid(editPassword, tvPassError, clEditPassInfo, true);
                }
                loginViewModel.btnLoginStatus(currentAccountView(), editPassword, btnRegister);
            }
        });
        // Highlights the surrounding layout while its field has focus.
        editUsername.setOnFocusChangeListener((v, hasFocus) -> phoneLayout.setSelected(hasFocus));
        editEmail.setOnFocusChangeListener((v, hasFocus) -> emailLayout.setSelected(hasFocus));
        cbRegisterInvitation.setOnCheckedChangeListener((buttonView, isChecked) ->
                llInvitationInfo.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        // The checked listener fires only on later changes, so the initial visibility is synced
        // here once.
        llInvitationInfo.setVisibility(cbRegisterInvitation.isChecked() ? View.VISIBLE : View.GONE);
        // Must come after loginViewModel is assigned, because showWay calls btnLoginStatus.
        showWay(LoginActivity.PHONE_WAY);
    }

    @Override
    protected void initData() {
        spPhoneCode.setText(LoginUtils.getInstance().getAreaCode());
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected View getSendCodeButton() {
        return btnSendCode;
    }

    /**
     * Returns the account field for the current way; the button-state checks and the open-account
     * prompt read from it.
     */
    private EditText currentAccountView() {
        return registerWay == LoginActivity.PHONE_WAY ? editUsername : editEmail;
    }

    private String codeType() {
        return registerWay == LoginActivity.PHONE_WAY ? LoginType.PHONE : LoginType.EMAIL;
    }

    /**
     * The account the code goes to: area code and number, or the email.
     */
    private String account() {
        // Only the number is trimmed, and the prefix is joined without a separator. For example,
        // if getAreaPhoneCode returns "44" and the field holds " 7700 ", the result is "447700".
        return registerWay == LoginActivity.PHONE_WAY
                ? LoginUtils.getInstance().getAreaPhoneCode() + editUsername.getText().toString().trim()
                : editEmail.getText().toString().trim();
    }

    /**
     * Validates the untrimmed text. Both ways report into the same tvUserError, against their own
     * layout.
     */
    private boolean isAccountValid() {
        return registerWay == LoginActivity.PHONE_WAY
                ? loginViewModel.isUserNameValid(editUsername.getText().toString(), tvUserError, phoneLayout)
                : loginViewModel.isEmailValid(editEmail.getText().toString(), tvUserError, emailLayout);
    }

    /**
     * Hides the other way's views. Each clear button shows only when its own field already has
     * text.
     */
    private void showWay(int way) {
        registerWay = way;
        boolean phone = way == LoginActivity.PHONE_WAY;
        phoneWayTv.setSelected(phone);
        emailWayTv.setSelected(!phone);
        phoneLayout.setVisibility(phone ? View.VISIBLE : View.GONE);
        editUsername.setVisibility(phone ? View.VISIBLE : View.GONE);
        spPhoneCode.setVisibility(phone ? View.VISIBLE : View.GONE);
        btnClear.setVisibility(phone && editUsername.length() > 0 ? View.VISIBLE : View.GONE);
        emailLayout.setVisibility(phone ? View.GONE : View.VISIBLE);
        editEmail.setVisibility(phone ? View.GONE : View.VISIBLE);
        btnEmailClear.setVisibility(!phone && editEmail.length() > 0 ? View.VISIBLE : View.GONE);
        // tvUserError is shared by both ways, so it is hidden here to keep a phone error from
        // showing under the email field, and the other way round.
        tvUserError.setVisibility(View.GONE);
        loginViewModel.btnLoginStatus(currentAccountView(), editPassword, btnRegister);
    }

    /**
     * Checks every field (each shows its own error) and registers when all pass.
     */
    private void register() {
        // Each check runs before any result is tested, so every invalid field shows its error at
        // once rather than only the first.
        boolean account = isAccountValid();
        boolean pass = loginViewModel.isPasswordValid(editPassword, tvPassError, clEditPassInfo, true);
        boolean newPass = loginViewModel.isPasswordValid(editNewPassword, tvNewPassError, clEditNewPassInfo, true);
        // The two passwords are compared only when both are valid on their own, thanks to the &&
        // short-circuit.
        boolean same = pass && newPass && loginViewModel.isPasswordComparison(editPassword.getText().toString(),
                editNewPassword.getText().toString(), tvPassError, tvNewPassError);
        boolean code = loginViewModel.isCodeVaild(editCode, tvCodeError, clEditCodeInfo);
        if (!account || !same || !code) {
            return;
        }
        // Sends "" when the box is unchecked, even if the invitation field still holds text.
        String invitation = cbRegisterInvitation.isChecked() ? editInvitationCode.getText().toString().trim() : "";
        boolean phone = registerWay == LoginActivity.PHONE_WAY;
        // Phone and email travel in separate arguments; the one not in use is "". The phone
        // argument carries the area code and number from account().
        mPresenter.requestRegister(phone ? account() : "", phone ? "" : account(), editCode.getText().toString().trim(),
                editPassword.getText().toString().trim(), invitation);
    }

    @OnClick({R.id.sp_phone_code, R.id.btn_pass, R.id.btn_clear, R.id.btn_register, R.id.btn_new_pass, R.id.btn_send_code, R.id.phone_way_tv, R.id.email_way_tv, R.id.btn_email_clear, R.id.code_hint_tv, R.id.back_iv, R.id.tv_go_login, R.id.facebook_login, R.id.copy_tv, R.id.google_login})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                // The back icon and the system back key both open RegisterBackDialog instead of
                // leaving, passing this class's simple name.
                RegisterBackDialog.start(getSupportFragmentManager(), getClass().getSimpleName());
                break;
            case R.id.tv_go_login:
                // Opens the login screen only if none is already in the stack, so a second copy is
                // never stacked; this screen closes either way.
                if (!ActivityUtils.isActivityExistsInStack(LoginActivity.class)) {
                    RouteManager.goLogin();
                }
                finish();
                break;
            case R.id.phone_way_tv:
                showWay(LoginActivity.PHONE_WAY);
                break;
            case R.id.email_way_tv:
                showWay(LoginActivity.EMAIL_WAY);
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
            case R.id.btn_pass:
                loginViewModel.isPassVisibile(editPassword, btnPass);
                break;
            case R.id.btn_new_pass:
                loginViewModel.isPassVisibile(editNewPassword, btnNewPass);
                break;
            case R.id.btn_send_code:
                // No code is requested until the visible account field passes validation; a
                // failure shows its error instead.
                if (isAccountValid()) {
                    mPresenter.requestSendCode(codeType(), account());
                }
                break;
            case R.id.code_hint_tv:
                ARouter.getInstance().build(RoutePaths.SERVICE_LIST).navigation();
                break;
            case R.id.copy_tv:
                // Non-empty clipboard text checks the box, which shows the invitation row through
                // its listener, and fills the field with the trimmed text.
                CharSequence text = ClipboardUtils.getText();
                if (!StringUtils.isEmpty(text)) {
                    cbRegisterInvitation.setChecked(true);
                    editInvitationCode.setText(text.toString().trim());
                }
                break;
            case R.id.btn_register:
                register();
                break;
            case R.id.facebook_login:
                mPresenter.loginFacebook();
                break;
            case R.id.google_login:
                // The Google result comes back through onActivityResult.
                mPresenter.loginGoogleFirebase(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        RegisterBackDialog.start(getSupportFragmentManager(), getClass().getSimpleName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getResult throws ApiException when sign-in fails; the error is only logged and nothing
        // is shown to the user. On success the account's id token goes to requestOtherLogin under
        // "GOOGLE".
        if (requestCode == LoginPresenter.GOOGLE_SIGN_IN) {
            try {
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                mPresenter.requestOtherLogin("GOOGLE", account.getIdToken());
            } catch (ApiException e) {
                Log.e("GoogleSignErr", e.toString());
            }
        }
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Override
    public void getSendCode() {
        // Called after the code request succeeds; focus moves to the code field so the user can
        // type the code straight away.
        LoginUtils.getInstance().getPhoneCode(btnSendCode);
        editCode.requestFocus();
    }

    @Override
    public void getRegister() {
        // Stores the bare number, without its area code, or the email; LoginResetPassActivity
        // prefills its account field from these saved values.
        if (registerWay == LoginActivity.PHONE_WAY) {
            LoginUtils.getInstance().saveLoginPhone(editUsername.getText().toString().trim());
        } else {
            LoginUtils.getInstance().saveLoginEmail(editEmail.getText().toString().trim());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAreaCodeEvent(AreaCodeEvent event) {
        // The event's code comes without the plus sign, so it is added here before display.
        spPhoneCode.setText("+" + event.getStrCode());
    }

    /**
     * 630 and 631 mark the code as wrong.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetErrorEvent(NetErrorEvent event) {
        try {
            // Other error codes are ignored here. Any exception in the animation or styling is
            // caught and logged, so the event never propagates a failure.
            if (event.getErrcode() == 630 || event.getErrcode() == 631) {
                loginViewModel.passErrorAnim(context, clEditCodeInfo);
                clEditCodeInfo.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_edit_error_bg));
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    /**
     * The new account is signed in once its trading accounts are loaded. An open login screen
     * announces the sign-in itself and closes; otherwise this screen does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountListEvent(AccountListEvent event) {
        // Clears both progress indicators before any branch, so they are removed even when this
        // screen just closes.
        hideLoading();
        stopWaiting();
        if (!ActivityUtils.isActivityExistsInStack(LoginActivity.class)) {
            EventBus.getDefault().post(new LoginStateChangeEvent(true));
            EventBus.getDefault().post(new LoginChangeEvent(true));
            UserInfoBean user = AccountManager.getInstance().getUser();
            // The key carries the user id, so the prompt is tracked per account. For example, user
            // id 42 uses "key_register_first_dialog42". An unset key reads as false, and the flag
            // is written only after the event is posted, so each user sees the prompt at most
            // once.
            if (!SPUtils.getInstance().getBoolean("key_register_first_dialog" + user.getId()) && user.isNotOpenAccount()) {
                // Passes the account text as shown: the number without its area code, or the
                // email.
                EventBus.getDefault().post(new RegisterSuccessOpenLiveEvent(currentAccountView().getText().toString()));
                SPUtils.getInstance().put("key_register_first_dialog" + user.getId(), true);
            }
        }
        finish();
    }
}
