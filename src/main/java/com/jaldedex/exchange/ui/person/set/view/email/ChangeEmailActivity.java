/*
 * The bound address passed in by the caller is shown in the heading and used for both requests.
 * Sending asks LoginPresenter for an email code. Submitting asks the presenter to verify the typed
 * code, and its isSendCode callback then opens the add-email screen in mode 1 with the same code
 * and closes this one. The view model enables the submit button according to the code field.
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
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.login.LoginBean;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.person.login.contract.LoginContract;
import com.jaldedex.exchange.ui.person.login.model.LoginViewChangeModel;
import com.jaldedex.exchange.ui.person.login.model.LoginViewModelFactory;
import com.jaldedex.exchange.ui.person.login.presenter.LoginPresenter;
import com.jaldedex.exchange.utils.constant.LoginType;
import com.jaldedex.exchange.utils.data.LoginUtils;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.string.SimpleTextWatcher;

/**
 * 更换邮箱, step 1: proves the bound email with a code sent to it, then opens the add-email screen
 * with that code to bind the new one.
 */
@Route(path = "/app/set/change/email")
public class ChangeEmailActivity extends MyBaseActivity<LoginBean, LoginPresenter> implements LoginContract.LoginInterface.LoginView<LoginBean> {

    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.tv_title_change_email_code)
    TextView tvTitleChangeEmailCode;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.img_line2)
    ImageView imgLine2;
    @BindView(R.id.cl_change_email_info)
    ConstraintLayout clChangeEmailInfo;
    @BindView(R.id.tv_hint_code)
    TextView tvHintCode;
    @BindView(R.id.btn_change_email)
    Button btnChangeEmail;

    /**
     * The email bound now.
     */
    @Autowired(name = "change_email")
    String changeEmail;

    private LoginViewChangeModel loginViewModel;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_change_email;
    }

    @Override
    protected void initViews() {
        clickBlank();
        setTitleName(R.string.Email);
        // Built by concatenation, so the address appears exactly as it was passed in.
        tvTitleChangeEmailCode.setText(getString(R.string.Register_Code_To) + " " + changeEmail);
        loginViewModel = ViewModelProviders.of(this, new LoginViewModelFactory()).get(LoginViewChangeModel.class);
        editCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated on every edit. The call below sets the starting state, since the
                // watcher fires only on change.
                loginViewModel.btnChangeEmailStatus(editCode, btnChangeEmail);
            }
        });
        loginViewModel.btnChangeEmailStatus(editCode, btnChangeEmail);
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

    @OnClick(R.id.btn_send_code)
    public void onViewClicked(View view) {
        // The code always goes to the address passed in, which this screen offers no field to
        // edit.
        mPresenter.requestSendCode(LoginType.EMAIL, changeEmail);
    }

    @OnClick(R.id.btn_change_email)
    public void onClicked(View view) {
        // Nothing is sent for a code that fails the local check.
        if (!loginViewModel.isCodeVaild(editCode, tvHintCode, imgLine2, clChangeEmailInfo)) {
            return;
        }
        // This request only verifies the code against the current address; the next step waits for
        // isSendCode.
        mPresenter.requestIsSendCode(LoginType.EMAIL, changeEmail, editCode.getText().toString().trim());
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Override
    public void getSendCode() {
        // Hands the send button to LoginUtils after a successful send; unlike the add screens,
        // focus is not moved.
        LoginUtils.getInstance().getResetPhoneCode(btnSendCode);
    }

    @Override
    public void isSendCode() {
        // The code is re-read and passed on as proof of the old address, and mode 1 makes the next
        // screen log an edit. Because this screen finishes, Back from the next screen skips this
        // step.
        RouteManager.getAddEmail(1, editCode.getText().toString().trim());
        finish();
    }
}
