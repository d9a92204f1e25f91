package com.jaldedex.exchange.bean.charge.withdraw;

import android.text.SpannableString;

import lombok.Data;

/**
 * 新增银行卡可选银行；spannableBankName is the search highlight only.
 */
@Data
public class WithdrawBankBean {
    private int id;
    private String name;
    private transient SpannableString spannableBankName;
}
