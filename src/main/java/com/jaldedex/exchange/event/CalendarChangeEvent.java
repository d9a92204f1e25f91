/*
 * Wraps one CalendarDateBean; equals and hashCode from @Data delegate to that bean's own methods.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.home.community.CalendarDateBean;

import lombok.Data;

@Data
public class CalendarChangeEvent {

    public CalendarChangeEvent(CalendarDateBean dateBean) {
        this.dateBean = dateBean;
    }

    private CalendarDateBean dateBean;

}
