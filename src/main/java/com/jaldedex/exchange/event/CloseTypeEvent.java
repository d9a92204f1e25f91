/*
 * Holds no fields or behaviour; an instance is nothing but its type.
 */
package com.jaldedex.exchange.event;

/**
 * 关闭全选
 */
public class CloseTypeEvent {
    public CloseTypeEvent() {
        // 默认构造函数无内容，无参无功能
    }
}
