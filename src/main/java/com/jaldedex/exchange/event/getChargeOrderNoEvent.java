/*
 * Carries one order number string, which stays null when the explicit no-argument constructor is
 * used.
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class getChargeOrderNoEvent {
    private String orderNo;

    public getChargeOrderNoEvent() {
    }
}
