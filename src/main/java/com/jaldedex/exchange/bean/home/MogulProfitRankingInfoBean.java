/*
 * Holds the user's own profit rank for one date, with their closed count and profit.
 */
package com.jaldedex.exchange.bean.home;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 我的盈利排名
 */
@Data
public class MogulProfitRankingInfoBean {
    private long date;
    private int closeCount;
    private BigDecimal profit;
    private String ranking;
}
