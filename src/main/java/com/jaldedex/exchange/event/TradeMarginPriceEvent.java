/*
 * Wraps one TradeCaoitalBean holding the changed funds, with Lombok-generated accessors, equality
 * and constructors.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.trade.TradeCaoitalBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 账户资金（保证金）变化
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TradeMarginPriceEvent {
    private TradeCaoitalBean data;
}
