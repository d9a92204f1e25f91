/*
 * Pairs a date string with a list position, with Lombok @Data accessors.
 */
package com.jaldedex.exchange.event;

import lombok.Data;

/**
 * 日期列表切换选中效果的实体类
 */
@Data
public class DateCheckEvent {
    String dateStr;
    int position;


    public DateCheckEvent(String dateStr, int position) {
        this.dateStr = dateStr;
        this.position = position;
    }

    /**
     * Leaves dateStr null and position 0.
     */
    public DateCheckEvent() {
    }
}
