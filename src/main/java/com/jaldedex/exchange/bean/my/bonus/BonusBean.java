/*
 * Holds the bonus centre's totals: overall, personal, convertible and withdrawable bonus, stage
 * money, monthly hands, remaining exchanges, and friend bonus with count. Equality ignores
 * MainBean fields.
 */
package com.jaldedex.exchange.bean.my.bonus;

import com.jaldedex.exchange.bean.MainBean;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 奖金中心汇总
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BonusBean extends MainBean {
    private BigDecimal bonus;
    private BigDecimal myBonus;
    private BigDecimal convertibleBonus;
    private BigDecimal withdrawBonus;
    private BigDecimal stageMoney;
    private BigDecimal cumulativeHandMonth;
    private BigDecimal exchangeRestCount;
    private BigDecimal friendBonus;
    private String friendCount;
}
