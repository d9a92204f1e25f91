/*
 * Holds friend-help totals and one page of friend ranking rows. hasNext tells whether more pages
 * follow. The outer class does not extend MainBean; only the nested row type does.
 */
package com.jaldedex.exchange.bean.my.bonus;

import com.jaldedex.exchange.bean.MainBean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 好友助力
 */
@Data
public class MyFriendInfoBean {
    private BigDecimal friendBonus;
    private String friendCount;
    private boolean hasNext;
    private List<FriendRankingListBean> friendRankingList;

    /**
     * One friend's row: icon, name, the exchange they helped with, and transaction hands. Equality
     * ignores MainBean fields.
     */
    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class FriendRankingListBean extends MainBean {
        private String friendIcon;
        private String friendName;
        private BigDecimal helpExchange;
        private BigDecimal transactionHands;
    }
}
