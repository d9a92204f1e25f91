package com.jaldedex.exchange.bean.my;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 不同类型客服信息列表 Bean
 */

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ServiceInfoBean extends SettingBean implements Serializable {
    private int bg; // 背景色
    private String appLink; // 跳转 APP 关键字
    private String contactType; // 联系方式类型
    private String info; // 显示文字或者 APP 链接
    private String webLink; // 跳转 WEB 关键字
    private boolean line;
    private String icon; // 图标名
    private String contactTypeName;//联系方式名字
    private BigDecimal rewardMoney;//奖励金额

    /**
     * Never returns null: a missing reward reads as zero, so callers can add or compare without a
     * null check. This replaces the Lombok getter.
     */
    public BigDecimal getRewardMoney() {
        return rewardMoney == null ? BigDecimal.ZERO : rewardMoney;
    }
}
