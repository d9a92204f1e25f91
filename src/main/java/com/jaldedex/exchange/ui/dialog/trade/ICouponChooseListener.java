/*
 * Callback that receives the chosen coupon together with its list position.
 */
package com.jaldedex.exchange.ui.dialog.trade;

import com.jaldedex.exchange.bean.trade.CouponDiscountInfo;

public interface ICouponChooseListener {
    void onCouponInfo(CouponDiscountInfo info, int position);
}
