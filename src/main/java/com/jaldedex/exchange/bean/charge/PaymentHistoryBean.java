/*
 * One deposit or withdraw record row, with separate order and withdraw number, money and status
 * fields, and a cancel flag read through a null-safe getter. Equality ignores ChargeBean's fields.
 */
package com.jaldedex.exchange.bean.charge;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 充值/提现记录
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PaymentHistoryBean extends ChargeBean {
    private String orderNo;
    private BigDecimal orderMoney;
    private String orderStatus;
    private String orderStatusName;
    private long orderTime;
    private String channelName;
    private String withdrawNo;
    private BigDecimal withdrawMoney;
    private String status;
    private long createTime;
    private Boolean cancelAble;

    /**
     * The boxed field may be left out of the JSON; a missing or false value gives false.
     */
    public boolean getCancelAble() {
        return cancelAble != null && cancelAble;
    }
}
