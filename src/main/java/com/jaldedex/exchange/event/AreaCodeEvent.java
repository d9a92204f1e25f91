/*
 * Wraps one area-code string; @Data adds getter, setter and equality.
 */
package com.jaldedex.exchange.event;

import lombok.Data;

/**
 * 设置国家地区
 */
@Data
public class AreaCodeEvent {

    private String strCode;

    public AreaCodeEvent(String strCode) {
        this.strCode = strCode;
    }

}
