/*
 * Code-entry step of the closure flow. As soon as listeners are set, it sends a verification code
 * to the stored mobile, or to the email when no mobile is stored, and shows the destination in the
 * title. The base LoginPresenter handles sending. A second presenter, LogoffPresenter, shares the
 * view model and submits the request after the user confirms a dialog. On success it posts
 * DialogContentBackEvent(9) and finishes, and a 630 logoff code puts the code view into its error
 * state.
 */
package com.jaldedex.exchange.ui.person.set.view.logoff;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.verify.VerifyCodeView;
import com.blankj.utilcode.util.ActivityUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.dialog.DialogRequestBean;
import com.jaldedex.exchange.databinding.ActivityLogoffVerifyCodeBinding;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.event.DialogResultConfirmEvent;
import com.jaldedex.exchange.ui.person.login.contract.LoginContract;
import com.jaldedex.exchange.ui.person.login.model.LoginViewChangeModel;
import com.jaldedex.exchange.ui.person.login.model.LoginViewModelFactory;
import com.jaldedex.exchange.ui.person.login.presenter.LoginPresenter;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.model.LogoffViewModel;
import com.jaldedex.exchange.ui.person.set.presenter.LogoffPresenter;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.LoginUtils;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.app.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注销流程 验证吗输入页面
 */
public class LogoffVerifyCodeActivity extends BaseVMActivity<MainBean, LoginPresenter, LogoffViewModel
        , ActivityLogoffVerifyCodeBinding> implements LoginContract.LoginInterface.LoginView<MainBean>
        , SettingContract.LogoffInterface.LogoffView<MainBean> {


    @BindView(R.id.tv_title_verify_code)
    TextView tvTitleVerifyCode;
    @BindView(R.id.verify_code_view)
    VerifyCodeView verifyCodeView;
    @BindView(R.id.btn_verify_code)
    Button btnVerifyCode;
    @BindView(R.id.tv_verify_title)
    TextView tvVerifyTitle;

    /**
     * Kept separate from mPresenter, which is a LoginPresenter here; it is built in initViews with
     * mViewModel so its results reach the observers.
     */
    private LogoffPresenter logoffPresenter;

    private LoginViewChangeModel loginViewModel;

    /**
     * Read once in initViews; mobileEmpty uses strPhone to choose both the send channel and the
     * channel named in the logoff request.
     */
    private String strPhone, strEmail;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_logoff_verify_code;
    }

    @Override
    protected void initViews() {
        isUseEventBus(true);
        setTitleName(R.string.Setting_Write_Off);

        logoffPresenter = new LogoffPresenter(this,mViewModel);
        loginViewModel = ViewModelProviders.of(this, new LoginViewModelFactory()).get(LoginViewChangeModel.class);

        strPhone=AccountManager.getInstance().getUser().getMobile();
        strEmail=AccountManager.getInstance().getUser().getEmail();

        // Shows the email when no mobile is stored. Otherwise dashes in the mobile become spaces,
        // so "1-555" is shown after the prefix as "+1 555".
        if (mobileEmpty()){
            String strCode = getString(R.string.Register_Code_To) + " +" + strEmail;
            tvTitleVerifyCode.setText(strCode);
        }else {
            String strCode = getString(R.string.Register_Code_To) + " +" + AccountManager.getInstance().getUser().getMobile().replaceAll("-", " ");
            tvTitleVerifyCode.setText(strCode);
        }



    }

    @Override
    protected void initData() {

    }

    @Override
    protected void getViewModelData() {
        super.getViewModelData();

        mViewModel.getIsLogoffOK().observe(this, aBoolean -> {
            if (aBoolean){
                //申请成功
                EventBus.getDefault().post(new DialogContentBackEvent(9));
                finish();
            }

        });

        mViewModel.getLogoffCode().observe(this, integer -> {
            // Only code 630 marks the entered code as wrong; any other code is ignored here.
            if (integer==630){
                verifyCodeView.showErrorData();
            }
        });
    }

    @Override
    protected LogoffViewModel createViewModel() {
        return new LogoffViewModel();
    }

    @Override
    protected void setListener() {
        clickBlank();
        // Sending here means a code goes out as soon as the screen opens, and the button below
        // resends.
        sendCode();

    }

    @OnClick(R.id.btn_verify_code)
    public void onViewClicked(View view) {
        sendCode();

    }


    private boolean mobileEmpty(){
        return TextUtils.isEmpty(strPhone);
    }

    private void sendCode(){
        // Email is used only when the stored mobile is empty, matching the channel passed on
        // submit.
        if (mobileEmpty()){
            mPresenter.requestSendCode("EMAIL", strEmail);
        } else {
            mPresenter.requestSendCode("PHONE", strPhone);
        }
    }

    @Override
    public void getSendCode() {
        // Recolors the send button to black_86 and hands it to LoginUtils.getLogoffVerifyCode once
        // the code request succeeds.
        btnVerifyCode.setTextColor(ContextCompat.getColor(this,R.color.black_86));
        LoginUtils.getInstance().getLogoffVerifyCode(btnVerifyCode);
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @OnClick(R.id.btn_confirm)
    public void onRegisterClicked(View view) {
        // An invalid code puts the view into its error state and stops before any dialog appears.
        boolean isCode = mViewModel.isCodeVaild(verifyCodeView.getEditContent());
        if (!isCode) {
            verifyCodeView.showErrorData();
            return;
        }
        DialogRequestBean bean = new DialogRequestBean("logoff_submit", "",
                getString(R.string.Setting_Write_Off_Final_Tip),
                getString(R.string.Btn_Confirm),
                getString(R.string.Btn_Cancel), false);
        DialogUtils.getInstance()
                .showTextDialog(bean, getSupportFragmentManager());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogConfirmEvent(DialogResultConfirmEvent event) {

        // LogoffInfoValidActivity listens for the same "logoff_submit" tag, so only the activity
        // on top acts on the confirmation.
        if (!getClass().getSimpleName().equals(ActivityUtils.getTopActivity().getClass().getSimpleName())){
            return;
        }
        if (DialogUtils.isType(event, "logoff_submit")) {
            // Sends the entered code together with the channel it was sent on: EMAIL when no
            // mobile is stored, otherwise PHONE.
            logoffPresenter.requestLogoffAccount(
                    verifyCodeView.getEditContent(),
                    mobileEmpty()?"EMAIL":"PHONE"
            );
        }
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
