/*
 * Carries one QuotesListBean in field info; Lombok generates its accessors, equals, hashCode,
 * toString and both constructors.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.quotes.QuotesListBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 切换自选订阅的品种
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ChangeQuotesSubscribEvent {
    private QuotesListBean info;
}
