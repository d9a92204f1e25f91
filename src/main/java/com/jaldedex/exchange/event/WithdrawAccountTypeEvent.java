/*
 * Carries a single WithdrawAccountTypeBean in the withdrawBankBean field, and the no-argument
 * constructor leaves it null until set.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.charge.WithdrawAccountTypeBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class WithdrawAccountTypeEvent {
    private WithdrawAccountTypeBean withdrawBankBean;
}
