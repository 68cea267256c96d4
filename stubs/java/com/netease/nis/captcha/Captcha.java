/*
 * Stand-in for NetEase captcha's Captcha (com.netease.nis.captcha, not served by any registry).
 * The real check runs on NetEase's servers; offline this stand-in lets the app's code go on:
 * validate() reports ready and then a passed check with a non-empty validate token, on the main
 * thread. Written from the app's callers only.
 */
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

public class Captcha {

    public enum CloseType {
        USER_CLOSE
    }

    private static final Captcha INSTANCE = new Captcha();

    private Handler handler;
    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        final CaptchaListener listener = configuration.listener;
        handler = new Handler(Looper.getMainLooper());
        final String token = "local-" + configuration.captchaId + "-" + System.currentTimeMillis();
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReady();
                listener.onValidate("true", token, "");
            }
        });
    }

    /** Drops the configuration and any answer not yet delivered. */
    public void destroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        configuration = null;
    }
}
