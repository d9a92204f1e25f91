/*
 * Runs the login screen, where the user signs in with a phone number or an email plus a password,
 * or through Facebook or Google. Input checks, field error display and the login button state go
 * to LoginViewChangeModel, while network requests go to LoginPresenter, which gets the same model
 * instance in initViews. The loginWay field records which account field is active. It decides
 * which field each handler reads, and the choice is saved under "key_login_way" so the next launch
 * reopens the same mode. Results come back as EventBus events: an account list closes the screen,
 * and error code 603 marks the password as wrong.
 */
package com.jaldedex.exchange.ui.person.login.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.gms.common.api.ApiException;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.BuildConfig;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.login.LoginBean;
import com.jaldedex.exchange.event.AccountListEvent;
import com.jaldedex.exchange.event.AreaCodeEvent;
import com.jaldedex.exchange.event.LoginChangeEvent;
import com.jaldedex.exchange.event.LoginStateChangeEvent;
import com.jaldedex.exchange.event.NetErrorEvent;
import com.jaldedex.exchange.event.RegisterSuccessOpenLiveEvent;
import com.jaldedex.exchange.event.TestLoginEvent;
import com.jaldedex.exchange.manager.ExchangeManager;
import com.jaldedex.exchange.net.UrlConfig;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.dialog.ChangeNetUrlDialog;
import com.jaldedex.exchange.ui.person.login.contract.LoginContract;
import com.jaldedex.exchange.ui.person.login.model.LoginViewChangeModel;
import com.jaldedex.exchange.ui.person.login.model.LoginViewModelFactory;
import com.jaldedex.exchange.ui.person.login.presenter.LoginPresenter;
import com.jaldedex.exchange.utils.data.LoginUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.jaldedex.exchange.utils.view.EmailAutoCompleteTextView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.string.SimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录的Activity界面
 */
public class LoginActivity extends MyBaseActivity<LoginBean, LoginPresenter> implements LoginContract.LoginInterface.LoginView<LoginBean> {

