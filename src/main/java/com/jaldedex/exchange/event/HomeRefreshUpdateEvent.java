/*
 * Holds no fields or behaviour; an instance is nothing but its type.
 */
package com.jaldedex.exchange.event;

/**
 * 首页刷新回调
 */
public class HomeRefreshUpdateEvent {
    public HomeRefreshUpdateEvent() {
        // 默认构造函数无内容，无参无功能
    }
}
