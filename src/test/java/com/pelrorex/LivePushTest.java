/*
 * Tests of live pushes that reach the app through its websocket services: a goal shows a banner
 * over the main screen, with sound and vibration only while the main switch is on, and a pushed
 * card updates the match detail header. ScoreTest.pushUrls and ScoreTest.bound prepare the push
 * addresses and bind a service to a push channel; server.goal and server.card send the events.
 */
package com.pelrorex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrorex.activity.FootballDetailAcitivty;
import com.pelrorex.activity.WosMainActivity;
import com.pelrorex.utils.SPUtil;
import com.pelrorex.utils.constant.Constant;
import com.pelrorex.websocket.FootballWebSocketServiceEvent;
import com.pelrorex.websocket.FootballWebSocketServiceGoal;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

public class LivePushTest extends AppTestSupport {

    @Test
    public void goalPushShowsABannerWithSoundAndShakeOnlyWhileSwitchedOn() {
        // Collects a shadow for every MediaPlayer the app creates, to count the sounds played.
        List<ShadowMediaPlayer> sounds = new ArrayList<>();
        // Gives every data source empty media info so that Robolectric's MediaPlayer accepts it.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        ScoreTest.pushUrls();
        WosMainActivity main = start(WosMainActivity.class, null);
        List<List<String>> banners = new ArrayList<>();   // Robolectric plays the banner's animations out at once: keep what was shown
        main.rootLayout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override public void onChildViewAdded(View parent, View child) {
                // Only the goal banner has a tv_home_name, which tells it apart from other added
                // views.
                if (child.findViewById(R.id.tv_home_name) != null) banners.add(texts(child));
            }
            @Override public void onChildViewRemoved(View parent, View child) { }
        });
        ServiceController<?> socket = ScoreTest.bound(FootballWebSocketServiceGoal.class, "football.match.instant.goal");
        Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);

        server.goal(5006, true);
        waitFor("goal banner", () -> banners.size() == 1);
        // Texts in layout order: minute, home team, away team, home score, away score.
        assertEquals(List.of("25'", "白鸽", "黑熊", "2", "0"), banners.get(0));
        assertEquals(1, sounds.size());
        assertEquals(R.raw.whistle, sounds.get(0).getSourceResId());
        // Either state shows that playback was started.
        assertTrue(java.util.EnumSet.of(ShadowMediaPlayer.State.STARTED, ShadowMediaPlayer.State.PLAYBACK_COMPLETED)
                .contains(sounds.get(0).getState()));
        // The goal vibrates for 1000 ms.
        assertEquals(1000, shadowOf(vibrator).getMilliseconds());

        SPUtil.put(Constant.SP_MAIN_SWITCH, false);   // what the settings screen stores for "off"
        // Cancelled now so that isCancelled below shows that no new vibration followed.
        vibrator.cancel();
        server.goal(5007, false);
        waitFor("silent banner", () -> banners.size() == 2);
        assertEquals(List.of("45'", "海豚", "金牛", "0", "2"), banners.get(1));
        // Still one player, so the second goal played no sound.
        assertEquals(1, sounds.size());
        assertTrue(shadowOf(vibrator).isCancelled());
        // Destroying the service closes its socket before the next test.
        socket.destroy();
    }

    @Test
    public void detailHeaderTakesPushedCards() {
        ScoreTest.pushUrls();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FootballDetailAcitivty.class);
        // The match and team ids select the server's match 5008; all four extras are given as the
        // screen receives them.
        i.putExtra("matchId", 5008); i.putExtra("homeId", 2); i.putExtra("awayId", 3); i.putExtra("position", 3);
        FootballDetailAcitivty detail = start(FootballDetailAcitivty.class, i);
        TextView score = detail.findViewById(R.id.tv_match_status), red = detail.findViewById(R.id.tv_red_card_away);
        // The header shows the score loaded from the server before any push.
        waitFor("header", () -> "1-1".equals(score.getText().toString()));
        assertEquals("0", red.getText().toString());
        ServiceController<?> socket = ScoreTest.bound(FootballWebSocketServiceEvent.class, "football.match.stat.event");
        // This push must raise the away red card count from 0 to 1.
        server.card(5008, false, true);
        waitFor("pushed red card", () -> "1".equals(red.getText().toString()));
        socket.destroy();
    }
}
