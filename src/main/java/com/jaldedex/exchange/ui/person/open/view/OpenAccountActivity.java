/*
 * Walks a new user through up to three account-opening steps: add an email, accept the privacy
 * terms, then claim the trial deposit. Each step lives in a ViewStub that is inflated on first
 * use. initData asks the presenter for the user's info, and the presenter's success callbacks
 * drive the flow from there, while remainStep and pageTv track the current step. Picking a
 * leverage in SetLeverDialog arrives as an EventBus event that opens the live account; success
 * posts OpenAccountSucEvent and closes the screen.
 */
package com.jaldedex.exchange.ui.person.open.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.set.OpenDialogAcceptListAdapter;
import com.jaldedex.exchange.adapter.trade.TradeLeverageDialogAdapter;
import com.jaldedex.exchange.bean.my.SettingBean;
import com.jaldedex.exchange.bean.my.pgigy.PiggyBankBean;
import com.jaldedex.exchange.bean.trade.TradeLeverageBean;
import com.jaldedex.exchange.event.CloseChargeViewEvent;
import com.jaldedex.exchange.event.OpenAccountSucEvent;
import com.jaldedex.exchange.event.SelectLeverEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.dialog.open.OpenAccountBackDialog;
import com.jaldedex.exchange.ui.dialog.open.SetLeverDialog;
import com.jaldedex.exchange.ui.person.login.model.LoginViewChangeModel;
import com.jaldedex.exchange.ui.person.login.model.LoginViewModelFactory;
import com.jaldedex.exchange.ui.person.open.contract.INewOpenAccountContract;
import com.jaldedex.exchange.ui.person.open.presenter.NewOpenAccountPresenter;
import com.jaldedex.exchange.utils.data.AdvertChargeUtils;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.LoginUtils;
import com.jaldedex.exchange.utils.data.MyUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.jaldedex.exchange.utils.view.EmailAutoCompleteTextView;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.string.SimpleTextWatcher;
import com.landavo.base.utils.string.SpannableUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Décription 新用户开户流程  邮箱->隐私权->体验金体验
 */
public class OpenAccountActivity extends BaseActivity implements INewOpenAccountContract.IView {

    private LoginViewChangeModel loginViewModel;
    private NewOpenAccountPresenter mPresenter;
    //剩余开户流程步数
    private int remainStep = 1;
    /**
     * Each step view stays null until its ViewStub is inflated; a ViewStub can be inflated only
     * once, so every inflate below is guarded by a null check and the view is reused after that.
     */
    private View emailView, privacyView, depositView;
    /**
     * Set only when the deposit step is built; until then setDepositText returns early, so the
     * piggy amount can arrive before or after that step appears.
     */
    private TextView depositDescTv;
    @BindView(R.id.page_tv)
    TextView pageTv;
    @BindView(R.id.step_line_2)
    View stepLine2;
    @BindView(R.id.step_line_3)
    View stepLine3;
    @BindView(R.id.email_step_view)
    ViewStub emailStep;
    @BindView(R.id.privacy_step_view)
    ViewStub privacyStep;
    @BindView(R.id.deposit_step_view)
    ViewStub depositStep;

    private TradeLeverageDialogAdapter leverAdapter;
    private List<TradeLeverageBean> leverList;
    /**
     * Shown in the deposit text and passed to the back dialog until requestPiggyAmountSuc replaces
     * it with the formatted balance.
     */
    private String piggyAmount = "$20";
    private int position = 2;

    public static void start() {
        // Opens by router path with no extras, so the screen works out its starting step from the
        // user info it requests.
        ARouter.getInstance().build("/app/new/account").navigation();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_open_account;
    }

    @Override
    protected void initViews() {
        // initData relies on mPresenter, and the email step's validation relies on loginViewModel.
        mPresenter = new NewOpenAccountPresenter(this);
        loginViewModel = new ViewModelProvider(this, new LoginViewModelFactory()).get(LoginViewChangeModel.class);
    }


    @Override
    protected void initData() {
        //获取用户信息
        mPresenter.requestOpenInfo();
    }


