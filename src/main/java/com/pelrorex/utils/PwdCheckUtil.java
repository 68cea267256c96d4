/*
 * Two character scanners over a String: one checks for content made of ASCII letters and digits
 * only, the other counts chars from U+4E00 to U+9FA5. Both throw NullPointerException on null.
 */
package com.pelrorex.utils;

/**
 * 密码/昵称校验
 */
public class PwdCheckUtil {

    /**
     * 是否同时包含字母和数字，且只由字母和数字组成
     */
    public static boolean isLetterDigit(String str) {
        boolean hasDigit = false;
        boolean hasLetter = false;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Only ASCII digits and letters are accepted: "abc123" returns true, "abc" returns
            // false, and "abc_12" returns false at the underscore. An empty string returns false
            // because neither flag gets set.
            if (c >= '0' && c <= '9') {
                hasDigit = true;
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                hasLetter = true;
            } else {
                return false;
            }
        }
        return hasDigit && hasLetter;
    }

    /**
     * 汉字个数
     */
    public static int getChaneseLength(String str) {
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Counts UTF-16 chars in this range only, so characters outside it, including
            // supplementary ones, are not counted; for example, "ab中文" gives 2.
            if (c >= '\u4e00' && c <= '\u9fa5') {
                count++;
            }
        }
        return count;
    }
}
