/*
 * Holds one recommended task: icon, name, reward amount, status and target URL.
 */
package com.jaldedex.exchange.bean.my.bonus;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 推荐任务
 */
@Data
public class RecommendTaskBean {
    private String icon;
    private String name;
    private BigDecimal reward;
    private String status;
    private String url;
}
