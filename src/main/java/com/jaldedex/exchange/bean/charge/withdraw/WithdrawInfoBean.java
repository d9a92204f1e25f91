/*
 * The user's withdraw bank details and personal contact fields; equality ignores ChargeBean's
 * fields.
 */
package com.jaldedex.exchange.bean.charge.withdraw;

import com.jaldedex.exchange.bean.charge.ChargeBean;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 用户提现银行信息
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class WithdrawInfoBean extends ChargeBean {
    private String bankId;
    private String bankName;
    private String bankBranch;
    private String bankAccountNumber;
    /**
     * Account type code, with the description to show kept beside it.
     */
    private String bankAccountType;
    private String bankAccountTypeDesc;
    private String bankRoutingNumber;
    private String nameInKatakana;
    /**
     * First and last name are stored apart, next to the katakana name above.
     */
    private String firstName;
    private String lastName;
    private String gender;
    private String phone;
    /**
     * The area code is kept apart from the phone number.
     */
    private String phoneAreaCode;
    private String email;
    private String city;
    private String address;
}
