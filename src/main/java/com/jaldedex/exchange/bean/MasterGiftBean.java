package com.jaldedex.exchange.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Public fields with no accessors; both stay null until assigned.
 */
public class MasterGiftBean {

    public List<Integer> amountList;

    public BigDecimal limitMaxAmount;
}
