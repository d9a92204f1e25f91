package com.jaldedex.exchange.bean.home.community;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 日历中的一天（或一周）；month is zero-based as in Calendar.MONTH.
 */
@Data
@NoArgsConstructor
public class CalendarDateBean {
    private int year;
    private int month;
    private int day;
    private int week;
    /**
     * The day belongs to the month shown (false for the padding cells).
     */
    private boolean currentMonth;
    private boolean currentDay;
    private boolean selected;

    public CalendarDateBean(int year, int month) {
        this.year = year;
        this.month = month;
    }

    /**
     * A week page: year, month and week of year.
     */
    public CalendarDateBean(int year, int month, int week) {
        this(year, month);
        this.week = week;
    }

    public CalendarDateBean(int year, int month, int day, boolean currentMonth) {
        this(year, month);
        this.day = day;
        this.currentMonth = currentMonth;
    }

    public CalendarDateBean(int year, int month, int day, boolean currentMonth, boolean currentDay, boolean selected) {
        this(year, month, day, currentMonth);
        this.currentDay = currentDay;
        this.selected = selected;
    }

    /**
     * The day as "dd MMM yyyy".
     */
    public String getFormatDate() {
        return getFormatDate("dd MMM yyyy");
    }

    public String getFormatDate(String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return TimeUtils.millis2String(calendar.getTimeInMillis(), pattern);
    }
}
