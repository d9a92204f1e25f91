/*
 * Holds one order detail row: a label, its content and a close type; the all-args constructor
 * takes them in that order.
 */
package com.jaldedex.exchange.bean.trade;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 订单详情行
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TradeDetailItemBean {
    private String name;
    private String content;
    private String closeType;
}
