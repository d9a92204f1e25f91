/*
 * Loads the news tab categories and the paged news lists for the news presenter. The tabs and each
 * category's first page are saved with CacheUtils, and those saved copies are used when a request
 * fails. Both requests are bound to the presenter lifecycle through bindToLifeData.
 */
package com.jaldedex.exchange.ui.home.model;

import android.util.ArrayMap;

import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.home.HomeTypeBean;
import com.jaldedex.exchange.bean.home.news.NewsInfoBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.home.contract.NewsContract;
import com.jaldedex.exchange.ui.home.model.viewmodel.NewsViewModel;
import com.jaldedex.exchange.ui.home.presenter.NewsPresenter;
import com.jaldedex.exchange.utils.data.CacheUtils;

import java.util.List;

public class NewsModel implements NewsContract.NewsInterface.NewsModel {

    private NewsPresenter listener;

    public NewsModel(NewsPresenter listener, NewsViewModel viewModel) {
        this.listener = listener;
    }

    @Override
    public void requestNewsTab() {
        NetWorkRequest.getNewsTabs(new NetWorkSubscriber<List<HomeTypeBean>>() {

            @Override
            public void onSuccess(List<HomeTypeBean> result) {
                listener.setNewsTab(result);
                CacheUtils.saveNewsTabList(result);
            }

            @Override
            public void onError(int code, String message) {
                // If the tab request fails, the cached tabs are shown when any exist; an empty or
                // missing cache sends the error to onLoadError.
                List<HomeTypeBean> newsTabList = CacheUtils.getNewsTabList();
                if (newsTabList != null && newsTabList.size() > 0) {
                    listener.setNewsTab(newsTabList);
                } else {
                    listener.onLoadError(code, message);
                }
            }
        }, listener.bindToLifeData());
    }

    @Override
    public void requestNewsList(ArrayMap<String, String> map) {
        // pageNo and category are read before the request so the callbacks use the values from
        // this call. Only a pageNo of exactly "1" is cached, so each category's cache holds its
        // first page, and later pages never overwrite it.
        final String pageNo = map.get("pageNo");
        final String category = map.get("category");
        NetWorkRequest.getNewsList(new NetWorkSubscriber<BaseListBean<NewsInfoBean>>() {
            @Override
            public void onSuccess(BaseListBean<NewsInfoBean> result) {
                listener.onLoad(result.isHaveNext(), result.getList());
                if ("1".equals(pageNo)) {
                    CacheUtils.saveNewsInfoList(category, result.getList());
                }
            }

            @Override
            public void onError(int code, String message) {
                List<NewsInfoBean> newsInfoList = CacheUtils.getNewsInfoList(category);
                // The cached first page is delivered with hasNext false, so paging stops there. A
                // null or empty cache reports the error instead.
                if (newsInfoList == null || newsInfoList.size() <= 0) {
                    listener.onLoadError(code, message);
                } else {
                    listener.onLoad(false, newsInfoList);
                }
            }
        }, map, listener.bindToLifeData());
    }
}
