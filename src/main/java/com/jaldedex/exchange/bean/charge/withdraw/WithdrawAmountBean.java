/*
 * Withdraw trial result: card, requested money, fee, actual payout, and the amount received in the
 * receiving currency with its exchange-rate money.
 */
package com.jaldedex.exchange.bean.charge.withdraw;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 提现金额试算
 */
@Data
public class WithdrawAmountBean {
    private String cardNo;
    private String cardBank;
    private BigDecimal withdrawMoney;
    private BigDecimal fee;
    private BigDecimal withdrawActualMoney;
    private String receiveCurrency;
    private BigDecimal receiveMoney;
    private BigDecimal exchangeRateMoney;
}
