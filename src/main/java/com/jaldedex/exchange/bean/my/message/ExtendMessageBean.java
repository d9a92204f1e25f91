/*
 * Carries a price alert message: the symbol, its ask and bid, and the trigger price.
 */
package com.jaldedex.exchange.bean.my.message;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 行情预警消息内容
 */
@Data
public class ExtendMessageBean {
    private String symbolCode;
    private BigDecimal askPrice;
    private BigDecimal bidPrice;
    private BigDecimal triggerPrice;
}
