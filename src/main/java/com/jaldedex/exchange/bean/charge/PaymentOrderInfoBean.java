/*
 * Deposit order detail, with a helper that words the expected handling time in hours or in
 * minutes.
 */
package com.jaldedex.exchange.bean.charge;

import java.math.BigDecimal;

import android.content.Context;

import com.jaldedex.exchange.R;

import lombok.Data;

/**
 * 充值订单详情；orderStatusCode 0 审核中 1 失败 2 已支付
 */
@Data
public class PaymentOrderInfoBean {
    private int orderStatusCode;
    private String failReason;
    private BigDecimal orderMoney;
    private String channelName;
    private long createTime;
    /**
     * 预计处理时长（分钟）
     */
    private int orderTime;

    /**
     * Uses hours only when orderTime is at least 60 and divides by 60 exactly: 120 gives "2 " plus
     * the Hours string, 90 gives "90 " plus Minutes, and 0 gives "0 " plus Minutes.
     */
    public String getOrderTimeTitle(Context context) {
        if (orderTime >= 60 && orderTime % 60 == 0) {
            return orderTime / 60 + " " + context.getString(R.string.Hours);
        }
        return orderTime + " " + context.getString(R.string.Minutes);
    }
}
