/*
 * Stand-in for NetEase captcha's CaptchaListener (com.netease.nis.captcha, not served by any
 * registry): how a captcha check reports back. Written from the app's callers only.
 */
package com.netease.nis.captcha;

public interface CaptchaListener {

    void onReady();

    /** validate: the token the app sends to its server; empty when the check failed. */
    void onValidate(String result, String validate, String msg);

    void onError(int code, String msg);

    void onClose(Captcha.CloseType closeType);
}
