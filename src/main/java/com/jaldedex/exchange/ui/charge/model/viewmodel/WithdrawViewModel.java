/*
 * Holds the observable state of a withdraw screen: input focus, page info, card info, the card
 * validation result, the chosen option, the fee and an integer card code. No field gets a default
 * value, so getValue returns null and observers receive nothing until a value is set. The getters
 * return the same public instances, so writes through either path reach the same observers.
 */
package com.jaldedex.exchange.ui.charge.model.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawFeeBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawInfoBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawPageInfoBean;

public class WithdrawViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> hasFocus = new MutableLiveData<>();
    public MutableLiveData<WithdrawPageInfoBean> withdrawInfo = new MutableLiveData<>();
    /**
     * carInfo and cardInfoValidInfo share the WithdrawInfoBean type but are separate holders, so
     * setting one does not update the other.
     */
    public MutableLiveData<WithdrawInfoBean> carInfo = new MutableLiveData<>();
    public MutableLiveData<WithdrawInfoBean> cardInfoValidInfo = new MutableLiveData<>();
    public MutableLiveData<OptionsTypeBean> optionInfo = new MutableLiveData<>();
    public MutableLiveData<WithdrawFeeBean> feeInfo = new MutableLiveData<>();
    public MutableLiveData<Integer> cardCode = new MutableLiveData<>();

    public MutableLiveData<Boolean> getHasFocus() {
        return hasFocus;
    }

    public MutableLiveData<WithdrawPageInfoBean> getWithdrawInfo() {
        return withdrawInfo;
    }

    public MutableLiveData<WithdrawInfoBean> getCarInfo() {
        return carInfo;
    }

    public MutableLiveData<WithdrawInfoBean> getCardInfoValidInfo() {
        return cardInfoValidInfo;
    }

    public MutableLiveData<OptionsTypeBean> getOptionInfo() {
        return optionInfo;
    }

    public MutableLiveData<WithdrawFeeBean> getFeeInfo() {
        return feeInfo;
    }

    public MutableLiveData<Integer> getCardCode() {
        return cardCode;
    }
}
