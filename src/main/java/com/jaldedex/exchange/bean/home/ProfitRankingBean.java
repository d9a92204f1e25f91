/*
 * Pairs the profit ranking rows with the current user's own row, which uses the same type.
 */
package com.jaldedex.exchange.bean.home;

import java.util.List;

import lombok.Data;

/**
 * 盈利榜
 */
@Data
public class ProfitRankingBean {
    private List<MogulListBean> profitRankingList;
    private MogulListBean currentUserProfitInfo;
}
