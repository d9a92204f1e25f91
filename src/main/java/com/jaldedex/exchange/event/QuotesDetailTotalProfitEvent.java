/*
 * Carries one BigDecimal total; Lombok's equals uses BigDecimal.equals, so 1.0 and 1.00 compare
 * unequal.
 */
package com.jaldedex.exchange.event;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 详情页持仓总浮动盈亏
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class QuotesDetailTotalProfitEvent {
    private BigDecimal totalProfit;
}
