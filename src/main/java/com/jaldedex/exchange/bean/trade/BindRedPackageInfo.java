/*
 * Serializable Lombok data holder for one red-package record; the two money getters are
 * hand-written, so Lombok skips generating them and callers get zero instead of null.
 */
package com.jaldedex.exchange.bean.trade;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class BindRedPackageInfo implements Serializable {
    private int id;
    private String markType;
    private String name;
    private BigDecimal receiveMoney;
    private BigDecimal rewardMoney;
    private String status;

    /**
     * An unset reward reads as BigDecimal.ZERO, so callers can add it without a null check.
     */
    public BigDecimal getRewardMoney() {
        return rewardMoney == null ? BigDecimal.ZERO : rewardMoney;
    }

    public BigDecimal getReceiveMoney() {
        return receiveMoney == null ? BigDecimal.ZERO : receiveMoney;
    }
}
