/*
 * Carries the selected ID type as a string, set in the constructor.
 */
package com.jaldedex.exchange.event;

import lombok.Data;

/**
 * 选择身份证类型发送的类
 */
@Data
public class IDTypeEvent {
    private String strIdType;

    public IDTypeEvent(String strIdType) {
        this.strIdType = strIdType;
    }
}
