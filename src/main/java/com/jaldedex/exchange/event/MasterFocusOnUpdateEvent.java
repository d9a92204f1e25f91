/*
 * Pairs a masterId string with a boolean saying whether that master is now focused on.
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MasterFocusOnUpdateEvent {

    private String masterId;
    private boolean focusedOn;
}
