/*
 * Withdraw page data: amount limits, the risk amount with its description, and text prompts about
 * withdraw amounts, bonus loss and the cash bonus rules.
 */
package com.jaldedex.exchange.bean.charge.withdraw;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 提现页信息
 */
@Data
public class WithdrawPageInfoBean {
    private BigDecimal bottomLimit;
    private BigDecimal topLimit;
    private BigDecimal riskAmount;
    private String riskAmountDescTitle;
    private String riskAmountDescContent;
    private String withdrawAmountDesc;
    private String extraPrompt;
    private String bonusLossDesc;
    private String bonusLossReason;
    private String cashBonusUseRuleTips;
}
