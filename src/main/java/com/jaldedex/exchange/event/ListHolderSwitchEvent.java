/*
 * Holds no fields or behaviour; only the type itself carries meaning.
 */
package com.jaldedex.exchange.event;

/**
 * 切换订单持有订单和历史订单
 */
public class ListHolderSwitchEvent {
    public ListHolderSwitchEvent() {
        // 默认构造函数无内容，无参无功能
    }
}
