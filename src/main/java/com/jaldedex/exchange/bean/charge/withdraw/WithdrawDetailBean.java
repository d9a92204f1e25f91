/*
 * Withdraw order detail, with a cancel flag that is read null-safe.
 */
package com.jaldedex.exchange.bean.charge.withdraw;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 提现订单详情；orderStatusCode 0 审核中 1 失败 2 成功 3 已退款
 */
@Data
public class WithdrawDetailBean {
    private int orderStatusCode;
    private String failReason;
    private BigDecimal withdrawMoney;
    private String channelName;
    private long createTime;
    private Boolean cancelAble;

    /**
     * Returns a boxed Boolean that is never null: a missing or false flag gives false.
     */
    public Boolean getCancelAble() {
        return cancelAble != null && cancelAble;
    }
}
