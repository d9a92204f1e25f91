/*
 * Carries one int code with Lombok @Data accessors; the no-argument constructor leaves the code at
 * 0.
 */
package com.jaldedex.exchange.event;

import lombok.Data;

/**
 * 关闭提现输入金额界面的信息体
 */
@Data
public class CloseWithdrawViewEvent {
    private int code;

    public CloseWithdrawViewEvent(int code) {
        this.code = code;
    }

    public CloseWithdrawViewEvent() {
    }
}
