/*
 * Reads Settings.Secure.ANDROID_ID through the application Context from App.getContext(), so
 * callers need no Context of their own.
 */
package com.pelrorex.utils;

import android.provider.Settings;

import com.pelrorex.App;

/**
 * 设备标识
 */
public class DeviceIdUtil {

    /**
     * ANDROID_ID，取不到时返回 null
     */
    public static String getDeviceId() {
        return Settings.Secure.getString(App.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
