/*
 * Holds the details of one coupon. Lombok @Data generates accessors for these fields on top of
 * whatever ChargeBean provides.
 */
package com.jaldedex.exchange.bean.set.coupon;

import com.jaldedex.exchange.bean.charge.ChargeBean;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 优惠券详情实体bean
 */
@Data
public class CouponInfoBean extends ChargeBean {

    private String actionAddress;
    private String actionType;
    private String conditionDescribe;
    private String expireDesc;
    private String name;
    private String redPackageType;
    private BigDecimal rewardMoney;
    private String status;
    private boolean canReceive;
    private String receiveType;
    private Long expireTime;
    private String id;

    public BigDecimal getRewardMoney() {
        // Lombok keeps this hand-written getter in place of its own, so callers get zero instead
        // of null when no reward amount was set.
        return rewardMoney == null ? BigDecimal.ZERO : rewardMoney;
    }
}
