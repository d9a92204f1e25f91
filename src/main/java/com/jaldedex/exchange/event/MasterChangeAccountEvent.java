/*
 * Carries one boolean that is fixed at construction and read through isLive, since there is no
 * setter.
 */
package com.jaldedex.exchange.event;

public class MasterChangeAccountEvent {
    private boolean isLive;

    public MasterChangeAccountEvent(boolean isLive) {
        this.isLive = isLive;
    }

    public boolean isLive() {
        return isLive;
    }
}
