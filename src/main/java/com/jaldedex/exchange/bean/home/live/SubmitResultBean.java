/*
 * Holds a submission result: a trueCount and a cashback amount.
 */
package com.jaldedex.exchange.bean.home.live;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class SubmitResultBean {
    private BigDecimal cashback;
    private int trueCount;
}
