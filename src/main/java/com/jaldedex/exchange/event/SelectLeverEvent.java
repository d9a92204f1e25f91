/*
 * Carries one int proportion; Lombok generates both an empty and a one-argument constructor.
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SelectLeverEvent {
    private int proportion;
}
