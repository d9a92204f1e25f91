/*
 * Holds a gift amount and title as strings, built through a no-argument constructor.
 */
package com.jaldedex.exchange.bean.main;

public class MasterGiftPushBean {
    private String amount;
    private String title;

    public MasterGiftPushBean() {
    }
}
