/*
 * Holds an int type code and a TradeListBean; the no-argument constructor leaves type at 0 and
 * data null, so an empty event reads as type 0.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.trade.TradeListBean;

import lombok.Data;

@Data
public class UpdateSLTPEvent {
    private int type;//0更新盈利 1 止损
    private TradeListBean data;

    public UpdateSLTPEvent(int type, TradeListBean data) {
        this.type = type;
        this.data = data;
    }

    public UpdateSLTPEvent() {
    }
}
