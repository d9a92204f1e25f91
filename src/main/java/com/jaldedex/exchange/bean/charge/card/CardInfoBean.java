/*
 * A saved bank card with id, card number, issuing authority and a selection flag; equality ignores
 * ChargeBean's fields.
 */
package com.jaldedex.exchange.bean.charge.card;

import com.jaldedex.exchange.bean.charge.ChargeBean;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 已保存的银行卡
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CardInfoBean extends ChargeBean {
    private String id;
    private String cardNo;
    private String issuingAuthority;
    private boolean check;
}
