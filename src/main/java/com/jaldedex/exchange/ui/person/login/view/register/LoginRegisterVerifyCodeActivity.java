/*
 * Screen for entering a phone verification code, used either to finish registration or to confirm
 * a withdraw, chosen by jump. On setup it shows the target number, starts the send-button
 * countdown through LoginUtils and asks the presenter to send a code to the phone code joined with
 * the number. The register button validates the code locally, then asks the presenter to check it.
 * isSendCode, a LoginView callback, then either registers or posts the code over EventBus. Later
 * EventBus events decide the outcome: error codes 630 and 631 flag the input,
 * WithdrawEditBtnStatus may close the screen, and AccountListEvent passes the code on as
 * PhoneCodeEvent and finishes.
 */
package com.jaldedex.exchange.ui.person.login.view.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.log.NLog;
import com.baselibrary.verify.VerifyCodeView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.login.LoginBean;
import com.jaldedex.exchange.event.AccountListEvent;
import com.jaldedex.exchange.event.NetErrorEvent;
import com.jaldedex.exchange.event.PhoneCodeEvent;
import com.jaldedex.exchange.event.WithdrawEditBtnStatus;
import com.jaldedex.exchange.ui.person.login.contract.LoginContract;
import com.jaldedex.exchange.ui.person.login.model.LoginViewChangeModel;
import com.jaldedex.exchange.ui.person.login.model.LoginViewModelFactory;
import com.jaldedex.exchange.ui.person.login.presenter.LoginPresenter;
import com.jaldedex.exchange.utils.constant.LoginType;
import com.jaldedex.exchange.utils.data.LoginUtils;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 验证码
 */

public class LoginRegisterVerifyCodeActivity extends MyBaseActivity<LoginBean, LoginPresenter> implements LoginContract.LoginInterface.LoginView<LoginBean> {

    @BindView(R.id.tv_title_verify_code)
    TextView tvTitleVerifyCode;

    @BindView(R.id.btn_verify_code)
    Button btnVerifyCode;

    @BindView(R.id.verify_code_view)
    VerifyCodeView verifyCodeView;

    @BindView(R.id.tv_code_error)
    TextView tvCodeError;

    @BindView(R.id.tv_verify_title)
    TextView tvVerifyTitle;

    // Injected by LoginRegisterVerifyCodeActivity$$ARouter$$Autowired
    String strPhone;
    /**
     * Sent as the password argument of requestRegister; it is not read on the withdraw path.
     */
    String strPass;
    String strPhoneCode;
    /**
     * Only LoginType.REGISTER_TYPE selects registration, and every other value takes the withdraw
     * path in isSendCode and picks the withdraw title in initViews.
     */
    int jump;
    // ViewModel
    private LoginViewChangeModel loginViewModel;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_verify_code;
    }

    @Override
    protected void initViews() {
        // Turned on here because the three @Subscribe handlers below are how this screen learns
        // the result of both flows.
        isUseEventBus(true);
        NLog.e(jump);
        tvVerifyTitle.setText(jump == LoginType.REGISTER_TYPE ? R.string.Register_Code_Title : R.string.WithDraw_Verify_Tip);
        // Model
        loginViewModel = ViewModelProviders.of(this, new LoginViewModelFactory()).get(LoginViewChangeModel.class);
        // For strPhoneCode "86" and strPhone "13800000000", this is the Register_Code_To text
        // followed by " +8613800000000".
        String strCode = getString(R.string.Register_Code_To) + " +" + strPhoneCode + strPhone;
        tvTitleVerifyCode.setText(strCode);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        clickBlank();
        // 获取验证码
        LoginUtils.getInstance().getPhoneCode(btnVerifyCode);
        // A code is requested as soon as listeners are set, with no tap needed. The target has no
        // "+", unlike the title: "86" and "13800000000" give "8613800000000".
        mPresenter.requestSendCode("PHONE", strPhoneCode + strPhone);
    }

    /**
     * 获取验证码
     *
     * @param view
     */
    @OnClick(R.id.btn_verify_code)
    public void onViewClicked(View view) {
        // 获取验证码
        mPresenter.requestSendCode("PHONE", strPhoneCode + strPhone);
    }

    /**
     * 注册
     *
     * @param view
     */
    @OnClick(R.id.btn_register)
    public void onRegisterClicked(View view) {
        // tvCodeError is passed in so the check can report there. On failure the input is also
        // flagged and the method returns before any network request.
        boolean isCode = loginViewModel.isCodeVaild(verifyCodeView.getEditContent(), tvCodeError);
        if (!isCode) {
            verifyCodeView.showErrorData();
            return;
        }
        // The number is built the same way as in the send requests, so the check uses the phone
        // the code was sent to.
        mPresenter.requestIsSendCode("PHONE", strPhoneCode + strPhone, verifyCodeView.getEditContent());
    }


    @Override
    public void getSendCode() {
        // Restarts the button countdown each time a send-code callback arrives, including resends
        // from onViewClicked.
        LoginUtils.getInstance().getPhoneCode(btnVerifyCode);
    }

    @Override
    public void isSendCode() {
        // A jump other than 1 (withdraw) hands the verified code on. For register (jump 1) the
        // account is registered with the passed number and password and the verified code. This
        // activity also subscribes to WithdrawEditBtnStatus, and its handler ignores events whose
        // isComplete() is false.
        if (jump != LoginType.REGISTER_TYPE) { // 提现
            // The loading view stays up until onWithdrawEditBtnStatus sees a completed event or
            // onOpenAccountInfoEvent runs.
            showLoading();
            EventBus.getDefault().post(new WithdrawEditBtnStatus(verifyCodeView.getEditContent(), false));
        } else {
            // The second and fifth arguments are passed as empty strings on this phone
            // registration path.
            mPresenter.requestRegister(strPhoneCode + strPhone, "", verifyCodeView.getEditContent(), strPass, "");
        }
    }

    @Override
    public void getOpenInfo(UserInfoBean result) {

    }

    @Override
    public void getUserInfo() {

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
    public BaseActivity getInstance() {
        // Gives the presenter this activity as its BaseActivity.
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWithdrawEditBtnStatus(WithdrawEditBtnStatus event) {
        // A completed event with an empty code closes the screen. A completed event that carries a
        // code only hides loading, and the user stays here.
        if (event.isComplete() && StringUtils.isEmpty(event.getCode())) {
            hideLoading();
            finish();
        } else if (event.isComplete() && !StringUtils.isEmpty(event.getCode())) {
            hideLoading();
        }
    }

    /**
     * 错误提示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginErrorEvent(NetErrorEvent event) {
        // Any exception here is logged and swallowed, so a failing handler does not reach
        // EventBus.
        try {
            // Both 630 and 631 only mark the entered code as wrong; any other error code leaves
            // the screen unchanged.
            if (event.getErrcode() == 630) {
                verifyCodeView.showErrorData();
            } else if (event.getErrcode() == 631) {
                verifyCodeView.showErrorData();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("崩溃了" + e.toString());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenAccountInfoEvent(AccountListEvent event) {
        try {
            // The code is read and posted before finish, while the view still holds the entered
            // digits.
            EventBus.getDefault().post(new PhoneCodeEvent(verifyCodeView.getEditContent()));
            hideLoading();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("崩溃了" + e.toString());
        }
    }
}
