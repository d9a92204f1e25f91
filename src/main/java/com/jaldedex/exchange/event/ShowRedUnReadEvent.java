/*
 * Pairs a String type with an unread flag; Lombok names that flag's accessors isUnRead() and
 * setUnRead().
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ShowRedUnReadEvent {
    private String type;
    private boolean isUnRead;
}
