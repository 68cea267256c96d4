/*
 * Groups helpers for dp/pixel conversion, screen size, fixed-scale BigDecimal math, date strings
 * shifted by whole days and short text conversions. It also holds one piece of shared static
 * state, the last click time used by fastClick. All the day-shifted date helpers go through
 * addDays, and the Before variants negate the day count and reuse the After ones.
 */
package com.pelrorex.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.pelrorex.activity.LoginAcitivty;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 常用工具：尺寸换算、日期条、金额计算等
 */
public class Tools {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so entry 0 must be Sunday and entry 6 Saturday.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    // 两次点击的最小间隔
    private static final long MIN_CLICK_DELAY_TIME = 500;
    /**
     * Shared by every caller of fastClick across the app; it starts at 0, so the first call
     * returns false.
     */
    private static long lastClickTime;

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to nearest, e.g. 10dp at density 2.75 is 27.5 +
        // 0.5 = 28px instead of truncating to 27.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowsWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getWindowsHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * 是否是快速重复点击（距上次不到 500ms），是则返回 true
     */
    public static boolean fastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_CLICK_DELAY_TIME;
        // Updated even when the click is rejected, so a burst of taps each under 500ms apart keeps
        // returning true until the user pauses.
        lastClickTime = now;
        return fast;
    }

    /**
     * 去登录
     */
    public static void openActivity(Activity activity) {
        LoginAcitivty.openActivity(activity);
    }

    //-------- 金额计算 --------
    public static BigDecimal multiply(BigDecimal b1, BigDecimal b2) {
        return b1.multiply(b2);
    }

    public static BigDecimal subtract(BigDecimal b1, BigDecimal b2) {
        return b1.subtract(b2);
    }

    public static BigDecimal divide(BigDecimal b1, BigDecimal b2) {
        // The result keeps 4 decimal places with half-up rounding, e.g. 2 / 3 gives 0.6667; a zero
        // divisor throws ArithmeticException.
        return b1.divide(b2, 4, BigDecimal.ROUND_HALF_UP);
    }

    //-------- 日期 --------
    public static String getTime(Date date) {
        // A new SimpleDateFormat on each call means no formatter is shared between threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static String getTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static String getTimeMdHm(Date date) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
    }

    // 当前时间戳（毫秒）
    public static String getCurrentTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    private static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add carries across month and year ends, e.g. Jan 31 plus 1 day is Feb 1, and
        // negative days go backwards.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    private static String week(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, hence the minus one.
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    // days 天后是周几
    public static String getWeekAfter(Date date, int days) {
        return week(addDays(date, days));
    }

    // days 天后的 MM-dd
    public static String getMonthAfter(Date date, int days) {
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(addDays(date, days));
    }

    // days 天后的时间戳（毫秒）
    public static String getTimeAfter(Date date, int days) {
        return String.valueOf(addDays(date, days).getTime());
    }

    public static String getWeekBefore(Date date, int days) {
        return getWeekAfter(date, -days);
    }

    public static String getMonthBefore(Date date, int days) {
        return getMonthAfter(date, -days);
    }

    public static String getTimeBefore(Date date, int days) {
        return getTimeAfter(date, -days);
    }

    //-------- 文本 --------

    /**
     * 取分隔符前的部分，如 ("Bet365(英国)", "(") 得到 "Bet365"
     */
    public static String spliteChart(String str, String split) {
        // Null or empty input, or input without the separator, comes back unchanged, so null stays
        // null.
        if (TextUtils.isEmpty(str) || !str.contains(split)) {
            return str;
        }
        // Cuts at the first occurrence only, e.g. "a,b,c" with "," gives "a"; a separator at
        // position 0 yields an empty string.
        return str.substring(0, str.indexOf(split));
    }

    /**
     * 多个名字（逗号分隔）只取第一个
     */
    public static String splitString(String str) {
        return spliteChart(str, ",");
    }

    /**
     * 球员位置代码转中文：F 前锋，M 中场，D 后卫，G 门将
     */
    public static String covertPlayerPosition(String position) {
        if (position == null) {
            return "";
        }
        // Matching is case-sensitive and unknown codes pass through as given, e.g. "f" returns
        // "f".
        switch (position) {
            case "F":
                return "前锋";
            case "M":
                return "中场";
            case "D":
                return "后卫";
            case "G":
                return "门将";
            default:
                return position;
        }
    }
}
