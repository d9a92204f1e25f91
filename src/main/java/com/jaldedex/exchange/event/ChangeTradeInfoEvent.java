/*
 * Carries a profit amount and a list position, both set once in the constructor, with Lombok @Data
 * supplying getters and setters.
 */
package com.jaldedex.exchange.event;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 接收修改交易数量，调整买入数量变化的信息体
 */
@Data
public class ChangeTradeInfoEvent {
    private BigDecimal profit;
    private int position;

    public ChangeTradeInfoEvent(BigDecimal profit, int position) {
        this.profit = profit;
        this.position = position;
    }
}
