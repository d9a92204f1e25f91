/*
 * Holds the deregistration screen's state as LiveData and checks verification-code input.
 * LogoffModel fills the fields from network results. Most getters put in a default the first time
 * they find no value, so views bound to them never read null. The two code checks use the same
 * rule of at least four characters after trimming. The edit-field version also shows a toast and
 * plays an error animation when the check fails.
 */
package com.jaldedex.exchange.ui.person.set.model;

import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.my.IDTypeBean;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.utils.login.UserInfoBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LogoffViewModel extends BaseViewModel {

    public MutableLiveData<UserInfoBean> userInfo = new MutableLiveData<>();
    public MutableLiveData<List<IDTypeBean>> idData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLogoffOK = new MutableLiveData<>();
    public MutableLiveData<Integer> logoffCode = new MutableLiveData<>();
    public MutableLiveData<List<TradeListBean>> holdList = new MutableLiveData<>();
    public MutableLiveData<BigDecimal> withdrawAmount = new MutableLiveData<>();


    /**
     * This is the only getter with no default, so userInfo stays null until the account list
     * loads.
     */
    public MutableLiveData<UserInfoBean> getUserInfo() {
        return userInfo;
    }

    /**
     * The first read stores a default when the field is empty. Here it is zero; logoffCode gets 0,
     * isLogoffOK false and idData an empty list. Values set later by the model replace these
     * defaults.
     */
    public MutableLiveData<BigDecimal> getWithdrawAmount() {
        if (withdrawAmount.getValue() == null) {
            withdrawAmount.setValue(BigDecimal.ZERO);
        }
        return withdrawAmount;
    }

    public MutableLiveData<Integer> getLogoffCode() {
        if (logoffCode.getValue() == null) {
            logoffCode.setValue(0);
        }
        return logoffCode;
    }

    public MutableLiveData<Boolean> getIsLogoffOK() {
        if (isLogoffOK.getValue() == null) {
            isLogoffOK.setValue(false);
        }
        return isLogoffOK;
    }

    public MutableLiveData<List<IDTypeBean>> getIdData() {
        if (idData.getValue() == null) {
            idData.setValue(new ArrayList<>());
        }
        return idData;
    }

    /**
     * code must be non-null. For example, "  12 " trims to "12", length 2, and fails, while "1234"
     * passes.
     */
    public boolean isCodeVaild(String code) {
        if (StringUtils.isEmpty(code.trim()))
            return false;
        return code.trim().length() >= 4;
    }

    public boolean isEditCodeVaild(TextView clCodeView) {
        if (StringUtils.isEmpty(clCodeView.getText().toString().trim())
                || clCodeView.getText().toString().trim().length() < 4) {
            // An empty field gets the null-code message and a too-short one, such as "123", gets
            // the minimum-length message. In both cases the field plays UIUtils.errorAnim and
            // false is returned.
            ToastUtils.showShort(StringUtils.isEmpty(clCodeView.getText().toString().trim()) ? R.string.Login_Msg_Code_Null
                    : R.string.Login_Msg_CodeLength_Min);
            UIUtils.errorAnim(clCodeView.getContext(), clCodeView);
            return false;
        }
        return true;
    }
}
