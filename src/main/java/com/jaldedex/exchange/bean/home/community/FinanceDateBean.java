package com.jaldedex.exchange.bean.home.community;

import com.jaldedex.exchange.bean.MainBean;

import java.math.BigDecimal;

/**
 * 财经日历bean
 */
@lombok.Data
public class FinanceDateBean extends MainBean {

    private BigDecimal actualNum;
    /**
     * 实际值 单位
     */
    private String actualUnit;

    /**
     * 实际值  原始值   没有单位
     */
    private String actualOriginal;

    /**
     * 货币
     */
    private String currency;

    /**
     * 时间  ms
     */
    private long eventTime;

    /**
     * 事件
     */
    private String eventTitle;

    /**
     * 预计值  没有单位
     */
    private BigDecimal forecastNum;

    /**
     * 预计值  单位
     */
    private String forecastUnit;

    /**
     * 预计值  原始值   没有单位
     */
    private String forecastOriginal;

    /**
     * 事件ID
     */
    private int id;

    /**
     * 事件重要级别
     */
    private int level;

    /**
     * 前值   没有单位
     */
    private BigDecimal previousNum;
    /**
     * 前值   单位
     */
    private String previousUnit;

    /**
     * 前值  原始值   没有单位
     */
    private String previousOriginal;

    /**
     * 日历事件ID
     */
    private int calendarEconomicId;

    /**
     *事件提醒 订阅状态
     */
    private String remindStatus;
    
    /**
     * 提醒类型
     */
    private String remindType;
    
    /**
     * 国家码
     */
    private String countryCode;
    
    /**
     * 国家名称
     */
    private String countryName;
    
    /**
     * 是否显示底部线的时间
     */
    private boolean bottomLineTimeShow;
    
    /**
     * 底部线的年月日
     */
    private long bottomLineTime;

}
