/*
 * Callbacks that ChartTouchBridge forwards for gesture start, gesture end and long press.
 */
package com.landavo.chart.listener;

public interface ChartGestureListener {
    void onGestureStart();
    void onGestureEnd();
    void onLongPressed();
}
