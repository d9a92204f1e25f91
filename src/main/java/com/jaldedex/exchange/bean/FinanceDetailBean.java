/*
 * Holds one finance-calendar event: its title, its content and the list of its history records.
 */
package com.jaldedex.exchange.bean;

import java.util.List;

import lombok.Data;

/**
 * 财经日历事件详情
 */
@Data
public class FinanceDetailBean {
    private String eventTitle;
    private String eventContent;
    private List<FinanceHistoryListBean> calendarEconomicRecordList;
}
