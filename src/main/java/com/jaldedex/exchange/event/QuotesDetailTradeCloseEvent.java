/*
 * Pairs an int type with a TradeListBean, and the all-arguments constructor takes them in that
 * order, type first.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.trade.TradeListBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class QuotesDetailTradeCloseEvent {
    private int type;
    private TradeListBean data;
}
