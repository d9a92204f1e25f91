package com.jaldedex.exchange.event;

/**
 * 描述：品种详情持仓刷新
 */
public class QuotesDetailPotitionRefreshEvent {
}
