/*
 * Holds a String type and an on/off flag; the empty constructor leaves them null and false.
 */
package com.jaldedex.exchange.event;

import lombok.Data;

@Data
public class QuotestSettingEvent {
    private String type;
    /**
     * Lombok names this flag's accessors isOpen() and setOpen(), not isIsOpen().
     */
    private boolean isOpen;

    public QuotestSettingEvent() {

    }

    public QuotestSettingEvent(String type, boolean isOpen) {
        this.type = type;
        this.isOpen = isOpen;
    }
}
