/*
 * Carries one piggy bank withdrawal broadcast: a nickname and an amount.
 */
package com.jaldedex.exchange.bean.my.pgigy;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 存钱罐提现播报
 */
@Data
public class PiggyNoticeBean {
    private String nickname;
    private BigDecimal amount;
}
