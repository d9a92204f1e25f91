/*
 * Bridges the coupon view and model: view requests become model calls, with list requests turned
 * into a pageNum/pageSize map, and the model's results come back here as listener calls that are
 * forwarded to the view. The presenter is its own model listener, so the model is built in the
 * constructor with this.
 */
package com.jaldedex.exchange.ui.person.coupon.presenter;

import android.util.ArrayMap;

import com.jaldedex.exchange.base.mvp.BaseOPresenter;
import com.jaldedex.exchange.bean.set.coupon.CouponInfoBean;
import com.jaldedex.exchange.ui.person.coupon.contract.CouponContract;
import com.jaldedex.exchange.ui.person.coupon.model.CouponModel;

import java.util.List;

public class CouponPresenter extends BaseOPresenter<CouponInfoBean, CouponContract.CouponInterface.CouponView<CouponInfoBean>>
        implements CouponContract.CouponInterface.CouponPresenter, CouponContract.CouponInterface.CouponListener<CouponInfoBean> {
    private CouponContract.CouponInterface.CouponModel model;

    public CouponPresenter(CouponContract.CouponInterface.CouponView baseView) {
        super(baseView);
        this.model = new CouponModel(this);
    }

    @Override
    public void requestGetCoupon(String id) {
        model.requestGetCoupon(id);
    }

    @Override
    public void requestCouponAvailableList(String page) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageNum", page);
        // Page size is fixed at 20; for page 2 the map holds pageNum=2 and pageSize=20.
        map.put("pageSize", "20");
        model.requestCouponAvailableList(map);
    }

    @Override
    public void requestCouponArchiveList(String page) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageNum", page);
        map.put("pageSize", "20");
        model.requestCouponArchiveList(map);
    }

    @Override
    public void setCoupon() {
        // Forwards a successful claim to the view, whose getCoupon does nothing unless the view
        // overrides it.
        view.getCoupon();
    }

    @Override
    public void setCouponList(List<CouponInfoBean> beans) {
        view.getCouponList(beans);
    }
}
