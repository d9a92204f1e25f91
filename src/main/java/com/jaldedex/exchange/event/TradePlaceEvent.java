/*
 * Carries one int jumpType; Lombok generates only the one-argument constructor, so no empty one
 * exists.
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class TradePlaceEvent {
    private int jumpType;
}
