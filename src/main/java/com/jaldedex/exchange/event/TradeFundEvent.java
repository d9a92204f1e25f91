/*
 * Holds a public String nextSkip; the only constructor requires it to be supplied.
 */
package com.jaldedex.exchange.event;

public class TradeFundEvent {

    public String nextSkip;

    public TradeFundEvent(String nextSkip) {
        this.nextSkip = nextSkip;
    }

}
