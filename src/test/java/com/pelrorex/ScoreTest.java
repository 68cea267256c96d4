/*
 * Robolectric tests for the score tab's four pages (ongoing, ended, focus, schedule), plus live
 * pushes, paging of the ended list, following and unfollowing, the guest case, the league filter
 * and the goal-notice settings. scoreTab() opens the tab, and page() selects a tab and returns the
 * view of the page fragment whose class matches PAGES at that index. rows() and text() render
 * adapter items into fresh view holders, so rows can be checked without being on screen. Timing is
 * driven by idling the main looper for set durations. settle() must run before a tap that
 * refreshes a list. bound() creates a service the screen has bound and waits until the server
 * counts a new listener on its channel.
 */
package com.pelrorex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.activity.LoginAcitivty;
import com.pelrorex.activity.SplashActivity;
import com.pelrorex.activity.WosMainActivity;
import com.pelrorex.activity.WosMatchFilterActivity;
import com.pelrorex.activity.WosMatchRingActivity;
import com.pelrorex.activity.WosMatchSetActivity;
import com.pelrorex.fragment.main.WosMatchFragment;
import com.pelrorex.fragment.match.MatchFootBallEndingFragment;
import com.pelrorex.fragment.match.MatchFootBallFocusFragment;
import com.pelrorex.fragment.match.MatchFootBallOngoingFragment;
import com.pelrorex.fragment.match.MatchFootBallScheduleFragment;
import com.pelrorex.utils.SPUtil;
import com.pelrorex.utils.constant.Constant;
import com.pelrorex.websocket.FootballWebSocketServiceMatch;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import stub.server.Store;

public class ScoreTest extends AppTestSupport {
    /**
     * Index order must match the tab order of the score screen, since page() compares the exact
     * class at the tab's index.
     */
    static final Class<?>[] PAGES = {MatchFootBallOngoingFragment.class, MatchFootBallEndingFragment.class,
            MatchFootBallFocusFragment.class, MatchFootBallScheduleFragment.class};

    @Test
    public void ongoingListByDateTakesLivePushes() {
        // Runs the splash screen first, so both push addresses are stored before the main screen's
        // services need them.
        pushUrls();
        WosMatchFragment score = scoreTab();
        RecyclerView list = page(score, 0).findViewById(R.id.recycler_view);
        // Seven rows in all. Row 0 starts with today's date in ISO form, as LocalDate.toString()
        // gives it.
        waitFor("today's live and coming matches", () -> rows(list).size() == 7);
        assertTrue(rows(list).get(0).startsWith(LocalDate.now().toString()));
        // Each row is matched as its joined texts: league, then minute or status, then score.
        assertTrue(text(row(list, "白鸽 黑熊")).matches(".*英超.* 25' 1:0.*"));
        assertTrue(text(row(list, "海豚 金牛")).matches(".*西甲.* 中场 0:1.*"));
        assertTrue(text(row(list, "猎鹰 山猫")).matches(".*德甲.* 加时 2:2.*"));
        assertTrue(text(row(list, "银狼 海豚")).contains("未赛 VS"));

        // bound() fails unless the screen asked for the match service. It then creates the service
        // and waits for its socket on "football.instant.match".
        ServiceController<?> socket = bound(FootballWebSocketServiceMatch.class, "football.instant.match");
        // The assertions below fix what these pushes must do: match 5006 goes from 1:0 to 2:0 and
        // gets an away red card of "1", and match 5007 shows minute 46 with its score unchanged.
        server.goal(5006, true);
        server.card(5006, false, true);
        server.status(5007, 4, 46);
        waitFor("pushed score, red card and minute", () -> text(row(list, "白鸽 黑熊")).contains("25' 2:0")
                && "1".equals(((TextView) row(list, "白鸽 黑熊").findViewById(R.id.red_card_away)).getText().toString())
                && text(row(list, "海豚 金牛")).contains("46' 0:1"));
        socket.destroy();
    }

