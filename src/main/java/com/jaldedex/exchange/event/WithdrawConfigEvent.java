/*
 * Carries one success flag that defaults to false, and Lombok names its accessors isSucess and
 * setSucess.
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class WithdrawConfigEvent {
    private boolean isSucess;
}
