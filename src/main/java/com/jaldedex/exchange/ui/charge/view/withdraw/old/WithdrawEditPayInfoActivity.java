/*
 * Edits the payee details for a withdrawal in the older flow, and requires an SMS code before
 * saving. The payee rows come from the static WithdrawPresenter.requestWithdrawBody, which the
 * presenter splits into a basic list and an other list, each shown by its own adapter. Confirm
 * checks the payee form and the code, builds JSON with verifyCode, and calls add when jump is 1 or
 * update otherwise. Either success writes the form back into requestWithdrawBody and opens the
 * info confirmation screen. A CloseWithdrawViewEvent with code 2 closes the page.
 */
package com.jaldedex.exchange.ui.charge.view.withdraw.old;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.charge.WithdrawEditListAdapter;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawInfoBean;
import com.jaldedex.exchange.event.CloseWithdrawViewEvent;
import com.jaldedex.exchange.event.WithdrawEditBtnStatus;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.charge.contract.BaseWithdrawActivity;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawPresenter;
import com.jaldedex.exchange.utils.constant.ChargeType;
import com.jaldedex.exchange.utils.constant.LoginType;
import com.jaldedex.exchange.utils.data.LoginUtils;
import com.jaldedex.exchange.utils.login.AccountManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 填写/修改收款人信息（旧流程）：jump 1 新填，2 修改。短信验证码确认后保存，转到收款人信息确认页。
 */
@Route(path = "/app/charge/withdraw/edit")
public class WithdrawEditPayInfoActivity extends BaseWithdrawActivity<WithdrawInfoBean, WithdrawPresenter> {
    @BindView(R.id.btn_withdraw_confirm)
    Button btnWithdrawNext;
    @BindView(R.id.rv_basic_list)
    RecyclerView rvBasicList;
    @BindView(R.id.rv_other_list)
    RecyclerView rvOtherList;
    @BindView(R.id.ns_withdraw)
    NestedScrollView nsWithdraw;
    @BindView(R.id.tv_verify_code_send)
    Button tvVerifyCodeSend;
    @BindView(R.id.edit_verify_code)
    EditText editVerifyCode;
    @BindView(R.id.ll_verify_code_info)
    LinearLayout llVerifyCodeInfo;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    /**
     * Defaults to 1 when the extra is absent, which selects the add request.
     */
    private int jump;
    /**
     * Not used here except to be forwarded unchanged to the info confirmation screen.
     */
    private String amount, optionId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_withdraw_edit_pay_info;
    }

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    protected void initViews() {
        setTitleName(R.string.WithDraw_Auth_Title);
        isUseEventBus(true);
        jump = getIntent().getIntExtra(LoginType.JUMP_TYPE, 1);
        amount = getIntent().getStringExtra(ChargeType.WITHDRAW_AMOUNT_INFO);
        optionId = getIntent().getStringExtra(ChargeType.WITHDRAW_OPETION_ID);
        // Reads the static body shared with WithdrawInfoActivity, so both screens show the same
        // payee data.
        mPresenter.initPayeeList(WithdrawPresenter.requestWithdrawBody);
        setList(rvBasicList, 1);
        setList(rvOtherList, 2);
    }

    /**
     * Code 2 shows the presenter's other list; any other code shows the basic list.
     */
    private void setList(RecyclerView recyclerView, int code) {
        WithdrawEditListAdapter adapter = new WithdrawEditListAdapter(mPresenter, code);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the lists scroll together with the outer NestedScrollView.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(code == 2 ? mPresenter.otherList : mPresenter.basicList);
    }

    @OnClick(R.id.tv_verify_code_send)
    public void onSendClicked(View view) {
        // The code is sent to the logged-in user's mobile number.
        mPresenter.requestSendCode("PHONE", AccountManager.getInstance().getUser().getMobile());
    }

    @Override
    public void getSendCode() {
        // Once the server reports the code as sent, the send button is handed to LoginUtils.
        LoginUtils.getInstance().getPhoneCode(tvVerifyCodeSend);
    }

    @OnClick(R.id.btn_withdraw_confirm)
    public void onConfirmClicked(View view) {
        // The payee check runs first; an empty code then plays an error animation on the code row
        // and stops.
        if (!mPresenter.isPayeeValid()) return;
        if (StringUtils.isEmpty(editVerifyCode.getText().toString().trim())) {
            UIUtils.errorAnim(this, llVerifyCodeInfo);
            return;
        }
        JSONObject json = mPresenter.getPayeeJson();
        json.put("verifyCode", editVerifyCode.getText().toString().trim());
        // Example: jump 1 adds new payee info, and jump 2 updates the existing info.
        if (jump == 1) {
            mPresenter.requestAddWithdrawInfo(json);
        } else {
            mPresenter.requestUpdateWithdrawInfo(json);
        }
    }

    @Override
    public void addWithdrawInfo() {
        saved();
    }

    @Override
    public void updateWithdrawInfo() {
        saved();
    }

    /**
     * 保存成功：表单即为最新收款人信息，转到确认页
     */
    private void saved() {
        // The current form replaces the shared static body, so the confirmation screen opened next
        // shows what was just saved.
        WithdrawPresenter.requestWithdrawBody = mPresenter.getPayeeJson().toJavaObject(WithdrawInfoBean.class);
        RouteManager.goWithdrawInfo(amount, 2, optionId);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWithdrawEditBtnStatus(WithdrawEditBtnStatus event) {
        // Enables the confirm button on any such event; this screen never disables it.
        btnWithdrawNext.setEnabled(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseWithdrawViewEvent(CloseWithdrawViewEvent event) {
        // Other codes leave this page open.
        if (event.getCode() == 2) finish();
    }
}
