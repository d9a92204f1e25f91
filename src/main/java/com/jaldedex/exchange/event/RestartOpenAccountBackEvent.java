/*
 * Pairs an int code with a String parameter; the empty constructor leaves code 0 and paramStr null
 * until the generated setters fill them.
 */
package com.jaldedex.exchange.event;

import lombok.Data;

@Data
public class RestartOpenAccountBackEvent {
    private int code;

    private String paramStr;

    public RestartOpenAccountBackEvent() {
    }

    public RestartOpenAccountBackEvent(int code, String paramStr) {
        this.code = code;
        this.paramStr = paramStr;
    }
}
