/*
 * Holds only a withdraw risk amount.
 */
package com.jaldedex.exchange.bean.charge.withdraw;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class WithdrawRiskBean {
    private BigDecimal riskAmount;
}
