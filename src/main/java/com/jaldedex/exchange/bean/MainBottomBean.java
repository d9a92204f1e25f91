/*
 * Lombok data bean whose hand-written getters override the generated ones for four BigDecimal
 * amounts, returning BigDecimal.ZERO when the field is null.
 */
package com.jaldedex.exchange.bean;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class MainBottomBean extends MainBean{
    /**
     * status and firstDepositActivity use generated getters, so they return null when unset.
     */
    private String status;

    private BigDecimal demoAccountMaxReward;

    private Boolean firstDepositActivity;

    private BigDecimal maxCashBonusReward;

    private BigDecimal openAccountRewardCashBonus;

    private BigDecimal limitTimeMaxCashBonus;

    /**
     * Setters still store null; only reads turn it into zero.
     */
    public BigDecimal getDemoAccountMaxReward() {
        return demoAccountMaxReward == null?BigDecimal.ZERO:demoAccountMaxReward;
    }

    public BigDecimal getMaxCashBonusReward() {
        return maxCashBonusReward == null?BigDecimal.ZERO:maxCashBonusReward;
    }

    public BigDecimal getOpenAccountRewardCashBonus() {
        return openAccountRewardCashBonus == null?BigDecimal.ZERO:openAccountRewardCashBonus;
    }

    public BigDecimal getLimitTimeMaxCashBonus() {
        return limitTimeMaxCashBonus == null?BigDecimal.ZERO:limitTimeMaxCashBonus;
    }
}
