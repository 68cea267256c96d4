package com.pelrorex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.pelrorex.activity.AuthRequiredActivity;
import com.pelrorex.activity.LoginAcitivty;
import com.pelrorex.activity.SplashActivity;
import com.pelrorex.utils.SPUtil;
import com.pelrorex.utils.constant.Constant;

import org.junit.Test;

public class LaunchTest extends AppTestSupport {
    @Test
    public void firstRunShowsConsentThenLogin() {
        SplashActivity splash = start(SplashActivity.class, null);
        waitFor("league filters and push urls", () -> !"".equals(SPUtil.get("match_all", ""))
                && !"".equals(SPUtil.get(Constant.WS_PUSH_URL_GOAL, "")));
        assertTrue(((String) SPUtil.get(Constant.WS_PUSH_URL_GOAL, "")).startsWith("ws://127.0.0.1:"));
        AuthRequiredActivity auth = next(splash, AuthRequiredActivity.class);
        auth.findViewById(R.id.agree).performClick();
        next(auth, LoginAcitivty.class);
    }
}
