/*
 * Holds one LiveData of IM user entries, created with the view model, so the getter never returns
 * null though its value starts null.
 */
package com.jaldedex.exchange.ui.person.message.model;

import androidx.lifecycle.MutableLiveData;

import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.my.message.im.IMUserBean;

import java.util.List;

public class IMAccountViewModel extends BaseViewModel {
    private MutableLiveData<List<IMUserBean>> imUserLiveData = new MutableLiveData<>();

    public MutableLiveData<List<IMUserBean>> getImUserLiveData() {
        return imUserLiveData;
    }
}
