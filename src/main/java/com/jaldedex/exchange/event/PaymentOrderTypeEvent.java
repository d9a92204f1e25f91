/*
 * Carries one package-private int type, which defaults to zero when built empty.
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PaymentOrderTypeEvent {
    int type;
}
