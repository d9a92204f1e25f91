/*
 * Holds one quote push message as a serializable data object; Lombok generates accessors,
 * equality, toString, and both empty and all-field constructors, and most values are kept as
 * strings.
 */
package com.landavo.investment.quotation.beans;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * description: 行情推送的数据模型
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class QuotePushBean implements Serializable {

    private boolean isOpen; //是否开仓

    private long userId; //用户id

    private String type; //监听类型

    private String title; //push的标题

    private String symbolCode; //货币对名称

    private String volume; //交易量

    private String orientation; //方向

    private String price; //交易价格

    private String content; //push自带的内容

    private String orderNo; //订单编号

    private boolean isShow; //是否显示预警

    private String link;

    private boolean isMainRequest; //是否为主请求

    private TitleParamBean titleParam; //标题参数

    /**
     * The nested title parameters are also Serializable, so serializing the outer message carries
     * them along.
     */
    public static class TitleParamBean implements Serializable{
        public String amount;
    }

}
