/*
 * Robolectric tests that drive the football match detail screen through its header and its
 * prediction, data, odds, recommend and live tabs, using matches held in the server's store.
 * open() launches the screen from a plain host activity through the same call a list row uses and
 * waits for the header to fill. page() and tab() switch tabs by clicking the tab strip, frag()
 * picks a fragment out of a given fragment manager, and count(), rows() and clickRow() read and
 * tap RecyclerViews. A test that follows push updates must call pushes() before it opens the
 * match, so that both push sockets are already connected when the server pushes.
 */
package com.pelrorex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.activity.FootballDetailAcitivty;
import com.pelrorex.activity.PublishDetailActivity;
import com.pelrorex.activity.SplashActivity;
import com.pelrorex.activity.football.FootballLeagueDetailActivity;
import com.pelrorex.activity.football.FootballMoreScheduleActivity;
import com.pelrorex.activity.football.FootballOddsDetailActivity;
import com.pelrorex.activity.football.FootballTeamRankDetailActivity;
import com.pelrorex.fragment.football.*;
import com.pelrorex.model.match.FootballListData;
import com.pelrorex.utils.SPUtil;
import com.pelrorex.utils.constant.Constant;
import com.pelrorex.views.linechart.CustomLineChart;
import com.pelrorex.websocket.FootballWebSocketServiceEvent;
import com.pelrorex.websocket.FootballWebSocketServiceGoal;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

import stub.server.Store;

/** Match detail over a not-started (5013), a live (5006/5008) and a finished (5001/5012) match. */
@Config(qualifiers = "w400dp-h4000dp")
public class MatchDetailTest extends AppTestSupport {

    /** As a list row does: FootballDetailAcitivty.openActivity(context, matchId, homeId, awayId, tab). */
    static FootballDetailAcitivty open(int matchId, int tab) {
        // The stored match supplies the home and away team ids that the detail screen is opened
        // with; an id missing from the store yields null here and the call fails.
        Store.Match m = server.store().matches.get(matchId);
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();   // the screen holding the row
        FootballDetailAcitivty.openActivity(list, matchId, m.home, m.away, tab);
        // The screen that openActivity asked the host to start is brought up as the detail
        // activity under test.
        FootballDetailAcitivty a = next(list, FootballDetailAcitivty.class);
        // The home name stays empty until the match detail has loaded, so later checks in every
        // test run against loaded data.
        waitFor("match header", () -> text(a, R.id.tv_home_name).length() > 0);
        return a;
    }

    /** The push sockets as the running app has them: Splash fetches their urls, the goal service runs under the main screen. */
    static void pushes() {
        // the goal whistle plays as on a device (Robolectric's player needs to be told the sound's length)
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        // Splash is started for the push urls it stores in SPUtil; both keys must be non-empty
        // before the services have anything to connect to.
        start(SplashActivity.class, null);
        waitFor("push urls", () -> !"".equals(SPUtil.get(Constant.WS_PUSH_URL_EVENT, "")) && !"".equals(SPUtil.get(Constant.WS_PUSH_URL_GOAL, "")));
        // Listener counts are taken before the services start, so the wait below needs a rise
        // caused by these sockets, not sockets left open by an earlier test.
        int event = server.pushListeners("football.match.stat.event"), goal = server.pushListeners("football.match.instant.goal");
        Robolectric.setupService(FootballWebSocketServiceEvent.class);
        Robolectric.setupService(FootballWebSocketServiceGoal.class);
        waitFor("push sockets open", () -> server.pushListeners("football.match.stat.event") > event
                && server.pushListeners("football.match.instant.goal") > goal);
    }

    /**
     * Throws a ClassCastException if the id is not a TextView, and a NullPointerException if the
     * activity has no view with that id.
     */
    static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    /**
     * The fragment must already have its view; before onCreateView, getView() is null and this
     * throws.
     */
    static String text(Fragment f, int id) { return ((TextView) f.getView().findViewById(id)).getText().toString(); }

