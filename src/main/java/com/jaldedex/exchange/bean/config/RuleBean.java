package com.jaldedex.exchange.bean.config;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

/**
 * 规则行；itemType 1001 标题+内容，1002 表格（content 为 RuleTableBean 的 JSON 数组）
 */
@Data
public class RuleBean implements MultiItemEntity {
    private int itemType;
    private String title;
    private String content;
}
