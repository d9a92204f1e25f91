/*
 * Holds no fields or behaviour; only the type itself carries meaning.
 */
package com.jaldedex.exchange.event;

public class ClearTimerStatusEvent {

    public ClearTimerStatusEvent() {
        // 默认构造函数无内容，无参无功能
    }
}
