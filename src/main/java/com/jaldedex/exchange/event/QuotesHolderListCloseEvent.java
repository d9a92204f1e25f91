/*
 * Pairs an int type code with one TradeListBean; Lombok generates the accessors and the only
 * constructor, which takes both.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.trade.TradeListBean;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class QuotesHolderListCloseEvent {
    private int type;

    private TradeListBean data;
}