    /** Clicks tab i of a Flyco tab layout (its first child holds the tabs). */
    static void tab(View tabLayout, int i) {
        ((ViewGroup) ((ViewGroup) tabLayout).getChildAt(0)).getChildAt(i).performClick();
        // The condition holds at once; the wait only lets the work queued by the click run before
        // the caller looks for the tab's fragment.
        waitFor("tab " + i, () -> true);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T frag(FragmentManager fm, Class<T> type) {
        // Returns the first fragment of the type in the manager's list and searches only that
        // manager, so nested pages need the parent fragment's getChildFragmentManager().
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return (T) f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * frag() runs right after the click without waiting, so the tab's fragment must already be
     * added by then; only its resumed state is waited for.
     */
    static <T extends Fragment> T page(FootballDetailAcitivty a, int tab, Class<T> type) {
        tab(a.findViewById(R.id.mSlidingTabLayout), tab);
        T f = frag(a.getSupportFragmentManager(), type);
        waitFor(type.getSimpleName() + " resumed", f::isResumed);
        return f;
    }

    static List<String> rows(View root, int recyclerId) {
        RecyclerView rv = root.findViewById(recyclerId);
        // The texts of the list's shown views, as texts() gathers them, in order.
        return texts(rv);
    }

    static int count(View root, int recyclerId) {
        // Counts adapter items, not laid-out rows; it gives 0 while no adapter is set, so a wait
        // on a count can start before the list is bound.
        RecyclerView.Adapter<?> ad = ((RecyclerView) root.findViewById(recyclerId)).getAdapter();
        return ad == null ? 0 : ad.getItemCount();
    }

    static void clickRow(View root, int recyclerId, int i) {
        RecyclerView rv = root.findViewById(recyclerId);
        // i is a child index, so it matches adapter position i only while the list is unscrolled.
        waitFor("row " + i, () -> rv.getChildCount() > i);
        rv.getChildAt(i).performClick();
    }

    @Test
    public void headerShowsEachStateAndFollowsThePush() {
        // Not started: the score area shows "VS" and the weather line uses the first weather
        // string.
        FootballDetailAcitivty soon = open(5013, 0);
        assertEquals("VS", text(soon, R.id.tv_match_status));
        assertTrue(text(soon, R.id.tv_minute).startsWith("未开赛"));
        assertEquals(soon.getString(R.string.match_detail_weather_1), text(soon, R.id.tv_weather));

        // Finished: full-time score 2-1, with the half-time score in the "半 (1:1)" form.
        FootballDetailAcitivty done = open(5001, 0);
        assertEquals("2-1", text(done, R.id.tv_match_status));
        assertEquals("完场", text(done, R.id.tv_minute));
        assertEquals("半 (1:1)", text(done, R.id.tv_half_score));
        // opened with the list row itself, the same match
        FootballListData row = new FootballListData();
        // Only the match id and the two team ids are set on the row, so the wait shows that these
        // fields alone are enough to load the same match.
        row.setMatchId(5001);
        row.setHomeTeamId(server.store().matches.get(5001).home);
        row.setAwayTeamId(server.store().matches.get(5001).away);
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        FootballDetailAcitivty.openActivity(list, row, 0);
        FootballDetailAcitivty byRow = next(list, FootballDetailAcitivty.class);
        waitFor("header of the row's match", () -> text(byRow, R.id.tv_match_status).equals("2-1"));

        // Sockets are opened before the live match, so the card, goal and status pushes below
        // reach its header.
        pushes();
        FootballDetailAcitivty live = open(5006, 0);
        assertEquals("1-0", text(live, R.id.tv_match_status));
        assertEquals("进行中 25'", text(live, R.id.tv_minute));
        assertEquals("1", text(live, R.id.tv_yellow_card_home));
        // A home card raises the home yellow count from 1 to 2.
        server.card(5006, true, false);
        waitFor("yellow card pushed", () -> text(live, R.id.tv_yellow_card_home).equals("2"));
        // An away goal turns 1-0 into 1-1.
        server.goal(5006, false);
        waitFor("goal pushed", () -> text(live, R.id.tv_match_status).equals("1-1"));
        // Status 3 at minute 45 shows "中场" in tv_hide_status.
        server.status(5006, 3, 45);
        waitFor("half time pushed", () -> text(live, R.id.tv_hide_status).equals("中场"));
    }

    @Test
    public void predictionTabShowsRatesOddsAnalysisAndHitMarkers() {
        // One match each that is not started, live and finished.
        for (int id : new int[]{5013, 5008, 5012}) {
            FootballDetailAcitivty a = open(id, 0);
            // open() already landed on tab 0, where the prediction fragment lives, so no tab click
            // is needed.
            View v = frag(a.getSupportFragmentManager(), FootBallPredictionFragment.class).getView();
            waitFor("prediction of " + id, () -> texts(v).contains("参考欧赔走势"));
            List<String> t = texts(v);
            // Needs a rate such as "45.5%", a score pick starting like "2:1", and a half/full pair
            // such as "胜胜,负负√".
            assertTrue(t.toString(), t.stream().anyMatch(s -> s.matches("\\d+\\.\\d+%")) && t.stream().anyMatch(s -> s.matches("\\d:\\d.*"))
                    && t.stream().anyMatch(s -> s.matches("[胜平负]{2}√?,[胜平负]{2}√?")));
            assertTrue(t.toString(), t.stream().anyMatch(s -> s.contains("焦点战")) && t.contains("近期两队交锋互有胜负。"));
            // 5012 ended 0:2: the away win and the 负负 half/full pick are hits; nothing is marked before the end
            assertEquals(t.toString(), id == 5012, t.contains("客胜√") && t.stream().anyMatch(s -> s.contains("负负√")));
        }
    }

    @Test
    public void dataTabHistoryFiltersRankLineupAndSchedule() {
        FootballDetailAcitivty a = open(5006, 1);
        // The match opens on tab 1, and page() clicks that tab again to obtain the data fragment.
        FootballDataFragment data = page(a, 1, FootballDataFragment.class);
        // The record, rank, lineup and schedule pages are children of the data fragment, so they
        // are found in its child manager.
        DataRecordFragment rec = frag(data.getChildFragmentManager(), DataRecordFragment.class);
        // Six past meetings include one "足总杯" game; the same-league box cuts them to four and
        // removes that game.
        waitFor("history", () -> count(rec.getView(), R.id.rv_history) == 6);
        assertTrue(rows(rec.getView(), R.id.rv_history).contains("足总杯"));
        rec.getView().findViewById(R.id.cb_history_same_match).performClick();
        waitFor("same-league history", () -> count(rec.getView(), R.id.rv_history) == 4);
        assertFalse(rows(rec.getView(), R.id.rv_history).contains("足总杯"));
        rec.getView().findViewById(R.id.cb_recent_same_team).performClick();   // home team's home games only
        waitFor("home games", () -> count(rec.getView(), R.id.rv_recent_home) == 3);
        // Each of the three remaining recent games lists the home team "白鸽" as home side.
        for (int i = 0; i < 3; i++)
            assertEquals("白鸽", ((TextView) ((RecyclerView) rec.getView().findViewById(R.id.rv_recent_home)).getChildAt(i).findViewById(R.id.tv_home_name)).getText().toString());

        // The data fragment's own inner tab strip: 0 record, 1 rank, 2 lineup, 3 schedule.
        View seg = data.getView().findViewById(R.id.mSlidingTabLayout);
        tab(seg, 1);
        DataRankFragment rank = frag(data.getChildFragmentManager(), DataRankFragment.class);
        // Four teams in the competition table and one row in the home table; that row's second
        // text is the team name.
        waitFor("league table", () -> count(rank.getView(), R.id.rv_competiton) == 4 && count(rank.getView(), R.id.rv_home) == 1);
        assertEquals("2024-2025", text(rank, R.id.tv_year));
        assertEquals("白鸽", rows(rank.getView(), R.id.rv_home).get(1));

        tab(seg, 2);
        DataLineupFragment lineup = frag(data.getChildFragmentManager(), DataLineupFragment.class);
        // Twenty-two player views, eleven a side, are placed in the pitch layout; the home side
        // has five on the bench.
        waitFor("line-up", () -> ((ViewGroup) lineup.getView().findViewById(R.id.layout_lineup)).getChildCount() == 22);
        assertEquals("4-4-2", text(lineup, R.id.tv_home_line_type));
        assertEquals(5, count(lineup.getView(), R.id.rv_home_bench));

        tab(seg, 3);
        DataScheduleFragment sched = frag(data.getChildFragmentManager(), DataScheduleFragment.class);
        waitFor("fixtures", () -> count(sched.getView(), R.id.rv_home) > 0 && count(sched.getView(), R.id.rv_away) > 0);
        assertEquals("白鸽", text(sched, R.id.tv_home_name));
    }

    @Test
    public void notStartedMatchHasNoLineupYet() {
        FootballDetailAcitivty a = open(5013, 1);
        FootballDataFragment data = page(a, 1, FootballDataFragment.class);
        tab(data.getView().findViewById(R.id.mSlidingTabLayout), 2);
        DataLineupFragment lineup = frag(data.getChildFragmentManager(), DataLineupFragment.class);
        // The names are waited for first, so the zero counts below are checked against loaded data
        // and not against a page that is still empty.
        waitFor("team names", () -> text(lineup, R.id.tv_home_name).equals("银狼"));
        assertEquals(0, ((ViewGroup) lineup.getView().findViewById(R.id.layout_lineup)).getChildCount());
        assertEquals(0, count(lineup.getView(), R.id.rv_home_bench));
        assertEquals("", text(lineup, R.id.tv_home_line_type));
    }

    @Test
    public void rankAndScheduleOpenTeamHistoryLeagueTableAndFixtures() {
        FootballDetailAcitivty a = open(5001, 1);
        FootballDataFragment data = page(a, 1, FootballDataFragment.class);
        View seg = data.getView().findViewById(R.id.mSlidingTabLayout);
        tab(seg, 1);
        DataRankFragment rank = frag(data.getChildFragmentManager(), DataRankFragment.class);
        waitFor("rank", () -> count(rank.getView(), R.id.rv_home) == 1);
        // Tapping the home team's rank opens its per-season rank screen, with three seasons
        // listed.
        rank.getView().findViewById(R.id.tv_home_before).performClick();
        FootballTeamRankDetailActivity team = next(a, FootballTeamRankDetailActivity.class);
        View root = team.getWindow().getDecorView();
        waitFor("season ranks", () -> count(root, R.id.mRecyclerView) == 3);
        assertTrue(texts(root).contains("2023-2024"));
        tab(team.findViewById(R.id.mSlidingTabLayout), 1);
        // The second tab lists the season's games with scores in the "2:1(1:1)" form, and going
        // back to tab 0 brings the seasons back.
        waitFor("season fixtures", () -> texts(root).contains("2:1(1:1)"));
        tab(team.findViewById(R.id.mSlidingTabLayout), 0);
        waitFor("season ranks again", () -> texts(root).contains("2023-2024"));
        // The first season row opens that league's table, with all four teams.
        clickRow(root, R.id.mRecyclerView, 0);
        FootballLeagueDetailActivity league = next(team, FootballLeagueDetailActivity.class);
        waitFor("league table", () -> count(league.getWindow().getDecorView(), R.id.mRecyclerView) == 4);
        assertTrue(texts(league.getWindow().getDecorView()).containsAll(List.of("红狮", "蓝鹰", "白鸽", "黑熊")));

        // The data fragment's tab strip is still usable after the other screens were opened from
        // it.
        tab(seg, 3);
        DataScheduleFragment sched = frag(data.getChildFragmentManager(), DataScheduleFragment.class);
        waitFor("next fixtures", () -> count(sched.getView(), R.id.rv_home) > 0);
        sched.getView().findViewById(R.id.tv_home_more).performClick();
        FootballMoreScheduleActivity more = next(a, FootballMoreScheduleActivity.class);
        waitFor("all fixtures", () -> texts(more.getWindow().getDecorView()).containsAll(List.of("红狮", "白鸽")));   // 5014, their one game to come
    }

    @Test
    public void oddsTabListsCompaniesAndOpensTheirChanges() {
        // Odds for a not-started, a live and a finished match.
        for (int id : new int[]{5013, 5008, 5001}) {
            FootballDetailAcitivty a = open(id, 2);
            FootballOddsFragment odds = page(a, 2, FootballOddsFragment.class);
            FootballOddsEuroFragment eu = frag(odds.getChildFragmentManager(), FootballOddsEuroFragment.class);
            waitFor("euro odds", () -> count(eu.getView(), R.id.mRecyclerView) == 4);   // header + 3 companies
            assertEquals("0.0%", ((TextView) eu.getView().findViewById(R.id.tv_ping_aver)).getText().toString());   // draw odds never move
            View seg = odds.getView().findViewById(R.id.mSlidingTabLayout);
            tab(seg, 1);
            FootballOddsAsiaFragment asia = frag(odds.getChildFragmentManager(), FootballOddsAsiaFragment.class);
            waitFor("asia odds", () -> count(asia.getView(), R.id.mRecyclerView) == 3);
            tab(seg, 2);
            FootballOddsBigFragment big = frag(odds.getChildFragmentManager(), FootballOddsBigFragment.class);
            waitFor("over/under odds", () -> count(big.getView(), R.id.mRecyclerView) == 3);
            tab(seg, 3);
            FootballOddsBetfairFragment bf = frag(odds.getChildFragmentManager(), FootballOddsBetfairFragment.class);
            waitFor("betfair empty", () -> texts(bf.getView()).contains("暂无数据"));
            // The change history is opened only for the live match.
            if (id != 5008) continue;
            // Asia row 1 opens the company's change list, which must show the name the store holds
            // under key 1 and four change rows.
            clickRow(asia.getView(), R.id.mRecyclerView, 1);
            FootballOddsDetailActivity d = next(a, FootballOddsDetailActivity.class);
            String company = server.store().companies.get(1);
            waitFor("changes", () -> count(d.getWindow().getDecorView(), R.id.oddsList) == 4);
            assertTrue(texts(d.getWindow().getDecorView()).containsAll(List.of("让球指数变化", company)));
        }
    }

    @Test
    public void recommendTabPagesArticlesAndOpensOne() {
        Store st = server.store();
        // The store is locked the way other tests lock it around their changes, so the server does
        // not read the articles while eleven more are added.
        synchronized (st) {   // eleven more published picks on the same match, so a second page exists
            for (int i = 0; i < 11; i++) {
                Store.Article ar = new Store.Article();
                ar.id = 9200 + i; ar.expert = 20001; ar.title = "加推" + i; ar.content = "内容"; ar.status = "2";
                // Each added article is one minute older than 9005 times (i + 1), so 9005 stays
                // first in the list, as the last check expects; all pick the same match.
                ar.created = st.articles.get(9005).created - (i + 1) * 60000L; ar.matches.add(5014); ar.picks.put(5014, "3");
                st.articles.put(ar.id, ar);
            }
        }
        FootballDetailAcitivty a = open(5014, 3);
        FootballRecommendFragment rec = frag(a.getSupportFragmentManager(), FootballRecommendFragment.class);
        // Ten articles fill the first page; 9005 plus the eleven added make twelve once the second
        // page loads.
        waitFor("first page", () -> rec.getView() != null && count(rec.getView(), R.id.mRecyclerView) == 10);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = rec.getView().findViewById(R.id.mRefreshLayout);
        // The first load's refresh must end before autoLoadMore, and one more second lets its
        // closing animation finish.
        waitFor("first page's refresh done", () -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        refresh.autoLoadMore();
        waitFor("second page", () -> count(rec.getView(), R.id.mRecyclerView) == 12);
        assertTrue(texts(rec.getView()).contains("英超德比分析"));
        clickRow(rec.getView(), R.id.mRecyclerView, 0);
        // peek leaves the intent in place; getNextStartedActivity then takes it to read the
        // article id.
        waitFor("article opened", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(PublishDetailActivity.class.getName(), shadowOf(a).peekNextStartedActivity().getComponent().getClassName());
        assertEquals("9005", shadowOf(a).getNextStartedActivity().getStringExtra("articleId"));
    }

    @Test
    public void liveTabShowsCommentaryStatsTrendEventsAndFollowsThePush() {
        // Not started and finished: one commentary row for each stored text-live entry; only the
        // finished match draws the home trend chart.
        for (int id : new int[]{5013, 5001}) {
            FootballDetailAcitivty a = open(id, 5);
            FootballLiveFragment live = page(a, 5, FootballLiveFragment.class);
            waitFor("live of " + id, () -> count(live.getView(), R.id.rv_live) == server.store().matches.get(id).tlive.size());
            CustomLineChart chart = live.getView().findViewById(R.id.lineChartHome);
            assertEquals(id == 5001, chart.getData() != null);
        }
        // Sockets are opened before the live match so the corner push reaches the live tab.
        pushes();
        FootballDetailAcitivty a = open(5008, 5);
        FootballLiveFragment live = page(a, 5, FootballLiveFragment.class);
        View v = live.getView();
        waitFor("live", () -> count(v, R.id.rv_live) > 0);
        assertTrue(rows(v, R.id.rv_live).contains("60'"));
        assertEquals("1", text(live, R.id.tv_corner_left));
        // The home chart's first data set holds exactly 67 points.
        assertEquals(67, ((com.github.mikephil.charting.data.LineDataSet) ((CustomLineChart) v.findViewById(R.id.lineChartHome)).getData().getDataSets().get(0)).getEntries().size());
        assertTrue(count(v, R.id.import_event_list) >= 6);
        // A home corner push raises the left corner count from 1 to 2 and adds a "67'" commentary
        // row.
        server.corner(5008, true);
        waitFor("corner pushed", () -> text(live, R.id.tv_corner_left).equals("2"));
        assertTrue(rows(v, R.id.rv_live).contains("67'"));
    }
}
