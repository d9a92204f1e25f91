/*
 * Carries an int type and a params string through three constructors.
 */
package com.jaldedex.exchange.event;

import lombok.Data;

/**
 * 关闭弹窗并且传递一些页面数据回去
 */
@Data
public class DialogFinishEvent {
    private int type;
    private String params;

    public DialogFinishEvent(int type,String params) {
        this.type = type;
        this.params = params;
    }

    public DialogFinishEvent() {
    }

    public DialogFinishEvent(int code) {
        // The argument fills type; params becomes an empty string.
        this(code,"");
    }
}
