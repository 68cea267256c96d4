/*
 * Tests the expert screens against the server: the ranking, recommendation and followed pages of
 * the expert tab, an expert's profile, and the detail of a tip, including buying and cancelling
 * it. expertTab opens the main screen through PredictionTest.main, taps the expert tab and picks
 * its page; article opens the detail of an article id and waits for it to load; footer reaches
 * views in the detail list's footer. Many checks read the server's Store before and after a tap,
 * such as balances, follows, fan counts and article statuses, to confirm the screen's action
 * reached the server.
 */
package com.pelrorex;

import static com.pelrorex.PredictionTest.answer;
import static com.pelrorex.PredictionTest.click;
import static com.pelrorex.PredictionTest.column;
import static com.pelrorex.PredictionTest.count;
import static com.pelrorex.PredictionTest.frag;
import static com.pelrorex.PredictionTest.main;
import static com.pelrorex.PredictionTest.row;
import static com.pelrorex.PredictionTest.settled;
import static com.pelrorex.PredictionTest.waitEq;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.pelrorex.model.user.UserInfoData;
import com.pelrorex.activity.ExpertDetailActivity;
import com.pelrorex.activity.PublishDetailActivity;
import com.pelrorex.activity.RecommendFilterActivity;
import com.pelrorex.activity.SplashActivity;
import com.pelrorex.activity.WosMainActivity;
import com.pelrorex.activity.WosRecommendDetailActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.pelrorex.fragment.expert.ExpertFragmentExpert;
import com.pelrorex.fragment.expert.ExpertFragmentFocus;
import com.pelrorex.fragment.expert.ExpertFragmentRecommend;
import com.pelrorex.fragment.expert.FocusExpertFragment;
import com.pelrorex.fragment.expert.FocusExpertRecommendFragment;
import com.pelrorex.fragment.main.WosExpertFragment;
import com.pelrorex.utils.SPUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Set;

import stub.server.Store;

public class ExpertTest extends AppTestSupport {

    /**
     * Page 0 is the expert ranking, 1 the recommendations and 2 the followed page, going by the
     * fragments the tests look up on each.
     */
    static WosMainActivity expertTab(int page) {
        WosMainActivity main = main();
        main.findViewById(R.id.ll_menu_ball_bar).performClick();
        ((ViewPager) frag(main, WosExpertFragment.class).getView().findViewById(R.id.expert_view_pager)).setCurrentItem(page);
        return main;
    }

    static PublishDetailActivity article(int id) {
        // The article id is passed as a String extra, as the detail screen reads it.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PublishDetailActivity.class).putExtra("articleId", String.valueOf(id));
        PublishDetailActivity a = start(PublishDetailActivity.class, i);
        // A non-empty author nick shows that the article has been loaded and bound.
        waitFor("article " + id, () -> ((TextView) a.findViewById(R.id.tv_nick)).length() > 0);
        return a;
    }

    static View footer(PublishDetailActivity a, int id) {
        // The pay, free and reason parts sit in the footer layout of the detail list's
        // BaseQuickAdapter, so they are looked up from that footer.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.detail_recycler)).getAdapter()).getFooterLayout().findViewById(id);
    }

    /** Logged in with the user info the start screen stores. */
    static void login(String name, String memberId, String token) {
        loginAs(name, memberId, token);
        // Only memberId is given in the user info; Gson leaves its other fields at their defaults.
        AppManager.getInstance().setUserInfoData(App.mGson.fromJson("{memberId:" + memberId + "}", UserInfoData.class));
    }

    static Store st() { return server.store(); }