    @OnClick({R.id.back_iv, R.id.service_iv})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.service_iv:
                ARouter.getInstance().build("/app/service").navigation();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays registered until onDestroy, so the leverage and charge-view events still reach the
        // activity while a dialog is on top of it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void requestOpenInfoSuc(UserInfoBean result) {
        // A user with no email starts at the email step; a stored email skips straight to privacy,
        // requesting the piggy amount first so it can fill the deposit text later.
        if (StringUtils.isEmpty((result.getEmail()))) {
            initStepEmail();
        } else {
            mPresenter.requestPiggyAmount();
            initStepPrivacy();
        }
    }

    @Override
    public void requestSendCodeSuc() {
        AnalyticsUtils.getInstance().addUserEmail();
    }

    @Override
    public void requestIsSendCodeSuc(String email, String code) {
        // This callback carries the email and code back, and they are passed straight on to
        // requestUpdateEmail.
        mPresenter.requestUpdateEmail(email, code);
    }

    @Override
    public void requestUpdateEmailSuc() {
        AnalyticsUtils.getInstance().setEditUserEmail();
        // Same path as a user who already had an email: fetch the piggy amount, then move to the
        // privacy step, which hides the email view.
        mPresenter.requestPiggyAmount();
        initStepPrivacy();
    }

    @Override
    public void requestTradeLeverageListSuc(List<TradeLeverageBean> result) {
        leverList.clear();
        leverList.addAll(result);
        MyUtils.getInstance().setSelectStatus(leverList, position);
        leverAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestPiggyAmountSuc(PiggyBankBean result) {
        // A null result leaves piggyAmount at its previous value, such as the "$20" default.
        if (result == null) {
            return;
        }

        // setDepositText then refreshes the text only if the deposit step already exists.
        piggyAmount = Price.amountHandleStripZeros(result.getBalance(), false);
        setDepositText();
    }

    @Override
    public void requestOpenAccountSuc() {
        // The screen is asked to close first, then OpenAccountSucEvent is posted so other
        // subscribers learn that the account is open.
        finish();
        EventBus.getDefault().post(new OpenAccountSucEvent());
    }

    /**
     * 显示隐私协议
     */
    private void initStepPrivacy() {
        if (emailView != null) {
            emailView.setVisibility(View.GONE);
        }
        stepLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color));

        // Once privacy has been accepted, the stored flag sends every later run straight to the
        // deposit step, with the leverage dialog that opens the account.
        if (SPUtils.getInstance().getBoolean("open_privacy")) {
            initDeposit();
            new SetLeverDialog().show(getSupportFragmentManager(), SetLeverDialog.class.getName());
            return;
        }

        // Two steps remain from here; the count is passed to the back dialog that Cancel opens.
        remainStep = 2;
        pageTv.setText("2/3");
        if (privacyView == null) {
            privacyView = privacyStep.inflate();
        }
        RecyclerView privacyRecycler = privacyView.findViewById(R.id.privacy_recycler);
        TextView btnCancel = privacyView.findViewById(R.id.btn_cancel);
        TextView btnAccept = privacyView.findViewById(R.id.btn_accept);
        List<SettingBean> list = DataUtils.getInstance().initOpenAcceptInfoData();
        OpenDialogAcceptListAdapter mAdapter = new OpenDialogAcceptListAdapter(list);

        UIUtils.setRecyclerDes(this, privacyRecycler, false);
        privacyRecycler.setAdapter(mAdapter);

        // A tapped row whose content is non-empty opens that content as a web page, and rows
        // without content do nothing; position here is the tapped row, not the position field.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!StringUtils.isEmpty(list.get(position).getStrContent())) {
                RouteManager.goWeb(list.get(position).getStrContent());
            }
        });

        // Cancel does not leave the screen itself; it opens OpenAccountBackDialog with remainStep
        // and piggyAmount, for example 2 and "$20" before any balance has arrived.
        btnCancel.setOnClickListener(v -> {
            OpenAccountBackDialog.start(getSupportFragmentManager(), OpenAccountActivity.class.getName(), remainStep,
                    piggyAmount);
        });
        // Accepting stores the flag before the deposit step is built, so a later run skips this
        // step through the branch above.
        btnAccept.setOnClickListener(v -> {
            //存储一下已经查看了隐私协议
            SPUtils.getInstance().put("open_privacy", true);
            initDeposit();
            new SetLeverDialog().show(getSupportFragmentManager(), SetLeverDialog.class.getName());
        });
    }

    /**
     * 领取体验金
     */
    private void initDeposit() {
        // One step remains; the deposit step is the third of three.
        remainStep = 1;
        pageTv.setText("3/3");
        stepLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color));

        // When the stored flag skipped the privacy step, its view was never inflated and stays
        // null, so there is nothing to hide.
        if (privacyView != null) {
            privacyView.setVisibility(View.GONE);
        }

        if (depositView == null) {
            depositView = depositStep.inflate();
        }

        TextView btnDeposit = depositView.findViewById(R.id.btn_deposit);
        depositDescTv = depositView.findViewById(R.id.deposit_desc_tv);

        btnDeposit.setOnClickListener(v -> AdvertChargeUtils.getInstance().goCharge());
        setDepositText();
    }

    /**
     * 显示体验金内容
     */
    private void setDepositText() {
        // Does nothing until initDeposit has set depositDescTv; initDeposit also calls this
        // method, so the text is filled by whichever of the two runs last.
        if (depositDescTv == null) {
            return;
        }

        String totalAmount = Price.amountHandleStripZeros(AccountManager.getInstance().getUser().getTotalBonus(),
                false);
        String desc = getString(R.string.Complete_Live_Account_Tips, piggyAmount, totalAmount);
        // Both amounts are inserted into the format string, then passed to SpannableUtil.colorSpan
        // with the main colour so they are highlighted.
        SpannableString titleStr = SpannableUtil.colorSpan(desc, ContextCompat.getColor(this, R.color.main_color)
                , piggyAmount, totalAmount);
        depositDescTv.setText(titleStr);
    }

    /**
     * 初始化添加邮箱地址
     */
    private void initStepEmail() {
        if (emailView == null) {
            emailView = emailStep.inflate();
        }
        // Email step, three steps remaining; pageTv is not changed here.
        remainStep = 3;
        EmailAutoCompleteTextView editEmail = emailView.findViewById(R.id.edit_email);
        EditText editEmailCode = emailView.findViewById(R.id.edit_code);
        TextView codeHintTv = emailView.findViewById(R.id.code_hint_tv);
        TextView tvUserError = emailView.findViewById(R.id.tv_user_error);
        TextView tvPassError = emailView.findViewById(R.id.tv_pass_error);
        Button btnSendCode = emailView.findViewById(R.id.btn_send_code);
        Button btnAddEmail = emailView.findViewById(R.id.btn_add_email);
        codeHintTv.setText(Html.fromHtml(getString(R.string.Open_Add_Email_Tip)));

        // One watcher serves both fields: comparing the changed text with each field's text tells
        // which field changed, and if both hold the same text, both checks run.
        TextWatcher textWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An error is rechecked only while it is already visible, so typing can update it
                // but never raise a new one; the add button's state is refreshed on every change.
                if (editEmail.getText().toString().equals(s.toString())) {
                    if (tvUserError.getVisibility() == View.VISIBLE) {
                        loginViewModel.isEmailValid(editEmail.getText().toString(), tvUserError);
                    }
                }

                if (editEmailCode.getText().toString().equals(s.toString())) {
                    if (tvPassError.getVisibility() == View.VISIBLE) {
                        loginViewModel.isCodeVaild(editEmailCode.getText().toString(), tvPassError);
                    }
                }

                loginViewModel.btnLoginStatus(editEmail, editEmailCode, btnAddEmail);
            }
        };
        editEmail.addTextChangedListener(textWatcher);
        editEmailCode.addTextChangedListener(textWatcher);


        btnSendCode.setOnClickListener(v -> {
            // The email must pass validation before anything is sent; validation sees the raw
            // text, while the request sends it trimmed.
            boolean isLogin = loginViewModel.isEmailValid(editEmail.getText().toString(), tvUserError);
            if (!isLogin) {
                return;
            }
            AnalyticsUtils.getInstance().bindEmailSendCode();
            LoginUtils.getInstance().getResetPhoneCode(btnSendCode);
            mPresenter.requestSendCode(editEmail.getText().toString().trim());
            codeHintTv.setVisibility(View.VISIBLE);
        });

        btnAddEmail.setOnClickListener(v -> {
            //判断验证码、邮箱是否已经合乎格式
            boolean isLogin = loginViewModel.isEmailValid(editEmail.getText().toString(), tvUserError);
            boolean isCode = loginViewModel.isCodeVaild(editEmailCode.getText().toString(), tvPassError);
            // Both checks have already run by this point, so both error views are updated even
            // when the email check fails.
            if (isLogin && isCode) {
                mPresenter.requestUpdateEmail(editEmail.getText().toString().trim(),
                        editEmailCode.getText().toString().trim());
            }
        });
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    /**
     * The leverage picked after the privacy step opens the live account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectLeverEvent(SelectLeverEvent event) {
        // The event's proportion becomes the leverage string, so a proportion of 100 is sent as
        // "100", together with the fixed account type "LIVE".
        mPresenter.requestOpenAccount("LIVE", String.valueOf(event.getProportion()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseChargeViewEvent event) {
        // Only codes 0 and 2 close the screen; any other code leaves it open.
        if (event.getCode() == 0 || event.getCode() == 2) {
            finish();
        }
    }

}
