/*
 * Holds the observable state for an advert charge screen: a selected reward index, an
 * edit-validity flag, advert and festival charge data, and channel cashback and bonus amounts as
 * BigDecimal. Callers can use the public LiveData fields directly or go through the getters, which
 * return the same instances.
 */
package com.jaldedex.exchange.ui.charge.model.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.charge.AdvertChargeBean;
import com.jaldedex.exchange.bean.charge.FestivalChargeBean;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.data.WebUtils;

import java.math.BigDecimal;

public class AdvertViewModel extends BaseViewModel {

    public MutableLiveData<Integer> selectReward = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEditValid = new MutableLiveData<>();
    public MutableLiveData<AdvertChargeBean> advertInfo = new MutableLiveData<>();
    public MutableLiveData<BigDecimal> channelCashBack = new MutableLiveData<>();
    public MutableLiveData<BigDecimal> channelCashBonus = new MutableLiveData<>();
    public MutableLiveData<FestivalChargeBean> festivalChargeBeanInfo = new MutableLiveData<>();


    public MutableLiveData<Integer> getSelectReward() {
        return selectReward;
    }

    public MutableLiveData<Boolean> getIsEditValid() {
        // Defaults the flag to false on first read so callers never get null; setValue must run on
        // the main thread.
        if (isEditValid.getValue() == null) {
            isEditValid.setValue(false);
        }
        return isEditValid;
    }


    /**
     * Opens the forex web page through RouteManager; the View argument is not used.
     */
    public void goForexUrl(View view) {
        RouteManager.goWeb(WebUtils.getInstance().AAA_FOREX_URL);
    }
}