    @Test
    public void endedListPagesByLastMatchIdPerDay() {
        Store st = server.store();
        // Writes into the store under its own lock, the same lock follows() takes when it reads.
        synchronized (st) {
            for (int i = 0; i < 22; i++) {   // 22 finished matches four days back: one page of 20 and a rest
                Store.Match m = new Store.Match();
                // Ids run from 6000 to 6021 and leagues cycle through 101, 102 and 103. Times run
                // from 10:00 to 10:21 four days back, so every match has a distinct time.
                m.id = 6000 + i; m.league = 101 + i % 3; m.home = 1; m.away = 2; m.status = 8; m.minute = 90; m.hs = i % 4;
                m.time = LocalDate.now().minusDays(4).atTime(10, i).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                m.issueNum = "";
                st.matches.put(m.id, m);
            }
        }
        View page = page(scoreTab(), 1);
        RecyclerView list = page.findViewById(R.id.recycler_view), strip = page.findViewById(R.id.tab_recycler_view);
        // the page loads when made and again when its tab is chosen; both may land: refresh once they have
        waitFor("today's finished matches", () -> text(list).contains("黑熊 红狮"));
        // The real 500 ms sleep plus settle() lets both loads land before the one refresh that the
        // next wait checks.
        try { Thread.sleep(500); } catch (InterruptedException e) { throw new AssertionError(e); }
        settle();
        ((SmartRefreshLayout) page.findViewById(R.id.mRefreshLayout)).autoRefresh();
        waitFor("today's finished match", () -> rows(list).size() == 1 && text(list).contains("黑熊 红狮"));
        // As the waits show, strip position 4 holds yesterday and position 1 the day of the 22
        // added matches.
        click(strip, 4);
        waitFor("yesterday's", () -> rows(list).size() == 1 && text(list).contains("德甲") && text(list).contains("山猫 猎鹰"));
        click(strip, 1);
        waitFor("first page", () -> rows(list).size() == 20);
        settle();
        ((SmartRefreshLayout) page.findViewById(R.id.mRefreshLayout)).autoLoadMore();
        // Load-more must append exactly the two remaining matches. The set check shows no rendered
        // row repeats across the two pages.
        waitFor("the rest after the last matchId", () -> rows(list).size() == 22);
        assertEquals(22, Set.copyOf(rows(list)).size());
    }

    @Test
    public void scheduleStripShowsFutureDaysAndAnEmptyDay() {
        View page = page(scoreTab(), 3);
        RecyclerView list = page.findViewById(R.id.recycler_view), strip = page.findViewById(R.id.tab_recycler_view);
        // Today shows two coming matches and strip position 1 tomorrow's two. Position 3 shows
        // only the single "暂无数据" row.
        waitFor("today's coming matches", () -> rows(list).size() == 2 && text(list).contains("银狼 海豚") && text(list).contains("红狮 白鸽"));
        click(strip, 1);
        waitFor("tomorrow's", () -> rows(list).size() == 2 && text(list).contains("山猫 猎鹰") && text(list).contains("金牛 海豚"));
        click(strip, 3);   // that day only a league outside 竞彩 plays
        waitFor("no match that day", () -> rows(list).equals(List.of("暂无数据")));
    }

    @Test
    public void followFromTheListsAndUnfollowOnTheFocusTab() {
        loginAs("alice", "10001", "token-alice");
        // Uses the store's live set, so the waits see changes at once. Clearing it leaves only
        // this test's follows.
        Set<Integer> focus = server.store().users.get(10001L).focus;
        focus.clear();
        WosMatchFragment score = scoreTab();
        RecyclerView ongoing = page(score, 0).findViewById(R.id.recycler_view);
        waitFor("ongoing", () -> rows(ongoing).size() == 7);
        row(ongoing, "白鸽 黑熊").findViewById(R.id.layout_focus).performClick();
        // Following from the ongoing list stores match 5006; following from the ended list stores
        // 5012.
        waitFor("followed from the ongoing list", () -> focus.contains(5006));
        RecyclerView ended = page(score, 1).findViewById(R.id.recycler_view);
        waitFor("ended", () -> text(ended).contains("黑熊 红狮"));
        row(ended, "黑熊 红狮").findViewById(R.id.layout_focus).performClick();
        waitFor("followed from the ended list", () -> focus.contains(5012));

        ExpandableListView groups = page(score, 2).findViewById(R.id.matchList);
        waitFor("both on the focus tab", () -> text(groups).contains("白鸽 黑熊") && text(groups).contains("黑熊 红狮"));
        // Selects the child in group 0 that holds the 白鸽 match: 0 if the first rendered line is
        // that match, otherwise 1. The list then lays that row out.
        groups.setSelectedChild(0, text(groups).split("\n")[0].contains("白鸽 黑熊") ? 0 : 1, true);
        // A one-element array, because the lambda below can only assign into an effectively final
        // variable.
        View[] row = new View[1];
        waitFor("its row laid out", () -> {
            for (int i = 0; i < groups.getChildCount(); i++) if (text(groups.getChildAt(i)).contains("白鸽 黑熊")) row[0] = groups.getChildAt(i);
            return row[0] != null;
        });
        row[0].findViewById(R.id.attention_match).performClick();
        // Afterwards only 5012 may remain followed, and the focus page must show no 白鸽 row.
        waitFor("unfollowed there", () -> focus.equals(Set.of(5012)) && !text(groups).contains("白鸽"));
    }

