/*
 * Callback interface taking an on/off flag and a String type from its caller.
 */
package com.jaldedex.exchange.event;

public interface QuotesSwitchInterface {
    void setQuotesWitch(boolean isOpen, String type);
}
