/*
 * Sends the home screen's market-analysis requests and passes each outcome to the listener given
 * at construction. Every method gives one NetWorkRequest call an anonymous NetWorkSubscriber and
 * the value of listener.bindToLifeData(), and the subscriber's callbacks report back to the
 * listener. The plain analysis list keeps each category's first page in CacheUtils and shows that
 * copy when a later request fails. The subscribe calls wrap the request in showWaiting and
 * stopWaiting; the others report failure through onLoadError, hideLoading or not at all.
 */
package com.jaldedex.exchange.ui.home.model;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.home.MarketAnalysisBean;
import com.jaldedex.exchange.bean.set.CommonSwitchBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.utils.data.CacheUtils;

import java.util.List;

/**
 * 描述  市场分析列表
 */
public class AnalysisModel implements HomeContract.MarketAnalysisInterface.MarketAnalysisModel {
    /**
     * Target of every callback; it is set only by the constructor, so a null listener fails as
     * soon as a request method calls bindToLifeData on it.
     */
    HomeContract.MarketAnalysisInterface.MarketAnalysisListener listener;

    public AnalysisModel(HomeContract.MarketAnalysisInterface.MarketAnalysisListener listener) {
        this.listener = listener;
    }

    @Override
    public void requestMarketAnalysisList(ArrayMap<String, String> map) {
        // pageNo is read once here for the cache check, while setAnalusisListPage reads the map
        // again when the response arrives.
        String pageNo=map.get("pageNo");
        String category;
        // A missing or empty categoryCode becomes "", so the cache key for saving and reading is
        // never null; no categoryCode and a categoryCode of "" share one cache entry.
        if(TextUtils.isEmpty(map.get("categoryCode")))
            category="";
        else
            category=map.get("categoryCode");
        NetWorkRequest.getMarketAnalysisList(new NetWorkSubscriber<BaseListBean<MarketAnalysisBean>>() {
            @Override
            public void onSuccess(BaseListBean<MarketAnalysisBean> result) {
                listener.onLoad(result.isHaveNext(), result.getList());
                listener.setAnalusisListPage(map.get("pageNo"));
                // Only a page number equal to the string "1" refreshes the cache, so the stored
                // copy is always a first page; page "2" or a null pageNo leaves it unchanged.
                if("1".equals(pageNo)){
                    CacheUtils.saveAnalysisList(category,result.getList());
                }
            }

            @Override
            public void onError(int code, String message) {
                listener.onLoadError(code, message);
                // The error is reported first, then the cached first page for the same category is
                // shown with hasNext false so no further page is asked for; a null or empty cache
                // leaves only the error.
                List<MarketAnalysisBean> bannerList=CacheUtils.getAnalysisList(category);
                if(bannerList!=null&&bannerList.size()>0){
                    listener.onLoad(false, bannerList);
                }
            }
        }, map, listener.bindToLifeData());
    }



    @Override
    public void support(ArrayMap<String, String> map) {
        NetWorkRequest.analysisSupport(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean result) {
                // Both values come from the request map, not the response: a supportFlag of "true"
                // in any case gives true, and any other or missing value gives false. A failed
                // request is not reported.
                listener.setSupportResult(Boolean.parseBoolean(map.get("supportFlag")),map.get("supportId"));
            }

            @Override
            public void onError(int code, String message) {

            }
        }, map, listener.bindToLifeData());
    }

    //分析师订阅实现
    @Override
    public void subscribeAnalysis(ArrayMap<String, String> map) {
        // Waiting starts before the request and both callbacks end it; on success the status sent
        // in the request is passed back to the listener.
        listener.showWaiting();
        NetWorkRequest.setSwitch(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                listener.stopWaiting();
                listener.setSubscribeResult(map.get("status"));
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }

    //根据品种订阅实现
    @Override
    public void subscribeAnalysisBySymbolCode(ArrayMap<String, String> map) {
        listener.showWaiting();
        NetWorkRequest.subscribeAnalysisBySymbolCode(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                listener.stopWaiting();
                // The symbol code, status and type reported on success are the ones sent in the
                // request map.
                listener.setSubscribeResultBySymbolCode(map.get("symbolCode"),map.get("status"),map.get("type"));
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }

    //获取分析师订阅实现
    @Override
    public void requestSwitchResult(String type) {
        // This method sends a single type string rather than a map; failure only hides loading.
        NetWorkRequest.getSwitch(new NetWorkSubscriber<CommonSwitchBean>() {
            @Override
            public void onSuccess(CommonSwitchBean result) {
                listener.setSwitchResult(result);
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, type, listener.bindToLifeData());
    }

    @Override
    public void requestMarketAnalysisListBySymbolCode(ArrayMap<String, String> map) {
        // Same paging report as requestMarketAnalysisList, but nothing is cached and a failure
        // only reaches onLoadError.
        NetWorkRequest.getMarketAnalysisListBySymbolCode(new NetWorkSubscriber<BaseListBean<MarketAnalysisBean>>() {
            @Override
            public void onSuccess(BaseListBean<MarketAnalysisBean> result) {
                listener.onLoad(result.isHaveNext(), result.getList());
                listener.setAnalusisListPage(map.get("pageNo"));
            }

            @Override
            public void onError(int code, String message) {
                listener.onLoadError(code, message);
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestAnalysisSubscribeStatus(ArrayMap<String, String> map) {
        NetWorkRequest.requestAnalysisSubscribeStatus(new NetWorkSubscriber<List<CommonSwitchBean>>() {
            @Override
            public void onSuccess(List<CommonSwitchBean> result) {
                listener.setAnalysisSubscribeStatus(result);
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        },map,listener.bindToLifeData());
    }
}
