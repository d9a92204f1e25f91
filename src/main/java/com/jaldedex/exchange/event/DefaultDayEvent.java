/*
 * Wraps a single calendar date bean, set in the constructor and exposed through Lombok @Data
 * accessors.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.home.community.CalendarDateBean;

import lombok.Data;

@Data
public class DefaultDayEvent {
    private CalendarDateBean dateBean;

    public DefaultDayEvent(CalendarDateBean dateBean) {
        this.dateBean = dateBean;
    }
}
