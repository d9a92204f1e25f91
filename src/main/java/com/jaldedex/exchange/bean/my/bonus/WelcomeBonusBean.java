/*
 * Holds the welcome bonus state: each bonus amount, their total, and whether a live position was
 * opened and a first deposit made.
 */
package com.jaldedex.exchange.bean.my.bonus;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 新手奖励信息
 */
@Data
public class WelcomeBonusBean {
    private String status;
    private BigDecimal demoBonus;
    private BigDecimal openAccountCashBonus;
    private BigDecimal firstDepositMaxCashBonus;
    private BigDecimal limitedTimeDepositMaxCashBonus;
    private BigDecimal totalWelcomeBonus;
    private boolean liveOpenPosition;
    private boolean finishFirstDeposit;
}
