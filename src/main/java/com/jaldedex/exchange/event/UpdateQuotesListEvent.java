package com.jaldedex.exchange.event;

/*
    用于通知更新行情列表
 */
public class UpdateQuotesListEvent {
}
