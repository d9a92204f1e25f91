/*
 * Holds a page level, type string and hide-dot flag for a refresh; @Data adds accessors, equals,
 * hashCode and toString.
 */
package com.jaldedex.exchange.event;

import lombok.Data;

/**
 * 刷新建议或者行情数据信息
 */
@Data
public class AIMarketRefreshEvent {
    /**
     * Leaves pageLevel at 0 and hideDot false.
     */
    public AIMarketRefreshEvent(String type) {
        this.type = type;
    }

    public AIMarketRefreshEvent(boolean hideDot) {
        this.hideDot = hideDot;
    }

    int pageLevel;
    String type;
    boolean hideDot;

    public AIMarketRefreshEvent(int pageLevel, String type, boolean hideDot) {
        this.pageLevel = pageLevel;
        this.type = type;
        this.hideDot = hideDot;
    }
}
