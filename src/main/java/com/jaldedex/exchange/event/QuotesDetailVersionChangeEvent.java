/*
 * Carries one boolean flag, which the no-argument constructor leaves false and the other
 * constructor sets.
 */
package com.jaldedex.exchange.event;

import lombok.Data;

@Data
public class QuotesDetailVersionChangeEvent {

    public QuotesDetailVersionChangeEvent() {
    }

    public QuotesDetailVersionChangeEvent(boolean isNewVersion) {
        this.isNewVersion = isNewVersion;
    }

    boolean isNewVersion;
}
