/*
 * Holds no fields or behaviour; an instance is nothing but its type.
 */
package com.jaldedex.exchange.event;

/**
 * 提交自己的实名认证信息
 */
public class CommitRealNameInfoEvent {

    public CommitRealNameInfoEvent() {
        // 默认构造函数无内容，无参无功能
    }
}
