/*
 * Carries a symbol code string and an int currentItem, and the empty constructor leaves them null
 * and zero.
 */
package com.jaldedex.exchange.event;

import lombok.Data;

/**
 * 描述：横屏切换事件
 */
@Data

public class QuotesHChangeEvent {
    String symbolCode;
    int currentItem;

    public QuotesHChangeEvent(String symbolCode, int currentItem) {
        this.symbolCode = symbolCode;
        this.currentItem = currentItem;
    }

    public QuotesHChangeEvent() {

    }

}
