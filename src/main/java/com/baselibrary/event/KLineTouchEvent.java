/*
 * Immutable event carrying whether a K-line chart is pressed (true) or released.
 */
package com.baselibrary.event;

/**
 * K线按下/抬起事件（按下时页面禁止下拉刷新）
 */
public class KLineTouchEvent {
    private final boolean down;

    public KLineTouchEvent(boolean down) {
        this.down = down;
    }

    public boolean isDown() {
        return down;
    }
}
