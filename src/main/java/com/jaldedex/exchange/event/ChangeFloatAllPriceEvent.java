/*
 * Wraps one BigDecimal; @Data's equals uses BigDecimal.equals, so 1.0 and 1.00 differ.
 */
package com.jaldedex.exchange.event;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 切换浮动之后进行点差更新
 */
@Data
public class ChangeFloatAllPriceEvent {

    private BigDecimal allFloatPrice;

    public ChangeFloatAllPriceEvent(BigDecimal allFloatPrice) {
        this.allFloatPrice = allFloatPrice;
    }

}
