/*
 * Connects the trader-following screens' presenter to the network layer. Each request method
 * passes NetWorkRequest a NetWorkSubscriber, and its callbacks hand the decoded result to the
 * listener and turn off the loading or waiting indicator. Every call passes
 * listener.bindToLifeData(), which ties the request to the presenter's lifecycle. Paged lists
 * report back through listener.onLoad(hasNext, list). The ranking list and the home follow list
 * are saved with CacheUtils on success and read back from it on failure. Publishing a follow order
 * also posts an EventBus event, whether the request succeeds or fails.
 */
package com.jaldedex.exchange.ui.home.model;

import android.util.ArrayMap;

import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.home.DateInfoBean;
import com.jaldedex.exchange.bean.home.MogulInfoBean;
import com.jaldedex.exchange.bean.home.MogulListBean;
import com.jaldedex.exchange.bean.home.MogulOrderBean;
import com.jaldedex.exchange.bean.home.MogulProfitRankingInfoBean;
import com.jaldedex.exchange.bean.home.MogulTradeInfoBean;
import com.jaldedex.exchange.bean.home.ProfitRankingBean;
import com.jaldedex.exchange.bean.quotes.QuotesDetailBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.PushFollowOrderSuccess;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.MogulPresenter;
import com.jaldedex.exchange.utils.data.CacheUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MogulModel implements HomeContract.MogulInterface.MogulModel {

    /**
     * The one collaborator that every callback reports to. It is set once in the constructor and
     * used later from the network callbacks.
     */
    HomeContract.MogulInterface.MogulListener listener;

    /**
     * The constructor takes a MogulPresenter, which must implement MogulListener because it is
     * assigned to a field of that type.
     */
    public MogulModel(MogulPresenter listener) {
        this.listener = listener;
    }

    @Override
    public void requestQuotesDetailInfo(ArrayMap<String, String> map, MogulTradeInfoBean itemBean) {
        // showWaiting is paired with stopWaiting in both callbacks, so the waiting indicator is
        // cleared whether the request succeeds or fails.
        listener.showWaiting();
        NetWorkRequest.getQuotesInfo(new NetWorkSubscriber<List<QuotesListBean>>() {

            @Override
            public void onSuccess(List<QuotesListBean> result) {
                // Only the first quote in the response is used, together with the itemBean
                // captured from the call. A null or empty list skips setQuoteDetailInfo but still
                // clears the waiting indicator.
                if (result != null && result.size() > 0) {
                    listener.setQuoteDetailInfo(result.get(0), itemBean);
                }
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestQuotesDetail(ArrayMap<String, String> map) {
        listener.showWaiting();
        NetWorkRequest.getTradeDetailInfo(new NetWorkSubscriber<QuotesDetailBean>() {

            @Override
            public void onSuccess(QuotesDetailBean result) {
                // The result is passed to the listener without a null check before the waiting
                // indicator is stopped.
                listener.setDetailInfoJson(result);
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestMogulProgress() {
        // No indicator is shown before this request, yet onError calls hideLoading, ending a
        // loading state started elsewhere; success does not hide it.
        NetWorkRequest.getMoguleProgress(new NetWorkSubscriber<List<MogulOrderBean>>() {

            @Override
            public void onSuccess(List<MogulOrderBean> result) {
                listener.setMogulProgress(result);
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, listener.bindToLifeData());
    }


    @Override
    public void requestOrderHistory(ArrayMap<String, String> map) {
        NetWorkRequest.getMyOrderHistory(new NetWorkSubscriber<BaseListBean<MogulOrderBean>>() {

            @Override
            public void onSuccess(BaseListBean<MogulOrderBean> result) {
                // isHaveNext tells the listener whether another page exists. On failure only
                // hideLoading runs, so the listener gets no error state for this list.
                listener.onLoad(result.isHaveNext(), result.getList());
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestpushFollowOrder(ArrayMap<String, String> map) {
        listener.showWaiting();
        NetWorkRequest.pushFollowOrder(new NetWorkSubscriber<String>() {

            @Override
            public void onSuccess(String result) {
                // On success the listener is called first, then the waiting indicator is stopped,
                // then a long toast is shown using the activity's string resource, and finally
                // PushFollowOrderSuccess is posted to EventBus subscribers.
                listener.pushFollowOrder(result);
                listener.stopWaiting();
                ToastUtils.showLong(listener.getActivity().getString(R.string.Genius_Publish_Success));
                EventBus.getDefault().post(new PushFollowOrderSuccess());
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
                // Failure posts a CloseDialogEvent carrying "error" and shows no toast.
                EventBus.getDefault().post(new CloseDialogEvent("error"));
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestMogulList(final ArrayMap<String, String> map) {
        // The "rankingRequest" entry also serves as the cache key. It is read before the request,
        // so the same key is used to save on success and to read back on failure; for example,
        // rankingRequest=A saves to and restores from the entry stored under A.
        final String type = map.get("rankingRequest");
        NetWorkRequest.getMogulList(new NetWorkSubscriber<MogulInfoBean>() {
            @Override
            public void onSuccess(MogulInfoBean result) {
                listener.setMogulList(result);
                listener.hideLoading();
                CacheUtils.saveCommunityMasterInfo(type, result);
            }

            @Override
            public void onError(int code, String message) {
                // On failure, the last saved result for this ranking type is shown if one exists.
                // The loading indicator is hidden either way.
                MogulInfoBean communityMasterInfo = CacheUtils.getCommunityMasterInfo(type);
                if (communityMasterInfo != null) {
                    listener.setMogulList(communityMasterInfo);
                }
                listener.hideLoading();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestMogulTradeInfo(ArrayMap<String, String> id, final boolean isShow) {
        // isShow only decides whether loading is shown. hideLoading runs in both callbacks
        // regardless.
        if (isShow) {
            listener.showLoading();
        }
        NetWorkRequest.getMogulTradeInfo(new NetWorkSubscriber<MogulTradeInfoBean>() {
            @Override
            public void onSuccess(MogulTradeInfoBean result) {
                listener.setMogulTradeInfo(result);
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, id, listener.bindToLifeData());
    }

    @Override
    public void requestHomeMogulTradeList(ArrayMap<String, String> map) {
        NetWorkRequest.getMogulFollowOrderList(new NetWorkSubscriber<BaseListBean<MogulTradeInfoBean>>() {
            @Override
            public void onSuccess(BaseListBean<MogulTradeInfoBean> result) {
                listener.onLoad(result.isHaveNext(), result.getList());
                // Each successful load overwrites the cached home follow list with the page just
                // received.
                CacheUtils.saveHomeFollowList(result.getList());
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
                List<MogulTradeInfoBean> homeFollowList = CacheUtils.getHomeFollowList();
                // On failure the cached list is delivered with hasNext false, so the listener does
                // not try to load more. With no cached list, the error code and message go to
                // onLoadError.
                if (homeFollowList == null || homeFollowList.size() == 0) {
                    listener.onLoadError(code, message);
                } else {
                    listener.onLoad(false, homeFollowList);
                }
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestUpdateFollow(final ArrayMap<String, String> map) {
        NetWorkRequest.updateMogulFollow(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                // The request map is passed back with the result so the listener can tell which
                // follow changed. Failure uses the same callback with the literal "error" as the
                // result, so the listener has to check for that string.
                listener.updateMogulFollow(result, map);
            }

            @Override
            public void onError(int code, String message) {
                listener.updateMogulFollow("error", map);
                listener.hideLoading();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestFollowList(ArrayMap<String, String> map) {
        NetWorkRequest.getMogulFollowList(new NetWorkSubscriber<BaseListBean<MogulListBean>>() {
            @Override
            public void onSuccess(BaseListBean<MogulListBean> result) {
                listener.onLoad(result.isHaveNext(), result.getList());
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestMasterOrderList(ArrayMap<String, String> map) {
        NetWorkRequest.getMogulMasterOrderList(new NetWorkSubscriber<BaseListBean<MogulTradeInfoBean>>() {
            @Override
            public void onSuccess(BaseListBean<MogulTradeInfoBean> result) {
                listener.onLoad(result.isHaveNext(), result.getList());
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestMasterOrderDetail(String orderId) {
        // Loading is shown before the request by order id and hidden in both callbacks.
        listener.showLoading();
        NetWorkRequest.getMogulMasterOrderDetail(new NetWorkSubscriber<MogulTradeInfoBean>() {
                                                     @Override
                                                     public void onSuccess(MogulTradeInfoBean result) {
                                                         listener.setMasterOrderDetail(result);
                                                         listener.hideLoading();
                                                     }

                                                     @Override
                                                     public void onError(int code, String message) {
                                                         listener.hideLoading();
                                                     }
                                                 }
                , orderId, listener.bindToLifeData());
    }

    @Override
    public void requestMyOrderList(ArrayMap<String, String> map) {
        NetWorkRequest.getMogulMasterMyOrders(new NetWorkSubscriber<BaseListBean<MogulTradeInfoBean>>() {
            @Override
            public void onSuccess(BaseListBean<MogulTradeInfoBean> result) {
                listener.onLoad(result.isHaveNext(), result.getList());
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestSetAutoFollow(ArrayMap<String, String> status) {
        listener.showWaiting();
        NetWorkRequest.setSwitch(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                // The response string is not passed on; setAutoFollow only signals success.
                listener.setAutoFollow();
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, status, listener.bindToLifeData());
    }

    @Override
    public void requestOrderListBysymbolCode(ArrayMap<String, String> map) {
        NetWorkRequest.getOrderListBySymbolCode(new NetWorkSubscriber<BaseListBean<MogulTradeInfoBean>>() {
            @Override
            public void onSuccess(BaseListBean<MogulTradeInfoBean> result) {
                listener.onLoad(result.isHaveNext(), result.getList());
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
                // Unlike the other paged lists in this class, failure here also reports
                // onLoadError with the code and message.
                listener.onLoadError(code, message);
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestProfitRankingList(ArrayMap<String, String> map) {
        NetWorkRequest.requestProfitRankingList(new NetWorkSubscriber<ProfitRankingBean>() {
            @Override
            public void onSuccess(ProfitRankingBean result) {
                // Loading is hidden first, and then the whole bean goes to setProfitRankingList.
                // The hasNext flag for onLoad is simply whether the ranking list is non-empty: 5
                // entries gives true, and null or empty gives false, so paging stops at the first
                // empty page.
                listener.hideLoading();
                listener.setProfitRankingList(result);
                listener.onLoad((result.getProfitRankingList() != null && result.getProfitRankingList().size() > 0)
                        , result.getProfitRankingList());
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestMineProfitRankingInfo() {
        listener.showLoading();
        NetWorkRequest.requestMineProfitRankingInfo(new NetWorkSubscriber<MogulProfitRankingInfoBean>() {
            @Override
            public void onSuccess(MogulProfitRankingInfoBean result) {
                listener.setMineProfitRankingInfo(result);
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, listener.bindToLifeData());
    }

    @Override
    public void requestRankingDate() {
        // Failure is ignored: no indicator changes and setRankingDate is not called.
        NetWorkRequest.requestRankingDate(new NetWorkSubscriber<List<DateInfoBean>>() {
            @Override
            public void onSuccess(List<DateInfoBean> result) {
                listener.setRankingDate(result);
            }

            @Override
            public void onError(int code, String message) {
            }
        }, listener.bindToLifeData());
    }

}
