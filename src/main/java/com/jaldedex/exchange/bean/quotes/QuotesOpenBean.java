/*
 * Holds the result of opening a position: the order id and whether the order was published.
 */
package com.jaldedex.exchange.bean.quotes;

import lombok.Data;

/**
 * 开仓结果
 */
@Data
public class QuotesOpenBean {
    private String orderId;
    private boolean publishOrderFlag;
}
