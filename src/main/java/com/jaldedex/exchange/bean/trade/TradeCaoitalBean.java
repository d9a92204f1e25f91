/*
 * Lombok data holder extending MainBean with account capital figures such as balance, equity,
 * margin and floating profit, plus the red-package balance and its description and usage-rule
 * texts.
 */
package com.jaldedex.exchange.bean.trade;

import com.jaldedex.exchange.bean.MainBean;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class TradeCaoitalBean extends MainBean {
    private BigDecimal balance;
    private BigDecimal creadit;
    private BigDecimal equity;
    private BigDecimal floatProfitLoss;

    private BigDecimal freeMargin;
    private BigDecimal margin;
    private BigDecimal marginLevel;
    private BigDecimal cashBonusBalance;//红包总余额
    private String cashBonusDescContent;//红包说明内容
    private String cashBonusUseRuleTips;//红包使用规则说明

    /**
     * Only this amount is null-guarded; the other BigDecimal getters come from Lombok and can
     * still return null.
     */
    public BigDecimal getCashBonusBalance() {
        return cashBonusBalance == null ? BigDecimal.ZERO : cashBonusBalance;
    }

}
