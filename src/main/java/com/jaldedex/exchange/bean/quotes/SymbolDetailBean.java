/*
 * Holds a symbol's open, high, low and close, its current price, change, amount and volume, and
 * its buy/sell split. The change comes both as a number (rate) and as a ready-made string
 * (ratePercent).
 */
package com.jaldedex.exchange.bean.quotes;

import java.math.BigDecimal;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 品种开高低收及当日统计
 */
@Data
@NoArgsConstructor
public class SymbolDetailBean {
    private BigDecimal o;
    private BigDecimal h;
    private BigDecimal l;
    private BigDecimal c;
    private BigDecimal current;
    private BigDecimal rate;
    private String ratePercent;
    private BigDecimal amount;
    private BigDecimal volume;
    /**
     * 买入/卖出人数占比（%）
     */
    private BigDecimal buy;
    private BigDecimal sell;
}
