/*
 * Carries one int code, with Lombok @Data accessors; the no-argument constructor leaves it at 0.
 */
package com.jaldedex.exchange.event;

import lombok.Data;

/**
 * 关闭充值输入金额界面的信息体
 */
@Data
public class CloseChargeViewEvent {
    private int code;

    public CloseChargeViewEvent(int code) {
        this.code = code;
    }
    public CloseChargeViewEvent() {
    }
}
