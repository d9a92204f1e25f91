/*
 * Runs the coupon network requests and turns each response into listener callbacks: claiming a
 * coupon, loading a page of available coupons and loading a page of archived ones. Each request
 * gives NetWorkRequest a subscriber plus the listener's bindToLifeData() value, and that
 * subscriber's onSuccess or onError decides which waiting and loading callbacks fire.
 */
package com.jaldedex.exchange.ui.person.coupon.model;

import android.util.ArrayMap;

import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.set.coupon.CouponInfoBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.coupon.contract.CouponContract;
import com.jaldedex.exchange.ui.person.coupon.presenter.CouponPresenter;

public class CouponModel implements CouponContract.CouponInterface.CouponModel {
    /**
     * Set only by the constructor and used by every request and callback below.
     */
    CouponContract.CouponInterface.CouponListener listener;

    public CouponModel(CouponPresenter listener) {
        this.listener = listener;
    }

    /**
     * 领取优惠券
     */
    @Override
    public void requestGetCoupon(String id) {
        // The waiting indicator opens before the call, and both outcomes close it, so a failed
        // claim does not leave it showing.
        listener.showWaiting();
        NetWorkRequest.getCoupon(new NetWorkSubscriber<CouponInfoBean>() {
            @Override
            public void onSuccess(final CouponInfoBean result) {
                listener.setCoupon();
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, id, listener.bindToLifeData());
    }

    /**
     * 查询优惠券可用列表
     */
    @Override
    public void requestCouponAvailableList(ArrayMap<String, String> arrayMap) {
        NetWorkRequest.getCouponAvailableList(new NetWorkSubscriber<BaseListBean<CouponInfoBean>>() {

            @Override
            public void onSuccess(final BaseListBean<CouponInfoBean> result) {
                // The same page list goes to setCouponList and then to onLoad together with the
                // response's has-next flag.
                listener.setCouponList(result.getList());
                listener.onLoad(result.isHaveNext(), result.getList());
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
                listener.stopWaiting();
            }
        }, arrayMap, listener.bindToLifeData());
    }

    /**
     * 查询优惠券不可用列表
     */
    @Override
    public void requestCouponArchiveList(ArrayMap<String, String> arrayMap) {
        NetWorkRequest.getCouponArchiveList(new NetWorkSubscriber<BaseListBean<CouponInfoBean>>() {

            @Override
            public void onSuccess(final BaseListBean<CouponInfoBean> result) {
                // Unlike the available list, only onLoad is called here; neither setCouponList nor
                // stopWaiting follows.
                listener.onLoad(result.isHaveNext(), result.getList());
            }

            @Override
            public void onError(int code, String message) {
                // A failure only hides loading; no error message is shown from this callback.
                listener.hideLoading();
            }
        }, arrayMap, listener.bindToLifeData());
    }
}
