/*
 * Thin wrapper over android.util.Log; String.valueOf turns a null msg into the text "null" before
 * it reaches Log.
 */
package com.pelrorex.utils;

import android.util.Log;

/**
 * 日志
 */
public class Logger {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
