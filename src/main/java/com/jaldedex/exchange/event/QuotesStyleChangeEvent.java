/*
 * Carries one int style code, set through the generated one-argument constructor.
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class QuotesStyleChangeEvent {
    private int styleCode;
}
