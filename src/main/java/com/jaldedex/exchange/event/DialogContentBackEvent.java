/*
 * Carries an int code and a string of parameters, with Lombok @Data accessors.
 */
package com.jaldedex.exchange.event;

import lombok.Data;

/**
 * 用于弹窗需要传递数据时段使用，传输的是点击弹窗内容响应的code，与弹窗内给出的按钮 code
 */
@Data
public class DialogContentBackEvent {
    private int code;
    private String params;

    public DialogContentBackEvent(int code, String params) {
        this.code = code;
        this.params = params;
    }

    public DialogContentBackEvent() {

    }

    public DialogContentBackEvent(int code) {
        // Params become an empty string rather than null.
        this(code,"");
    }
}
