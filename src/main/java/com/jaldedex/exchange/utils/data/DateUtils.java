/*
 * Formats elapsed times and countdowns, answers month-grid questions for a calendar, and keeps a
 * few timestamps and period markers in SPUtils storage. The stored values work in pairs: a save
 * method writes a value that the matching getter later measures from or compares against, so the
 * login timer and the once-per-period checks depend on the save methods being called.
 */
package com.jaldedex.exchange.utils.data;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.utils.constant.SPKeys;

import java.util.Calendar;
import java.util.Locale;

/**
 * 日期与时间工具
 */
public class DateUtils {
    /**
     * Durations in milliseconds; DAY works out to 86,400,000.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final String SP_LOGIN_TIME = "sp_login_time";

    /**
     * 距今时间：type 0 为 "x 分钟前" 形式的相对时间，type 1 为持续时长（天/小时/分钟）
     */
    public static String getCurrentTimeDistance(Context context, long time) {
        return getCurrentTimeDistance(context, time, 0);
    }

    public static String getCurrentTimeDistance(Context context, long time, int type) {
        long now = System.currentTimeMillis();
        if (type == 1) {
            // Clamped at zero so a time in the future gives "0 Minutes" instead of negative parts.
            long span = Math.max(0, now - time);
            // Example: a span of 90,061,000 ms gives days 1, hours 1, minutes 1; the leftover
            // second is dropped.
            long days = span / DAY, hours = span % DAY / HOUR, minutes = span % HOUR / MINUTE;
            StringBuilder sb = new StringBuilder();
            if (days > 0) sb.append(days).append(' ').append(context.getString(R.string.Days)).append(' ');
            // Hours are printed whenever days are, even when zero, so "2 Days 0 Hours 5 Minutes"
            // keeps its shape; minutes are always printed.
            if (days > 0 || hours > 0) sb.append(hours).append(' ').append(context.getString(R.string.Hours)).append(' ');
            sb.append(minutes).append(' ').append(context.getString(R.string.Minutes));
            return sb.toString();
        }
        // Capping time at now keeps a future time from being phrased as upcoming; MINUTE as the
        // minimum resolution means spans are reported no finer than whole minutes.
        return android.text.format.DateUtils.getRelativeTimeSpanString(Math.min(time, now), now, MINUTE).toString();
    }

    /**
     * month 从 0 开始（与 Calendar.MONTH 一致）
     */
    public static int getCurrentMonthDayCount(int year, int month) {
        // month is 0-based, so (2024, 1) is February and gives 29.
        Calendar calendar = monthStart(year, month);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getLastMonthDayCount(int year, int month) {
        Calendar calendar = monthStart(year, month);
        // Calendar carries the year back, so month 0 becomes December of the previous year.
        calendar.add(Calendar.MONTH, -1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 当月 1 号是星期几：1 为星期日 … 7 为星期六
     */
    public static int getFirstDayOfWeek(int year, int month) {
        return monthStart(year, month).get(Calendar.DAY_OF_WEEK);
    }

    private static Calendar monthStart(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time-of-day fields from getInstance so only the given date is
        // set.
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar;
    }

    /**
     * 倒计时显示 HH:mm:ss
     */
    public static String getBackTime(long millis) {
        // Negative input shows 00:00:00, and hours are not wrapped at 24, so 90,000,000 ms gives
        // "25:00:00".
        long seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public static long sevenDaysLater() {
        return System.currentTimeMillis() + 7 * DAY;
    }

    public static void saveLoginTime() {
        SPUtils.getInstance().put(SP_LOGIN_TIME, System.currentTimeMillis());
    }

    /**
     * 登录后按 24 小时循环的剩余毫秒数
     */
    public static long getLoginTime() {
        long loginTime = SPUtils.getInstance().getLong(SP_LOGIN_TIME, 0);
        // With no stored login time, the cycle starts now and a full day is reported.
        if (loginTime <= 0) {
            saveLoginTime();
            return DAY;
        }
        long passed = Math.max(0, System.currentTimeMillis() - loginTime);
        // Example: a login 30 hours ago leaves passed % DAY at 6 hours, so 18 hours remain.
        return DAY - passed % DAY;
    }

    /**
     * type 0 按周、1 按月：本周期内是否尚未记录过
     */
    public static boolean getCurrentTimeFirstTime(int type) {
        // The key is MOGUL_HINT plus type, so week and month markers are stored apart; this stays
        // true until saveCurrentTimeFirstTime stores the current period's marker.
        return !currentPeriod(type).equals(SPUtils.getInstance().getString(SPKeys.MOGUL_HINT + type, ""));
    }

    public static void saveCurrentTimeFirstTime(int type) {
        SPUtils.getInstance().put(SPKeys.MOGUL_HINT + type, currentPeriod(type));
    }

    private static String currentPeriod(int type) {
        Calendar calendar = Calendar.getInstance();
        // The week marker uses getWeekYear so late-December days counted in week 1 still pair with
        // the right year; the month is 0-based, so January is "m0".
        return type == 0 ? calendar.getWeekYear() + "w" + calendar.get(Calendar.WEEK_OF_YEAR)
                : calendar.get(Calendar.YEAR) + "m" + calendar.get(Calendar.MONTH);
    }

    /**
     * 该日期第一次出现时返回 true 并记录
     */
    public static boolean isFirstAction(String date) {
        String key = SPKeys.SP_PROFIT_RANKING;
        // Only the last date is kept, so the dates A, B, A each return true.
        if (date == null || date.equals(SPUtils.getInstance().getString(key, ""))) {
            return false;
        }
        SPUtils.getInstance().put(key, date);
        return true;
    }
}