    /**
     * Mode values held in loginWay. They are persisted in SPUtils and passed to the reset-password
     * route as "way".
     */
    public static final int PHONE_WAY = 1 , EMAIL_WAY = 2;
    public LoginViewChangeModel loginViewModel;
    @BindView(R.id.edit_username)
    EditText editUsername;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_user_error)
    TextView tvUserError;
    @BindView(R.id.tv_pass_error)
    TextView tvPassError;
    @BindView(R.id.sp_phone_code)
    TextView spPhoneCode;
    @BindView(R.id.cl_edit_pass_info)
    ConstraintLayout clEditPassInfo;
    @BindView(R.id.btn_clear)
    ImageView btnClear;
    @BindView(R.id.btn_pass)
    ImageView btnPass;
    @BindView(R.id.tv_test)
    TextView tvTest;
    @BindView(R.id.btn_email_clear)
    ImageView btnEmailClear;
    @BindView(R.id.email_layout)
    ConstraintLayout emailLayout;
    @BindView(R.id.phone_layout)
    ConstraintLayout phoneLayout;
    @BindView(R.id.phone_way_tv)
    TextView phoneWayTv;
    @BindView(R.id.email_way_tv)
    TextView emailWayTv;
    @BindView(R.id.edit_email)
    EmailAutoCompleteTextView editEmail;
    /**
     * Passed unchanged into each isPasswordValid call made from this class.
     */
    public boolean isPass = true;

    /**
     * Picks whether editUsername or editEmail is read by gotoLogin, the requestData observer, the
     * password watcher and onAccountListEvent. showPhoneInputLayout and showEmailInputLayout set
     * it.
     */
    public int loginWay = PHONE_WAY;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initViews() {
        // An old exchange setting is switched off before any view is prepared.
        if (UrlConfig.isOldExchange()) {
            ExchangeManager.getInstance().changeExchange(false);
        }
        clickBlank();
        BarUtils.setStatusBarColor(LoginActivity.this, ContextCompat.getColor(this, R.color.trans));
        // Opts in to EventBus so the @Subscribe handlers in this class receive area-code, error,
        // account-list and test-server events.
        isUseEventBus(true);

        // The label and its server-switch dialog are reachable only in debug builds. The text is
        // one value when the API base equals either of the two listed hosts and the other value
        // otherwise.
        tvTest.setVisibility(BuildConfig.DEBUG ? View.VISIBLE : View.GONE);
        tvTest.setText(UrlConfig.getApi().equals("http://front.test.example/") || UrlConfig.getApi().equals("http://front5.test.example/")? "测试" : "正式");

        // The model must exist before the observers, the watchers and show*InputLayout below,
        // because all of them call into it. Handing it to the presenter lets both sides share the
        // same LiveData.
        loginViewModel = ViewModelProviders.of(this, new LoginViewModelFactory()).get(LoginViewChangeModel.class);
        mPresenter.loginViewModel=loginViewModel;

        /**
         * 观察ViewModel里面请求的数据变化，并更新到控制器
         */
        loginViewModel.requestData.observe(this, aBoolean -> {
            // On each requestData signal the account type is looked up for the active field. For a
            // phone this is the area prefix joined directly to the typed digits, with no
            // separator; otherwise it is the typed email.
            if (loginWay == PHONE_WAY) {
                mPresenter.requestUserType(LoginUtils.getInstance().getAreaPhoneCode() + editUsername.getText().toString());
            } else {
                mPresenter.requestUserTypeEmail(editEmail.getText().toString());
            }
        });

        /**
         * 观察ViewModel里面用户类型的数据变化，并切换交易
         */
        loginViewModel.requestUserType.observe(this, aBoolean -> {
            // The boolean the presenter reports decides which exchange ExchangeManager switches
            // to.
            ExchangeManager.getInstance().changeExchange(aBoolean);
        });

        //输入文字变化监听
        loginViewModel.editUserAddTextChangedList(true, phoneLayout, editUsername, editPassword, tvUserError,btnClear, btnLogin);
        // Both account fields get watchers whatever the mode, so switching modes needs no
        // rewiring.
        loginViewModel.editAddEmailTextChangedList(true, emailLayout, editEmail, editPassword, tvUserError,btnEmailClear, btnLogin);
        // Restores the last chosen mode and defaults to phone. This runs after the model is set
        // because both show methods call btnLoginStatus.
        if(SPUtils.getInstance().getInt("key_login_way", PHONE_WAY) == PHONE_WAY){
            showPhoneInputLayout();
        }else{
            showEmailInputLayout();
        }
        editPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    // An emptied password field drops the error background set by
                    // onLoginErrorEvent and returns to the normal selector.
                    clEditPassInfo.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.drawable.selector_edit_bg_state));
                }
                // The password is checked again only while its error text is showing, so the error
                // clears as soon as the typed value passes, without flagging the user mid-typing.
                if (editPassword.getText().toString().equals(s.toString()) && tvPassError.getVisibility() == View.VISIBLE) {
                    loginViewModel.isPasswordValid(editPassword, tvPassError, clEditPassInfo, isPass);
                }

                // The login button state is recomputed against whichever account field is active.
                loginViewModel.btnLoginStatus(loginWay == PHONE_WAY ? editUsername : editEmail, editPassword, btnLogin);
            }
        });
        editPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The keyboard Done action submits the same way as the login button. Returning
                // false leaves the action unconsumed.
                gotoLogin();
            }
            return false;
        });
        //输入框焦点监听
        editPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // When focus moves to the password, the account field is validated, so its error
                // appears once the user leaves it.
                if (loginWay == PHONE_WAY) {
                    loginViewModel.isUserNameValid(editUsername.getText().toString(), tvUserError,phoneLayout);
                } else {
                    loginViewModel.isEmailValid(editEmail.getText().toString(), tvUserError, emailLayout);
                }
            }
            // The selected state follows focus and drives the container's highlighted look.
            clEditPassInfo.setSelected(hasFocus);
        });
        editUsername.setOnFocusChangeListener((v, hasFocus) -> phoneLayout.setSelected(hasFocus));
        editEmail.setOnFocusChangeListener((v, hasFocus) -> emailLayout.setSelected(hasFocus));
    }

    @Override
    protected void initData() {
        // Shows the stored area code. onAreaCodeEvent later replaces it with a "+"-prefixed value.
        spPhoneCode.setText(LoginUtils.getInstance().getAreaCode());
    }

    @Override
    public void setListener() {

    }

    /**
     * 去登陆
     */
    public void gotoLogin() {

        // Both checks are assigned before the test, so the account error and the password error
        // can show together. The trailing 1 picks a different isPasswordValid overload from the
        // one the watcher uses.
        boolean isLogin, isCode;
        if (loginWay == PHONE_WAY) {
            // 手机号
            isLogin = loginViewModel.isUserNameValid(editUsername.getText().toString(), tvUserError,phoneLayout);
            isCode = loginViewModel.isPasswordValid(editPassword, tvPassError, clEditPassInfo, isPass,1);
            if (!isLogin || !isCode) {
                return;
            }
            // A phone login sends the area prefix plus the number and an empty email.
            mPresenter.requestPassLogin(LoginUtils.getInstance().getAreaPhoneCode() + editUsername.getText().toString(), "", editPassword.getText().toString());

        } else {
            isLogin = loginViewModel.isEmailValid(editEmail.getText().toString(), tvUserError,emailLayout);
            isCode = loginViewModel.isPasswordValid(editPassword, tvPassError, clEditPassInfo, isPass,1);
            if (!isLogin || !isCode) {
                return;
            }
            // An email login sends an empty phone and the email.
            mPresenter.requestPassLogin("", editEmail.getText().toString(), editPassword.getText().toString());
        }
    }

    @OnClick({R.id.back_iv, R.id.tv_register, R.id.btn_clear, R.id.btn_login,
            R.id.tv_forget_code, R.id.btn_pass, R.id.tv_test, R.id.btn_email_clear, R.id.sp_phone_code, R.id.phone_way_tv, R.id.email_way_tv, R.id.facebook_login, R.id.google_login})
    @Override
    public void onClick(View view) {
        // One handler serves every bound click, dispatching on view id.
        switch (view.getId()) {
            case R.id.facebook_login:
                 mPresenter.loginFacebook();
                break;
            case R.id.google_login:
                  // The presenter receives this activity so the Google flow can return through
                  // onActivityResult under GOOGLE_SIGN_IN.
                  mPresenter.loginGoogleFirebase(this);
                break;
            case R.id.phone_way_tv:
                showPhoneInputLayout();
                break;
            case R.id.email_way_tv:
                showEmailInputLayout();
                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_register:
                RouteManager.goRegister();
                break;
            case R.id.btn_clear:
                editUsername.setText("");
                break;
            case R.id.btn_email_clear:
                editEmail.setText("");
                break;
            case R.id.btn_login:
                gotoLogin();
                break;
            case R.id.tv_forget_code:
                // The current mode goes along as "way" so the reset screen gets the same phone or
                // email mode.
                ARouter.getInstance().build("/app/login/reset").withInt("way", loginWay).navigation();
                break;
            case R.id.btn_pass:
                loginViewModel.isPassVisibile(editPassword, btnPass);
                break;
            case R.id.sp_phone_code:
                RouteManager.goArea();
                break;
            case R.id.tv_test:
                // Lets a debug build switch servers. The change is reflected back through
                // onTestLoginEvent.
                ChangeNetUrlDialog dialog = new ChangeNetUrlDialog();
                dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are left to the superclass.
        if (requestCode == LoginPresenter.GOOGLE_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed or was cancelled. That case is
                // only logged, with no message to the user.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                String token = account.getIdToken();
                // The Google ID token is sent as a "GOOGLE" third-party login.
                mPresenter.requestOtherLogin("GOOGLE",token);
            } catch (ApiException e) {
                Log.e("GoogleSignErr",e.toString());
            }
        }
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Override
    public void getSendCode() {

    }

    @Override
    public void isSendCode() {

    }

    @Override
    public void getUserInfo() {

                // The phone is saved only when the field is non-empty, so an email login keeps the
                // previously saved phone. onResume puts it back into the field.
                if (!StringUtils.isEmpty(editUsername.getText().toString())) {
                    LoginUtils.getInstance().saveLoginPhone(editUsername.getText().toString());
                }

    }

    @Override
    public void getRegister() {

    }

    @Override
    public void getUpdatePass() {

    }

    @Override
    public void getUpdateEmail() {

    }

    @Override
    public void getOpenInfo(UserInfoBean user) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAreaCodeEvent(AreaCodeEvent msg) {
        try {
            // Failures are logged instead of thrown so that a bad event cannot crash the screen.
            spPhoneCode.setText("+" + msg.getStrCode());
        } catch (Exception e) {
            LogUtils.e("崩溃了" + e.toString());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginErrorEvent(NetErrorEvent msg) {
        try {
            switch (msg.getErrcode()) {
                // Only 603 is handled here, with a shake and the error background. Other codes are
                // ignored by this screen.
                case 603:
                    //密码错误
                    loginViewModel.passErrorAnim(context, clEditPassInfo);
                    clEditPassInfo.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.drawable.shape_edit_error_bg));
                    break;
            }
        } catch (Exception e) {
            LogUtils.e("崩溃了" + e.toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountListEvent(AccountListEvent msg) {
        // Runs once the account list arrives. It closes the loading views, tells listeners that
        // login succeeded, fetches the common switches, optionally prompts account opening and
        // then closes this screen.
        hideLoading();
        stopWaiting();
        EventBus.getDefault().post(new LoginStateChangeEvent(true));
        EventBus.getDefault().post(new LoginChangeEvent(true));

        //请求公共开关配置
        AppNetUtils.getInstance().getCommonSwitchList(LoginActivity.this);
        UserInfoBean user = AccountManager.getInstance().getUser();
        // The flag key includes the user id, so the open-account prompt fires once per user on
        // this device, and only while that user has no opened account.
        if (!SPUtils.getInstance().getBoolean("key_register_first_dialog" + user.getId()) && user.isNotOpenAccount()) {
            EventBus.getDefault().post(new RegisterSuccessOpenLiveEvent((loginWay == PHONE_WAY ? editUsername : editEmail).getText().toString()));
            SPUtils.getInstance().put("key_register_first_dialog" + user.getId(), true);
        }
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestLoginEvent(TestLoginEvent msg) {
        // Re-evaluates the label after the server is changed through the dialog.
        tvTest.setText(UrlConfig.getApi().equals("http://front.test.example/")|| UrlConfig.getApi().equals("http://front5.test.example/") ? "测试" : "正式");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume refills both fields from saved values, which overwrites any text edited
        // before the screen was paused.
        editUsername.setText(LoginUtils.getInstance().getLoginPhone());
        editEmail.setText(LoginUtils.getInstance().getLoginEmail());
    }

    private void showPhoneInputLayout(){
        phoneWayTv.setSelected(true);
        phoneLayout.setVisibility(View.VISIBLE);
        emailWayTv.setSelected(false);
        // INVISIBLE rather than GONE keeps the hidden layout's space, so the password row does not
        // move when switching. The error is cleared because it belonged to the other field.
        emailLayout.setVisibility(View.INVISIBLE);
        loginWay = PHONE_WAY;
        tvUserError.setVisibility(View.GONE);
        loginViewModel.btnLoginStatus(editUsername, editPassword, btnLogin);
        SPUtils.getInstance().put("key_login_way", PHONE_WAY);
    }

    private void showEmailInputLayout(){
        phoneWayTv.setSelected(false);
        phoneLayout.setVisibility(View.INVISIBLE);
        emailWayTv.setSelected(true);
        // Mirrors showPhoneInputLayout for email, recomputing the button and saving the mode.
        emailLayout.setVisibility(View.VISIBLE);
        loginWay = EMAIL_WAY;
        tvUserError.setVisibility(View.GONE);
        loginViewModel.btnLoginStatus(editEmail, editPassword, btnLogin);
        SPUtils.getInstance().put("key_login_way", EMAIL_WAY);
    }
}
