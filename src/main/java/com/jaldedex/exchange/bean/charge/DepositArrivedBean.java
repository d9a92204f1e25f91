/*
 * Values of the deposit-arrived popup, all kept as strings rather than numbers, with lombok
 * writing both constructors.
 */
package com.jaldedex.exchange.bean.charge;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 入金到账弹窗（推送参数）
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DepositArrivedBean {
    private String cashBonus;
    private String cashback;
    private String leverage;
    private String vipDays;
}
