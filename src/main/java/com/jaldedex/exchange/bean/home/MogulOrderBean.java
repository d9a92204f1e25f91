/*
 * Holds one assessment period's figures (final rank, closed count, volume, profit rate, profit or
 * loss) alongside surplus values for the same four measures. Equality ignores MainBean fields.
 */
package com.jaldedex.exchange.bean.home;

import com.jaldedex.exchange.bean.MainBean;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 牛人考核进度/历史
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class MogulOrderBean extends MainBean {
    private long startTime;
    private long endTime;
    private int finalRanking;
    private int closeCount;
    private BigDecimal volume;
    private BigDecimal profitRate;
    private BigDecimal profitLoss;
    /**
     * Unlike closeCount, which is an int, this is a BigDecimal, so compare the two through
     * BigDecimal.
     */
    private BigDecimal surplusCloseCount;
    private BigDecimal surplusVolume;
    private BigDecimal surplusProfitRate;
    private BigDecimal surplusProfitLoss;
}
