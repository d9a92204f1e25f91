/*
 * Immutable event holding one flag, set in the constructor and read through isLeftEdge.
 */
package com.landavo.chart.listener;

/**
 * K 线滑到边缘；leftEdge 为 true 时需要更早的数据
 */
public class ChatLeftOldDataEvent {
    private final boolean leftEdge;

    public ChatLeftOldDataEvent(boolean leftEdge) {
        this.leftEdge = leftEdge;
    }

    public boolean isLeftEdge() {
        return leftEdge;
    }
}
