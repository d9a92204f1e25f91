/*
 * Holds remind type, status and an int record id, set by the sole constructor; @Data adds
 * accessors.
 */
package com.jaldedex.exchange.event;

import lombok.Data;

@Data
public class CalendarRmindEvent {
    public CalendarRmindEvent(String remindType, int calendarEconomicRecordId, String status) {
        this.remindType = remindType;
        this.calendarEconomicRecordId = calendarEconomicRecordId;
        this.status = status;
    }

    private String remindType;
    /**
     * Primitive, so never null.
     */
    private int calendarEconomicRecordId;
    private String status;
    
}
