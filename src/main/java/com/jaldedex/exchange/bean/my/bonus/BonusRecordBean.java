/*
 * Holds one bonus record: type, status, amount, remaining surplus, and when it was created and
 * expires. Equality ignores MainBean fields.
 */
package com.jaldedex.exchange.bean.my.bonus;

import com.jaldedex.exchange.bean.MainBean;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 奖金记录
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BonusRecordBean extends MainBean {
    private String type;
    private String status;
    private BigDecimal money;
    private BigDecimal surplus;
    private long createTime;
    private long expireTime;
}
