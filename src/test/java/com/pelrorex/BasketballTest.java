/*
 * Drives the basketball part of the Score tab against the stub server, from the match list to the
 * detail and odds screens. main() starts the splash screen and waits for the push URL it stores,
 * logs in, then starts the main screen; openBasketball switches the Score tab to basketball
 * through its popup. page selects a ViewPager page and returns its list, and rows lays that list
 * out by hand so every row is bound and can be read as joined text. Taps are followed into the
 * next screen with next, and the follow badge is driven by posting events on the default EventBus.
 */
package com.pelrorex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrorex.activity.SplashActivity;
import com.pelrorex.activity.WosBasketballDetailAcitivty;
import com.pelrorex.activity.WosIndexDetailActivity;
import com.pelrorex.activity.WosMainActivity;
import com.pelrorex.event.MatchFollowEvent;
import com.pelrorex.fragment.basketball.WosIndexBasketballFragment;
import com.pelrorex.fragment.main.WosMatchFragment;
import com.pelrorex.fragment.match.WosBasketBallFragment;
import com.pelrorex.utils.SPUtil;
import com.pelrorex.utils.constant.Constant;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class BasketballTest extends AppTestSupport {

    /** Main → Score tab → switch popup "篮球": the basketball pages, built as the Score tab builds them. */
    private WosBasketBallFragment openBasketball(WosMainActivity main) {
        // The switch button belongs to the Score tab's fragment, so it can only be found after
        // that fragment has been added, which is what the wait covers.
        main.findViewById(R.id.ll_menu_score).performClick();
        waitFor("score tab", () -> main.findViewById(R.id.layout_switch) != null);
        main.findViewById(R.id.layout_switch).performClick();
        // Tapping the switch shows a popup window; Robolectric's shadow keeps the latest one
        // shown, and its content holds the list of sports.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rv = popup.getContentView().findViewById(R.id.popu_recycler);
        // The popup's list is measured and laid out by hand at 400 px wide and at most 800 tall so
        // its rows are bound; without a layout, findViewHolderForAdapterPosition has no holder to
        // return.
        rv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 400, rv.getMeasuredHeight());
        // Adapter position 2 is the third entry, and its text is checked to be 篮球 before it is
        // tapped.
        View item = rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_item_content);
        assertEquals("篮球", texts(item).get(0));
        item.performClick();
        // Idling the main looper runs the work the tap posted, such as the fragment transaction,
        // before the fragments are searched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Once basketball is chosen, the main screen's own sliding tab strip is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.mSlidingTabLayout).getVisibility());
        // The basketball fragment is a child of the Score tab's fragment, so the search goes one
        // level down into each WosMatchFragment's child fragment manager.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof WosMatchFragment)
                for (Fragment c : f.getChildFragmentManager().getFragments())
                    if (c instanceof WosBasketBallFragment) return (WosBasketBallFragment) c;
        throw new AssertionError("no basketball fragment in the Score tab");
    }

    /**
     * Selecting the page and idling creates its fragment, which is found by the tag
     * FragmentPagerAdapter gives its pages, "android:switcher:" plus the pager id and the
     * position.
     */
    private static RecyclerView page(WosBasketBallFragment b, int position) {
        ViewPager vp = b.getView().findViewById(R.id.view_pager);
        vp.setCurrentItem(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment f = b.getChildFragmentManager().findFragmentByTag("android:switcher:" + vp.getId() + ":" + position);
        return f.getView().findViewById(R.id.recycler_view);
    }

    /**
     * Joins each row's visible texts with spaces, so a row showing league, home team, score and
     * away team reads as "美职篮 湖人 112:108 勇士".
     */
    private static List<String> rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // A width of 1000 and a height of up to 4000 leave room for every row to get a view
        // holder; a row laid out outside that height would have none, and the loop would fail on
        // it.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, rv.getMeasuredHeight());
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            out.add(String.join(" ", texts(rv.findViewHolderForAdapterPosition(i).itemView)));
        return out;
    }

    private WosMainActivity main(String name, String id, String token) {
        start(SplashActivity.class, null);
        // The splash screen writes the match push URL into SPUtil; waiting until it is non-empty
        // lets the splash's startup calls finish before the login and the main screen come.
        waitFor("push urls", () -> !"".equals(SPUtil.get(Constant.WS_PUSH_URL_MATCH, "")));
        loginAs(name, id, token);
        return start(WosMainActivity.class, null);
    }

    @Test
    public void scoreTabBasketballListFollowedListAndDetailTabs() {
        // Seeds user 10001 as following match 7002 before any screen loads, so the followed page
        // has exactly that one match.
        server.store().users.get(10001L).focus.add(7002);
        WosMainActivity main = main("alice", "10001", "token-alice");
        WosBasketBallFragment basketball = openBasketball(main);
        RecyclerView live = page(basketball, 0);
        // The list fills asynchronously from the server, so the count of four matches is awaited
        // before the rows are read.
        waitFor("basketball list", () -> live.getAdapter().getItemCount() == 4);
        List<String> rows = rows(live);
        // A finished match shows its score between the teams, while one not yet played shows VS
        // instead.
        assertTrue(rows.toString(), rows.contains("美职篮 湖人 112:108 勇士"));
        assertTrue(rows.toString(), rows.contains("中职篮 广东 VS 辽宁"));

        RecyclerView followed = page(basketball, 2);
        // The followed page's adapter can still be null when the page is first built, hence the
        // null check before the count.
        waitFor("followed list", () -> followed.getAdapter() != null && followed.getAdapter().getItemCount() == 1);
        assertEquals("美职篮 凯尔特人 76:80 热火", rows(followed).get(0));

        followed.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the followed row opens the basketball detail, with the match id 7002 in its
        // "matchId" extra.
        WosBasketballDetailAcitivty detail = next(main, WosBasketballDetailAcitivty.class);
        assertEquals(7002, detail.getIntent().getIntExtra("matchId", 0));
        ViewPager tabs = detail.findViewById(R.id.match_detail_view_page);
        // Each of the five detail tabs is selected in turn, idling after each, so every tab's
        // fragment is created before the tab titles are read.
        for (int i = 0; i < 5; i++) { tabs.setCurrentItem(i); shadowOf(android.os.Looper.getMainLooper()).idle(); }
        assertTrue(texts(detail.findViewById(R.id.match_detail_tab)).containsAll(List.of("直播", "聊天", "指数", "推荐", "数据")));
        tabs.setCurrentItem(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Back on the first tab, tapping the statistics button brings in the view that holds
        // list_home.
        detail.findViewById(R.id.statistics).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(detail.findViewById(R.id.list_home));
    }

    /** Taps match i of the list, then the detail's 指数 tab and its 欧指 header: the tab, once its rows are in. */
    private WosIndexBasketballFragment oddsTab(WosMainActivity main, RecyclerView list, int i) {
        // Opens the detail of match i, shows its odds tab at pager index 2, and taps the
        // text_let_ball header, which the method's comment calls 欧指.
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        WosBasketballDetailAcitivty detail = next(main, WosBasketballDetailAcitivty.class);
        ((ViewPager) detail.findViewById(R.id.match_detail_view_page)).setCurrentItem(2);
        // The idle lets the odds tab's fragment be created, so the detail's fragment manager can
        // find it below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : detail.getSupportFragmentManager().getFragments())
            if (f instanceof WosIndexBasketballFragment) {
                f.getView().findViewById(R.id.text_let_ball).performClick();
                RecyclerView rv = f.getView().findViewById(R.id.oudata_list);
                // The odds rows arrive asynchronously after the header tap, so at least one row is
                // awaited before the fragment is returned.
                waitFor("odds", () -> rv.getAdapter().getItemCount() > 0);
                return (WosIndexBasketballFragment) f;
            }
        throw new AssertionError("no odds tab");
    }

    @Test
    public void oddsTabShowsEachMatchsCompaniesAndACompanysChanges() {
        WosMainActivity main = main("alice", "10001", "token-alice");
        RecyclerView live = page(openBasketball(main), 0);
        waitFor("basketball list", () -> live.getAdapter().getItemCount() == 4);
        List<String> matches = rows(live);
        // Rows are found by their text rather than by a fixed position, so the test does not
        // depend on the order the server returns the matches in.
        WosIndexBasketballFragment lakers = oddsTab(main, live, matches.indexOf("美职篮 湖人 112:108 勇士"));
        // Each odds row reads a company name followed by its four prices.
        assertEquals(List.of("澳门 1.7 2.12 1.59 2.32", "皇冠 2.0 1.79 1.86 1.91", "立博 2.3 1.6 2.13 1.69"),
                rows(lakers.getView().findViewById(R.id.oudata_list)));
        WosIndexBasketballFragment guangdong = oddsTab(main, live, matches.indexOf("中职篮 广东 VS 辽宁"));
        RecyclerView odds = guangdong.getView().findViewById(R.id.oudata_list);
        // its companies' opening and current 让球, 胜平负 and 大小 prices, then the highest, average and lowest 胜平负 ones
        assertEquals(List.of("澳门", "0.88", "2.5", "0.92", "0.87", "2.5", "0.93", "立博", "0.89", "-2.5", "0.91", "0.86", "-2.5", "0.94",
                "澳门", "2.2", "1.65", "2.17", "1.67", "立博", "1.6", "2.3", "1.54", "2.44",
                "澳门", "0.88", "213.5", "0.92", "0.87", "213.5", "0.93", "立博", "0.89", "213.5", "0.91", "0.86", "213.5", "0.94", "胜平负", "让球", "大小",
                "2.2", "2.3", "2.17", "2.44", "1.9", "1.98", "1.86", "2.05", "1.6", "1.65", "1.54", "1.67"), texts(guangdong.getView()));

        // Row 1 is the second company, 立博; tapping its item_laout area opens the screen with that
        // company's price changes.
        odds.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_laout).performClick();
        WosIndexDetailActivity changes = next(guangdong.requireActivity(), WosIndexDetailActivity.class);
        // The changes screen lists the same two companies that the odds tab shows.
        assertEquals(List.of("澳门", "立博"), rows(changes.findViewById(R.id.rv_coop)));
        List<String> steps = new ArrayList<>();   // 立博's changes, newest first, each with its return rate (its time cut off)
        // The pattern drops the last two space-separated words of each row, so a row such as "1.54
        // 2.44 94.41% x y" keeps only "1.54 2.44 94.41%".
        for (String row : rows(changes.findViewById(R.id.rv_index))) steps.add(row.replaceAll(" \\S+ \\S+$", ""));
        // The newest step, 1.54 and 2.44, matches the current prices that the odds tab shows for
        // 立博.
        assertEquals(List.of("1.54 2.44 94.41%", "1.56 2.39 94.39%", "1.58 2.35 94.48%", "1.6 2.3 94.36%"), steps);
    }

    /** The followed-count badge is shown only while DataCache holds the user written at login. */
    @Test
    public void followBadgeHiddenAfterLogout() {
        WosMainActivity main = main("alice", "10001", "token-alice");
        WosBasketBallFragment basketball = openBasketball(main);
        SlidingTabLayout tabs = basketball.getView().findViewById(R.id.tab_layout);
        // The event goes straight onto the default EventBus, which the basketball fragment listens
        // on while its screen is alive.
        MatchFollowEvent event = new MatchFollowEvent();
        event.type = "basketball";
        event.num = 2;
        EventBus.getDefault().post(event);
        // A basketball follow count of 2 shows the message view on tab 3 of the fragment's tab
        // strip.
        assertEquals(View.VISIBLE, tabs.getMsgView(3).getVisibility());
        AppManager.getInstance().loginOut();
        EventBus.getDefault().post(event);
        // After loginOut the same event hides that message view instead of showing it.
        assertEquals(View.GONE, tabs.getMsgView(3).getVisibility());
    }
}
