/*
 * Builds the add and update requests for a withdrawal bank card and drives the card form's UI
 * state. Both request methods put bank id, account number and verify code into a map, add
 * country-specific keys based on the inherited isJPOrIN and isJP checks, and hand the map to the
 * inherited model. The public view fields are expected to be assigned by the screen before
 * isJPOrINValid, buttonValid or editValid run, since those methods call into them directly.
 * editValid attaches a watcher so each text edit re-runs buttonValid, which enables the submit
 * button only when isButtonValid finds every required field filled.
 */
package com.jaldedex.exchange.ui.charge.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.utils.data.TextUtils;

/**
 * 充值——新增提现卡表单
 */
public class NewWithdrawPresenter extends WithdrawPresenter {
    /**
     * Form inputs and rows read or toggled by the methods below; none is assigned in this class,
     * so the owning screen must set them before use.
     */
    public EditText editBranchName, editIfscCode, editCardNum, editVerifyCode, editZotaKatakana;
    public LinearLayout llEditBranchNameInfo, llIfscCodeInfo, llBankAccountTypeInfo;
    public TextView tvBankAccountType, tvBankName;
    public Button btnAddCardSubmit;

    public NewWithdrawPresenter(ChargeContract.WithdrawInterface.WithdrawView view) {
        super(view);
    }

    /**
     * 网络请求添加提现银行卡信息
     *
     * @param bankId            银行id
     * @param bankAccountCardId 卡号
     * @param verifyCode        验证码
     * @param bankAccountType   银行卡账户类型
     * @param bankBranch        日本的支行名称
     * @param katakana          持卡人片假名
     * @param bankRoutingNumber 印度的IFSC码
     */
    @Override
    public void requestAddWithdrawCardInfo(String bankId, String bankAccountCardId, String verifyCode, String bankAccountType, String bankBranch, String bankRoutingNumber, String katakana) {
        // When isJPOrIN() is false, only these three keys are sent. The JP branch adds account
        // type, branch and katakana name. The other branch, India per the inline comment below,
        // adds only bankRoutingNumber.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("bankId", bankId);
        map.put("bankAccountNumber", bankAccountCardId);
        map.put("verifyCode", verifyCode);

        if (isJPOrIN()) {
            if (isJP()) {
                map.put("bankAccountType", bankAccountType);
                map.put("bankBranch", bankBranch);
                map.put("nameInKatakana", katakana);
            } else {
                map.put("bankRoutingNumber", bankRoutingNumber);
            }
        }

        // Hands the map to the inherited model, which performs the request; nothing is returned
        // from here.
        model.requestAddWithdrawCardInfo(map);
    }

    /**
     * 网络请求更新提现银行卡信息
     *
     * @param bankId            银行id
     * @param bankAccountCardId 卡号
     * @param verifyCode        验证码
     * @param bankAccountType   银行卡账户类型
     * @param bankBranch        日本的支行名称
     * @param katakana          持卡人片假名
     * @param bankRoutingNumber 印度的IFSC码
     */
    @Override
    public void requestUpdateWithdrawCardInfo(String bankId, String bankAccountCardId, String verifyCode, String bankAccountType, String bankBranch, String bankRoutingNumber, String katakana) {
        // Same key layout and country branching as requestAddWithdrawCardInfo, so the two must
        // change together; only the model call at the end differs.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("bankId", bankId);
        map.put("bankAccountNumber", bankAccountCardId);
        map.put("verifyCode", verifyCode);
        if (isJPOrIN()) {
            if (isJP()) {
                map.put("bankAccountType", bankAccountType);
                map.put("bankBranch", bankBranch);
                map.put("nameInKatakana", katakana);
            } else {
                map.put("bankRoutingNumber", bankRoutingNumber);
            }
        }

        model.requestUpdateWithdrawCardInfo(map);

    }


    /**
     * 判断是否为日本或印度
     */
    public void isJPOrINValid() {
        // Only switches rows to VISIBLE and never hides them, so their starting visibility comes
        // from the layout. When neither country applies, nothing changes.
        if (isJPOrIN()) {
            if (isJP()) {
                llBankAccountTypeInfo.setVisibility(View.VISIBLE);
                llEditBranchNameInfo.setVisibility(View.VISIBLE);
            } else {
                //印度
                llIfscCodeInfo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 按钮是否能用
     */
    public void buttonValid() {
        // Enabled state and background both come from isButtonValid, so a disabled button is shown
        // with the grey background.
        btnAddCardSubmit.setEnabled(isButtonValid());
        btnAddCardSubmit.setBackgroundResource(isButtonValid() ? R.drawable.main_round_btn : R.drawable.gray_round_bg);
    }

    /**
     * 按钮是否能用
     */
    public boolean isButtonValid() {
        // Country checks are read once up front. The country-specific fields are checked first,
        // then the common bank name, card number and verify code, returning false at the first
        // empty one. Example: a JP user with everything filled except the branch name gets false
        // before any common field is looked at.
        boolean isJPOrIN = isJPOrIN();
        boolean isJP = isJP();

        if (isJPOrIN) {
            if (isJP) {
                if (TextUtils.isEmpty(editZotaKatakana) ||
                        TextUtils.isEmpty(tvBankAccountType) ||
                        TextUtils.isEmpty(tvBankAccountType) ||
                        TextUtils.isEmpty(editBranchName)) {
                    return false;
                }
            } else {
                //印度
                if (TextUtils.isEmpty(editIfscCode)) {
                    return false;
                }
            }
        }

        // These three fields are required for every country, including when isJPOrIN() is false.
        if (TextUtils.isEmpty(tvBankName)) {
            return false;
        }
        if (TextUtils.isEmpty(editCardNum)) {
            return false;
        }
        if (TextUtils.isEmpty(editVerifyCode)) {
            return false;
        }
        return true;
    }

    /**
     * 监听editext
     *
     * @param editText 输入框
     */
    public void editValid(EditText editText) {
        // Only afterTextChanged does work, and it re-checks the whole form rather than just this
        // field, so one watcher per input keeps the button in sync. Calling this twice on the same
        // field adds a second watcher, which runs buttonValid twice per edit.
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                buttonValid();
            }
        });
    }
}
