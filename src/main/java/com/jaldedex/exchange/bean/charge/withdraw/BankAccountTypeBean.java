/*
 * Bank account type code and its description; equality and hashCode include CheckBoxBean's fields
 * too.
 */
package com.jaldedex.exchange.bean.charge.withdraw;

import com.baselibrary.language.CheckBoxBean;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 银行账户类型
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BankAccountTypeBean extends CheckBoxBean {
    private String accountType;
    private String accountTypeDesc;
}
