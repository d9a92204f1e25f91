/*
 * Withdraw account type code, its description and a selection flag.
 */
package com.jaldedex.exchange.bean.charge;

import lombok.Data;

/**
 * 提现账户类型
 */
@Data
public class WithdrawAccountTypeBean {
    private String accountType;
    private String accountTypeDesc;
    private boolean check;
}
