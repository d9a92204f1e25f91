/*
 * Binds a new email to the account. The user requests a code for the typed address, then submits
 * the address, the code and oldCode to LoginPresenter. Two presenter callbacks carry the flow on:
 * getSendCode hands the send button to LoginUtils and focuses the code field, and
 * getUpdateMobile's email counterpart, getUpdateEmail, stores the new address in the cached user,
 * logs an analytics event and closes. addEmailCode selects the heading, which analytics event is
 * logged and whether a result is returned.
 */
package com.jaldedex.exchange.ui.person.set.view.email;

import android.text.Editable;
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
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.login.LoginBean;
import com.jaldedex.exchange.ui.home.view.analysis.MarketAnalysisFragment;
import com.jaldedex.exchange.ui.person.login.contract.LoginContract;
import com.jaldedex.exchange.ui.person.login.model.LoginViewChangeModel;
import com.jaldedex.exchange.ui.person.login.model.LoginViewModelFactory;
import com.jaldedex.exchange.ui.person.login.presenter.LoginPresenter;
import com.jaldedex.exchange.utils.constant.LoginType;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.LoginUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.jaldedex.exchange.utils.view.ServiceCenterView;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.string.SimpleTextWatcher;

/**
 * 绑定邮箱: the new email and the code sent to it. addEmailCode is 0 from the profile, 1 after
 * ChangeEmailActivity proved the old email (oldCode) and 2 when another screen needs an email;
 * that caller gets MarketAnalysisFragment.ADD_EMAIL_RESULT_CODE back.
 */
@Route(path = "/app/set/change/add/email")
public class AddNewEmailActivity extends MyBaseActivity<LoginBean, LoginPresenter> implements LoginContract.LoginInterface.LoginView<LoginBean> {

    @BindView(R.id.tv_hint_email)
    TextView tvHintEmail;
    @BindView(R.id.edit_email)
    EditText editEmail;
    @BindView(R.id.tv_user_error)
    TextView tvUserError;
    @BindView(R.id.tv_hint_code)
    TextView tvHintCode;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_pass_error)
    TextView tvPassError;
    @BindView(R.id.img_line2)
    ImageView imgLine2;
    @BindView(R.id.cl_edit_pass_info)
    ConstraintLayout clEditPassInfo;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.tv_verify_title)
    TextView tvVerifyTitle;
    @BindView(R.id.scv_service_center)
    ServiceCenterView scvServiceCenter;
    @BindView(R.id.btn_reset_next)
    Button btnResetNext;

    /**
     * Any value other than 1 or 2 behaves like 0, because only 1 and 2 are ever tested.
     */
    @Autowired(name = "add_email_code")
    int addEmailCode;
    /**
     * The code that proved the old email, or empty.
     */
    @Autowired(name = "add_email_old_code")
    String oldCode;

    private LoginViewChangeModel loginViewModel;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_new_email;
    }

    @Override
    protected void initViews() {
        clickBlank();
        setTitleName(R.string.Bind_Email);
        // Mode 2 gets the subscription wording; modes 0 and 1 share the generic heading.
        tvVerifyTitle.setText(addEmailCode == 2 ? R.string.Market_Analysize_Subscribe_Bind_Mail : R.string.Input_Email_Title);
        loginViewModel = ViewModelProviders.of(this, new LoginViewModelFactory()).get(LoginViewChangeModel.class);
        loginViewModel.editPassAddTextChangedList(editEmail, editCode, tvPassError, clEditPassInfo, false, btnResetNext);
        // Starting state of the submit button, because the watchers react only to later edits.
        loginViewModel.btnLoginStatus(editEmail, editCode, btnResetNext);
        editEmail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The email is re-checked while typing only once an error is showing. A shown
                // error follows each edit, while a fresh field is not flagged mid-typing.
                if (tvUserError.getVisibility() == View.VISIBLE) {
                    loginViewModel.isEmailValid(editEmail.getText().toString(), tvUserError);
                }
                // Runs on every edit, so the submit button tracks the email as well as the code.
                loginViewModel.btnLoginStatus(editEmail, editCode, btnResetNext);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected View getSendCodeButton() {
        return btnSendCode;
    }

    /**
     * Trimmed address. It is used for both requests and for the value saved on success, so the
     * saved address always matches the one that was sent.
     */
    private String email() {
        return editEmail.getText().toString().trim();
    }

    @OnClick(R.id.btn_send_code)
    public void onViewVerifyClicked(View view) {
        // No code is requested for an address that fails the check.
        if (loginViewModel.isEmailValid(editEmail.getText().toString(), tvUserError)) {
            AnalyticsUtils.getInstance().bindEmailSendCode();
            mPresenter.requestSendCode(LoginType.EMAIL, email());
        }
    }

    @OnClick(R.id.btn_reset_next)
    public void onViewClicked(View view) {
        // Both checks run before the test, so both fields are validated even when the email
        // already fails.
        boolean email = loginViewModel.isEmailValid(editEmail.getText().toString(), tvUserError);
        boolean code = loginViewModel.isCodeVaild(editCode, tvPassError, imgLine2, clEditPassInfo);
        if (!email || !code) {
            return;
        }
        // oldCode is null when the intent carried no "add_email_old_code" extra.
        mPresenter.requestUpdateEmail(email(), oldCode, editCode.getText().toString().trim());
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Override
    public void getSendCode() {
        // After a successful send, the button goes to LoginUtils and focus moves to the code field
        // so it can be typed straight away.
        LoginUtils.getInstance().getResetPhoneCode(btnSendCode);
        editCode.requestFocus();
    }

    @Override
    public void getUpdateEmail() {
        // Updates the cached user with the trimmed address and stores it back through
        // AccountManager.
        UserInfoBean user = AccountManager.getInstance().getUser();
        user.setEmail(email());
        AccountManager.getInstance().setUser(user);
        // Mode 1 logs an edit of an existing email; every other mode logs an added email.
        if (addEmailCode == 1) {
            AnalyticsUtils.getInstance().setEditUserEmail();
        } else {
            AnalyticsUtils.getInstance().addUserEmail();
        }
        ToastUtils.showLong(R.string.Msg_Successful);
        // Only mode 2 sets a result code. Other callers get the activity's default cancelled
        // result.
        if (addEmailCode == 2) {
            setResult(MarketAnalysisFragment.ADD_EMAIL_RESULT_CODE);
        }
        finish();
    }
}
