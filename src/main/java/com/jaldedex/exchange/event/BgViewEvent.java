/*
 * Carries one int visibility value; @Data adds accessors and equality.
 */
package com.jaldedex.exchange.event;

import lombok.Data;

@Data
public class BgViewEvent {

    public BgViewEvent(int visibility) {
        this.visibility = visibility;
    }

    private int visibility;

}
