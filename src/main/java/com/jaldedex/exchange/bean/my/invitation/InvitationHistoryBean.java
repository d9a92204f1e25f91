/*
 * Carries one invitation-history record: cash, a statistics date held as a long, the trading-user
 * count and the volume. It also has a fragment id and a show flag, and Lombok @Data generates the
 * accessors.
 */
package com.jaldedex.exchange.bean.my.invitation;

import com.jaldedex.exchange.bean.MainBean;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class InvitationHistoryBean extends MainBean {
    /**
     * 现金
     */
    private BigDecimal cash;
    /**
     * 统计日期
     */
    private long statisticsDate;
    /**
     * 交易用户数
     */
    private int tradeUserCount;
    /**
     * 交易额
     */
    private BigDecimal volume;

    /**
     * fragment 的 id 号
     */
    private int fragmentId;



    private boolean fragmentShow;
}
