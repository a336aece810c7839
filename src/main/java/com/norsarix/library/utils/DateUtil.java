/*
 * Static helpers that convert millisecond timestamps to and from formatted strings, using
 * Locale.CHINA and the default time zone. They also check whether a time falls in the last 24
 * hours, today or yesterday. Each call creates its own SimpleDateFormat, so no formatter is shared
 * between callers or threads.
 */
package com.norsarix.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * <pre>
 *     desc   : 时间格式转换工具，时间戳均为毫秒
 * </pre>
 */
public final class DateUtil {

    /**
     * 86,400,000 ms of fixed length, so isNew measures elapsed time and does not follow calendar
     * days or daylight-saving shifts.
     */
    private static final long ONE_DAY = 24 * 60 * 60 * 1000L;

    private DateUtil() {
    }

    /**
     * 时间戳转为 yyyy-MM-dd
     */
    public static String parseToDate(long time) {
        return parseToString(time, "yyyy-MM-dd");
    }

    /**
     * 时间戳转为 yyyy-MM-dd
     */
    public static String parseToString(long time) {
        return parseToString(time, "yyyy-MM-dd");
    }

    /**
     * 时间戳按指定格式转为字符串
     */
    public static String parseToString(long time, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }

    /**
     * 时间戳转为 yyyy-MM-dd HH:mm
     */
    public static String parseToyyyymmddhhmm(long time) {
        return parseToString(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 按指定格式把字符串解析为时间戳，解析失败返回0
     */
    public static long parseToDateLong(String date, String format) {
        if (date == null)
            return 0;
        try {
            // A null date and a ParseException both yield 0. parse reads from the start of the
            // text and can stop before the end, so trailing text after a valid date is accepted.
            Date d = new SimpleDateFormat(format, Locale.CHINA).parse(date.trim());
            return d == null ? 0 : d.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 按指定格式获取当前时间
     */
    public static String getNowTime(String format) {
        return parseToString(System.currentTimeMillis(), format);
    }

    /**
     * 是否为24小时内的新消息
     */
    public static boolean isNew(long time) {
        long diff = System.currentTimeMillis() - time;
        // A future timestamp gives a negative diff and is not new. A time 23h59m ago is new; one
        // exactly 24h ago is not.
        return diff >= 0 && diff < ONE_DAY;
    }

    /**
     * 是否为今天
     */
    public static boolean isSameDay(long time) {
        return isSameDay(Calendar.getInstance(), time);
    }

    /**
     * 是否为昨天
     */
    public static boolean isYesterday(long time) {
        Calendar yesterday = Calendar.getInstance();
        // add rolls back across month and year boundaries, so on 1 January this lands on 31
        // December of the previous year.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        return isSameDay(yesterday, time);
    }

    private static boolean isSameDay(Calendar day, long time) {
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(time);
        // Comparing year plus day-of-year, both in the default time zone, tests the calendar day
        // rather than a 24-hour window.
        return day.get(Calendar.YEAR) == target.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR);
    }
}
