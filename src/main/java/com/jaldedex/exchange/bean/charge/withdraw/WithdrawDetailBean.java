package com.jaldedex.exchange.bean.charge.withdraw;

import lombok.Data;

/**
 * 提现订单详情；orderStatusCode 0 审核中 1 失败 2 成功 3 已退款
 */
@Data
public class WithdrawDetailBean {
    private int orderStatusCode;
    private String failReason;
}
