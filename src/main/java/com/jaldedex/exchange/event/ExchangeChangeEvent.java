package com.jaldedex.exchange.event;

/**
 * 货币单位改变时，用于刷新界面的数值
 */
public class ExchangeChangeEvent {
    /**
     * A fieldless marker event; its type alone is the signal.
     */
    public ExchangeChangeEvent() {
        // 默认构造函数无内容，无参无功能
    }
}
