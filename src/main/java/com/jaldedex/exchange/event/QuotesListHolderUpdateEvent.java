/*
 * Wraps a list of TradeListBean values in a package-private field, with Lombok-generated accessors
 * and an all-arguments constructor.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.trade.TradeListBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class QuotesListHolderUpdateEvent {
    List<TradeListBean> tradeListBeans;
}
