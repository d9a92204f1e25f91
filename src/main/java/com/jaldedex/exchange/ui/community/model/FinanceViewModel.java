/*
 * Holds one CalendarDateBean in a public MutableLiveData that components using this view model can
 * set and observe.
 */
package com.jaldedex.exchange.ui.community.model;

import androidx.lifecycle.MutableLiveData;

import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.home.community.CalendarDateBean;

public class FinanceViewModel extends BaseViewModel {
    public MutableLiveData<CalendarDateBean> calendarDateBeanMutableLiveData = new MutableLiveData<>();

}
