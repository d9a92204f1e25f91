/*
 * Issues the home screen's network requests and passes the results to the HomeListener, which the
 * constructor takes as a HomePresenter. Each method gives one NetWorkRequest call an anonymous
 * NetWorkSubscriber plus listener.bindToLife(). Two responses are cached in CacheUtils and
 * replayed on failure: the banner list when the type is "INDEX" and the profit list when isHome is
 * true. Most callbacks end the loading or waiting state on both success and failure, so the screen
 * is not left spinning after an error.
 */
package com.jaldedex.exchange.ui.home.model;

import android.util.ArrayMap;

import com.jaldedex.exchange.bean.banner.BannerInfoBean;
import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.home.HomeNoticeBean;
import com.jaldedex.exchange.bean.home.HomeProfitBean;
import com.jaldedex.exchange.bean.home.LiveStreamBean;
import com.jaldedex.exchange.bean.home.MasterEjectBean;
import com.jaldedex.exchange.bean.home.ProfitRankingPopupBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.HomePresenter;
import com.jaldedex.exchange.utils.data.CacheUtils;

import java.util.List;

/**
 * 描述  首页model类
 */
public class HomeModel implements HomeContract.HomeInterface.HomeModel{
    HomeContract.HomeInterface.HomeListener listener;
    public HomeModel(HomePresenter listener){
        this.listener = listener;
    }

    @Override
    public void requestHomeRecommend(ArrayMap<String, String> map) {
        // Success passes the list on without ending the loading state; only failure calls
        // hideLoading here.
        NetWorkRequest.getHomeRecommend(new NetWorkSubscriber<List<QuotesListBean>>() {
            @Override
            public void onSuccess(List<QuotesListBean> result) {
                listener.setHomeRecommend(result);
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, map, listener.bindToLife());
    }
    @Override
    public void requestHomeNotice() {
        NetWorkRequest.getHomeNotice(new NetWorkSubscriber<List<HomeNoticeBean>>() {
            @Override
            public void onSuccess(List<HomeNoticeBean> result) {
                listener.setHomeNotice(result);
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, listener.bindToLife());
    }

    @Override
    public void requestBannerList(final String type) {
        NetWorkRequest.getBannerList(new NetWorkSubscriber<List<BannerInfoBean>>() {
            @Override
            public void onSuccess(List<BannerInfoBean> result) {
                listener.setBannerList(type,result);
                // type must be non-null because equals is called on it; only "INDEX" banners are
                // written to the cache, and other types are shown but not stored.
                if(type.equals("INDEX")){
                    CacheUtils.saveHomeBannerList(result);
                }
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                // On failure an "INDEX" request shows whatever CacheUtils holds from the last
                // success; other types get no list and only hidden loading.
                if(type.equals("INDEX")){
                    listener.setBannerList(type,CacheUtils.getHomeBannerList());
                }
                listener.hideLoading();
            }
        }, type,listener.bindToLife());
    }

    @Override
    public void requestHomeProfit(ArrayMap<String, String> map, final boolean isHome) {
        NetWorkRequest.getHomeProfitList(new NetWorkSubscriber<BaseListBean<HomeProfitBean>>() {
            @Override
            public void onSuccess(BaseListBean<HomeProfitBean> result) {
                // isHome picks the target: true sends the page to the home summary, false sends it
                // to the paged list with its hasNext flag, e.g. isHome false and hasNext true lets
                // the list ask for another page.
                if(isHome){
                    listener.setHomeProfitList(result.getList());
                }else {
                    listener.onLoad(result.isHaveNext(), result.getList());
                }
                // The cache is written only for the home summary request.
                if(isHome){
                    CacheUtils.saveHomeProfitList(result.getList());
                }
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                // Loading is hidden before the fallback or error is reported, the reverse of the
                // order used on success.
                listener.hideLoading();
                // Failure restores the cached list for the home summary; the paged screen gets
                // the error.
                if(isHome){
                    listener.setHomeProfitList(CacheUtils.getHomeProfitList());
                }else {
                    listener.onLoadError(code, message);
                }
            }
        }, map, listener.bindToLife());
    }
    @Override
    public void requestQuotesDetailInfo(ArrayMap<String, String> map) {
        // Waiting is shown before the request and stopped on both outcomes.
        listener.showWaiting();
        NetWorkRequest.getQuotesInfo(new NetWorkSubscriber<List<QuotesListBean>>() {
            @Override
            public void onSuccess(List<QuotesListBean> result) {
                // Only the first quote is used; a null or empty list sets nothing but still stops
                // waiting. For example, with three quotes returned, result.get(0) is shown.
                if(result != null && result.size() > 0) {
                    listener.setQuoteDetailInfo(result.get(0));
                }
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLife());
    }

    //首页大师弹窗
    @Override
    public void requestMasterEject() {
        NetWorkRequest.getMasterEject(new NetWorkSubscriber<MasterEjectBean>() {
            @Override
            public void onSuccess(MasterEjectBean result) {
                // Failures of this request are not reported, so no state changes on error.
                listener.setMasterEject(result);
            }

            @Override
            public void onError(int code, String message) {

            }
        },listener.bindToLife());
    }

    /**
     * 获取直播间直播数据
     */
    @Override
    public void requestLiveBannerList() {
        NetWorkRequest.getLiveBannerList(new NetWorkSubscriber<List<LiveStreamBean>>() {
            @Override
            public void onSuccess(List<LiveStreamBean> result) {
                // The list is set before loading is hidden on success; failure only hides loading.
                listener.setLiveBannerList(result);
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, listener.bindToLife());
    }

    //请求首页浮动框内容
    @Override
    public void requestFloatingViewInfo(ArrayMap<String, String> map) {
        listener.showWaiting();
        // Same quotes request as requestQuotesDetailInfo, but the full list is passed on
        // unchecked, including a null or empty one.
        NetWorkRequest.getQuotesInfo(new NetWorkSubscriber<List<QuotesListBean>>() {
            @Override
            public void onSuccess(List<QuotesListBean> result) {
                listener.setFloatingViewInfo(result);
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLife());
    }

    //请求首页收益排行榜弹出框
    @Override
    public void requestProfitRankingPopup() {
        NetWorkRequest.requestProfitRankingPopup(new NetWorkSubscriber<ProfitRankingPopupBean>() {
            @Override
            public void onSuccess(ProfitRankingPopupBean result) {
                // stopWaiting runs on both outcomes although this method does not call showWaiting
                // itself.
                listener.setProfitRankingPopup(result);
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, listener.bindToLife());
    }

}
