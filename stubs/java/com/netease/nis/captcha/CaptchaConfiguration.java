/*
 * Stand-in for NetEase captcha's CaptchaConfiguration (com.netease.nis.captcha, not served by any
 * registry): the captcha's settings and its listener. Written from the app's callers only.
 */
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {

    public enum ModeType {
        MODE_INTELLIGENT_NO_SENSE
    }

    public enum LangType {
        LANG_ZH_CN
    }

    final String captchaId;
    final CaptchaListener listener;

    private CaptchaConfiguration(Builder builder) {
        captchaId = builder.captchaId;
        listener = builder.listener;
    }

    public static class Builder {
        private String captchaId;
        private CaptchaListener listener;

        public Builder captchaId(String captchaId) {
            this.captchaId = captchaId;
            return this;
        }

        /** Only the no-sense mode is used; the stand-in never shows a puzzle. */
        public Builder mode(ModeType mode) {
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        /** The stand-in shows no text, so the language is not kept. */
        public Builder languageType(LangType languageType) {
            return this;
        }

        /** The stand-in does no logging, so the flag is not kept. */
        public Builder debug(boolean debug) {
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this);
        }
    }
}
