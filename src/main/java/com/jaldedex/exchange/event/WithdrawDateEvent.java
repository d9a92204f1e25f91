/*
 * Carries one int code, which the no-argument constructor leaves at 0.
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WithdrawDateEvent {
    private int code;
}
