package com.jaldedex.exchange.event;

/**
 * 描述：品牌详情
 */
public class QuoteSymbolDetailEvent {
}
