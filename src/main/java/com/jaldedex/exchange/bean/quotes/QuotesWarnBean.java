/*
 * Holds one price alert: its id, symbol, alarm type, compare operator, direction, price and on/off
 * switch. Equality ignores MainBean fields.
 */
package com.jaldedex.exchange.bean.quotes;

import com.jaldedex.exchange.bean.MainBean;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 价格预警
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class QuotesWarnBean extends MainBean {
    private String id;
    private String symbolCode;
    private String alarmType;
    private String compareOperator;
    private String direction;
    private BigDecimal price;
    /**
     * Boxed, so it may be null; unboxing it directly would throw.
     */
    private Boolean switchFlag;
}
