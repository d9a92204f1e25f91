/*
 * Receives a complaint as JSON through ARouter, parses it in initViews and shows the address the
 * code will go to. The send button asks the presenter for a code, and only on success does
 * LoginUtils.getPhoneCode take over that button. Confirm submits the complaint with the typed code
 * through the presenter. Its success callback posts two events and closes the screen, while
 * NetErrorEvent codes 630 and 631 mark the code field as wrong. codeType is recomputed at every
 * use from the stored mobile, so the request and the submission agree only while the account data
 * stays the same.
 */
package com.jaldedex.exchange.ui.person.set.view.evaluation;

import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.baselibrary.verify.VerifyCodeView;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.bean.my.AgentBean;
import com.jaldedex.exchange.bean.my.AgentEvaluationBean;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.databinding.ActivityVerifyCodeNewBinding;
import com.jaldedex.exchange.event.AgentEvaluationEvent;
import com.jaldedex.exchange.event.AgentFeedbackEvent;
import com.jaldedex.exchange.event.NetErrorEvent;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.model.EvaluationViewModel;
import com.jaldedex.exchange.ui.person.set.presenter.AgentEvaluationPresenter;
import com.jaldedex.exchange.utils.constant.LoginType;
import com.jaldedex.exchange.utils.data.LoginUtils;
import com.jaldedex.exchange.utils.login.AccountManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Confirms a complaint that asks for another account manager with a code sent to the user's own
 * phone (or email when no phone is bound), then submits it.
 */
@Route(path = "/app/verify/code")
public class VerifyCodeActivity extends BaseVMActivity<AgentBean, AgentEvaluationPresenter, EvaluationViewModel, ActivityVerifyCodeNewBinding>
        implements SettingContract.AgentEvaluationInterface.AgentEvaluationView<AgentBean> {

    /**
     * The complaint (AgentEvaluationBean) as JSON.
     */
    @Autowired(name = "feedback_info")
    String feedbackInfo;

    /**
     * This is the parsed form of feedbackInfo, set once in initViews and read on every confirm.
     */
    private AgentEvaluationBean feedback;
    private VerifyCodeView verifyCodeView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_verify_code_new;
    }

    @Override
    protected EvaluationViewModel createViewModel() {
        return new EvaluationViewModel();
    }

    @Override
    protected AgentEvaluationPresenter createPresenter() {
        return new AgentEvaluationPresenter(this, mViewModel);
    }

    /**
     * An empty stored mobile selects EMAIL, otherwise PHONE. For example, a user with only an
     * email bound gets EMAIL, and the title then shows that email.
     */
    private String codeType() {
        return StringUtils.isEmpty(AccountManager.getInstance().getUserMobile()) ? LoginType.EMAIL : LoginType.PHONE;
    }

    @Override
    protected void initViews() {
        // Registration is required, otherwise onNetErrorEvent never receives the 630/631 errors.
        isUseEventBus(true);
        feedback = JSON.parseObject(feedbackInfo, AgentEvaluationBean.class);
        verifyCodeView = findViewById(R.id.verify_code_view);
        TextView title = findViewById(R.id.tv_title_verify_code);
        // The shown destination follows the same rule as codeType, so it matches the channel the
        // code is sent to.
        String dest = LoginType.PHONE.equals(codeType()) ? AccountManager.getInstance().getUserMobile() : AccountManager.getInstance().getUserEmail();
        title.setText(getString(R.string.Register_Code_To) + " " + dest);
    }

    @Override
    protected void initData() {
    }

    /**
     * Hands the base activity the same button that onViewClicked handles.
     */
    @Override
    protected View getSendCodeButton() {
        return binding.btnVerifyCode;
    }

    @OnClick(R.id.btn_verify_code)
    public void onViewClicked(View view) {
        mPresenter.requestCurrentUserVerifyCode(codeType());
    }

    @OnClick(R.id.btn_Confirm)
    public void onConfirmClicked(View view) {
        String code = verifyCodeView.getEditContent();
        // With no parsed complaint, or fewer typed characters than VerifyCodeView.CODE_LENGTH, the
        // field is marked wrong and nothing is sent.
        if (feedback == null || code.length() < VerifyCodeView.CODE_LENGTH) {
            verifyCodeView.showErrorData();
            return;
        }
        // The agent id, content and image come from the parsed complaint. codeType is passed again
        // so the server checks the code against the channel it was sent on.
        mPresenter.agentFeedback(feedback.getAgentId(), true, feedback.getContent(), feedback.getImage(), code, codeType());
    }

    @Override
    public void getCurrentUserVerifyCodeSuccess() {
        // Runs only after the code request succeeds, so the button is handed to LoginUtils only
        // for a code that was actually requested.
        LoginUtils.getInstance().getPhoneCode(binding.btnVerifyCode);
    }

    /**
     * The complaint is in: the complaint screen closes with this one.
     */
    @Override
    public void getEvaluationOrFeedbackSuccess() {
        // Both events are posted before finish, while this screen still exists.
        EventBus.getDefault().post(new AgentEvaluationEvent());
        EventBus.getDefault().post(new AgentFeedbackEvent());
        finish();
    }

    /**
     * 630 and 631 mark the code as wrong.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetErrorEvent(NetErrorEvent event) {
        // Any other error code leaves the code view unchanged.
        if (event.getErrcode() == 630 || event.getErrcode() == 631) {
            verifyCodeView.showErrorData();
        }
    }

    /**
     * Left empty because chat data plays no part on this screen.
     */
    @Override
    public void showChatBean(ChatListBean bean) {
    }

    /**
     * Returns the activity itself as the instance the view interface asks for.
     */
    @Override
    public Object getOInstance() {
        return this;
    }
}
