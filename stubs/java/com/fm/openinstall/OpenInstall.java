/*
 * Stand-in for OpenInstall (com.fm.openinstall, not served by any registry). The real
 * service matches an install to the invite link that led to it on its servers; offline this
 * stand-in lets the app's code go on: getInstall reports, on the main thread, an install with no
 * channel and the link's data set on this machine (system property "openinstall.data", e.g.
 * {"inviteCode":"AL1CE1"}; none by default), and a registration report goes nowhere. Written from
 * the app's callers.
 */
package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.AppData;

public final class OpenInstall {

    private OpenInstall() {
    }

    /** Nothing to set up offline. */
    public static void init(Context context) {
    }

    public static void getInstall(final AppInstallListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AppData data = new AppData();
                data.setData(System.getProperty("openinstall.data", ""));
                listener.onInstall(data);
            }
        });
    }

    /** The service would count a registration; offline there is no one to tell. */
    public static void reportRegister() {
    }
}
