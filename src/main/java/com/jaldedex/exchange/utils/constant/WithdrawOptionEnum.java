/*
 * Enum of two constants. The first declared has ordinal 0 and the second has ordinal 1.
 */
package com.jaldedex.exchange.utils.constant;

public enum WithdrawOptionEnum {
    ZOTA, EPAY
}
