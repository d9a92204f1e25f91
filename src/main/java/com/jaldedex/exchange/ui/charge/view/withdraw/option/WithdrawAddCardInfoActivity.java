/*
 * Form for adding a withdrawal bank card or editing an existing one, chosen by the intent extra
 * `key_withdraw_card_type`: "add" creates a card, and any other value edits a card whose JSON
 * comes in `key_withdraw_card_info`. `initViews` hands the input views to `NewWithdrawPresenter`
 * and starts requests for the bank list, the account types (only in the JP case) and the
 * account-holder info. The presenter's callbacks store the lists and fill the name. Bank and
 * account-type choices arrive as EventBus events that set `bankId` and `strAccountType`.
 * Submitting calls the presenter's add or update request with those values and the text fields,
 * and on success a `WithdrawEditBtnStatus` event is posted and the screen closes.
 */
package com.jaldedex.exchange.ui.charge.view.withdraw.option;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.WithdrawAccountTypeBean;
import com.jaldedex.exchange.bean.charge.card.CardInfoBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawBankBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawInfoBean;
import com.jaldedex.exchange.event.NewBankSelectEvent;
import com.jaldedex.exchange.event.WithdrawAccountTypeEvent;
import com.jaldedex.exchange.event.WithdrawEditBtnStatus;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.charge.contract.BaseWithdrawActivity;
import com.jaldedex.exchange.ui.charge.presenter.NewWithdrawPresenter;
import com.jaldedex.exchange.utils.data.LoginUtils;
import com.jaldedex.exchange.utils.data.NewBankListUtils;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * function：填写银行卡信息
 */
