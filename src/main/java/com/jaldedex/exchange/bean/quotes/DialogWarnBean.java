/*
 * Carries a price warning's bid, ask and trigger price, direction, symbol and comparison operator;
 * Lombok supplies both constructors and all accessors.
 */
package com.jaldedex.exchange.bean.quotes;

import com.jaldedex.exchange.bean.MainBean;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
@EqualsAndHashCode(callSuper = false)
public class DialogWarnBean extends MainBean {
    private BigDecimal bidPrice;
    private BigDecimal askPrice;
    private String direction;
    private BigDecimal price;
    /**
     * Boxed, so it stays null when unset.
     */
    private Long time;

    private String symbolCode;
    private String compareOperator;
}
