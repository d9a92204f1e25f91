/*
 * Holds three int fields, code, position and itemCode, which all start at 0 when built without
 * arguments.
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WithdrawErrorInfoEvent {
    private int code;
    private int position;
    private int itemCode;
}
