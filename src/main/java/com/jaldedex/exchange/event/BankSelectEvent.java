/*
 * Holds a bank id, name and location id, all set by the single constructor; field order still
 * drives toString.
 */
package com.jaldedex.exchange.event;

import lombok.Data;

/**
 * 选择银行卡
 */
@Data
public class BankSelectEvent {
    private String bankId;

    public BankSelectEvent(String bankId, String bankName,String locationId) {
        this.bankId = bankId;
        this.bankName = bankName;
        this.locationId = locationId;
    }

    private String bankName;
    private String locationId;

}
