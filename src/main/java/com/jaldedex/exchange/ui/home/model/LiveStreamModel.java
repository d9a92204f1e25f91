/*
 * Runs the live-stream room's network requests and reports the results to the LiveStreamPresenter
 * given at construction. Each method starts one NetWorkRequest call with an anonymous
 * NetWorkSubscriber and listener.bindToLifeData(), and the callbacks call presenter methods. Two
 * callbacks also write presenter state directly: the view model reached through
 * listener.mViewModel, and the roomBean field. The live preview list is cached in CacheUtils on
 * success and replayed on failure. Several calls ignore failures entirely, while others only hide
 * loading or stop waiting.
 */
package com.jaldedex.exchange.ui.home.model;

import android.util.ArrayMap;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.home.LiveStreamBean;
import com.jaldedex.exchange.bean.home.live.ChatMessageBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.model.viewmodel.LiveStreamListViewModel;
import com.jaldedex.exchange.ui.home.presenter.LiveStreamPresenter;
import com.jaldedex.exchange.utils.data.CacheUtils;
import com.landavo.chat.beans.LiveRewardBean;

import java.util.List;

public class LiveStreamModel implements HomeContract.LiveStreamInterface.LiveStreamModel {
    /**
     * Concrete presenter type; callbacks read its mViewModel field and write its roomBean field
     * directly.
     */
    private LiveStreamPresenter listener;

    public LiveStreamModel(LiveStreamPresenter listener, LiveStreamListViewModel mViewModel) {
        this.listener = listener;
    }


    @Override
    public void requestChatHistoryList(ArrayMap<String, String> map) {
        NetWorkRequest.getChatHistoryList(new NetWorkSubscriber<BaseListBean<LiveStreamBean>>() {


            @Override
            public void onSuccess(BaseListBean<LiveStreamBean> result) {
                // Forwards the page and its hasNext flag; a failure goes to onLoadError with no
                // cache fallback.
                listener.onLoad(result.isHaveNext(), result.getList());
            }

            @Override
            public void onError(int code, String message) {
                listener.onLoadError(code, message);
            }
        }, map, listener.bindToLifeData());
    }


    /**
     * 获取直播间直播预告列表数据
     */
    @Override
    public void requestLiveColumnList() {
        NetWorkRequest.getLiveColumnList(new NetWorkSubscriber<List<LiveStreamBean>>() {
            @Override
            public void onSuccess(List<LiveStreamBean> result) {
                // The preview list arrives whole, so hasNext is false; the list is shown first and
                // then saved for the error path.
                listener.onLoad(false, result);
                /*save the cache list*/
                CacheUtils.saveLivePreviewList(result);
            }

            @Override
            public void onError(int code, String message) {
                // On failure the saved preview list is shown if it has at least one item; the
                // error reaches the listener only when the cache is null or empty.
                List<LiveStreamBean> previewList = CacheUtils.getLivePreviewList();
                if (previewList != null && previewList.size() > 0) {
                    listener.onLoad(false, previewList);
                } else {
                    listener.onLoadError(code, message);
                }
            }
        }, listener.bindToLifeData());
    }

