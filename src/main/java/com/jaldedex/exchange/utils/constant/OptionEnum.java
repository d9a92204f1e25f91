/*
 * Enum of five constants. Their ordinal() follows declaration order, from REMITTANCE at 0 to
 * H5_EXTERNAL at 4.
 */
package com.jaldedex.exchange.utils.constant;

public enum OptionEnum {
    REMITTANCE, CREDITCARD,USDT, H5,H5_EXTERNAL
}
