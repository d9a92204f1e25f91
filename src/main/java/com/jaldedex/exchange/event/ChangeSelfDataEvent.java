/*
 * Holds posi, type and isSelect; the no-arg constructor leaves them 0, null and false.
 */
package com.jaldedex.exchange.event;

import lombok.Data;

@Data
public class ChangeSelfDataEvent {
    private int posi;
    private String type;
    /**
     * Lombok names the accessors isSelect and setSelect.
     */
    private boolean isSelect;

    public ChangeSelfDataEvent(int posi, String type, boolean isSelect) {
        this.posi = posi;
        this.type = type;
        this.isSelect = isSelect;
    }

    public ChangeSelfDataEvent() {
    }
}
