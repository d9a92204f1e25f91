/*
 * Holds what the profit ranking popup shows: date as a string, profit, rank, reward, and whether
 * the user made the list.
 */
package com.jaldedex.exchange.bean.home;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 盈利榜弹窗
 */
@Data
public class ProfitRankingPopupBean {
    private String date;
    private BigDecimal profit;
    private String ranking;
    private BigDecimal reward;
    private boolean inRankingList;
}
