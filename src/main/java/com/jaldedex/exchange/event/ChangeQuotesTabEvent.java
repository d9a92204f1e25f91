/*
 * Carries one QuotesListBean in field data, with Lombok-generated accessors, equals, hashCode,
 * toString and both constructors.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.quotes.QuotesListBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 切换详情页品种
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ChangeQuotesTabEvent {
    private QuotesListBean data;
}
