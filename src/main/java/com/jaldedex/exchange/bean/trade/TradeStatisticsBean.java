/*
 * Holds a user's trading statistics: register day and time, first-profit time, closed profit,
 * winning trade count and rate, leverage, volume and a ranking record.
 */
package com.jaldedex.exchange.bean.trade;

import com.jaldedex.exchange.bean.MainBean;

import com.jaldedex.exchange.bean.home.MogulProfitRankingInfoBean;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 交易统计
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class TradeStatisticsBean extends MainBean {
    private String registerDay;
    private long registerTime;
    private long firstProfitTime;
    /**
     * Closed profit and open volume are BigDecimal, so exact decimal amounts survive without
     * floating-point rounding.
     */
    private BigDecimal closeProfitLoss;
    private int profitTradeCount;
    private String profitTradePercentage;
    private String leverage;
    private BigDecimal openVolume;
    /**
     * 平均持仓时长（毫秒）
     */
    private BigDecimal tradeCycle;
    private MogulProfitRankingInfoBean profitRankingInfo;
}
