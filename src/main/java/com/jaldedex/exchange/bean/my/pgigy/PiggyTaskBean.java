/*
 * Plain task record with public fields; total and finished are boxed Integers, so either may be
 * null.
 */
package com.jaldedex.exchange.bean.my.pgigy;

import java.math.BigDecimal;

public class PiggyTaskBean {
    public String name;
    public String url;
    public String status;
    public Integer total;
    public Integer finished;
    public BigDecimal rewardAmount;
}
