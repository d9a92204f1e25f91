/*
 * Formatting helpers build a new SimpleDateFormat per call from a pattern and the default locale,
 * so no formatter is shared between calls or threads; the other helpers do plain millisecond
 * arithmetic with DAY and WEEK.
 */
package com.baselibrary.date;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳（毫秒）与日期文字互转，按设备时区。
 */
public class DateFormatUtils {
    private static final String PATTERN_YMD = "yyyy-MM-dd";
    private static final String PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";
    private static final String PATTERN_YMD_HMS = "yyyy-MM-dd HH:mm:ss";
    /**
     * The 1000L operand makes the product long: 86,400,000 ms per day.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private static final long WEEK = 7 * DAY;

    /** yyyy-MM-dd HH:mm:ss */
    public static String getDateStamp(long timestamp) {
        return long2Str(timestamp, PATTERN_YMD_HMS);
    }

    /** MM-dd HH:mm */
    public static String getDateMMddHHmm(long timestamp) {
        return long2Str(timestamp, "MM-dd HH:mm");
    }

    /** K线时间文字 yyyy-MM-dd HH:mm */
    public static String getTimeStamp(long timestamp) {
        return long2Str(timestamp, PATTERN_YMD_HM);
    }

    public static String long2Str(long timestamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
    }

    /** isPreciseTime 时 yyyy-MM-dd HH:mm，否则 yyyy-MM-dd */
    public static String long2Str(long timestamp, boolean isPreciseTime) {
        return long2Str(timestamp, isPreciseTime ? PATTERN_YMD_HM : PATTERN_YMD);
    }

    /** 按 yyyy-MM-dd HH:mm（isPreciseTime）或 yyyy-MM-dd 解析开头部分；解析失败返回 0 */
    public static long str2Long(String dateStr, boolean isPreciseTime) {
        try {
            // parse reads from the start and ignores trailing text, so a date-and-time string
            // parsed in date-only mode gives midnight of that day.
            return new SimpleDateFormat(isPreciseTime ? PATTERN_YMD_HM : PATTERN_YMD, Locale.getDefault()).parse(dateStr).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** isMonth 时 yyyy-MM，否则 yyyy-MM-dd */
    public static String getMonthOrDay(long timestamp, boolean isMonth) {
        return long2Str(timestamp, isMonth ? "yyyy-MM" : PATTERN_YMD);
    }

    /** 剩余毫秒数折算成天数，不足一天按一天 */
    public static int formatLong2Days(long millis) {
        // Ceiling division: 1 ms and exactly 86,400,000 ms both give 1, one more ms gives 2, and 0
        // gives 0.
        return (int) ((millis + DAY - 1) / DAY);
    }

    /** 剩余毫秒数是否在 days 天以内 */
    public static boolean validDay(long millis, int days) {
        // days * DAY is computed as long, so large day counts do not overflow int; millis of 0
        // passes for any non-negative days.
        return millis <= days * DAY;
    }

    /** 从 timestamp 到现在经过的周数（保留两位小数，向下取） */
    public static BigDecimal getWeek(long timestamp) {
        // Scale 2 with DOWN truncates toward zero: 10.5 days elapsed gives 1.50, and a timestamp
        // in the future gives a negative value.
        return BigDecimal.valueOf(System.currentTimeMillis() - timestamp)
                .divide(BigDecimal.valueOf(WEEK), 2, RoundingMode.DOWN);
    }
}
