/*
 * Tests of the launch path through SplashActivity: first run shows consent then login, and a
 * stored login that the server accepts, rejects or cannot reach. Most checks read the preferences
 * (SPUtil) that the splash fills from server answers, and they wait with waitFor because those
 * answers arrive asynchronously. FIRSTRUN set to false skips the consent step.
 */
package com.pelrorex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.pelrorex.activity.AuthRequiredActivity;
import com.pelrorex.activity.LoginAcitivty;
import com.pelrorex.activity.SplashActivity;
import com.pelrorex.activity.WosMainActivity;
import com.pelrorex.model.user.UserInfoData;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.network.URLs;
import com.pelrorex.utils.SPUtil;
import com.pelrorex.utils.constant.Constant;

import org.junit.Test;

import stub.server.StubServer;

public class LaunchTest extends AppTestSupport {
    @Test
    public void firstRunShowsConsentThenLogin() {
        SplashActivity splash = start(SplashActivity.class, null);
        // Empty strings are the defaults, so a non-empty value shows the splash stored the
        // server's answer.
        waitFor("league filters and push urls", () -> !"".equals(SPUtil.get("match_all", ""))
                && !"".equals(SPUtil.get(Constant.WS_PUSH_URL_GOAL, "")));
        // The push URL points at the local server.
        assertTrue(((String) SPUtil.get(Constant.WS_PUSH_URL_GOAL, "")).startsWith("ws://127.0.0.1:"));
        AuthRequiredActivity auth = next(splash, AuthRequiredActivity.class);
        auth.findViewById(R.id.agree).performClick();
        next(auth, LoginAcitivty.class);
    }

    @Test
    public void storedLoginAcceptedOpensMainWithRingSettings() {
        SPUtil.put(Constant.FIRSTRUN, false);
        loginAs("alice", "10001", "token-alice");
        // Changes the user's ring settings on the server before the splash asks for them; this is
        // why the voice switch is read as false below.
        server.store().users.get(10001L).ring.put("scoringSoundFlag", 0);
        SplashActivity splash = start(SplashActivity.class, null);
        waitFor("main", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(WosMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The nickname comes from the user info the splash stored.
        assertEquals("爱丽丝", ((UserInfoData) SPUtil.getSerializableObject("user_info")).getNickname());
        // The awaited values come from separate requests, so all are waited for together.
        waitFor("filters, push urls, service token, ring", () -> !"".equals(SPUtil.get("match_north", ""))
                && !"".equals(SPUtil.get("match_sport", "")) && !"".equals(SPUtil.get(Constant.WS_PUSH_URL_EVENT, ""))
                && !"".equals(SPUtil.get(Constant.WS_PUSH_URL_DELETE, "")) && !"".equals(SPUtil.get(Constant.WS_PUSH_URL_MATCH, ""))
                && !"".equals(SPUtil.get(Constant.WS_PUSH_TOKEN, "")) && (int) SPUtil.get(Constant.SP_AWAY_RING, -1) == 1);
        assertEquals(false, SPUtil.get(Constant.SP_VOICE_SWITCH, true));
        assertEquals(true, SPUtil.get(Constant.SP_SHAKE_SWITCH, false));
    }

    @Test
    public void storedLoginRejectedLogsOut() {
        SPUtil.put(Constant.FIRSTRUN, false);
        // The server rejects this token, so the splash logs out and clears the stored login.
        loginAs("alice", "10001", "token-expired");
        SplashActivity splash = start(SplashActivity.class, null);
        next(splash, LoginAcitivty.class);
        assertNull(SPUtil.getSerializableObject("login_info"));
    }

    @Test
    public void storedLoginUnreachableGoesToLogin() {
        SPUtil.put(Constant.FIRSTRUN, false);
        loginAs("alice", "10001", "token-alice");
        // Port 1 refuses connections, and initRetrofit rebuilds the client so that it picks up the
        // changed address.
        System.setProperty(StubServer.PROPERTY, "127.0.0.1:1");
        try {
            RetrofitService.initRetrofit(URLs.ROOT_URL);
            SplashActivity splash = start(SplashActivity.class, null);
            next(splash, LoginAcitivty.class);
            assertTrue(splash.isFinishing());
        } finally {
            // Puts back the real server's address for the tests that follow.
            System.setProperty(StubServer.PROPERTY, "127.0.0.1:" + server.port());
        }
    }
}
