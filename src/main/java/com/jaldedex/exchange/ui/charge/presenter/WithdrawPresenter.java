/*
 * Request methods pack the account id, amounts and form fields into maps or JSON for
 * WithdrawModel. The model's replies return through the set listener methods, which hand them to
 * the view. On the amount page, showErrorHint recomputes the limit error, fee, net amount and
 * button state from the typed text plus WithdrawViewModel's withdrawInfo and feeInfo, and
 * doWithDraw reruns it before choosing a check. The payee form lives in basicList and otherList:
 * initPayeeList fills them, text watchers write edits back, isPayeeValid checks them and
 * getPayeeJson builds the submit body. Until initPayeeList runs, both lists are empty, so
 * validation passes and the JSON holds only nulls.
 */
package com.jaldedex.exchange.ui.charge.presenter;

import android.text.Editable;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.bean.charge.AdvertChargeBean;
import com.jaldedex.exchange.bean.charge.ChargeBean;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.bean.charge.WithdrawAccountTypeBean;
import com.jaldedex.exchange.bean.charge.withdraw.BankAccountTypeBean;
import com.jaldedex.exchange.bean.charge.withdraw.BankNameBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawAmountBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawBankBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawFeeBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawInfoBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawItemBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawPageInfoBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawRiskBean;
import com.jaldedex.exchange.databinding.ActivityNewOptionWithdrawAmountBinding;
import com.jaldedex.exchange.event.WithdrawErrorInfoEvent;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.charge.model.WithdrawModel;
import com.jaldedex.exchange.ui.charge.model.viewmodel.WithdrawViewModel;
import com.jaldedex.exchange.utils.data.AreaUtils;
import com.jaldedex.exchange.utils.data.ChargeUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.string.SimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 出金：渠道、金额校验与手续费、银行卡（ZOTA）与收款人信息（EPAY 旧表单）、下单。
 * 收款人表单分为 basicList（code 0/1）与 otherList（code 2），行由 WithdrawEditListAdapter 的各类条目编辑。
 */
