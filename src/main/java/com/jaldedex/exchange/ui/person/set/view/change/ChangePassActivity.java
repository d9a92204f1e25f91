/*
 * Lets a logged-in user change a password. The three fields are wired to the view model, which
 * updates the submit button as they change. The submit tap validates every field before handing
 * them to LoginPresenter, and the presenter reports success through getUpdatePass, which shows a
 * toast and closes the screen. Subclasses such as ChangeMT5PassActivity reuse the flow by
 * overriding titleRes, passRuleRes, isNewPassValid, submit and getUpdatePass, and they reach the
 * protected loginViewModel directly.
 */
package com.jaldedex.exchange.ui.person.set.view.change;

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
import com.jaldedex.exchange.ui.person.login.contract.LoginContract;
import com.jaldedex.exchange.ui.person.login.model.LoginViewChangeModel;
import com.jaldedex.exchange.ui.person.login.model.LoginViewModelFactory;
import com.jaldedex.exchange.ui.person.login.presenter.LoginPresenter;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.landavo.base.app.BaseActivity;

/**
 * 修改登录密码: the old password, the new one and the new one again. ChangeMT5PassActivity shows the
 * same screen for the MT5 password.
 */
@Route(path = "/app/setpwd")
public class ChangePassActivity extends MyBaseActivity<LoginBean, LoginPresenter> implements LoginContract.LoginInterface.LoginView<LoginBean> {

    @BindView(R.id.edit_new_pass)
    EditText editNewPass;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.tv_user_error)
    TextView tvUserError;
    @BindView(R.id.tv_pass_error)
    TextView tvPassError;
    @BindView(R.id.edit_old_password)
    EditText editOldPassword;
    @BindView(R.id.tv_old_pass_error)
    TextView tvOldPassError;
    @BindView(R.id.img_line2)
    ImageView imgLine2;
    @BindView(R.id.img_line1)
    ImageView imgLine1;
    @BindView(R.id.cl_edit_pass_info)
    ConstraintLayout clEditPassInfo;
    @BindView(R.id.cl_old_pass_info)
    ConstraintLayout clOldPassInfo;
    @BindView(R.id.btn_old_pass)
    ImageView btnOldPass;
    @BindView(R.id.btn_pass)
    ImageView btnPass;
    @BindView(R.id.btn_new_pass)
    ImageView btnNewPass;
    @BindView(R.id.tv_pass_title)
    TextView tvPassTitle;
    @BindView(R.id.tv_pass_content)
    TextView tvPassContent;
    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.cl_pass_info)
    ConstraintLayout clPassInfo;
    @BindView(R.id.tv_hint_old_pass)
    TextView tvHintOldPass;
    @BindView(R.id.tv_hint_pass)
    TextView tvHintPass;
    @BindView(R.id.tv_hint_new_pass)
    TextView tvHintNewPass;
    @BindView(R.id.btn_change_pass)
    Button btnChangePass;

    /**
     * 0 from the settings screen, 1 from the MT5 screen.
     */
    @Autowired(name = "change_pass")
    int changePass;

    /**
     * Set in initViews; the click handlers and the subclass checks all go through it.
     */
    protected LoginViewChangeModel loginViewModel;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_change_pass;
    }

    /**
     * Title string resource, read once in initViews; subclasses return their own.
     */
    protected int titleRes() {
        return R.string.Setting_Change_Pwd;
    }

    protected int passRuleRes() {
        return R.string.Register_Pwd_RuleTips;
    }

    @Override
    protected void initViews() {
        clickBlank();
        setTitleName(titleRes());
        tvPassContent.setText(passRuleRes());
        // ViewModelProviders scopes the model to this activity, so recreating the activity, for
        // example on rotation, returns the same instance.
        loginViewModel = ViewModelProviders.of(this, new LoginViewModelFactory()).get(LoginViewChangeModel.class);
        // Each call names the watched field first and then passes the same three fields and the
        // button, so every field is registered with the whole form.
        loginViewModel.AddTextChangedList(editOldPassword, editOldPassword, editPassword, editNewPass, btnChangePass);
        loginViewModel.AddTextChangedList(editPassword, editOldPassword, editPassword, editNewPass, btnChangePass);
        loginViewModel.AddTextChangedList(editNewPass, editOldPassword, editPassword, editNewPass, btnChangePass);
        // Sets the button's starting state, because text watchers only fire on later edits.
        loginViewModel.btnChangePassStatus(editOldPassword, editPassword, editNewPass, btnChangePass);
        // Focus selects the matching frame. Only the old and new password fields do this; the
        // confirmation field does not.
        editOldPassword.setOnFocusChangeListener((v, hasFocus) -> clOldPassInfo.setSelected(hasFocus));
        editPassword.setOnFocusChangeListener((v, hasFocus) -> clEditPassInfo.setSelected(hasFocus));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
    }

    @OnClick(R.id.btn_old_pass)
    public void onOldPassClicked(View view) {
        loginViewModel.isPassVisibile(editOldPassword, btnOldPass);
    }

    @OnClick(R.id.btn_pass)
    public void onPassClicked(View view) {
        loginViewModel.isPassVisibile(editPassword, btnPass);
    }

    @OnClick(R.id.btn_new_pass)
    public void onNewPassClicked(View view) {
        loginViewModel.isPassVisibile(editNewPass, btnNewPass);
    }

    @OnClick(R.id.btn_change_pass)
    public void onViewClicked(View view) {
        // Both results are computed before the if rather than inside it, so both validators run
        // and update their error views even when the first one fails.
        boolean old = loginViewModel.isPasswordValid(editOldPassword, tvOldPassError, imgLine1, clOldPassInfo, true);
        boolean pass = isNewPassValid();
        // The match check comes last in a short-circuit chain, so it runs only when both fields
        // passed. It compares the raw texts, and trimming happens only when submitting.
        if (!old || !pass || !loginViewModel.isPasswordComparison(editPassword.getText().toString(),
                editNewPass.getText().toString(), tvPassError, tvUserError)) {
            return;
        }
        submit(editOldPassword.getText().toString().trim(), editPassword.getText().toString().trim());
    }

    /**
     * Subclasses replace this rule. Its result feeds the submit check in onViewClicked.
     */
    protected boolean isNewPassValid() {
        return loginViewModel.isPasswordValid(editPassword, tvPassError, imgLine2, clEditPassInfo, true);
    }

    /**
     * The base request also sends the trimmed confirmation text. The MT5 override sends only the
     * old and new passwords.
     */
    protected void submit(String oldPassword, String password) {
        mPresenter.requestUpdatePass(oldPassword, password, editNewPass.getText().toString().trim());
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    /**
     * Records the set-password analytics event before the toast. finish returns to the caller
     * without setting a result.
     */
    @Override
    public void getUpdatePass() {
        AnalyticsUtils.getInstance().setUserSetPwd();
        ToastUtils.showLong(R.string.Msg_Successful);
        finish();
    }
}
