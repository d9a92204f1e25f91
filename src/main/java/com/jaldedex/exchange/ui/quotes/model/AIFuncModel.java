/*
 * Fetches the AI quote lists through NetWorkRequest and hands results to the AIListener, falling
 * back to locally cached lists when a request fails. Statistics lists are cached under their type
 * key. Market-fluctuation lists are cached only from page one. When a first page (or a
 * MARKET_FLUCTUATION statistics list) is non-empty, the id of its first item is stored in SPUtils
 * under sp_market_fluctuation_id. Every request is tied to the listener's lifecycle through
 * bindToLifeData.
 */
package com.jaldedex.exchange.ui.quotes.model;

import android.util.ArrayMap;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.bean.quotes.AIListItemBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.presenter.AIMarketPresenter;
import com.jaldedex.exchange.utils.data.CacheUtils;

import java.util.List;

public class AIFuncModel implements QuotationContract.AIInterface.AIModel {

    /**
     * Raw-typed, so callbacks such as onLoad accept any list element type without compile-time
     * checks.
     */
    QuotationContract.AIInterface.AIListener listener;

    public AIFuncModel(QuotationContract.AIInterface.AIListener<AIListItemBean> listener) {
        this.listener = listener;
    }

    /**
     * The interface entry point always shows the loading indicator.
     */
    @Override
    public void requestStatisticsList(ArrayMap<String, String> map) {
        requestStatisticsList(map, true);
    }

    @Override
    public void requestCategoryList() {
        // A failed category request is ignored, so setCategoryList is never called for it.
        NetWorkRequest.requestCategoryList(new NetWorkSubscriber<List<TableBean>>() {
            @Override
            public void onSuccess(List<TableBean> result) {
                listener.setCategoryList(result);
            }

            @Override
            public void onError(int code, String message) {
            }
        }, listener.bindToLifeData());
    }

    @Override
    public void requestMarketFluctuationList(ArrayMap<String, String> map) {
        NetWorkRequest.requestMarketFluctuationList(new NetWorkSubscriber<BaseListBean<AIListItemBean>>() {
            @Override
            public void onSuccess(BaseListBean<AIListItemBean> result) {
                // Only page "1" with at least one item records the first item's id and replaces
                // the cache. Example: pageNo "2" returns items but writes nothing.
                if ("1".equals(map.get("pageNo")) && result != null && result.getList().size() > 0) {
                    SPUtils.getInstance().put("sp_market_fluctuation_id", result.getList().get(0).getId());
                    CacheUtils.saveQuoteAIFluList(result.getList());
                }
                listener.onLoad(result.isHaveNext(), result.getList());
            }

            @Override
            public void onError(int code, String message) {
                // The cached first page is delivered with hasNext false, so no further page is
                // requested from cache. An empty or missing cache reports nothing.
                List<AIListItemBean> list = CacheUtils.getQuoteAIFluList();
                if (list != null && list.size() > 0) {
                    listener.onLoad(false, list);
                }
            }
        }, map, listener.bindToLifeData());
    }

    public void requestStatisticsList(ArrayMap<String, String> map, boolean showLoading) {
        if (showLoading) listener.showLoading();
        // The type is read once and used as the cache key for both the save on success and the
        // read on failure.
        final String type = map.get("type");
        NetWorkRequest.requestStatisticsList(new NetWorkSubscriber<List<AIListItemBean>>() {
            @Override
            public void onSuccess(List<AIListItemBean> result) {
                if (AIMarketPresenter.AiTopType.MARKET_FLUCTUATION.name().equals(map.get("type"))) {
                    if (result != null && result.size() > 0) {
                        SPUtils.getInstance().put("sp_market_fluctuation_id", result.get(0).getId());
                    }
                }
                // hasNext is always false because statistics lists are not paged.
                listener.onLoad(false, result);
                //缓存数据
                CacheUtils.saveQuoteAIList(type, result);
            }

            @Override
            public void onError(int code, String message) {
                // The loading indicator is hidden only on this error path in this method.
                if (showLoading) listener.hideLoading();
                //获取缓存数据
                List<AIListItemBean> aiList = CacheUtils.getQuoteAIList(type);
                if (aiList != null && aiList.size() > 0) {
                    listener.onLoad(false, aiList);
                }
            }
        }, map, listener.bindToLifeData());
    }

    /**
     * Fetches one category for a multi-category screen and does no caching. Every result goes to
     * setStatisticsList with its category. When category equals currentType it is also sent to
     * onLoad first. Example: category "A" with currentType "A" triggers onLoad then
     * setStatisticsList; category "B" triggers only setStatisticsList.
     */
    public void requestStatisticsList(ArrayMap<String, String> mapAll, boolean showLoading, String currentType) {
        if (showLoading) listener.showLoading();
        NetWorkRequest.requestStatisticsList(new NetWorkSubscriber<List<AIListItemBean>>() {
            @Override
            public void onSuccess(List<AIListItemBean> result) {
                if (!StringUtils.isEmpty(mapAll.get("category")) && mapAll.get("category").equals(currentType)) {
                    listener.onLoad(false, result);
                    listener.setStatisticsList(mapAll.get("category"), result);
                } else {
                    listener.setStatisticsList(mapAll.get("category"), result);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (showLoading) listener.hideLoading();
            }
        }, mapAll, listener.bindToLifeData());
    }
}
