/*
 * Carries the loaded list of TradeListBean positions; Lombok generates the accessors and a
 * one-argument constructor taking that list.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.trade.TradeListBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 持仓数据已加载
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LoadingTradeHoldDataEvent {
    private List<TradeListBean> result;
}
