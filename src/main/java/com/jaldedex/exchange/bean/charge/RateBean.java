/*
 * Deposit rate for one currency, a BigDecimal rate and an int digits field; equality ignores
 * ChargeBean's fields.
 */
package com.jaldedex.exchange.bean.charge;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 入金汇率
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class RateBean extends ChargeBean {
    private String currency;
    private int digits;
    private BigDecimal rate;
}
