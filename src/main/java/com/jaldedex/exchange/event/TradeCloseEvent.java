/*
 * Pairs an int type with a TradeListBean; the empty constructor leaves type 0 and data null until
 * the generated setters fill them.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.trade.TradeListBean;

import lombok.Data;

@Data
public class TradeCloseEvent {
    private int type;

    private TradeListBean data;

    public TradeCloseEvent(int type, TradeListBean data) {
        this.type = type;
        this.data = data;
    }

    public TradeCloseEvent() {
    }
}