    /**
     * 获取直播间直播数据
     */
    @Override
    public void requestLiveBannerList() {
        NetWorkRequest.getLiveBannerList(new NetWorkSubscriber<List<LiveStreamBean>>() {
            @Override
            public void onSuccess(List<LiveStreamBean> result) {
                listener.setLiveBannerList(result);
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, listener.bindToLifeData());
    }

    @Override
    public void requestAddLiveNumPeople(ArrayMap<String, String> map) {
        NetWorkRequest.getLiveNumPeople(new NetWorkSubscriber<String>() {

            // The response body is not used; failure only hides loading.
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestSubscribeStatus(final ArrayMap<String, String> map) {
        listener.showWaiting();
        NetWorkRequest.getLiveSubsribe(new NetWorkSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // The null check skips the update when room details are not loaded yet; otherwise
                // the stored room gets the new subscribe flag and updateLiveDetailInfo is called.
                if (listener.mViewModel.getLiveStreamData().getValue() != null) {
                    // orderFlag comes from the request map: "true" in any case sets true, and any
                    // other or missing value sets false; Boolean.valueOf below applies the same
                    // rule.
                    listener.mViewModel.getLiveStreamData().getValue().setSubscribeFlag(Boolean.parseBoolean(map.get("orderFlag")));
                    listener.mViewModel.updateLiveDetailInfo();
                }
                listener.changeSubscribe(Boolean.valueOf(map.get("orderFlag")));
                // hideLoading and stopWaiting both run on success and on failure, ending the
                // waiting started before the request.
                listener.hideLoading();
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestLiveDetailInfo(ArrayMap<String, String> map) {
        NetWorkRequest.getLiveDetailInfo(new NetWorkSubscriber<LiveStreamBean>() {

            @Override
            public void onSuccess(LiveStreamBean result) {
                // The detail is stored in two places, the view model's liveStreamData and the
                // presenter's roomBean, and both hold the same object.
                listener.mViewModel.liveStreamData.setValue(result);
                listener.roomBean=result;
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void sendMsg(int msgType, ArrayMap<String, String> map) {
        NetWorkRequest.sendMsg(new NetWorkSubscriber<MainBean>() {

            @Override
            public void onSuccess(MainBean result) {
                // The message type and content reported are the ones sent, not values from the
                // response.
                listener.setMsgResult(msgType,map.get("content"));
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                // Only error code 1402 shows the server message in a centered toast; every error,
                // including that one, then hides loading.
                if(code==1402){
                    ToastUtils.make().setGravity(Gravity.CENTER,0,0).show(message);
                }
                listener.hideLoading();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestLastMsg(ArrayMap<String, String> map) {
        NetWorkRequest.lastList(new NetWorkSubscriber<List<ChatMessageBean>>() {
            @Override
            public void onSuccess(List<ChatMessageBean> result) {
                // The latest messages go to the listener before loading is hidden; failure only
                // hides loading.
                listener.setLastMsg(result);
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestHouseMasterFlag() {
        // This is the only method here that calls showLoading, and both callbacks hide it.
        listener.showLoading();
        NetWorkRequest.houseMasterFlag(new NetWorkSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                listener.setHouseMasterFlag(result);
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, listener.bindToLifeData());
    }

    @Override
    public void requestHostMsgList(ArrayMap<String, String> map) {
        NetWorkRequest.hostList(new NetWorkSubscriber<List<ChatMessageBean>>() {
            @Override
            public void onSuccess(List<ChatMessageBean> result) {
                listener.setHostMsg(result);
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestLiveRewardList(String recordId) {
        // recordId is sent directly rather than in a map; the reward data goes to the listener
        // before loading is hidden.
        NetWorkRequest.rewardList(new NetWorkSubscriber<LiveRewardBean>() {
            @Override
            public void onSuccess(LiveRewardBean result) {
                listener.setLiveRewardList(result);
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, recordId, listener.bindToLifeData());
    }

    @Override
    public void upLiveRoomTime(ArrayMap<String, String> map,String direction) {
        NetWorkRequest.upLoadLiveRoomTime(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The direction argument is passed back only when the upload succeeds; a failed
                // upload leaves the listener uncalled.
                listener.setUpLiveTime(direction);
            }

            @Override
            public void onError(int code, String message) {

            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void receiveLiveReward(ArrayMap<String, String> map) {
        NetWorkRequest.receiveLiveReward(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object result) {
                // Success only notifies the listener, with no data; failures of this call and of
                // repeatSupport below are ignored.
                listener.setReceiveLiveReward();
            }

            @Override
            public void onError(int code, String message) {

            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void repeatSupport(String recordId) {
        NetWorkRequest.repeatSupport(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                listener.setRepeatSupportResult();
            }

            @Override
            public void onError(int code, String message) {

            }
        }, recordId, listener.bindToLifeData());
    }

}
