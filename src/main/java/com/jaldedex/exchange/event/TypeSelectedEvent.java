/*
 * Wraps a single BankAccountTypeBean that is set through the only constructor, and @Data generates
 * its accessors, equals, hashCode and toString.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.charge.withdraw.BankAccountTypeBean;

import lombok.Data;

@Data
public class TypeSelectedEvent {
    public TypeSelectedEvent(BankAccountTypeBean bankAccountTypeBean) {
        this.bankAccountTypeBean = bankAccountTypeBean;
    }
    BankAccountTypeBean bankAccountTypeBean;
}
