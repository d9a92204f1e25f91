/*
 * Binds a phone number to the account. The number is the stored area prefix followed by the typed
 * digits; a code is requested for it, and the number and code then go to LoginPresenter. The
 * getSendCode and getUpdateMobile callbacks move the flow on. The area picker reports back through
 * an EventBus AreaCodeEvent, whose handler only sets the label text, while the prefix that is sent
 * comes from LoginUtils. All taps go through one onClick switch.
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
import com.jaldedex.exchange.event.AreaCodeEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.person.login.contract.LoginContract;
import com.jaldedex.exchange.ui.person.login.model.LoginViewChangeModel;
import com.jaldedex.exchange.ui.person.login.model.LoginViewModelFactory;
import com.jaldedex.exchange.ui.person.login.presenter.LoginPresenter;
import com.jaldedex.exchange.utils.constant.LoginType;
import com.jaldedex.exchange.utils.data.LoginUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.string.SimpleTextWatcher;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 绑定手机: the phone number (with area code) and the SMS code sent to it. Opened for the identity
 * check (isKYC), it goes on to that check once the number is bound.
 */
@Route(path = "/app/set/change/add/mobile")
public class AddNewMobileActivity extends MyBaseActivity<LoginBean, LoginPresenter> implements LoginContract.LoginInterface.LoginView<LoginBean> {

    @BindView(R.id.phone_layout)
    ConstraintLayout phoneLayout;
    @BindView(R.id.edit_username)
    EditText editUsername;
    @BindView(R.id.tv_user_error)
    TextView tvUserError;
    @BindView(R.id.sp_phone_code)
    TextView spPhoneCode;
    @BindView(R.id.btn_clear)
    ImageView btnClear;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_code_error)
    TextView tvCodeError;
    @BindView(R.id.cl_edit_code_info)
    ConstraintLayout clEditCodeInfo;

    /**
     * Without the extra this stays false, and the screen just closes after binding.
     */
    @Autowired
    boolean isKYC;

    private LoginViewChangeModel loginViewModel;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_new_mobile;
    }

    @Override
    protected void initViews() {
        clickBlank();
        // Registers for EventBus so that the picker's AreaCodeEvent reaches onAreaCodeEvent.
        isUseEventBus(true);
        setTitleName(R.string.Bind_Phone);
        loginViewModel = ViewModelProviders.of(this, new LoginViewModelFactory()).get(LoginViewChangeModel.class);
        editUsername.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the field has text; for example, deleting the
                // last digit hides it.
                btnClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // Re-checks only while an error is shown, so a correction updates the error as the
                // user types.
                if (tvUserError.getVisibility() == View.VISIBLE) {
                    loginViewModel.isUserNameValid(s.toString(), tvUserError, phoneLayout);
                }
            }
        });
        // Hidden at the start as well, because the watcher runs only after the first edit.
        btnClear.setVisibility(View.GONE);
        editUsername.setOnFocusChangeListener((v, hasFocus) -> phoneLayout.setSelected(hasFocus));
    }

    @Override
    protected void initData() {
        // Shows the stored area code until an AreaCodeEvent replaces it.
        spPhoneCode.setText(LoginUtils.getInstance().getAreaCode());
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected View getSendCodeButton() {
        return btnSendCode;
    }

    private String mobile() {
        // Spaces around the typed digits are trimmed. The prefix is used exactly as LoginUtils
        // returns it.
        return LoginUtils.getInstance().getAreaPhoneCode() + editUsername.getText().toString().trim();
    }

    @OnClick({R.id.sp_phone_code, R.id.btn_clear, R.id.btn_send_code, R.id.btn_reset_next})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sp_phone_code:
                // Opens the area picker; the chosen code comes back as an AreaCodeEvent.
                RouteManager.goArea();
                break;
            case R.id.btn_clear:
                editUsername.setText("");
                break;
            case R.id.btn_send_code:
                // A code is requested only for a number that passes the check.
                if (loginViewModel.isUserNameValid(editUsername.getText().toString(), tvUserError, phoneLayout)) {
                    mPresenter.requestSendCode(LoginType.PHONE, mobile());
                }
                break;
            case R.id.btn_reset_next:
                // Both validators run before the test, so each one marks its own field even when
                // the other fails.
                boolean phone = loginViewModel.isUserNameValid(editUsername.getText().toString(), tvUserError, phoneLayout);
                boolean code = loginViewModel.isCodeVaild(editCode, tvCodeError, clEditCodeInfo);
                if (phone && code) {
                    // Only the new number and its code are sent; there is no proof of an old
                    // number as in the email flow.
                    mPresenter.requestUpdateMobile(mobile(), editCode.getText().toString().trim());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Override
    public void getSendCode() {
        // Hands the send button to LoginUtils' phone-code helper and moves focus to the code
        // field.
        LoginUtils.getInstance().getPhoneCode(btnSendCode);
        editCode.requestFocus();
    }

    @Override
    public void getUpdateMobile() {
        AccountManager.getInstance().setUser(AccountManager.getInstance().getUser());
        ToastUtils.showLong(R.string.Msg_Successful);
        // When opened for the identity check, the KYC screen is started before this one finishes,
        // so Back from it does not return here.
        if (isKYC) {
            RouteManager.goKYC();
        }
        finish();
    }

    /**
     * Runs on the main thread because it writes to a view. The label gets "+" in front of the
     * event's code; for example, "44" becomes "+44".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAreaCodeEvent(AreaCodeEvent event) {
        spPhoneCode.setText("+" + event.getStrCode());
    }
}