    @Test
    public void guestSeesNoFollowsAndIsAskedToLogInToFollow() {
        AppManager.getInstance().setUserType(1);
        WosMainActivity main = start(WosMainActivity.class, null);
        WosMatchFragment score = scoreTab(main);
        View focusPage = page(score, 2);
        // For a guest, the empty layout is shown and the match list is hidden.
        waitFor("empty focus tab", () -> focusPage.findViewById(R.id.layoutEmpty).getVisibility() == View.VISIBLE
                && focusPage.findViewById(R.id.matchList).getVisibility() == View.GONE);
        RecyclerView ongoing = page(score, 0).findViewById(R.id.recycler_view);
        waitFor("ongoing", () -> rows(ongoing).size() == 7);
        // Sums the follows of all users before the tap. The same sum afterwards shows the dialog
        // path stored nothing.
        int follows = follows(server.store());
        row(ongoing, "白鸽 黑熊").findViewById(R.id.layout_focus).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains(main.getString(R.string.wos_not_login)));
        dialog.findViewById(R.id.confirm).performClick();
        next(main, LoginAcitivty.class);
        assertEquals(follows, follows(server.store()));
    }

    @Test
    public void leagueFilterCountsAndReloadsTheList() throws Exception {
        loginAs("bob", "10002", "token-bob");   // follows no match
        page(scoreTab(), 2);   // a main screen whose pages, 关注 among them, take the filter
        finishScreens();       // it goes, as on logging out and in
        WosMainActivity main = start(WosMainActivity.class, null);
        WosMatchFragment score = scoreTab(main);
        RecyclerView ongoing = page(score, 0).findViewById(R.id.recycler_view);
        waitFor("ongoing", () -> rows(ongoing).size() == 7);
        score.getView().findViewById(R.id.image_filter).performClick();
        WosMatchFilterActivity filter = next(main, WosMatchFilterActivity.class);
        RecyclerView leagues = filter.findViewById(R.id.recycler_league);
        TextView count = filter.findViewById(R.id.text3);
        // The filter first lists the three 竞彩 leagues in that order. Tapping the first child of
        // the tab layout's first child switches to all five.
        waitFor("竞彩 leagues", () -> rows(leagues).equals(List.of("英超", "西甲", "德甲")));
        settle();
        ((ViewGroup) ((ViewGroup) filter.findViewById(R.id.commomTabLayout)).getChildAt(0)).getChildAt(0).performClick();
        waitFor("all leagues", () -> rows(leagues).size() == 5);
        filter.findViewById(R.id.radio_match_all).performClick();
        // As the waits show, the counts are 8 for all, 6 for first level and 2 for the others, and
        // 6 + 2 = 8.
        waitFor("count for all", () -> "8".equals(count.getText().toString()));
        filter.findViewById(R.id.radio_level).performClick();
        waitFor("count for first level", () -> "6".equals(count.getText().toString()));
        filter.findViewById(R.id.radio_match_null).performClick();
        waitFor("count for the others", () -> "2".equals(count.getText().toString()));
        filter.findViewById(R.id.makeSure).performClick();
        assertTrue(filter.isFinishing());
        // After confirming, the ongoing list holds the two 海港/江龙 matches and no 白鸽 row.
        waitFor("list of the chosen leagues", () -> text(ongoing).contains("海港 江龙") && text(ongoing).contains("江龙 海港")
                && !text(ongoing).contains("白鸽"));

        // on 完场 the filter reaches this screen's pages, not the gone one's: its 关注 page reloads
        ExpandableListView groups = page(score, 2).findViewById(R.id.matchList);
        // Selects the ended page before the filter runs again. The follow added to the store must
        // then appear when the focus page reloads.
        page(score, 1);
        server.store().users.get(10002L).focus.add(5012);   // followed meanwhile
        score.getView().findViewById(R.id.image_filter).performClick();
        WosMatchFilterActivity again = next(main, WosMatchFilterActivity.class);
        waitFor("leagues", () -> !rows(again.findViewById(R.id.recycler_league)).isEmpty());
        again.findViewById(R.id.makeSure).performClick();
        waitFor("关注 reloaded", () -> text(groups).contains("黑熊 红狮"));
    }

    @Test
    public void goalNoticeSettingsAreSavedOnLeaving() {
        // Gives every media data source an empty MediaInfo, so ShadowMediaPlayer accepts the tones
        // the screens play.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        loginAs("alice", "10001", "token-alice");
        WosMainActivity main = start(WosMainActivity.class, null);
        scoreTab(main).getView().findViewById(R.id.img_match_set).performClick();
        // A controller is kept rather than just the activity, so the test can drive pause, stop
        // and destroy, and leaving the screen is what saves the settings.
        ActivityController<WosMatchSetActivity> set = follow(main, WosMatchSetActivity.class);
        TextView home = set.get().findViewById(R.id.tv_home_ring);
        // Before any change, the away tone reads 哨子 and the voice switch is on.
        waitFor("the stand-in's values", () -> "哨子".equals(((TextView) set.get().findViewById(R.id.tv_away_ring)).getText().toString())
                && ((android.widget.CheckBox) set.get().findViewById(R.id.cb_voice_switch)).isChecked());
        set.get().findViewById(R.id.cb_voice_switch).performClick();
        // Turning the switch off stores false under SP_VOICE_SWITCH straight away.
        assertEquals(false, SPUtil.get(Constant.SP_VOICE_SWITCH, true));
        set.get().findViewById(R.id.layout_home_ring).performClick();
        ActivityController<WosMatchRingActivity> ring = follow(set.get(), WosMatchRingActivity.class);
        RecyclerView tones = ring.get().findViewById(R.id.mRecyclerView);
        // Six tones are listed; picking 鼓声 stores 2 as the home tone.
        waitFor("tones", () -> rows(tones).size() == 6);
        row(tones, "鼓声").performClick();
        assertEquals(2, SPUtil.get(Constant.SP_HOME_RING, 0));
        ring.pause().stop().destroy();
        // The ring screen's result is delivered by hand: result code 1 for the pending intent,
        // after which the home label must read 鼓声.
        shadowOf(set.get()).receiveResult(shadowOf(set.get()).peekNextStartedActivityForResult().intent, 1, null);
        assertEquals("鼓声", home.getText().toString());
        set.pause().stop().destroy();
        java.util.Map<String, Integer> saved = server.store().users.get(10001L).ring;
        // Destroying the settings screen saves to the server: home tone 2, scoring sound 0 since
        // the switch is off, main switch 1 and guest tone 1.
        waitFor("saved by the stand-in", () -> saved.get("homeGoalSound") == 2);
        assertEquals(0, (int) saved.get("scoringSoundFlag"));
        assertEquals(1, (int) saved.get("mainSwitch"));
        assertEquals(1, (int) saved.get("guestGoalSound"));
    }

    // ---------------------------------------------------------------- helpers

    /** Splash fetches the push addresses the services connect to. */
    static void pushUrls() {
        start(SplashActivity.class, null);
        // Both the goal and the match push addresses must be non-empty.
        waitFor("push urls", () -> !"".equals(SPUtil.get(Constant.WS_PUSH_URL_GOAL, ""))
                && !"".equals(SPUtil.get(Constant.WS_PUSH_URL_MATCH, "")));
    }

    /**
     * Robolectric records a bindService without creating the service: this creates the one the
     * screen bound, as Android would, and waits until its socket listens on the channel.
     */
    static ServiceController<?> bound(Class<? extends Service> type, String channel) {
        boolean asked = false;
        // The shadow application lists the bind among its started services, so a match on the
        // component's class name shows the screen asked for this service.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices())
            asked |= type.getName().equals(i.getComponent().getClassName());
        assertTrue(type.getSimpleName() + " bound", asked);
        // The count taken before creation lets the wait see a new listener even if earlier ones
        // remain.
        int before = server.pushListeners(channel);
        ServiceController<?> c = Robolectric.buildService(type).create();
        waitFor(channel + " socket", () -> server.pushListeners(channel) > before);
        return c;
    }

    static int follows(Store st) {
        int n = 0;
        // Adds up the focus sizes of every user while holding the store's lock.
        synchronized (st) { for (Store.User u : st.users.values()) n += u.focus.size(); }
        return n;
    }

    static WosMatchFragment scoreTab() {
        return scoreTab(start(WosMainActivity.class, null));
    }

    static WosMatchFragment scoreTab(WosMainActivity main) {
        main.findViewById(R.id.ll_menu_score).performClick();
        // Idles 300 ms of looper time. Only the activity's top-level fragments are searched,
        // unlike PredictionTest.frag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));   // lets the screen lay out, as it has before a user taps
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof WosMatchFragment) return (WosMatchFragment) f;
        throw new AssertionError("no score tab");
    }

    /** Selects a tab of the score screen (0 ongoing, 1 ended, 2 focus, 3 schedule); its page's view. */
    static View page(WosMatchFragment score, int tab) {
        // Sets the tab straight on the screen's mSlidingTabLayout field, then idles 300 ms so the
        // page fragment is created before the search.
        score.mSlidingTabLayout.setCurrentTab(tab);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        for (Fragment f : score.getChildFragmentManager().getFragments())
            if (f.getClass() == PAGES[tab]) return f.getView();
        throw new AssertionError("no page " + tab);
    }

    /** The activity started last from this one, kept under its controller. */
    static <T extends android.app.Activity> ActivityController<T> follow(android.app.Activity from, Class<T> type) {
        // peekNextStartedActivity leaves the intent in the queue. setup() takes the new activity
        // through create, start and resume.
        waitFor(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent i = shadowOf(from).peekNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup();
    }

    /** Every row of a list as its adapter draws it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<String> rows(RecyclerView rv) {
        // Creates and binds a fresh view holder for every position, independent of layout, so rows
        // outside the visible area are read too. A null adapter gives an empty list.
        RecyclerView.Adapter a = rv.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            out.add(text(h.itemView));
        }
        return out;
    }

    static String text(View v) {
        // A RecyclerView gives its rows joined by newlines; any other view gives its texts joined
        // by single spaces, e.g. "英超 … 25' 1:0".
        return v instanceof RecyclerView ? String.join("\n", rows((RecyclerView) v)) : String.join(" ", texts(v));
    }

    /** The matches of the first date group of the focus list as its adapter draws them. */
    static String text(ExpandableListView g) {
        List<String> out = new ArrayList<>();
        // Reads only group 0, and only when at least one group exists. Each child view is inflated
        // fresh because no convertView is passed.
        for (int c = 0; g.getExpandableListAdapter().getGroupCount() > 0 && c < g.getExpandableListAdapter().getChildrenCount(0); c++)
            out.add(text(g.getExpandableListAdapter().getChildView(0, c, false, null, g)));
        return String.join("\n", out);
    }

    /** The row on screen whose texts contain the given text. */
    static View row(RecyclerView rv, String has) {
        List<String> all = rows(rv);
        int p = -1;
        // If several rows match, the last one wins.
        for (int i = 0; i < all.size(); i++) if (all.get(i).contains(has)) p = i;
        assertTrue("row with " + has + " in " + all, p >= 0);
        // Copies p into an effectively final variable for the lambda.
        int pos = p;
        rv.scrollToPosition(pos);
        waitFor("row " + pos + " laid out", () -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Lets a list's last refresh finish its animation, as it has before a user taps again. */
    static void settle() {
        // Advances the looper by one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void click(RecyclerView rv, int pos) {
        // Settles first, then scrolls to the position and waits until its view holder exists
        // before tapping it.
        settle();
        rv.scrollToPosition(pos);
        waitFor("item " + pos + " laid out", () -> rv.findViewHolderForAdapterPosition(pos) != null);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }
}
