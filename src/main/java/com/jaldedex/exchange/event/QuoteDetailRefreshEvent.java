package com.jaldedex.exchange.event;

/**
 * 描述：品种详情行情刷新
 */
public class QuoteDetailRefreshEvent {
}
