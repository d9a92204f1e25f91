/*
 * Totals for the inviter: people invited, cash bonus and cash back.
 */
package com.jaldedex.exchange.bean.invite;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 邀请进度汇总
 */
@Data
public class InviteProgressInfo {
    private int inviteCount;
    private BigDecimal totalCashBonus;
    private BigDecimal totalCashBack;
}
