/*
 * Backs the charge screens with network calls: deposit channels, USDT tutorial, channels, orders
 * and history, the H5 payment address, rate conversion, order placing, editing and detail,
 * withdraw detail and cancel, and agent info. Most methods follow one pattern: they may open the
 * loading view of listener.getInstance(), then call NetWorkRequest with a NetWorkSubscriber and
 * that view's bindToLifecycle transformer. On success the bean goes to a listener setter and
 * loading is hidden; on failure loading is hidden. The list endpoints send results to onLoad
 * instead and do not hide loading on success. Withdraw cancel and agent info open nothing and
 * ignore failures.
 */
package com.jaldedex.exchange.ui.charge.model;

import android.util.ArrayMap;

import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.charge.ChargeBean;
import com.jaldedex.exchange.bean.charge.ChargeInfoBean;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.bean.charge.PaymentOrderInfoBean;
import com.jaldedex.exchange.bean.charge.RateBean;
import com.jaldedex.exchange.bean.charge.TutorialBean;
import com.jaldedex.exchange.bean.charge.card.CardInfoBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawDetailBean;
import com.jaldedex.exchange.bean.my.AgentBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.charge.presenter.ChargePresenter;

import java.util.List;

/**
 * 外汇充值
 */

public class ChargeModel implements ChargeContract.ChargeInterface.ChargeModel {
    /**
     * Assigned by the constructor. getInstance() is called once when a request starts and again
     * inside each callback, both for the indicator and for the lifecycle binding.
     */
    ChargeContract.ChargeInterface.ChargeListener listener;

    public ChargeModel(ChargePresenter listener) {
        this.listener = listener;
    }


    /**
     * 获取USDT充值教程信息
     */
    @Override
    public void requestUSDTTutorialData() {
        // The tutorial request opens no loading view, and its success path does not hide one; only
        // the error path calls hideLoading.
        NetWorkRequest.getUSDTTutorialData(new NetWorkSubscriber<TutorialBean>() {
            @Override
            public void onSuccess(TutorialBean result) {
                listener.setTutorialData(result);
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
            }
        }, listener.getInstance().bindToLifecycle());
    }

    @Override
    public void requestCardList() {
        listener.getInstance().showLoading();
        // Cards go to setCardList here, not to onLoad as in CardModel.requestCardList.
        NetWorkRequest.getCardList(new NetWorkSubscriber<List<CardInfoBean>>() {
            @Override
            public void onSuccess(List<CardInfoBean> result) {
                listener.setCardList(result);
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
            }
        }, listener.getInstance().bindToLifecycle());
    }

    /**
     * 提现详情
     */
    @Override
    public void requestWithdrawDetail(boolean isShow, String strNo) {
        // With isShow false no indicator is opened, but both callbacks still call hideLoading, so
        // a quiet refresh can close a loading view that another request started.
        if (isShow) {
            listener.getInstance().showLoading();
        }
        NetWorkRequest.getWithdrawDetail(new NetWorkSubscriber<WithdrawDetailBean>() {
            @Override
            public void onSuccess(WithdrawDetailBean result) {
                listener.setWithdrawDetail(result);
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
            }
        }, strNo, listener.getInstance().bindToLifecycle());
    }

    /**
     * USDT渠道列表
     */
    @Override
    public void requestUSDTOptionsList(String channelId) {
        listener.getInstance().showLoading();
        // channelId is forwarded unchanged. Loading is opened here, but success only hands the
        // channels to onLoad with false as the next-page flag; hideLoading is called only on
        // failure.
        NetWorkRequest.getUSDTOptionsList(new NetWorkSubscriber<List<OptionsTypeBean>>() {
            @Override
            public void onSuccess(List<OptionsTypeBean> result) {
                listener.onLoad(false, result);
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
            }
        }, channelId, listener.getInstance().bindToLifecycle());
    }

    /**
     * USDT下单
     */
    @Override
    public void requestUSDTPayOrder(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        NetWorkRequest.getUSDTPayOrder(new NetWorkSubscriber<ChargeInfoBean>() {
            @Override
            public void onSuccess(ChargeInfoBean result) {
                listener.setUSDTPlaceOrder(result);
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
            }
        }, map, listener.getInstance().bindToLifecycle());
    }

    /**
     * USDT订单详情
     *
     * @param id     订单id
     * @param isShow 是否显示执行请求显示Loading
     */
    @Override
    public void requestUSDTOrderDetail(boolean isShow, String id) {
        if (isShow) {
            listener.getInstance().showLoading();
        }
        NetWorkRequest.getUSDTOrderDetail(new NetWorkSubscriber<ChargeInfoBean>() {
            @Override
            public void onSuccess(ChargeInfoBean result) {
                // Detail results reuse setUSDTPlaceOrder, so a fetched order reaches the view
                // through the same path as a freshly placed one.
                listener.setUSDTPlaceOrder(result);
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
            }
        }, id, listener.getInstance().bindToLifecycle());
    }

    /**
     * USDT更新用户信息
     */
    @Override
    public void requestUSDTUpdateInfo(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        NetWorkRequest.updateUSDTUserInfo(new NetWorkSubscriber<ChargeBean>() {
            @Override
            public void onSuccess(ChargeBean result) {
                // Success is signalled through setEditStatus alone, and the returned ChargeBean is
                // not passed on. requestOrderEditInfo reports through the same call.
                listener.setEditStatus();
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
            }
        }, map, listener.getInstance().bindToLifecycle());
    }

