/*
 * Holds no fields or behaviour; an instance carries nothing but its type.
 */
package com.jaldedex.exchange.event;

public class ChargeHistoryListFragmentRefreshEvent {
    public ChargeHistoryListFragmentRefreshEvent() {
        // 默认构造函数无内容，无参无功能
    }
}
