package com.jaldedex.exchange.bean.charge.withdraw;

import com.jaldedex.exchange.bean.charge.ChargeBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Row of the withdraw edit forms; type is the row provider's view type, itemCode tells the field.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class WithdrawItemBean extends ChargeBean {
    private int type;
    private int itemCode;
    private String hint;
    private String content;
    private String content1;
}
