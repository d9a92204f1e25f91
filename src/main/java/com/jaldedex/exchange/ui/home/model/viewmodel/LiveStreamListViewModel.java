/*
 * Holds LiveData for the live stream screens: stream and playback lists, the current stream
 * detail, a video URL, a repeat support count and quote rows. The update methods change the bean
 * already held in liveStreamData and then set that same object back. This re-notifies observers
 * without building a new bean.
 */
package com.jaldedex.exchange.ui.home.model.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.base.viewmodel.MyMutableLiveData;
import com.jaldedex.exchange.bean.home.LiveStreamBean;
import com.jaldedex.exchange.bean.home.live.LiveQuotesBean;

import java.util.List;

public class LiveStreamListViewModel extends BaseViewModel{
    MutableLiveData<List<LiveStreamBean>> streamBeanList = new MutableLiveData<>();
    MutableLiveData<List<LiveStreamBean>> playbackList = new MutableLiveData<>();
    public MutableLiveData<LiveStreamBean> liveStreamData = new MutableLiveData<>();
    public MyMutableLiveData<String> liveVideoUrl = new MyMutableLiveData<>();
    public MyMutableLiveData<Integer> repeatSupportCount = new MyMutableLiveData<>();
    public MutableLiveData<List<LiveQuotesBean>> liveQuotesData = new MutableLiveData<>();
    public MutableLiveData<List<LiveStreamBean>> getStreamBeanList() {
        return streamBeanList;
    }

    public MutableLiveData<List<LiveStreamBean>> getPlaybackList() {
        return playbackList;
    }

    public MutableLiveData<LiveStreamBean> getLiveStreamData() {
        return liveStreamData;
    }

    public MyMutableLiveData<String> getLiveVideoUrl() {
        return liveVideoUrl;
    }

    public MyMutableLiveData<Integer> getRepeatSupportCount() {
        return repeatSupportCount;
    }

    public MutableLiveData<List<LiveQuotesBean>> getLiveQuotesData() {
        return liveQuotesData;
    }

    /**
     * Re-posts the current bean unchanged. setValue dispatches to active observers even when the
     * object is the same, so this forces a redraw after the bean has been edited elsewhere.
     */
    public void updateLiveDetailInfo() {
        this.liveStreamData.setValue(getLiveStreamData().getValue());
    }

    /**
     * Requires liveStreamData to already hold a bean. It raises the count by one, so 41 becomes
     * 42, marks the bean supported and re-posts it.
     */
    public void updateSupportCountUp() {
        getLiveStreamData().getValue().setSupportCount(getLiveStreamData().getValue().getSupportCount()+1);
        getLiveStreamData().getValue().setSupportFlag(true);
        this.liveStreamData.setValue(getLiveStreamData().getValue());
    }

    /**
     * Mirror of the increment: 42 becomes 41, and the flag is cleared before the re-post.
     */
    public void updateSupportCountDown() {
        getLiveStreamData().getValue().setSupportCount(getLiveStreamData().getValue().getSupportCount()-1);
        getLiveStreamData().getValue().setSupportFlag(false);
        this.liveStreamData.setValue(getLiveStreamData().getValue());
    }
}
