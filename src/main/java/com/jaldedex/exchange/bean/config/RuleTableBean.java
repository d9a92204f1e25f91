/*
 * One rule table row, with ranking and reward both kept as strings.
 */
package com.jaldedex.exchange.bean.config;

import lombok.Data;

/**
 * 规则表格行：名次、奖励
 */
@Data
public class RuleTableBean {
    private String ranking;
    private String reward;
}
