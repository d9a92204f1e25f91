/*
 * Fetches quote, symbol, coupon and trade-detail data for the quote detail screens and hands each
 * result to the listener given to the constructor. Most requests follow one shape: optionally show
 * a progress indicator, call a NetWorkRequest method with an anonymous NetWorkSubscriber and the
 * listener's bindToLifeData() value, then on success push the parsed bean to a listener setter and
 * on error clear the indicator. The listener is the only state the callbacks share, so it must be
 * set before any request runs. Three of the trade-detail error paths also post a CloseDialogEvent
 * on the default EventBus.
 */
package com.jaldedex.exchange.ui.quotes.model;

import android.util.ArrayMap;

import com.jaldedex.exchange.bean.quotes.PriceRiseFallBean;
import com.jaldedex.exchange.bean.quotes.QuotesAllBean;
import com.jaldedex.exchange.bean.quotes.QuotesDetailBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.quotes.SymbolDetailBean;
import com.jaldedex.exchange.bean.trade.CouponDiscountInfo;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuotationDetailModel implements QuotationContract.QuotationDetailInterface.QuotationDetailModel {

    /**
     * Receives every result and progress callback; assigned once in the constructor and read from
     * inside each subscriber.
     */
    QuotationContract.QuotationDetailInterface.QuotationDetailListener listener;

    public QuotationDetailModel(QuotationContract.QuotationDetailInterface.QuotationDetailListener listener) {
        this.listener = listener;
    }

    @Override
    public void requestQuotesAll(ArrayMap<String, String> map, final boolean isWarn) {
        // Delegates with isDialog false, so this form always uses the inline loading indicator
        // rather than the waiting dialog.
        requestQuotesAll(map, isWarn, false);
    }

    @Override
    public void requestQuotesAll(ArrayMap<String, String> map, final boolean isWarn, final boolean isDialog) {
        // isDialog is captured by both callbacks, so each show is matched by its own hide:
        // showWaiting with stopWaiting, showLoading with hideLoading.
        if (isDialog) {
            listener.showWaiting();
        } else {
            listener.showLoading();
        }
        NetWorkRequest.getQuotesDetailAll(new NetWorkSubscriber<QuotesAllBean>() {
            @Override
            public void onSuccess(QuotesAllBean result) {
                // isWarn is forwarded untouched; the result reaches the listener before the
                // indicator is cleared.
                listener.setQuotesDetailAll(result, isWarn);
                if (isDialog) {
                    listener.stopWaiting();
                } else {
                    listener.hideLoading();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (isDialog) {
                    listener.stopWaiting();
                } else {
                    listener.hideLoading();
                }
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestQuotesAllByRefreshFragment(ArrayMap<String, String> map) {
        // Silent refresh: no indicator is shown and errors are ignored, so a failed refresh leaves
        // whatever the fragment already displays.
        NetWorkRequest.getQuotesDetailAll(new NetWorkSubscriber<QuotesAllBean>() {
            @Override
            public void onSuccess(QuotesAllBean result) {
                listener.setQuotesAllByRefreshFragment(result);
            }

            @Override
            public void onError(int code, String message) {
                // 不需要处理
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestRiseFallList(ArrayMap<String, String> map) {
        // No indicator and an empty error handler, so a failure simply means setRiseFallList is
        // not called.
        NetWorkRequest.getRiseFallList(new NetWorkSubscriber<List<PriceRiseFallBean>>() {
            @Override
            public void onSuccess(List<PriceRiseFallBean> result) {
                listener.setRiseFallList(result);
            }

            @Override
            public void onError(int code, String message) {
            }
        }, map, listener.bindToLifeData());
    }


    @Override
    public void requestDiscountCouponList() {
        // A logged-out user triggers no request and no listener call; the account id below is only
        // read once this check has passed.
        if (!AccountManager.getInstance().isLogin()) {
            return;
        }
        NetWorkRequest.openCouponList(new NetWorkSubscriber<List<CouponDiscountInfo>>() {
            @Override
            public void onSuccess(List<CouponDiscountInfo> result) {
                listener.setDiscountCouponList(result);
            }

            @Override
            public void onError(int code, String message) {

            }
        }, AccountManager.getInstance().getUser().getAccountId(), listener.bindToLifeData());
    }


    @Override
    public void requestQuotesDetail(ArrayMap<String, String> map) {
        // Both callbacks hide this indicator, so it is cleared whether the detail arrives or the
        // call fails.
        listener.showLoading();
        oldTime = System.currentTimeMillis();
        NetWorkRequest.getTradeDetailInfo(new NetWorkSubscriber<QuotesDetailBean>() {
            @Override
            public void onSuccess(QuotesDetailBean result) {
                listener.setDetailInfoJson(result);
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestQuotesHoldDetail(ArrayMap<String, String> map) {
        listener.showLoading();
        NetWorkRequest.getTradeHoldDetailInfo(new NetWorkSubscriber<QuotesDetailBean>() {
            @Override
            public void onSuccess(QuotesDetailBean result) {
                listener.setDetailInfoJson(result);
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
                // Error code 801 additionally finishes the hosting activity; every error, 801
                // included, then posts a CloseDialogEvent carrying "error".
                if (code == 801) {
                    // 关闭当前页面
                    listener.getActivity().finish();
                }
                // 关闭弹窗
                EventBus.getDefault().post(new CloseDialogEvent("error"));
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestQuotesPendingDetail(ArrayMap<String, String> map) {
        listener.showLoading();
        // Same flow as the hold-detail request, except that errors never finish the activity; only
        // the close-dialog event is posted.
        NetWorkRequest.getTradePendingDetailInfo(new NetWorkSubscriber<QuotesDetailBean>() {
            @Override
            public void onSuccess(QuotesDetailBean result) {
                listener.setDetailInfoJson(result);
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
                // 关闭弹窗
                EventBus.getDefault().post(new CloseDialogEvent("error"));
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestQuotesCloseDetail(ArrayMap<String, String> map) {
        listener.showLoading();
        NetWorkRequest.getTradeCloseDetailInfo(new NetWorkSubscriber<QuotesDetailBean>() {
            @Override
            public void onSuccess(QuotesDetailBean result) {
                // Unlike the other detail requests, the indicator is hidden before the result is
                // handed to setDetailInfoJson.
                listener.hideLoading();
                listener.setDetailInfoJson(result);
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
                // 关闭弹窗
                EventBus.getDefault().post(new CloseDialogEvent("error"));
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestPlaceOrder(String strId) {
    }

    /**
     * 请求实时报价详情列表
     */
    @Override
    public void requestQuotesInfoList(ArrayMap<String, String> map) {
        // The list goes to onLoad with false as the has-next-page flag, so it is treated as one
        // complete page; no indicator is shown here, but the error path still calls hideLoading.
        NetWorkRequest.getSymbolDetailInfo(new NetWorkSubscriber<List<QuotesDetailBean>>() {

            @Override
            public void onSuccess(List<QuotesDetailBean> result) {
                listener.onLoad(false, result);
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestQuotesDetailInfo(ArrayMap<String, String> map, final boolean isShow) {
        if (isShow) {
            listener.showLoading();
        }
        NetWorkRequest.getQuotesInfo(new NetWorkSubscriber<List<QuotesListBean>>() {

            @Override
            public void onSuccess(List<QuotesListBean> result) {
                // Only the first element is used; a null or empty list skips setQuoteDetailInfo
                // but still hides the indicator.
                if (result != null && result.size() > 0) {
                    listener.setQuoteDetailInfo(result.get(0));
                }
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestSymbolDetail(String symbolCode, final boolean isShow) {
        // isShow is captured by both callbacks, so hideLoading runs only when showLoading did.
        if (isShow) {
            listener.showLoading();
        }

        NetWorkRequest.getSymbolDetail(new NetWorkSubscriber<SymbolDetailBean>() {
            @Override
            public void onSuccess(SymbolDetailBean result) {
                listener.setSymbolDetail(result);
                if (isShow) {
                    listener.hideLoading();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (isShow) {
                    listener.hideLoading();
                }
            }
        }, symbolCode, listener.bindToLifeData());
    }

    private long oldTime;
}
