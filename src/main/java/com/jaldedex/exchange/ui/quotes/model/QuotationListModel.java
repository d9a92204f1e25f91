/*
 * Loads market quote lists for the list screen, pushing results to the presenter given at
 * construction and falling back to CacheUtils disk caches when a request fails. Paged market lists
 * cache only page 1, keyed by the request's categoryCode, while the watchlist caches every
 * successful fetch. On error, a non-empty cache is delivered through onLoad as a final page;
 * otherwise onLoadError reports the failure.
 */
package com.jaldedex.exchange.ui.quotes.model;

import android.util.ArrayMap;

import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.presenter.QuotationListPresenter;
import com.jaldedex.exchange.utils.data.CacheUtils;
import com.jaldedex.exchange.utils.data.QuotesDataUtils;

import java.util.List;

public class QuotationListModel implements QuotationContract.QuotationListInterface.QuotationListModel {

    QuotationContract.QuotationListInterface.QuotationListListener listener;

    public QuotationListModel(QuotationListPresenter listener) {
        this.listener = listener;
    }

    @Override
    public void requestQuotesListByPage(final ArrayMap<String, String> map) {
        // Read before the request so the success and error paths use the same cache key; a missing
        // entry gives null.
        final String categoryCode = map.get("categoryCode");
        NetWorkRequest.getQuotesListByPage(new NetWorkSubscriber<BaseListBean<QuotesListBean>>() {

            @Override
            public void onSuccess(BaseListBean<QuotesListBean> result) {
                // isHaveNext is the has-next-page flag for the listener; the same page list is
                // also passed to setQuotesList.
                listener.onLoad(result.isHaveNext(), result.getList());
                listener.setQuotesList(result.getList());
                // Only the first page is saved, so a later failure for this category replays page
                // 1; a pageNo of "2" is shown but not cached. The match is on the exact string
                // "1".
                if ("1".equals(map.get("pageNo"))) {
                    CacheUtils.saveQuoteMarketList(categoryCode, result.getList());
                }
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
                // 添加缓存 硬盘缓存
                List<QuotesListBean> quoteSlefList = CacheUtils.getQuoteMarketList(categoryCode);
                // Cached data is delivered with the has-next-page flag false, so paging stops at
                // the cached page.
                if (quoteSlefList != null && quoteSlefList.size() > 0) {
                    listener.onLoad(false, quoteSlefList);
                } else {
                    listener.onLoadError(code, message);
                }
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestQuotesList(ArrayMap<String, String> map) {
        // No indicator is shown and there is no cache fallback; an error only calls hideLoading.
        NetWorkRequest.getQuotesList(new NetWorkSubscriber<List<QuotesListBean>>() {

            @Override
            public void onSuccess(List<QuotesListBean> list) {
                listener.onLoad(false, list);
                listener.setQuotesList(list);
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }

        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestQuotesSelfList(ArrayMap<String, String> map, final boolean saveData) {
        NetWorkRequest.getQuotesSelfList(new NetWorkSubscriber<List<QuotesListBean>>() {

            @Override
            public void onSuccess(List<QuotesListBean> list) {
                // saveData gates the QuotesDataUtils updates; the disk cache write and onLoad
                // happen on every success.
                if (saveData) {
                    QuotesDataUtils.getInstance().addSelfStatus(list);
                    QuotesDataUtils.getInstance().getSymbolCodeNoList(list);
                }
                CacheUtils.saveQuoSelfList(list);
                listener.onLoad(false, list);
            }

            @Override
            public void onError(int code, String message) {
                // 添加缓存 硬盘缓存
                List<QuotesListBean> quoteSlefList = CacheUtils.getQuoteSlefList();
                // Falls back to the last successfully fetched watchlist; with nothing cached the
                // error code and message go to onLoadError.
                if (quoteSlefList != null && quoteSlefList.size() > 0) {
                    listener.onLoad(false, quoteSlefList);
                } else {
                    listener.onLoadError(code, message);
                }
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestQuotesDetailInfoList(ArrayMap<String, String> map, final boolean isShow) {
        if (isShow) {
            listener.showLoading();
        }
        NetWorkRequest.getQuotesInfo(new NetWorkSubscriber<List<QuotesListBean>>() {

            @Override
            public void onSuccess(List<QuotesListBean> result) {
                // A null or empty result skips setQuoteDetailInfoList but still hides the
                // indicator.
                if (result != null && result.size() > 0) {
                    listener.setQuoteDetailInfoList(result);
                }
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, map, listener.bindToLifeData());
    }
}
