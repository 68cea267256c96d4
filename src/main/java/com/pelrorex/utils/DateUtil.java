/*
 * Every formatter funnels into formatLongTime(long, pattern), which builds a new SimpleDateFormat
 * with Locale.CHINA on each call, so no formatter state is shared between calls. The relative
 * descriptions measure against System.currentTimeMillis() or against local midnight from
 * Calendar.getInstance(), so their results depend on the device clock and the default time zone.
 */
package com.pelrorex.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：时间戳均为毫秒，字符串参数是毫秒数的文本
 */
public class DateUtil {

    /**
     * Public pattern constants for callers; of these four, only formatHHMM is used inside this
     * class.
     */
    public static final String formatFrontOne = "yyyy-MM-dd";
    public static final String formatFrontTwo = "yyyy/MM/dd";
    public static final String formatHHMM = "HH:mm";
    public static final String formatOverallData4 = "MM-dd";

    /**
     * Both arrays start at Sunday so that they can be indexed with Calendar.DAY_OF_WEEK minus 1.
     */
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final String[] WEEKS_SHORT = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String formatLongTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * Long.parseLong throws NumberFormatException for null, empty or non-numeric text, and every
     * String-taking formatter below passes through here.
     */
    public static String formatLongTime(String time, String pattern) {
        return formatLongTime(Long.parseLong(time), pattern);
    }

    /**
     * No UTC zone is applied: the output uses the device's default time zone, exactly as
     * formatLongTime does.
     */
    public static String formatUTC(long time, String pattern) {
        return formatLongTime(time, pattern);
    }

    public static String formatUTCMd2(long time) {
        return formatLongTime(time, "MM-dd HH:mm");
    }

    /**
     * Takes millisecond text rather than a long, and separates month and day with a slash.
     */
    public static String formatUTCMd3(String time) {
        return formatLongTime(time, "MM/dd HH:mm");
    }

    /**
     * Gives the same output as formatUTCMd2 for the same input.
     */
    public static String formatUTCMdHS(long time) {
        return formatLongTime(time, "MM-dd HH:mm");
    }

    public static String getCurrentDateStr(String pattern) {
        return formatLongTime(System.currentTimeMillis(), pattern);
    }

    // yyyy-MM-dd HH:mm
    public static String getDate1(String time) {
        return formatLongTime(time, "yyyy-MM-dd HH:mm");
    }

    // yy-MM-dd
    public static String getDate2(String time) {
        return formatLongTime(time, "yy-MM-dd");
    }

    // yyyy-MM-dd
    public static String getDate3(String time) {
        return formatLongTime(time, "yyyy-MM-dd");
    }

    // HH:mm
    public static String getDate4(String time) {
        return formatLongTime(time, formatHHMM);
    }

    // yyyy-MM-dd
    public static String getDate5(String time) {
        // Gives the same output as getDate3.
        return formatLongTime(time, "yyyy-MM-dd");
    }

    // yyyy-MM-dd HH:mm:ss
    public static String getDate6(String time) {
        return formatLongTime(time, "yyyy-MM-dd HH:mm:ss");
    }

    // 公告列表时间 MM-dd HH:mm
    public static String noticeDate(String time) {
        return formatLongTime(time, "MM-dd HH:mm");
    }

    /**
     * 距今多久：刚刚 / x分钟前 / x小时前 / x天前
     */
    public static String getDescriptionTimeFromTimestamp(long time) {
        // Integer division truncates, so 59,999 ms ago gives 0 minutes and "刚刚". A future time
        // gives a negative value, which also takes the first branch.
        long minutes = (System.currentTimeMillis() - time) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            // Truncates rather than rounds: 150 minutes gives 2 hours, and 3000 minutes falls
            // through to 3000 / 1440 = 2 days.
            return minutes / 60 + "小时前";
        }
        return minutes / (24 * 60) + "天前";
    }

    /**
     * 日期前缀（后面接 getDate4 的时分）：今天 / 昨天 / MM-dd
     */
    public static String getDescriptionTimeFromTimestamp2(long time) {
        int days = daysBeforeToday(time);
        if (days == 0) {
            return "今天 ";
        } else if (days == 1) {
            return "昨天 ";
        }
        // The trailing space in the pattern matches the "今天 " and "昨天 " prefixes, so a time can be
        // appended directly in every case.
        return formatLongTime(time, "MM-dd ");
    }

    /**
     * 一天内显示距今多久，更早显示 MM-dd
     */
    public static String getDescriptionTimeFromTimestamp3(long time) {
        // The 24-hour window is counted back from now, not from midnight: 23 hours ago still gets
        // a relative text, while 25 hours ago shows MM-dd.
        if (System.currentTimeMillis() - time < 24 * 60 * 60 * 1000L) {
            return getDescriptionTimeFromTimestamp(time);
        }
        return formatLongTime(time, "MM-dd");
    }

    /**
     * 数字字符串取整数部分，如 "50.0" 得到 "50"；空得到 "0"
     */
    public static String getInteger(String number) {
        if (TextUtils.isEmpty(number)) {
            return "0";
        }
        // ROUND_DOWN truncates toward zero, so "50.9" gives "50" and "-2.7" gives "-2". Text that
        // is non-empty but not a number makes the BigDecimal constructor throw
        // NumberFormatException.
        return new BigDecimal(number).setScale(0, BigDecimal.ROUND_DOWN).toPlainString();
    }

    // 星期几，如 "星期一"
    public static String getWhatDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives an index of 0
        // to 6 into WEEKS.
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    // 周几，如 "周一"
    public static String dateToWeek(String time) {
        Calendar calendar = Calendar.getInstance();
        // Parses millisecond text and throws NumberFormatException on bad input, like
        // formatLongTime(String, String).
        calendar.setTimeInMillis(Long.parseLong(time));
        return WEEKS_SHORT[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 秒数转 HH:mm:ss
     */
    public static String secToTime(int time) {
        // For example, 3725 s gives 01:02:05. Hours do not wrap at 24, and negative input puts
        // minus signs into the fields.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", time / 3600, time % 3600 / 60, time % 60);
    }

    /**
     * Returns 0 for any time at or after today's local midnight, including the future; otherwise
     * it returns whole days before midnight plus 1. Yesterday at 23:00 is 1 h before midnight, so
     * 0 + 1 = 1; two days back at 10:00 is 38 h before, so 1 + 1 = 2.
     */
    private static int daysBeforeToday(long time) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long diff = today.getTimeInMillis() - time;
        return diff <= 0 ? 0 : (int) (diff / (24 * 60 * 60 * 1000L)) + 1;
    }
}
