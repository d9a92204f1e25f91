/*
 * Holds VIP and trial status with deposit amounts. The custom getters replace null with false, 0L
 * or zero; requireNetDeposit has only the Lombok getter and may return null.
 */
package com.jaldedex.exchange.bean.open;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * vip : true
 * trial : false
 * trialEndTime : 7258089600000
 * currentNetDeposit : 12638924926
 * requireNetDeposit : 8888888888
 */

@AllArgsConstructor
@Data
public class VipBean {

    Boolean vip;
    Boolean trial;
    Long trialEndTime;
    BigDecimal currentNetDeposit;
    BigDecimal requireNetDeposit;

    /**
     * Null and false both give false, so callers can use the result directly in a condition.
     */
    public Boolean getVip() {
        return (vip != null) && vip;
    }

    public Boolean getTrial() {
        return (trial != null) && trial;
    }

    /**
     * A missing end time reads as 0L.
     */
    public Long getTrialEndTime() {
        return trialEndTime == null ? 0L : trialEndTime;
    }

    public BigDecimal getCurrentNetDeposit() {
        return currentNetDeposit == null ? BigDecimal.ZERO : currentNetDeposit;
    }
}
