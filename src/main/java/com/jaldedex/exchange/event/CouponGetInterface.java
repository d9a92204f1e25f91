/*
 * Callback interface with one method, which receives a coupon bean holding the claim status.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.set.coupon.CouponInfoBean;

public interface CouponGetInterface {
    /**
     * 领取状态回调接口
     * @param couponStatus
     */
    void getCouponStatus(CouponInfoBean couponStatus);
}
