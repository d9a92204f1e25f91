/*
 * Holds no fields or behaviour; only the type itself carries meaning.
 */
package com.jaldedex.exchange.event;

/**
 * 点击底部菜单后，刷新界面UI
 */
public class HomeFunctionUpdateEvent {
    public HomeFunctionUpdateEvent() {
        // 默认构造函数无内容，无参无功能
    }
}
