/*
 * Robolectric tests for the expert publishing screens. Covered are the first-time league setup,
 * the three-step publish flow (league, plays, finish), the filters and detail of "my
 * recommendations", paging of the fans list, and the refusal of incomplete input. rows() lays a
 * list out and returns its item views. count() counts the adapter's data, not its items.
 * signedIn() goes through the splash screen so the stored user info exists, as some screens here
 * read it. Results are checked against the server's store.
 */
package com.pelrorex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrorex.activity.ExpertPublishFirstActivity;
import com.pelrorex.activity.FansActivity;
import com.pelrorex.activity.PublishChooseLeagueActivity;
import com.pelrorex.activity.PublishChoosePlaysActivity;
import com.pelrorex.activity.PublishDetailActivity;
import com.pelrorex.activity.PublishFinishActivity;
import com.pelrorex.activity.SplashActivity;
import com.pelrorex.activity.WosMyRecommendAcitivty;
import com.pelrorex.model.user.UserInfoData;
import com.pelrorex.utils.SPUtil;
import com.pelrorex.utils.constant.Constant;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.server.Store;

public class PublishTest extends AppTestSupport {

    /** Lays a list out so its rows exist, then gives the row views. */
    private static List<View> rows(RecyclerView rv) {
        // Exactly 1000 px wide and at most 20000 px high, so a long list lays out all its rows
        // within that bound. A position with no view holder after layout makes this throw a
        // NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, rv.getMeasuredHeight());
        List<View> out = new ArrayList<>();
        // Uses getItemCount(), which for BaseQuickAdapter can include extra rows such as a
        // load-more footer, unlike count().
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) out.add(rv.findViewHolderForAdapterPosition(i).itemView);
        return out;
    }

    /** A stored login that the splash checks, which also stores user_info as the app does. */
    private static void signedIn(String name, String id, String token) {
        // FIRSTRUN is set to false before the splash starts. The wait ends when "user_info" has
        // been stored as a UserInfoData object.
        SPUtil.put(Constant.FIRSTRUN, false);
        loginAs(name, id, token);
        start(SplashActivity.class, null);
        waitFor("user info", () -> SPUtil.getSerializableObject("user_info") instanceof UserInfoData);
    }

    private static void click(View v) {
        // Unlike the helper of the same name in PredictionTest, no delay comes before the click.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int count(RecyclerView rv) {
        // Counts the adapter's data list, so header, footer and empty views are left out. It gives
        // 0 while no adapter is set, so a wait can poll before the screen has attached one.
        return rv.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /**
     * For expert2 the send button opens ExpertPublishFirstActivity; saving the chosen league there
     * must write both the id and the name to the store.
     */
    @Test
    public void firstTimeSetupSavesChosenLeagues() {
        loginAs("expert2", "20002", "token-expert2");
        WosMyRecommendAcitivty mine = start(WosMyRecommendAcitivty.class, null);
        click(mine.findViewById(R.id.send_recommend));
        ExpertPublishFirstActivity first = next(mine, ExpertPublishFirstActivity.class);
        RecyclerView leagues = first.findViewById(R.id.mRecyclerView);
        waitFor("leagues", () -> count(leagues) == 5);
        // Ticks row 1 of the five leagues. The store then holds "102" as the ids and "西甲" as the
        // names.
        click(rows(leagues).get(1).findViewById(R.id.checkbox));
        click(first.findViewById(R.id.btn_next));
        waitFor("saved", first::isFinishing);
        Store.User expert2 = server.store().users.get(20002L);
        assertEquals("102", expert2.greatGameIds);
        assertEquals("西甲", expert2.greatGames);
    }

    @Test
    public void publishFromChosenLeagueToMyRecommendations() {
        // For expert1 the same send button opens PublishChooseLeagueActivity instead.
        loginAs("expert1", "20001", "token-expert1");
        WosMyRecommendAcitivty mine = start(WosMyRecommendAcitivty.class, null);
        click(mine.findViewById(R.id.send_recommend));
        PublishChooseLeagueActivity league = next(mine, PublishChooseLeagueActivity.class);
        RecyclerView leagues = league.findViewById(R.id.mRecyclerView);
        waitFor("jc leagues", () -> count(leagues) == 3);
        // The result is not used; the call only lays the list out before the radio button and
        // confirm are tapped.
        rows(leagues);
        click(league.findViewById(R.id.radio_match_all));
        click(league.findViewById(R.id.btn_confirm));

        PublishChoosePlaysActivity plays = next(league, PublishChoosePlaysActivity.class);
        RecyclerView matches = plays.findViewById(R.id.mRecyclerView);
        waitFor("matches", () -> count(matches) > 0);
        // Tapping the play name opens a rule popup. Its row 0 must read exactly "空", and choosing
        // row 1 makes the match row show 胜平负.
        click(rows(matches).get(0).findViewById(R.id.tv_play_name));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<View> rules = rows(popup.getContentView().findViewById(R.id.popu_recycler));
        assertEquals(List.of("空"), texts(rules.get(0)));
        click(rules.get(1).findViewById(R.id.tv_item_content));
        View row = rows(matches).get(0);
        assertTrue(texts(row).contains("胜平负"));
        // Ticks the first option in the row's nested plays list. The selected count must then read
        // "已选 1 场".
        click(rows(row.findViewById(R.id.recycler_plays)).get(0).findViewById(R.id.checkbox));
        assertEquals("已选 1 场", texts(plays.findViewById(R.id.tv_select_num)).get(0));
        click(plays.findViewById(R.id.btn_next));

        PublishFinishActivity finish = next(plays, PublishFinishActivity.class);
        // Lays out the finish screen's list before the fields are filled and the post is sent.
        rows(finish.findViewById(R.id.mRecyclerView));
        ((EditText) finish.findViewById(R.id.et_title)).setText("周末主胜稳胆");
        ((EditText) finish.findViewById(R.id.et_content)).setText("主队状态正佳。");
        ((EditText) finish.findViewById(R.id.et_qiubi)).setText("12");
        click(finish.findViewById(R.id.btn_post));

        WosMyRecommendAcitivty after = next(finish, WosMyRecommendAcitivty.class);
        Store.Article saved = null;
        // Scans every stored article for the title; if several match, the last one in iteration
        // order is kept.
        for (Store.Article a : server.store().articles.values()) if ("周末主胜稳胆".equals(a.title)) saved = a;
        assertNotNull(saved);
        assertEquals(20001L, saved.expert);
        assertEquals(12, saved.goldnum);
        assertEquals(1, saved.isRefund);
        assertEquals("3", saved.picks.get(saved.matches.get(0)));
        RecyclerView list = after.findViewById(R.id.recycler);
        // Two recommendations are expected, the new one among them. Their order is not checked, so
        // either row may hold the title.
        waitFor("my recommendations", () -> count(list) == 2);
        assertTrue(texts(rows(list).get(0)).contains("周末主胜稳胆") || texts(rows(list).get(1)).contains("周末主胜稳胆"));
    }

    @Test
    public void myRecommendationsFiltersAndOpensDetail() {
        signedIn("expert3", "20003", "token-expert3");   // 9006 today 8 coins, 9007 ten days ago 10 coins
        WosMyRecommendAcitivty mine = start(WosMyRecommendAcitivty.class, null);
        RecyclerView list = mine.findViewById(R.id.recycler);
        // The default date filter shows only today's article. 近30日 then brings in the one from ten
        // days ago.
        waitFor("today's", () -> count(list) == 1);
        choose(mine, R.id.date, 3);            // 近30日
        waitFor("last 30 days", () -> count(list) == 2);
        choose(mine, R.id.isCharge, 0);        // 免费
        waitFor("no free ones", () -> count(list) == 0);
        choose(mine, R.id.isCharge, 1);        // 付费
        waitFor("paid", () -> count(list) == 2);
        choose(mine, R.id.project, 1);         // 篮球
        waitFor("no basketball", () -> count(list) == 0);
        choose(mine, R.id.project, 0);         // 足球
        waitFor("football again", () -> count(list) == 2);
        // After the filter changes, the isCharge label must show the last choice, 付费.
        assertEquals("付费", texts(mine.findViewById(R.id.isCharge)).get(0));
        click(rows(list).get(0));
        PublishDetailActivity detail = next(mine, PublishDetailActivity.class);
        assertNotNull(detail);
    }

    private static void choose(WosMyRecommendAcitivty a, int filter, int position) {
        // Taps the filter view, then picks the given position in the latest popup's list_type
        // list. Each position's meaning depends on the filter, as the calls above note.
        click(a.findViewById(filter));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView types = popup.getContentView().findViewById(R.id.list_type);
        click(rows(types).get(position));
    }

    @Test
    public void myFansPageByTen() {
        Store st = server.store();
        // Adds eleven users, ids 30001 to 30011, each following expert 20001. With the follower
        // already in the store (爱丽丝), the list has 12, which is a page of 10 plus 2.
        for (long id = 30001; id <= 30011; id++) {
            Store.User u = new Store.User();
            u.id = id;
            u.name = u.nick = "粉丝" + id;
            u.follows.add(20001L);
            st.users.put(id, u);
        }
        signedIn("expert1", "20001", "token-expert1");
        FansActivity fans = start(FansActivity.class, null);
        RecyclerView list = fans.findViewById(R.id.recycler);
        waitFor("first page", () -> count(list) == 10);
        ((BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule().loadMoreToLoading();
        waitFor("second page", () -> count(list) == 12);
        List<String> names = new ArrayList<>();
        // Rows with no text, such as a load-more footer that rows() includes, are skipped before
        // the first text is read.
        for (View r : rows(list)) if (!texts(r).isEmpty()) names.add(texts(r).get(0));
        assertTrue(names.toString(), names.containsAll(List.of("爱丽丝", "粉丝30001", "粉丝30011")));
    }

    /** No league ticked and an empty title: each step stays with its tip and sends nothing. */
    @Test
    public void noLeagueOrEmptyTitleIsRefused() {
        loginAs("expert1", "20001", "token-expert1");
        // With no league ticked, confirm must show publish_select_league_tip and start no screen.
        PublishChooseLeagueActivity league = start(PublishChooseLeagueActivity.class, null);
        waitFor("jc leagues", () -> count(league.findViewById(R.id.mRecyclerView)) == 3);
        click(league.findViewById(R.id.btn_confirm));
        assertEquals(league.getString(R.string.publish_select_league_tip), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(league).getNextStartedActivity());

        int before = server.store().articles.size();
        android.content.Intent i = new android.content.Intent();
        // The finish screen is started with an empty "model" list. The content is filled but the
        // title is left empty, so posting must show expert_post_toast_1 and add no article.
        i.putExtra("model", new ArrayList<>());
        PublishFinishActivity finish = start(PublishFinishActivity.class, i);
        rows(finish.findViewById(R.id.mRecyclerView));
        ((EditText) finish.findViewById(R.id.et_content)).setText("内容");
        click(finish.findViewById(R.id.btn_post));
        assertEquals(finish.getString(R.string.expert_post_toast_1), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store().articles.size());
    }
}