    /**
     * USDT 记录列表
     */
    @Override
    public void requestUSDTHistoryList(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        // The map is passed through unchanged as the request parameters. Success passes the
        // server's isHaveNext flag and the page's list to onLoad and does not call hideLoading
        // itself.
        NetWorkRequest.getUSDTHistoryList(new NetWorkSubscriber<BaseListBean<ChargeInfoBean>>() {
            @Override
            public void onSuccess(BaseListBean<ChargeInfoBean> result) {
                listener.onLoad(result.isHaveNext(), result.getList());
            }

            @Override
            public void onError(int code, String message) {
                // A failed page only hides loading and onLoad is not called, so a paging list gets
                // no separate failure notice.
                listener.getInstance().hideLoading();
            }
        }, map, listener.getInstance().bindToLifecycle());
    }

    /**
     * 获取H5支付地址
     */
    @Override
    public void requestH5URL(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        // The H5 payment address comes back inside a ChargeInfoBean and is handed to setH5URL
        // before loading is hidden.
        NetWorkRequest.getH5Url(new NetWorkSubscriber<ChargeInfoBean>() {
            @Override
            public void onSuccess(ChargeInfoBean result) {
                listener.setH5URL(result);
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
            }
        }, map, listener.getInstance().bindToLifecycle());
    }

    /**
     * 充值渠道列表
     */
    @Override
    public void requestOptionsList(boolean isShow) {
        if (isShow) {
            listener.getInstance().showLoading();
        }
        NetWorkRequest.getOptionsList(new NetWorkSubscriber<List<OptionsTypeBean>>() {
            @Override
            public void onSuccess(List<OptionsTypeBean> result) {
                // The channels are delivered twice: to setOptionList, and to onLoad as a single
                // page with no next page. Neither success call here hides the loading view.
                listener.setOptionList(result);
                listener.onLoad(false, result);
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
            }
        }, listener.getInstance().bindToLifecycle());
    }


    /**
     * 充值记录列表
     */
    @Override
    public void requestRecordList(ArrayMap<String, String> map) {
        // Record pages open no loading view. Success hands isHaveNext and the list to onLoad, and
        // only a failure calls hideLoading.
        NetWorkRequest.getRecordList(new NetWorkSubscriber<BaseListBean<ChargeInfoBean>>() {
            @Override
            public void onSuccess(BaseListBean<ChargeInfoBean> result) {
                listener.onLoad(result.isHaveNext(), result.getList());
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
            }
        }, map, listener.getInstance().bindToLifecycle());
    }

    /**
     * 获取汇率折合数据
     */
    @Override
    public void requestRateData(String strId) {
        listener.getInstance().showLoading();
        // strId is passed to the rate request unchanged, and the RateBean goes to setRateData
        // before loading is hidden.
        NetWorkRequest.getRateData(new NetWorkSubscriber<RateBean>() {
            @Override
            public void onSuccess(RateBean result) {
                listener.setRateData(result);
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
            }
        }, strId, listener.getInstance().bindToLifecycle());
    }

    /**
     * 提交下单请求
     */
    @Override
    public void requestPaymentPlaceOrder(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        NetWorkRequest.paymentPlaceOrder(new NetWorkSubscriber<ChargeInfoBean>() {
            @Override
            public void onSuccess(ChargeInfoBean result) {
                // A placed order goes to setPlaceOrder, which is a separate setter from
                // setUSDTPlaceOrder, used by the USDT order flow.
                listener.setPlaceOrder(result);
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
            }
        }, map, listener.getInstance().bindToLifecycle());
    }

    @Override
    public void requestOrderEditInfo(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        NetWorkRequest.updateOrderInfo(new NetWorkSubscriber<ChargeBean>() {
            @Override
            public void onSuccess(ChargeBean result) {
                listener.setEditStatus();
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
            }
        }, map, listener.getInstance().bindToLifecycle());

    }

    //获取订单详情
    @Override
    public void requestOrderDetailData(boolean isShow, String strId) {
        // isShow only controls whether loading is opened; both callbacks hide it regardless.
        if (isShow) {
            listener.getInstance().showLoading();
        }
        NetWorkRequest.getOrderDetail(new NetWorkSubscriber<PaymentOrderInfoBean>() {
                                          @Override
                                          public void onSuccess(PaymentOrderInfoBean result) {
                                              listener.setOrderDetail(result);
                                              listener.getInstance().hideLoading();
                                          }

                                          @Override
                                          public void onError(int code, String message) {
                                              listener.getInstance().hideLoading();
                                          }
                                      }, strId,
                listener.getInstance().bindToLifecycle());
    }

    @Override
    public void requestWithdrawCancel(String withdrawNo) {
        // Cancellation opens no indicator and ignores failures. The listener hears only
        // setWithdrawCancelResult on success, without the response body.
        NetWorkRequest.withdrawCancel(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object result) {
                listener.setWithdrawCancelResult();
            }

            @Override
            public void onError(int code, String message) {

            }
        }, withdrawNo, listener.getInstance().bindToLifecycle());
    }

    @Override
    public void requestAgentInfo() {
        // Agent info loads quietly: no indicator is shown, and a failure leaves the listener
        // uncalled.
        NetWorkRequest.getAgentInfo(new NetWorkSubscriber<AgentBean>() {
            @Override
            public void onSuccess(AgentBean result) {
                listener.setAgentInfo(result);
            }

            @Override
            public void onError(int code, String message) {

            }
        }, listener.getInstance().bindToLifecycle());
    }
}
