/*
 * Carries a type string and an optional nextSkip string in public fields, and the one-argument
 * constructor leaves nextSkip null.
 */
package com.jaldedex.exchange.event;

public class MainTabTypeEvent {

    /**
     * WITHDRAWAL:提现  DEPOSIT:充值
     */
    public String type;

    /**
     * 通过  success ；不通过：fail；
     */
    public String nextSkip;

    public MainTabTypeEvent(String type) {
        this.type = type;
    }

    public MainTabTypeEvent(String type, String nextSkip) {
        this.type = type;
        this.nextSkip = nextSkip;
    }
}
