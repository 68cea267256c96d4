/*
 * Checks the password, nickname and time-text helpers on their own, under Robolectric and without
 * the server or any screen.
 */
package com.pelrorex;

import static org.junit.Assert.*;

import com.pelrorex.utils.DateUtil;
import com.pelrorex.utils.PwdCheckUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** The rules the register, password and list screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {
    @Test
    public void passwordsNeedLettersAndDigitsOnlyAndNicknamesCountTheirChinese() {
        // A valid password needs both letters and digits; only letters, only digits, or any other
        // character such as an underscore fail.
        assertTrue(PwdCheckUtil.isLetterDigit("abc123"));
        assertFalse(PwdCheckUtil.isLetterDigit("abcdef"));
        assertFalse(PwdCheckUtil.isLetterDigit("123456"));
        assertFalse(PwdCheckUtil.isLetterDigit("abc_123"));
        // Only the Chinese characters are counted: "球迷ab1" has two.
        assertEquals(2, PwdCheckUtil.getChaneseLength("球迷ab1"));
    }

    @Test
    public void timesReadAsAgoTodayYesterdayOrDate() {
        long now = System.currentTimeMillis();
        // Each result depends on how far the time lies before now: 10 s reads 刚刚, 5 minutes 5分钟前,
        // 3 hours 3小时前.
        assertEquals("刚刚", DateUtil.getDescriptionTimeFromTimestamp(now - 10_000));
        assertEquals("5分钟前", DateUtil.getDescriptionTimeFromTimestamp(now - 5 * 60_000));
        assertEquals("3小时前", DateUtil.getDescriptionTimeFromTimestamp(now - 3 * 3_600_000));
        Calendar c = Calendar.getInstance();
        // 00:01 today still lies in today, and one day before it lies in yesterday; both results
        // end with a space.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 1);
        assertEquals("今天 ", DateUtil.getDescriptionTimeFromTimestamp2(c.getTimeInMillis()));
        c.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals("昨天 ", DateUtil.getDescriptionTimeFromTimestamp2(c.getTimeInMillis()));
        // An earlier date reads as month and day, "03-09 ", in the same form.
        c.set(2024, Calendar.MARCH, 9, 8, 5);
        assertEquals("03-09 ", DateUtil.getDescriptionTimeFromTimestamp2(c.getTimeInMillis()));
        assertEquals("2024-03-09", DateUtil.getDate3(String.valueOf(c.getTimeInMillis())));
        // getInteger cuts off the fraction, so "50.9" gives "50", and an empty string gives "0".
        assertEquals("50", DateUtil.getInteger("50.9"));
        assertEquals("0", DateUtil.getInteger(""));
    }
}
