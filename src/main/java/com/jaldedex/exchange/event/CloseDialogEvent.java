/*
 * Carries an int code and a string type through four constructors, with Lombok @Data accessors.
 */
package com.jaldedex.exchange.event;

import lombok.Data;

/**
 * 关闭弹窗
 */
@Data
public class CloseDialogEvent {
    private int code;
    private String type;

    public CloseDialogEvent(int code, String type) {
        this.code = code;
        this.type = type;

    }

    public CloseDialogEvent() {
    }

    public CloseDialogEvent(int code) {
        // Type becomes an empty string, not null.
        this(code,"");
    }

    public CloseDialogEvent(String type) {
        // A type-only instance gets code 10000.
        this.code = 10000;
        this.type = type;
    }
}
