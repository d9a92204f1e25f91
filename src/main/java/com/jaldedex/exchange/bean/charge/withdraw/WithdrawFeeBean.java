/*
 * Withdraw fee rate plus a free-of-charge flag, read through a get-prefixed accessor.
 */
package com.jaldedex.exchange.bean.charge.withdraw;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 提现手续费
 */
@Data
public class WithdrawFeeBean {
    private BigDecimal feeRate;
    private boolean freeOfCharge;

    public boolean getFreeOfCharge() {
        return freeOfCharge;
    }
}
