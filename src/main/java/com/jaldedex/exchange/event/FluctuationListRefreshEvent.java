/*
 * Carries one boolean flag with Lombok @Data accessors; the no-argument constructor leaves it
 * false.
 */
package com.jaldedex.exchange.event;

import lombok.Data;

@Data
public class FluctuationListRefreshEvent {

    private boolean refreshNotResumed;

    public FluctuationListRefreshEvent(boolean refreshNotResumed) {
        this.refreshNotResumed = refreshNotResumed;
    }

    public FluctuationListRefreshEvent() {
    }
}
