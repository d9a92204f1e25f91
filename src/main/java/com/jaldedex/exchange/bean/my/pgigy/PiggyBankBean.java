/*
 * Holds a single balance amount.
 */
package com.jaldedex.exchange.bean.my.pgigy;

import java.math.BigDecimal;

public class PiggyBankBean {
    private BigDecimal balance;

    public BigDecimal getBalance() {
        // A missing balance reads as zero, so callers get a usable value without a null check.
        if (balance == null) {
            return BigDecimal.ZERO;
        }

        return balance;
    }
}
