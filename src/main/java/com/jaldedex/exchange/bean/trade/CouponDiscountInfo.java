/*
 * Serializable Lombok data holder for one coupon or red package, with its action, condition,
 * expiry, status, type and category info; only the reward amount gets a hand-written getter.
 */
package com.jaldedex.exchange.bean.trade;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class CouponDiscountInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String actionAddress;
    private String actionType;
    private String condition;
    private String conditionDescribe;
    private String expireDesc;
    private long expireTime;
    private int id;
    private String name;
    private String receiveType;
    private BigDecimal rewardMoney;
    private String status;
    /**
     * Because the boolean is named with an is prefix, Lombok generates isNotUse() and setNotUse().
     */
    private boolean isNotUse;
    private String redPackageType;//红包类型
    private TradeListMarkInfo mark;//红包类目信息

    /**
     * Returns zero when unset, so totals never meet a null.
     */
    public BigDecimal getRewardMoney() {
        return rewardMoney == null ? BigDecimal.ZERO : rewardMoney;
    }
}
