/*
 * Plain data holder for one price rise-and-fall record: current, open, highest and lowest price, a
 * minute count, volatility, and two single-letter fields.
 */
package com.jaldedex.exchange.bean.quotes;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; the two primitive fields default to
 * zero rather than null.
 */
@Data
public class PriceRiseFallBean {
    /**
     * 涨跌
     */
    private BigDecimal c;
    /**
     * 当前价
     */
    private BigDecimal currentPrice;
    /**
     * 最大价格
     */
    private BigDecimal maxPrice;
    /**
     * 最小价格
     */
    private BigDecimal minPrice;
    /**
     * 分钟数
     */
    private int minute;
    /**
     * 开盘价格
     */
    private BigDecimal openPrice;
    /**
     * 时间戳
     */
    private long t;
    /**
     * 波动率
     */
    private BigDecimal volatility;
}
