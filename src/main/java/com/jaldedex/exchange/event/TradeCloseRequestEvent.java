/*
 * Carries the data for a close request: an int type, the order id, lots as a String, a symbol, a
 * BigDecimal profit and a buy flag, with Lombok-generated accessors.
 */
package com.jaldedex.exchange.event;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 请求平仓
 */
@Data
public class TradeCloseRequestEvent {

    private int type;
    private String orderId;
    private String lots;
    private String Symbol;
    private BigDecimal profit;
    private boolean buy;


    public TradeCloseRequestEvent(int type, String orderId, String lots, String symbol, BigDecimal profit, boolean buy) {
        this.type = type;
        this.orderId = orderId;
        this.lots = lots;
        // The field Symbol differs in case from the parameter symbol, so this assignment needs no
        // "this." prefix; Lombok still generates getSymbol() and setSymbol().
        Symbol = symbol;
        this.profit = profit;
        this.buy = buy;
    }

    public TradeCloseRequestEvent() {

    }
}
