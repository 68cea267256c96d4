/*
 * Stand-in for the QQ SDK's Tencent (com.tencent.tauth, not served by any registry). The real
 * share goes through the QQ app; offline this stand-in lets the app's code go on: shareToQQ
 * reports a completed share, on the main thread. Written from the app's callers only.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Tencent {

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context, String authority) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(new JSONObject());
            }
        });
    }
}
