/*
 * Lombok data holder for a closed trade: direction, symbol, lot count as text, and its profit
 * beside a total profit figure.
 */
package com.jaldedex.exchange.bean.trade;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CloseProfitBean {
    private boolean buy;
    private String Symbol;
    private String lots;
    private BigDecimal profit;
    private BigDecimal totalProfit;
}
