/*
 * Parses the invite reward config: the KYC bonus is a number, while the first deposit percentage
 * stays a string.
 */
package com.jaldedex.exchange.bean.invite;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 邀请奖励配置（ConfigBean.inviteReward 的 JSON）：被邀请人 KYC 奖金、首充奖励百分比
 */
@Data
public class InviteConfigBean {
    private BigDecimal inviteesKyc;
    private String inviteesFirstDeposit;
}
