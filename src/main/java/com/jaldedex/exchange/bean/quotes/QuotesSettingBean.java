/*
 * Holds five on/off display switches for the quotes list. All are false after the no-argument
 * constructor, and the all-args constructor takes them in field order.
 */
package com.jaldedex.exchange.bean.quotes;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 行情列表显示设置：走势图、涨跌幅、自选颜色、点差、最高最低价
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class QuotesSettingBean {
    private boolean chartView;
    private boolean riseFall;
    private boolean selfColor;
    private boolean spreadValue;
    private boolean topBottomPrice;
}
