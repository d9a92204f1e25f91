/*
 * Holds a public boolean isShow, read directly since no accessors are defined.
 */
package com.jaldedex.exchange.event;

public class TradeUnReadChangeEvent {
    public boolean isShow;

    public TradeUnReadChangeEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
