/*
 * Pairs a type string with the TradePlaceOrderInfoBean being published; the all-args constructor
 * takes type first, then the order.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.trade.TradePlaceOrderInfoBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 发布牛人订单
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class QuotesPushOrderEvent {
    private String type;
    private TradePlaceOrderInfoBean data;
}
