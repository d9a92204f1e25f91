/*
 * Holds the live stream detail and its quote rows for the news screen. updateLiveDetailInfo sets
 * the current bean back onto liveStreamData, so observers are notified again after that bean has
 * been edited in place.
 */
package com.jaldedex.exchange.ui.home.model.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.home.LiveStreamBean;
import com.jaldedex.exchange.bean.home.live.LiveQuotesBean;

import java.util.List;

public class NewsViewModel extends BaseViewModel {
    public MutableLiveData<LiveStreamBean> liveStreamData = new MutableLiveData<>();
    public MutableLiveData<List<LiveQuotesBean>> liveQuotesData = new MutableLiveData<>();
    public MutableLiveData<LiveStreamBean> getLiveStreamData() {
        return liveStreamData;
    }

    public MutableLiveData<List<LiveQuotesBean>> getLiveQuotesData() {
        return liveQuotesData;
    }

    public void updateLiveDetailInfo() {
        this.liveStreamData.setValue(getLiveStreamData().getValue());
    }
}
