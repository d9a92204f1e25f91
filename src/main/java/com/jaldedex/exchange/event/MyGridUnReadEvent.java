/*
 * Pairs a name string with a boolean unread flag, and Lombok generates the accessors and both
 * constructors.
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MyGridUnReadEvent {
    private String name;
    private boolean isUnRead;
}
