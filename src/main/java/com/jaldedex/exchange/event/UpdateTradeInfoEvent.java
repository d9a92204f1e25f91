/*
 * Wraps one TradeCaoitalBean with the refreshed funds, the same payload type the margin event
 * carries, with Lombok accessors.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.trade.TradeCaoitalBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 账户资金已更新
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UpdateTradeInfoEvent {
    private TradeCaoitalBean data;
}
