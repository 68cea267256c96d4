/*
 * Resolves strings, colors and drawables through the application context from App, so they work
 * without an Activity. It also adds small string checks and two app flags read from resources and
 * Constant.
 */
package com.pelrorex.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.pelrorex.App;
import com.pelrorex.R;
import com.pelrorex.utils.constant.Constant;

/**
 * 界面相关工具
 */
public class UIUtils {

    public static Context getContext() {
        return App.getContext();
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    /**
     * 取出字符串中的数字，如 "英超12" 得到 "12"；null 得到 ""
     */
    public static String getNumbers(String str) {
        // All non-digits are removed and the remaining digits joined, e.g. "a1b22" gives "122".
        return str == null ? "" : str.replaceAll("[^0-9]", "");
    }

    public static boolean isNumber(char c) {
        return c >= '0' && c <= '9';
    }

    /**
     * 三栏版本（app_tag 等于 Constant.APP_TAG_WOS）
     */
    public static boolean isWos() {
        // Compares the app_tag resource with Constant.APP_TAG_WOS; the comparison is exact and
        // case-sensitive.
        return getString(R.string.app_tag).equals(Constant.APP_TAG_WOS);
    }

    /**
     * 渠道码（邀请下载链接的 channelCode）
     */
    public static String getChannelCode() {
        return Constant.CHANNEL_NAME;
    }
}