public class WithdrawAddCardInfoActivity extends BaseWithdrawActivity<CardInfoBean, NewWithdrawPresenter> {
    /**
     * Only set in edit mode, from the JSON extra parsed in `initData`.
     */
    private WithdrawInfoBean cardInfo;
    /**
     * Stays null until `getAccountTypeList` runs, which is why `onBankTypeClicked` checks it
     * before showing the dialog.
     */
    private List<WithdrawAccountTypeBean> accountTypeList;
    /**
     * Stays null until `getBankList` runs, and `onBankNameClicked` ignores taps until then.
     */
    private List<WithdrawBankBean> bankList;
    /**
     * Comes from the existing card in edit mode or from a `WithdrawAccountTypeEvent`, and is sent
     * unchanged with the add or update request.
     */
    private String strAccountType;
    /**
     * Comes from the existing card in edit mode or from a `NewBankSelectEvent`, and is sent
     * unchanged with the add or update request.
     */
    private String bankId;
    @BindView(R.id.ll_ifsc_code_info)
    LinearLayout llIfscCodeInfo;
    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.ll_edit_branch_name_info)
    LinearLayout llEditBranchNameInfo;
    @BindView(R.id.ll_edit_card_no_info)
    LinearLayout llEditCardNoInfo;
    @BindView(R.id.ll_edit_zota_katakana_info)
    LinearLayout llEditZotaKatakanaInfo;
    @BindView(R.id.ll_bank_name_info)
    LinearLayout llBankNameInfo;
    @BindView(R.id.ll_verify_code_info)
    LinearLayout llVerifyCodeInfo;
    @BindView(R.id.ll_bank_account_type_info)
    LinearLayout llBankAccountTypeInfo;
    @BindView(R.id.tv_bank_account_type)
    TextView tvBankAccountType;
    @BindView(R.id.edit_card_num)
    EditText editCardNum;
    @BindView(R.id.btn_add_card_submit)
    Button btnAddCardSubmit;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.edit_ifsc_code)
    EditText editIfscCode;
    @BindView(R.id.edit_branch_name)
    EditText editBranchName;
    @BindView(R.id.tv_payment_first_name)
    TextView tvPaymentFirstName;
    @BindView(R.id.edit_zota_katakana)
    EditText editZotaKatakana;
    @BindView(R.id.tv_verify_code_send)
    Button tvVerifyCodeSend;
    @BindView(R.id.edit_verify_code)
    EditText editVerifyCode;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_withdraw_add_card;
    }

    @Override
    protected void initViews() {
        clickBlank();
        isUseEventBus(true);
        setTitleName(R.string.WithDraw_Auth_Title);
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_white_24dp);
        // Runs before any presenter request below, so the presenter's view fields are already set
        // when those requests are made.
        initPresenterView();
        mPresenter.isJPOrINValid();
        //请求银行列表接口
        mPresenter.requestBankList("ZOTA", "WITHDRAW");
        // The katakana field is shown and the account-type list is requested only when both
        // `isJPOrIN` and `isJP` hold.
        if (mPresenter.isJPOrIN() && mPresenter.isJP()) {
            llEditZotaKatakanaInfo.setVisibility(View.VISIBLE);
            //请求银行账户类型接口
            mPresenter.requestWithdrawAccountType();
        }
        //请求开户信息
        mPresenter.requestOpenInfo();
    }

    /**
     * Copies the bound views into public fields of the presenter, so the presenter works on this
     * screen's widgets directly.
     */
    public void initPresenterView() {
        mPresenter.llBankAccountTypeInfo = llBankAccountTypeInfo;
        mPresenter .llEditBranchNameInfo = llEditBranchNameInfo;
        mPresenter.llIfscCodeInfo = llIfscCodeInfo;
        mPresenter.tvBankAccountType = tvBankAccountType;
        mPresenter.tvBankName = tvBankName;
        mPresenter.editBranchName = editBranchName;
        mPresenter.editCardNum = editCardNum;
        mPresenter.editIfscCode = editIfscCode;
        mPresenter.editVerifyCode = editVerifyCode;
        mPresenter.editZotaKatakana = editZotaKatakana;
        mPresenter.btnAddCardSubmit = btnAddCardSubmit;
    }

    @Override
    protected void initData() {
        try {
            // In edit mode the form is prefilled from the card passed in, and the card's bank id
            // and account type are kept for the later update request.
            if (!getIntent().getStringExtra("key_withdraw_card_type").equals("add")) {
                cardInfo = JSONObject.parseObject(getIntent().getStringExtra("key_withdraw_card_info"), WithdrawInfoBean.class);
                bankId = cardInfo.getBankId();
                strAccountType = cardInfo.getBankAccountType();
                editZotaKatakana.setText(TextUtils.isEmptyValid(cardInfo.getNameInKatakana()));
                editCardNum.setText(TextUtils.isEmptyValid(cardInfo.getBankAccountNumber()));
                editBranchName.setText(TextUtils.isEmptyValid(cardInfo.getBankBranch()));
                editIfscCode.setText(TextUtils.isEmptyValid(cardInfo.getBankRoutingNumber()));
                tvBankAccountType.setText(TextUtils.isEmptyValid(cardInfo.getBankAccountTypeDesc()));
                tvBankName.setText(TextUtils.isEmptyValid(cardInfo.getBankName()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setListener() {
        // The katakana field is validated under the same JP condition that makes it visible in
        // `initViews`.
        if (mPresenter.isJPOrIN() && mPresenter.isJP())
            mPresenter.editValid(editZotaKatakana);

        mPresenter.editValid(editBranchName);
        mPresenter.editValid(editCardNum);
        mPresenter.editValid(editIfscCode);
        mPresenter.editValid(editVerifyCode);
    }

    @OnClick(R.id.tv_verify_code_send)
    public void onSendClicked(View view) {
        // The code is requested for the mobile number of the current account, not for a number
        // typed into the form.
        String phone = AccountManager.getInstance().getUser().getMobile();
        mPresenter.requestSendCode("PHONE",phone);

    }

    /**
     * funciton:银行账号类型列表
     */
    @OnClick(R.id.ll_bank_account_type_info)
    public void onBankTypeClicked(View view) {
        // The list is passed as JSON together with the current `strAccountType`, and nothing opens
        // until the list has loaded and is non-empty.
        if (accountTypeList != null && accountTypeList.size() > 0)
            NewBankListUtils.getInstance().showBankAccountDialog(JSONObject.toJSONString(accountTypeList), strAccountType, getSupportFragmentManager());
    }

    /**
     * 功能：银行列表
     */
    @OnClick(R.id.ll_bank_name_info)
    public void onBankNameClicked(View view) {
        if (bankList == null || bankList.size() == 0) return;
        RouteManager.goNewBanklist(bankList);
    }

    @OnClick(R.id.btn_add_card_submit)
    public void onViewClicked(View view) {
        // Does nothing unless the presenter's `isButtonValid` check passes.
        if (!mPresenter.isButtonValid())
            return;
        // Add and update receive the same arguments, and only the request chosen by the card-type
        // extra differs.
        if (getIntent().getStringExtra("key_withdraw_card_type").equals("add"))
            mPresenter.requestAddWithdrawCardInfo(bankId, TextUtils.isEmptyValid(editCardNum), TextUtils.isEmptyValid(editVerifyCode), strAccountType, TextUtils.isEmptyValid(editBranchName), TextUtils.isEmptyValid(editIfscCode), TextUtils.isEmptyValid(editZotaKatakana));
        else
            mPresenter.requestUpdateWithdrawCardInfo(bankId, TextUtils.isEmptyValid(editCardNum), TextUtils.isEmptyValid(editVerifyCode), strAccountType, TextUtils.isEmptyValid(editBranchName), TextUtils.isEmptyValid(editIfscCode), TextUtils.isEmptyValid(editZotaKatakana));

    }

    /**
     * function：添加/更新提现银行卡信息成功
     */
    @Override
    public void getAddOrUpdateWithdrawCardInfo(WithdrawInfoBean result) {
        super.getAddOrUpdateWithdrawCardInfo(result);
        // Only after adding does it open the card-info screen, passing on this screen's option id,
        // amount info and the returned card as JSON.
        if (getIntent().getStringExtra("key_withdraw_card_type").equals("add"))
            RouteManager.lookWithdrawCardInfo(getIntent().getStringExtra("KEY_WITHDRAW_OPETION_ID"), getIntent().getStringExtra("key_withdraw_amount_info"), JSONObject.toJSONString(result));
        // This activity's own subscriber returns early on a complete event, so this post does not
        // trigger another submit.
        EventBus.getDefault().post(new WithdrawEditBtnStatus("", true));
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)

    /**
     * function：判断信息填写是否填写完成
     */
    public void onWithdrawEditBtnStatus(WithdrawEditBtnStatus event) {
        // An event with `isComplete()` false submits the form again, using the same add-or-update
        // choice as `onViewClicked`.
        if (event.isComplete()) return;
        if (getIntent().getStringExtra("key_withdraw_card_type").equals("add"))
            mPresenter.requestAddWithdrawCardInfo(bankId, TextUtils.isEmptyValid(editCardNum), TextUtils.isEmptyValid(editVerifyCode), strAccountType, TextUtils.isEmptyValid(editBranchName), TextUtils.isEmptyValid(editIfscCode), TextUtils.isEmptyValid(editZotaKatakana));
        else
            mPresenter.requestUpdateWithdrawCardInfo(bankId, TextUtils.isEmptyValid(editCardNum), TextUtils.isEmptyValid(editVerifyCode), strAccountType, TextUtils.isEmptyValid(editBranchName), TextUtils.isEmptyValid(editIfscCode), TextUtils.isEmptyValid(editZotaKatakana));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onWithdrawAccountTypeEvent(WithdrawAccountTypeEvent event) {
        // The account type is appended to an empty string to turn it into text, so a value of 2 is
        // stored as "2".
        strAccountType = event.getWithdrawBankBean().getAccountType() + "";
        tvBankAccountType.setText(event.getWithdrawBankBean().getAccountTypeDesc());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onNewBankSelectEvent(NewBankSelectEvent event) {
        // The bank id is stored as text in the same way, so an id of 15 becomes "15".
        bankId = event.getId() + "";
        tvBankName.setText(event.getName());
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Override
    protected boolean isTransparent() {
        // Returns true for the base class's `isTransparent` setting.
        return true;
    }

    @Override
    protected NewWithdrawPresenter createPresenter() {
        return new NewWithdrawPresenter(this);
    }

    /**
     * function：获取短信验证码
     */
    @Override
    public void getSendCode() {
        // Passes the send button to `LoginUtils.getResetPhoneCode`, which is given this screen's
        // send button to act on.
        LoginUtils.getInstance().getResetPhoneCode(tvVerifyCodeSend);
    }

    @Override
    protected View getSendCodeButton() {
        // Hands the send-code button to the base activity.
        return tvVerifyCodeSend;
    }

    /**
     * function：获取开户信息成功
     */
    @Override
    public void getOpenInfo(UserInfoBean result) {
        // Only the holder's name from the account info is shown on this screen.
        tvPaymentFirstName.setText(result.getName());
    }

    /**
     * function：获取银行账号类型列表成功
     */
    @Override
    public void getAccountTypeList(List<WithdrawAccountTypeBean> bean) {
        // After this runs, taps on the account-type row open the selection dialog.
        accountTypeList = bean;
    }

    /**
     * function：获取银行列表成功
     */
    @Override
    public void getBankList(List<WithdrawBankBean> bean) {
        // After this runs, taps on the bank-name row open the bank list.
        bankList = bean;
    }
}
