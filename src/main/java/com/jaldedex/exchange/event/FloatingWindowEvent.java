/*
 * Pairs a symbol code with a flag that shows or hides the floating view, both set in the
 * constructor.
 */
package com.jaldedex.exchange.event;

import lombok.Data;

/**
 * 控制悬浮框数据的显示
 */
@Data
public class FloatingWindowEvent {

    String symbolCode;

    /**
     * 为true时,设置显示悬浮框;
     * 为false时,设置隐藏悬浮框;
     */
    boolean openFloatingView;

    public FloatingWindowEvent(String symbolCode, boolean openFloatingView) {
        this.symbolCode = symbolCode;
        this.openFloatingView = openFloatingView;
    }

}