public class WithdrawPresenter extends BasePresenter<ChargeBean, ChargeContract.WithdrawInterface.WithdrawView> implements
        ChargeContract.WithdrawInterface.WithdrawPresenter, ChargeContract.WithdrawInterface.WithdrawListener<ChargeBean> {
    /**
     * 收款人信息：金额页查询后放在这里，收款人信息页读取、编辑
     */
    public static WithdrawInfoBean requestWithdrawBody;
    /**
     * Name, gender, phone and email rows. initPayeeList clears and refills this same list object,
     * so references to it held elsewhere stay valid.
     */
    public List<WithdrawItemBean> basicList = new ArrayList<>();
    /**
     * Bank name, account, branch, city and address rows, addressed as form code 2.
     */
    public List<WithdrawItemBean> otherList = new ArrayList<>();
    /**
     * The last page info from setWithdrawPageInfo; it is null until that callback arrives.
     */
    public WithdrawPageInfoBean pageInfoBean;
    /**
     * Built with this presenter as its listener, so its replies arrive in the set methods at the
     * end of the class.
     */
    protected final ChargeContract.WithdrawInterface.WithdrawModel model = new WithdrawModel(this);
    /**
     * Set on the first editAmountChangedList call, so the focus and text listeners are attached
     * only once per presenter.
     */
    private boolean amountWatched;

    // 收款人表单各行的 itemCode（与 JSON 键一一对应）
    public static final int ITEM_NAME = 1, ITEM_GENDER = 2, ITEM_PHONE = 4, ITEM_EMAIL = 5,
            ITEM_BANK_NAME = 6, ITEM_BANK_ACCOUNT = 7, ITEM_BRANCH = 8, ITEM_CITY = 9, ITEM_ADDRESS = 10;

    public WithdrawPresenter(ChargeContract.WithdrawInterface.WithdrawView view) {
        super(view);
    }

    @Override
    public BaseActivity getInstance() {
        return view.getInstance();
    }

    /**
     * Read from the logged-in user on every request rather than cached, so it follows a change of
     * account.
     */
    private static String accountId() {
        return AccountManager.getInstance().getUser().getAccountId();
    }

    // ---------------- 请求 ----------------

    @Override
    public void requestOpenInfo() {
        // The simple requests here forward to the model without building any parameters.
        model.requestOpenInfo();
    }

    @Override
    public void requestWithdrawOptionsList() {
        model.requestWithdrawOptionsList();
    }

    @Override
    public void requestBankNameList() {
        model.requestBankNameList();
    }

    @Override
    public void requestWithdrawAccountType() {
        model.requestWithdrawAccountType();
    }

    @Override
    public void requestBankAccountTypeList() {
        model.requestBankAccountTypeList();
    }

    @Override
    public void requestCheckZotaWithdrawInfo() {
        model.requestCheckZotaWithdrawInfo();
    }

    @Override
    public void requestQueryWithdrawInfo() {
        model.requestQueryWithdrawInfo();
    }

    @Override
    public void requestQueryWithdrawCardInfo(boolean isShowToast) {
        model.requestQueryWithdrawCardInfo(isShowToast);
    }

    @Override
    public void requestAddWithdrawInfo(JSONObject params) {
        model.requestAddWithdrawInfo(params);
    }

    @Override
    public void requestUpdateWithdrawInfo(JSONObject params) {
        model.requestUpdateWithdrawInfo(params);
    }

    @Override
    public void requestWithdrawRisk() {
        model.requestWithdrawRisk(accountId());
    }

    /**
     * channelId is left out when it is null or empty. For example, ("100", "") gives only
     * accountId and amount, while ("100", "7") adds channelId.
     */
    private ArrayMap<String, String> amountParams(String amount, String channelId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", accountId());
        map.put("amount", amount);
        if (!StringUtils.isEmpty(channelId)) map.put("channelId", channelId);
        return map;
    }

    /**
     * 出金试算：金额与渠道 → 手续费、到账金额
     */
    @Override
    public void requestGetOrderAmount(String amount, String channelId) {
        // The trial request and the submit share amountParams, so both send the same keys for the
        // same amount and channel.
        model.requestGetOrderAmount(amountParams(amount, channelId));
    }

    /**
     * 提交出金
     */
    @Override
    public void requetWithdrawPay(String amount, String channelId) {
        model.requetWithdrawPay(amountParams(amount, channelId));
    }

    @Override
    public void requestWithdrawPageInfo(String channelId) {
        // Unlike amountParams, channelId is always put here, even when empty.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", accountId());
        map.put("channelId", channelId);
        model.requestWithdrawPageInfo(map);
    }

    /**
     * 金额页一次取齐：首充信息、页面限额与风险金额、手续费
     */
    public void requestAllInfo(String channelId, String type) {
        // All three parts of the amount page are requested with this single map.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", accountId());
        map.put("channelId", channelId);
        map.put("type", type);
        model.requesAllInfo(map);
    }

    @Override
    public void requestBankList(String type, String keyword) {
        // type and keyword are put even when null or empty.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("type", type);
        map.put("keyword", keyword);
        model.requestBankList(map);
    }

    @Override
    public void requestAddWithdrawCardInfo(String account, String firstName, String lastName, String phoneNum, String country, String city, String code) {
        // Add and update send the same map from cardParams; only the model call differs.
        model.requestAddWithdrawCardInfo(cardParams(account, firstName, lastName, phoneNum, country, city, code));
    }

    @Override
    public void requestUpdateWithdrawCardInfo(String account, String firstName, String lastName, String phoneNum, String country, String city, String code) {
        model.requestUpdateWithdrawCardInfo(cardParams(account, firstName, lastName, phoneNum, country, city, code));
    }

    /**
     * Two key names differ from the parameter names: phoneNum is sent as phone, and code as
     * verifyCode.
     */
    private static ArrayMap<String, String> cardParams(String account, String firstName, String lastName, String phoneNum, String country, String city, String code) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("account", account);
        map.put("firstName", firstName);
        map.put("lastName", lastName);
        map.put("phone", phoneNum);
        map.put("country", country);
        map.put("city", city);
        map.put("verifyCode", code);
        return map;
    }

    /**
     * 发送验证码：type 为 PHONE / EMAIL，dest 为号码或邮箱
     */
    @Override
    public void requestSendCode(String type, String dest) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("type", type);
        // A null or empty dest is sent as an empty string rather than left out.
        map.put("dest", StringUtils.isEmpty(dest) ? "" : dest);
        model.requestSendCode(map);
    }

    public boolean isJPOrIN() {
        // The area checks ask AreaUtils on every call; nothing is cached here.
        return AreaUtils.getInstance().isJPOrIN();
    }

    public boolean isJP() {
        return AreaUtils.getInstance().isJP();
    }

    // ---------------- 金额页 ----------------

    public void changeWithdrawEditLogo(Boolean hasFocus, ActivityNewOptionWithdrawAmountBinding binding) {
        // Blue outline while the field has focus, gray otherwise.
        binding.amount.llWithdrawAmountInfo.setBackgroundResource(hasFocus ? R.drawable.charge_blue_line_round_bg : R.drawable.gray_round_bg);
    }

    /**
     * 金额输入：限制小数位，更新手续费与实际到账，并校验
     */
    public void editAmountChangedList(WithdrawViewModel viewModel, ActivityNewOptionWithdrawAmountBinding binding, int scale) {
        // This runs on every call, so a caller can refresh the hint after withdrawInfo or feeInfo
        // changes, even if nothing was typed.
        showErrorHint(viewModel, binding);
        // A repeat call stops here, so it does not stack a second watcher that would run the digit
        // limit and the hint twice per edit.
        if (amountWatched) return;
        amountWatched = true;
        EditText editText = binding.amount.editWithdrawAmount;
        // Focus is copied into viewModel.hasFocus for whoever observes it.
        editText.setOnFocusChangeListener((v, hasFocus) -> viewModel.hasFocus.setValue(hasFocus));
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                DataUtils.getInstance().inputDigitLimit(s.toString(), editText, scale);
                // Each edit recomputes the error, fee, net amount and both buttons from the
                // current text.
                showErrorHint(viewModel, binding);
            }
        });
    }

    /**
     * 超出限额或可用保证金时显示错误并禁用提交（超出可用保证金减风险金额的部分由提交时的扣减赠金确认处理）；否则显示手续费（费率为百分比，免手续费为 0）与实际到账
     */
    public void showErrorHint(WithdrawViewModel viewModel, ActivityNewOptionWithdrawAmountBinding binding) {
        // Page info is null until it arrives; the submit buttons then stay disabled with no
        // message shown.
        WithdrawPageInfoBean info = viewModel.withdrawInfo.getValue();
        // A null amount also shows no error but keeps the buttons disabled.
        BigDecimal amount = Price.priceHandle(binding.amount.editWithdrawAmount.getText().toString(), null);
        String error = null;
        if (amount != null && info != null) {
            // Each limit is checked only when present, so a missing bottom or top limit leaves
            // that side open. For example, with limits 50 to 5000, an amount of 20 shows the limit
            // message.
            if ((info.getBottomLimit() != null && amount.compareTo(info.getBottomLimit()) < 0)
                    || (info.getTopLimit() != null && amount.compareTo(info.getTopLimit()) > 0)) {
                error = getInstance().getString(R.string.WithDraw_Limit) + Price.moneyHandle(info.getBottomLimit()) + " - " + Price.moneyHandle(info.getTopLimit());
            } else if (amount.compareTo(ChargeUtils.getInstance().getWithdrawRiskAmount()) > 0) {
                error = getInstance().getString(R.string.Deposit_LimitTip);
            }
        }
        binding.amount.tvWithdrawError.setVisibility(error == null ? View.GONE : View.VISIBLE);
        binding.amount.tvWithdrawError.setText(error);
        // ok needs a positive amount, page info and no error. Zero or a negative amount disables
        // the buttons without a message.
        boolean ok = amount != null && amount.signum() > 0 && info != null && error == null;
        WithdrawFeeBean feeInfo = viewModel.feeInfo.getValue();
        // The fee is amount times rate divided by 100, rounded half-up to 2 places. For example,
        // 123.45 at rate 0.35 gives 0.432075, which rounds to 0.43, for a net of 123.02. The fee
        // is 0 when ok is false, feeInfo is missing, the withdrawal is free of charge, or there is
        // no rate.
        BigDecimal fee = !ok || feeInfo == null || feeInfo.getFreeOfCharge() || feeInfo.getFeeRate() == null ? BigDecimal.ZERO
                : amount.multiply(feeInfo.getFeeRate()).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        binding.amount.tvWithdrawServiceAmount.setText(Price.moneyHandle(fee));
        // Net is 0 whenever ok is false, so a rejected amount never shows a payout.
        binding.amount.tvWithdrawTotalAmount.setText(Price.moneyHandle(ok ? amount.subtract(fee) : BigDecimal.ZERO));
        setEnabled(binding.btnWithdrawNext, ok);
        // The layout may not contain btn_submit; findViewById then returns null, and setEnabled
        // skips it.
        setEnabled(binding.getRoot().findViewById(R.id.btn_submit), ok);
    }

    private static void setEnabled(View button, boolean enabled) {
        if (button == null) return;
        button.setEnabled(enabled);
        // The background is switched along with the flag, so a disabled button looks gray.
        button.setBackgroundResource(enabled ? R.drawable.main_round_btn : R.drawable.gray_round_bg);
    }

    /**
     * 出金：ZOTA 渠道先核对银行卡，其余渠道核对收款人信息；结果回到页面的 checkZotaWithdrawInfo / getWithdrawInfo 决定去向
     */
    public void doWithDraw(WithdrawViewModel viewModel, ActivityNewOptionWithdrawAmountBinding binding) {
        showErrorHint(viewModel, binding);
        // The button's just-refreshed enabled state is the only gate, so any error, missing info
        // or non-positive amount stops here.
        if (!binding.btnWithdrawNext.isEnabled()) return;
        OptionsTypeBean option = viewModel.optionInfo.getValue();
        // The type is compared exactly and case-sensitively; a null option or any other type takes
        // the payee-info path.
        if (option != null && "ZOTA".equals(option.getType())) {
            requestCheckZotaWithdrawInfo();
        } else {
            requestQueryWithdrawInfo();
        }
    }

    // ---------------- 收款人表单（旧流程） ----------------

    private List<WithdrawItemBean> list(int code) {
        // Any code other than 2 maps to basicList, so codes 0 and 1 share it.
        return code == 2 ? otherList : basicList;
    }

    private static WithdrawItemBean item(int type, int itemCode, String hint, String content, String content1) {
        return new WithdrawItemBean(type, itemCode, hint, content, content1);
    }

    /**
     * 由收款人信息生成两组表单行；未存号码、区号时用用户手机号“-”后的号码、“-”前的区号
     */
    public void initPayeeList(WithdrawInfoBean bean) {
        // A null bean gives a form with only the defaults and the user's own phone and email.
        WithdrawInfoBean b = bean == null ? new WithdrawInfoBean() : bean;
        UserInfoBean user = AccountManager.getInstance().getUser();
        basicList.clear();
        otherList.clear();
        // The name row keeps the first name in content and the last name in content1; getPayeeJson
        // and the last-name watcher rely on this split.
        basicList.add(item(3, ITEM_NAME, "", b.getFirstName(), b.getLastName()));
        // Gender defaults to MALE when none is stored.
        basicList.add(item(5, ITEM_GENDER, "", StringUtils.isEmpty(b.getGender()) ? "MALE" : b.getGender(), null));
        // For example, mobile "81-12345678" gives phone "12345678" and area code "81". A null
        // mobile becomes "" for both.
        basicList.add(item(4, ITEM_PHONE, "", StringUtils.isEmpty(b.getPhone()) ? StringUtils.null2Length0(user.getMobile()).replaceFirst("^[^-]*-", "") : b.getPhone(), StringUtils.isEmpty(b.getPhoneAreaCode()) ? StringUtils.null2Length0(user.getMobile()).split("-")[0] : b.getPhoneAreaCode()));
        basicList.add(item(2, ITEM_EMAIL, getInstance().getString(R.string.Input_Email_Title), StringUtils.isEmpty(b.getEmail()) ? user.getEmail() : b.getEmail(), null));
        // The type 10 rows (branch, city and address) also get the address character check in
        // isPayeeValid; the type 2 rows only need content.
        otherList.add(item(2, ITEM_BANK_NAME, getInstance().getString(R.string.WithDraw_Audit_BankSelect_AlertTitle), b.getBankName(), null));
        otherList.add(item(2, ITEM_BANK_ACCOUNT, getInstance().getString(R.string.WithDraw_Auth_Basic_BankAccountNo), b.getBankAccountNumber(), null));
        otherList.add(item(10, ITEM_BRANCH, getInstance().getString(R.string.WithDraw_Auth_Basic_BranchName), b.getBankBranch(), null));
        otherList.add(item(10, ITEM_CITY, getInstance().getString(R.string.WithDraw_Auth_Other_LivingCity), b.getCity(), null));
        otherList.add(item(10, ITEM_ADDRESS, getInstance().getString(R.string.WithDraw_Auth_Other_ContractAddress), b.getAddress(), null));
    }

    /**
     * The first row with the code wins. If none matches, the result is null, and that null is what
     * gets put in the JSON.
     */
    private static String content(List<WithdrawItemBean> list, int itemCode, boolean second) {
        for (WithdrawItemBean bean : list) {
            if (bean.getItemCode() == itemCode) return second ? bean.getContent1() : bean.getContent();
        }
        return null;
    }

    /**
     * 表单 → 提交的 JSON（与 WithdrawInfoBean 字段同名）
     */
    public JSONObject getPayeeJson() {
        JSONObject json = new JSONObject();
        json.put("firstName", content(basicList, ITEM_NAME, false));
        json.put("lastName", content(basicList, ITEM_NAME, true));
        json.put("gender", content(basicList, ITEM_GENDER, false));
        json.put("phone", content(basicList, ITEM_PHONE, false));
        // The area code is read from content1 of the phone row, where initPayeeList put it.
        json.put("phoneAreaCode", content(basicList, ITEM_PHONE, true));
        json.put("email", content(basicList, ITEM_EMAIL, false));
        json.put("bankName", content(otherList, ITEM_BANK_NAME, false));
        json.put("bankAccountNumber", content(otherList, ITEM_BANK_ACCOUNT, false));
        json.put("bankBranch", content(otherList, ITEM_BRANCH, false));
        json.put("city", content(otherList, ITEM_CITY, false));
        json.put("address", content(otherList, ITEM_ADDRESS, false));
        return json;
    }

    /**
     * 逐行校验（姓名两栏、各必填项；分行/城市/地址须为字母数字与常用符号），第一处不合格的行发出错误事件
     */
    public boolean isPayeeValid() {
        // basicList is checked before otherList, each in row order, so the event names the
        // earliest failing row. For example, an empty branch gives code 2, index 2 and
        // ITEM_BRANCH.
        for (int code = 1; code <= 2; code++) {
            List<WithdrawItemBean> list = list(code);
            for (int i = 0; i < list.size(); i++) {
                WithdrawItemBean bean = list.get(i);
                // Every row needs content, and the name row also needs content1. A type 10 row
                // passes with "Flat 3/B, Main St." but fails if it contains "&".
                boolean invalid = StringUtils.isEmpty(bean.getContent())
                        || (bean.getItemCode() == ITEM_NAME && StringUtils.isEmpty(bean.getContent1()))
                        || (bean.getType() == 10 && !isLetterAddressDigit(bean.getContent()));
                if (invalid) {
                    EventBus.getDefault().post(new WithdrawErrorInfoEvent(code, i, bean.getItemCode()));
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Only the content of the gender row changes, and that is the value getPayeeJson sends as
     * gender.
     */
    public void setGrenderData(String gender) {
        for (WithdrawItemBean bean : basicList) {
            if (bean.getItemCode() == ITEM_GENDER) bean.setContent(gender);
        }
    }

    /**
     * 输入写回表单行（姓氏栏写 content1），有内容时显示标题、恢复下划线颜色
     */
    public void identityEditTextChangedList(EditText editText, TextView tvHint, ImageView imgLine, int position, int code, int itemCode) {
        // This overload has no second hint view; it passes null for tvHint2.
        identityEditTextChangedList(editText, tvHint, null, imgLine, position, code, itemCode);
    }

    public void identityEditTextChangedList(EditText editText, TextView tvHint, TextView tvHint2, ImageView imgLine, int position, int code, int itemCode) {
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                List<WithdrawItemBean> list = list(code);
                // The write is skipped when the position is out of range or now holds a different
                // row, for example after initPayeeList rebuilt the lists. This keeps a watcher
                // from writing into the wrong field.
                if (position < 0 || position >= list.size() || list.get(position).getItemCode() != itemCode) return;
                // Only the field with id edit_last_name writes content1; any other field writes
                // content.
                if (editText.getId() == R.id.edit_last_name) {
                    list.get(position).setContent1(s.toString());
                } else {
                    list.get(position).setContent(s.toString());
                }
                // Clearing the field hides tvHint but leaves tvHint2 and the line color as they
                // were.
                boolean empty = StringUtils.isEmpty(s);
                tvHint.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
                if (tvHint2 != null && !empty) tvHint2.setVisibility(View.VISIBLE);
                if (!empty) imgLine.setBackgroundColor(ContextCompat.getColor(editText.getContext(), R.color.gray_bg));
            }
        });
    }

    public boolean isLetterDigit(String str) {
        // Null and the empty string both fail, because + needs at least one character.
        return str != null && str.matches("^[a-zA-Z0-9]+$");
    }

    public boolean isLetterSpaceDigit(String str) {
        // The same rule with spaces allowed, so "AB 12" passes.
        return str != null && str.matches("^[a-zA-Z0-9 ]+$");
    }

    public boolean isLetterAddressDigit(String str) {
        // Allows letters, digits, space and , . # / ' ( ) -, with the hyphen last so it is taken
        // literally.
        return str != null && str.matches("^[a-zA-Z0-9 ,.#/'()-]+$");
    }

    // ---------------- 模型回调 ----------------

    @Override
    public void setWithdrawRisk(WithdrawRiskBean bean) {
        // These callbacks pass the model's results to the view unchanged; only setWithdrawPageInfo
        // also keeps a copy.
        view.getWithdrawRisk(bean);
    }

    @Override
    public void setBankNameList(List<BankNameBean> list) {
        view.getBankNameList(list);
    }

    @Override
    public void setBankList(List<WithdrawBankBean> list) {
        view.getBankList(list);
    }

    @Override
    public void addWithdrawInfo() {
        view.addWithdrawInfo();
    }

    @Override
    public void updateWithdrawInfo() {
        view.updateWithdrawInfo();
    }

    @Override
    public void setWithdrawInfo(int status, WithdrawInfoBean bean) {
        view.getWithdrawInfo(status, bean);
    }

    @Override
    public void setOrderAmount(WithdrawAmountBean bean) {
        view.getOrderAmount(bean);
    }

    @Override
    public void setWithdrawOptionList(List<OptionsTypeBean> options) {
        view.getWithdrawOptionList(options);
    }

    @Override
    public void setOpenInfo(UserInfoBean result) {
        view.getOpenInfo(result);
    }

    @Override
    public void setWithdrawPay(String orderNo) {
        view.getWithdrawPay(orderNo);
    }

    @Override
    public void setWithdrawPageInfo(WithdrawPageInfoBean bean) {
        // The page info is cached before the view is told, so the view's handler can already read
        // pageInfoBean.
        pageInfoBean = bean;
        view.getWithdrawPageInfo(bean);
    }

    @Override
    public void setWithdrawCardInfo(int status, WithdrawInfoBean bean) {
        view.getWithdrawCardInfo(status, bean);
    }

    @Override
    public void setAddOrUpdateWithdrawCardInfo(WithdrawInfoBean bean) {
        view.getAddOrUpdateWithdrawCardInfo(bean);
    }

    @Override
    public void setSendCode() {
        view.getSendCode();
    }

    @Override
    public void setAdvertChargeInfo(int status, AdvertChargeBean result) {
        view.getAdvertChargeInfo(status, result);
    }

    @Override
    public void setWithdrawFeeInfo(WithdrawFeeBean bean) {
        view.getWithdrawFeeInfo(bean);
    }

    @Override
    public void setBankAccountTypeList(List<BankAccountTypeBean> types) {
        view.getBankAccountTypeList(types);
    }

    @Override
    public void setAccountTypeList(List<WithdrawAccountTypeBean> types) {
        view.getAccountTypeList(types);
    }

    @Override
    public void checkZotaWithdrawInfo(int status, WithdrawInfoBean bean) {
        view.checkZotaWithdrawInfo(status, bean);
    }
}
