/*
 * Carries one row of a ranking list: who the user is, their rank as a string, their profit,
 * percentage and reward, and follow and master flags. Equality ignores MainBean fields.
 */
package com.jaldedex.exchange.bean.home;

import com.jaldedex.exchange.bean.MainBean;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 牛人/盈利榜单行；emptyView marks a placeholder row that shows only its ranking.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class MogulListBean extends MainBean {
    private String userId;
    private String masterId;
    private String nickname;
    private String profilePhoto;
    private String ranking;
    private BigDecimal profit;
    private BigDecimal profitPercent;
    private BigDecimal reward;
    private String masterDays;
    private boolean follow;
    private boolean master;
    private boolean emptyView;

    /**
     * Builds a placeholder row: only ranking is set and emptyView becomes true, so every other
     * field stays null, false or empty.
     */
    public MogulListBean(String ranking) {
        this.ranking = ranking;
        this.emptyView = true;
    }
}
