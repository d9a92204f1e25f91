/*
 * Pairs an action type string with the QuotesWarnBean it applies to; Lombok's all-args constructor
 * takes them in that order, type first.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.quotes.QuotesWarnBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 去修改/删除价格预警
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class GoUpdateWarnInfoEvent {
    private String type;
    private QuotesWarnBean data;
}
