/*
 * Holds the three piggy bank screen results as LiveData, so the presenter can post them and the
 * activity can observe each one on its own. Each getter returns the same public field, so callers
 * may use either.
 */
package com.jaldedex.exchange.ui.person.piggy.model;

import androidx.lifecycle.MutableLiveData;

import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.my.pgigy.PiggyBankBean;
import com.jaldedex.exchange.bean.my.pgigy.PiggyNoticeBean;
import com.jaldedex.exchange.bean.my.pgigy.PiggyTaskBean;

import java.util.List;

public class PiggyBankViewModel extends BaseViewModel {
    /**
     * Stays null until the first successful info response is posted.
     */
    public MutableLiveData<PiggyBankBean> piggyInfo = new MutableLiveData<>();
    public MutableLiveData<List<PiggyTaskBean>> piggyTaskList = new MutableLiveData<>();
    public MutableLiveData<List<PiggyNoticeBean>> piggyNoticeList = new MutableLiveData<>();

    public MutableLiveData<PiggyBankBean> getPiggyInfo() {
        return piggyInfo;
    }

    public MutableLiveData<List<PiggyTaskBean>> getPiggyTaskList() {
        return piggyTaskList;
    }

    public MutableLiveData<List<PiggyNoticeBean>> getPiggyNoticeList() {
        return piggyNoticeList;
    }
}
