/*
 * Holds one TradeMessageBean, with Lombok generating the accessors and an all-arguments
 * constructor.
 */
package com.landavo.investment.quotation.trade.event;

import com.landavo.investment.quotation.trade.bean.TradeMessageBean;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class TradeMessageEvent {

    private TradeMessageBean messageBean;

}
