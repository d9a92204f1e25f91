package com.landavo.investment.quotation.beans;

import java.math.BigDecimal;

import lombok.Data;

/**
 * description: 返回的行情数据
 */
@Data
public class QuotesInfoBean {

    /**
     * a:卖价
     * b:买价
     * s:货币编码
     * c:货币对编码
     * t:时间戳
     * todayH:当日最高价
     * todayL:当日最低价
     */
    private BigDecimal a;

    /**
     * Prices use BigDecimal so quoted decimals keep their exact digits.
     */
    private BigDecimal b;

    private String s;

    private String c;

    private long t;

    private BigDecimal todayH;

    private BigDecimal todayL;

}
