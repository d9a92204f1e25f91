/*
 * Holds one int code, set through the constructor or the generated setter.
 */
package com.jaldedex.exchange.event;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class LoadingStatusEvent {
    private int code;

    public LoadingStatusEvent(int code) {
        this.code = code;
    }

}
