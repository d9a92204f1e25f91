/*
 * Immutable event holding one int action value, which getActionDown returns unchanged.
 */
package com.landavo.base.app.event;

/**
 * 全局触摸事件，携带 MotionEvent 的 action（按下/抬起）
 */
public class onTouchEvent {
    private final int actionDown;

    public onTouchEvent(int actionDown) {
        this.actionDown = actionDown;
    }

    public int getActionDown() {
        return actionDown;
    }
}
