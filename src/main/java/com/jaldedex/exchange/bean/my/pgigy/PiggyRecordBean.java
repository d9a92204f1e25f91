/*
 * Plain record of an amount, a time and a name, all in public fields.
 */
package com.jaldedex.exchange.bean.my.pgigy;

import java.math.BigDecimal;

public class PiggyRecordBean {
    public BigDecimal amount;
    public long time;
    public String name;
}