    @Test
    public void rankingSortsAndFollowingToggles() {
        loginAs("bob", "10002", "token-bob");
        WosMainActivity main = expertTab(0);
        ExpertFragmentExpert f = frag(main, ExpertFragmentExpert.class);
        RecyclerView list = f.getView().findViewById(R.id.mRecyclerView);
        // The server holds three experts, so the ranking is complete at three rows.
        waitFor("ranking", () -> count(list) == 3);
        List<String> rates = column(list, R.id.tv_rate);
        for (int i = 1; i < rates.size(); i++)   // weekly return, highest first
            assertTrue(rates.toString(), Integer.parseInt(rates.get(i - 1).replace("%", "")) >= Integer.parseInt(rates.get(i).replace("%", "")));

        settled(f);
        f.getView().findViewById(R.id.week_popularity).performClick();
        // After the weekly popularity sort, the time column reads 人气值.
        waitFor("weekly heat", () -> column(list, R.id.time).contains("人气值"));
        settled(f);
        f.getView().findViewById(R.id.all).performClick();
        // The "all" view sorts by initial and shows the side bar to jump by letter.
        waitEq("all, by initial", List.of("冰哥说球", "老张看球", "足球博士"), () -> column(list, R.id.tv_nick));
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.sideBar).getVisibility());

        // Row 2 of that order is 足球博士, expert 20002; tapping follow must change both the server's
        // follows and the button text to 已关注.
        row(list, 2).findViewById(R.id.tv_attention).performClick();
        waitFor("followed", () -> st().users.get(10002L).follows.contains(20002L) && column(list, R.id.tv_attention).get(2).equals("已关注"));
        row(list, 2).findViewById(R.id.tv_attention).performClick();
        // A second tap undoes it, and the button reads +关注 again.
        waitFor("unfollowed", () -> !st().users.get(10002L).follows.contains(20002L) && column(list, R.id.tv_attention).get(2).equals("+关注"));

        row(list, 2).performClick();
        // Tapping the row itself starts the expert's profile with the id in the "expertId" extra.
        assertEquals("20002", shadowOf(main).getNextStartedActivity().getStringExtra("expertId"));

        // followed again, then the 关注 tab shows it without a pull
        row(list, 2).findViewById(R.id.tv_attention).performClick();
        waitFor("followed again", () -> st().users.get(10002L).follows.contains(20002L));
        ((View) ((SlidingTabLayout) main.findViewById(R.id.tab_layout)).getTitleView(2).getParent()).performClick();
        RecyclerView followed = frag(main, FocusExpertFragment.class).getView().findViewById(R.id.mRecyclerView);
        // With 20002 as the only followed expert, the followed page shows just that one row.
        waitEq("followed experts", List.of("足球博士"), () -> column(followed, R.id.tv_nick));
    }

    @Test
    public void recommendationsByTypeSortAndFilter() {
        start(SplashActivity.class, null);   // the start stores the match_* league lists
        waitFor("league lists", () -> !"".equals(SPUtil.get("match_all", "")));
        WosMainActivity main = expertTab(1);
        ExpertFragmentRecommend f = frag(main, ExpertFragmentRecommend.class);
        RecyclerView list = f.getView().findViewById(R.id.mRecyclerView);
        // At least five tips must be in, including one whose home side shows 山猫 VS, the 德甲 match
        // the 北单 filter later removes.
        waitFor("recommendations", () -> count(list) >= 5 && column(list, R.id.tv_home_name).contains("山猫 VS"));

        settled(f);
        f.getView().findViewById(R.id.beiSignle).performClick();   // 北单: no 德甲
        waitFor("北单", () -> count(list) > 0 && !column(list, R.id.tv_home_name).contains("山猫 VS"));
        settled(f);
        f.getView().findViewById(R.id.succession).performClick();
        // Sorting by streak puts three tips of 老张看球 before one of 冰哥说球 at the top.
        waitFor("by streak", () -> column(list, R.id.tv_nick).subList(0, 4).equals(List.of("老张看球", "老张看球", "老张看球", "冰哥说球")));
        // a next page first: the filter's results still replace the list
        settled(f);
        SmartRefreshLayout more = f.getView().findViewById(R.id.mRefreshLayout);
        more.autoLoadMore();
        // autoLoadMore asks for the next page; the state leaving None shows that the request
        // started.
        waitFor("next page asked", () -> more.getState() != RefreshState.None);
        settled(f);

        click(f.getView().findViewById(R.id.filter));
        RecommendFilterActivity filter = next(main, RecommendFilterActivity.class);
        RecyclerView leagues = filter.findViewById(R.id.recycler_league);
        // The filter screen lists five leagues, and index 2 is 德甲.
        assertEquals(5, count(leagues));
        row(leagues, 2).findViewById(R.id.checkbox).performClick();   // 德甲
        filter.findViewById(R.id.radio_pay).performClick();
        filter.findViewById(R.id.confirm).performClick();
        // The filter's result intent is handed back to the main screen through answer, in place of
        // the real return from the filter screen.
        answer(main, 0, shadowOf(filter).getResultIntent());
        // Paid 德甲 tips leave just these two titles, in this order, and they replace the list,
        // including the extra page loaded before.
        waitEq("paid 德甲 tips", List.of("山猫主场取胜", "德甲进球大战"), () -> column(list, R.id.tv_title));

        row(list, 1).performClick();
        // Row 1 of the filtered list opens the detail of article 9003.
        assertEquals("9003", next(main, PublishDetailActivity.class).getIntent().getStringExtra("articleId"));
    }

    @Test
    public void followedExpertsAndTheirRecommendations() {
        // Adds expert 20002 to the follows of user 10001 before the page loads, so both 老张看球 and
        // 足球博士 must appear.
        st().users.get(10001L).follows.add(20002L);
        loginAs("alice", "10001", "token-alice");
        WosMainActivity main = expertTab(2);
        Set<Long> follows = st().users.get(10001L).follows;
        RecyclerView experts = frag(main, FocusExpertFragment.class).getView().findViewById(R.id.mRecyclerView);
        RecyclerView tips = frag(main, FocusExpertRecommendFragment.class).getView().findViewById(R.id.mRecyclerView);
        waitFor("followed experts", () -> count(experts) == follows.size() && column(experts, R.id.tv_nick).containsAll(List.of("老张看球", "足球博士")));
        int n = 0;
        // The expected tip count is every article of each followed expert whose status is not "4",
        // the status that cancelling an article sets, as the last part of
        // buyingUnlocksTheTipFollowingTheAuthorAndCancelling shows.
        for (long e : follows) for (Store.Article x : st().articlesOf(e)) if (!"4".equals(x.status)) n++;
        int expected = n;
        waitFor("their tips", () -> count(tips) == expected);
        row(experts, 0).performClick();
        assertNotNull(next(main, ExpertDetailActivity.class).getIntent().getStringExtra("expertId"));
    }

    @Test
    public void guestGetsTheEmptyFollowPageAndStaysOnMain() {
        AppManager.getInstance().setUserType(1);   // 游客 on the login screen
        WosMainActivity main = expertTab(2);
        // For a guest the followed page shows only 暂无数据.
        assertEquals(List.of("暂无数据"), texts(frag(main, ExpertFragmentFocus.class).getView()));
        // The ranking still loads for a guest, and the main screen is not closed.
        waitFor("ranking", () -> count(frag(main, ExpertFragmentExpert.class).getView().findViewById(R.id.mRecyclerView)) == 3);
        assertFalse(main.isFinishing());
    }

    @Test
    public void expertProfileRatesArticlesAndFollow() {
        loginAs("bob", "10002", "token-bob");
        // The fan count before following is read from the store so the screen's new count can be
        // checked as one more.
        int fans = st().fans(20003L);
        ExpertDetailActivity a = start(ExpertDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpertDetailActivity.class).putExtra("expertId", "20003"));
        waitFor("profile", () -> ((TextView) a.findViewById(R.id.tv_nick)).getText().toString().equals("冰哥说球"));
        // The profile shows the expert's leagues, a post count of 2 and a chart with data.
        assertEquals("擅长联赛：英超/德甲", ((TextView) a.findViewById(R.id.tv_good)).getText().toString());
        assertEquals("2", ((TextView) a.findViewById(R.id.tv_post_num)).getText().toString());
        assertNotNull(((LineChart) a.findViewById(R.id.lineChart)).getData());
        RecyclerView recent = a.findViewById(R.id.recycler_recent_recommend), old = a.findViewById(R.id.recycler_old_recommend);
        // Recent and old articles fill separate lists, and both are awaited together.
        waitFor("articles", () -> column(recent, R.id.tv_content).equals(List.of("山猫主场取胜")) && column(old, R.id.tv_content).equals(List.of("黑熊难挡红狮")));
        assertEquals(List.of("红"), column(a.findViewById(R.id.recycler_recent_record), R.id.tv_record));

        a.findViewById(R.id.img_focus).performClick();
        // The follow must reach the server and raise the shown fan count by one.
        waitFor("followed", () -> st().users.get(10002L).follows.contains(20003L)
                && ((TextView) a.findViewById(R.id.tv_fans)).getText().toString().equals(String.valueOf(fans + 1)));
        row(old, 0).performClick();
        // Tapping the old article starts its detail with article id 9007.
        assertEquals("9007", shadowOf(a).getNextStartedActivity().getStringExtra("articleId"));
    }

    @Test
    public void followOnAProfileThatFailedToLoadDoesNothing() {
        loginAs("bob", "10002", "token-bob");
        ExpertDetailActivity a = start(ExpertDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpertDetailActivity.class).putExtra("expertId", "10001"));
        // Member 10001 is not an expert, so the profile request is refused with 专家不存在; the follow
        // tap afterwards must not reach the server.
        waitFor("refused", () -> "专家不存在".equals(ShadowToast.getTextOfLatestToast()));
        a.findViewById(R.id.img_focus).performClick();
        assertFalse(st().users.get(10002L).follows.contains(10001L));
    }

    @Test
    public void buyingUnlocksTheTipFollowingTheAuthorAndCancelling() {
        login("alice", "10001", "token-alice");
        // The balance is read first, since the tip costs 8 coins.
        int coins = st().users.get(10001L).balance;
        PublishDetailActivity a = article(9006);
        assertEquals(View.VISIBLE, footer(a, R.id.layout_pay).getVisibility());
        assertEquals(View.GONE, footer(a, R.id.layout_free).getVisibility());
        a.findViewById(R.id.btn_pay).performClick();
        // Buying needs the confirm button of the dialog the pay button opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor("bought", () -> footer(a, R.id.layout_free).getVisibility() == View.VISIBLE);
        assertEquals(coins - 8, st().users.get(10001L).balance);
        // Once bought, the free part of the footer is visible and shows the tip's reason.
        assertEquals("山猫主场四连胜，猎鹰客场乏力。", ((TextView) footer(a, R.id.tv_reason)).getText().toString());

        // Whatever the follow state was, the tap must flip it.
        boolean followed = st().users.get(10001L).follows.contains(20003L);
        a.findViewById(R.id.layout_attention).performClick();
        waitFor("author followed", () -> st().users.get(10001L).follows.contains(20003L) != followed);

        st().articles.get(9005).status = "1";   // still under review
        // Logs in as expert 20002, the author of article 9005, whose own article shows the cancel
        // button.
        login("expert2", "20002", "token-expert2");
        PublishDetailActivity own = article(9005);
        own.findViewById(R.id.btn_cancel).performClick();
        waitFor("cancelled", () -> "已取消审核".equals(((TextView) own.findViewById(R.id.cancel)).getText().toString()));
        // Cancelling sets the article's status on the server to "4".
        assertEquals("4", st().articles.get(9005).status);
    }

    @Test
    public void tipBoughtAfterLoginOnTheLoginScreenReopensAsBought() {
        // logsIn goes through the login screen, and true means the login succeeded.
        assertTrue(AccountTest.logsIn("bob", "bob12345"));
        PublishDetailActivity a = article(9006);
        a.findViewById(R.id.btn_pay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor("bought", () -> footer(a, R.id.layout_free).getVisibility() == View.VISIBLE);
        PublishDetailActivity again = article(9006);
        // Opening the same tip again shows it as bought, with 我已购买 in place of the price.
        assertEquals("我已购买", ((TextView) again.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void placeholderRecommendDetailStartsLockedAndItsBuyDialogCloses() {
        // Started with no intent, the screen shows the buy button and hides the reason.
        WosRecommendDetailActivity a = start(WosRecommendDetailActivity.class, null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.button_buy).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.layout_reason).getVisibility());
        a.findViewById(R.id.button_buy).performClick();
        // The buy dialog's dialog_sure button finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void buyingWithTooFewCoinsShowsTheError() {
        loginAs("bob", "10002", "token-bob");   // 20 coins, the tip costs 38
        PublishDetailActivity a = article(9004);
        a.findViewById(R.id.btn_pay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor("error", () -> "球币余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // After the refused purchase the balance, the buyers and the pay footer are all unchanged.
        assertEquals(20, st().users.get(10002L).balance);
        assertFalse(st().articles.get(9004).buyers.contains(10002L));
        assertEquals(View.VISIBLE, footer(a, R.id.layout_pay).getVisibility());
    }
}
