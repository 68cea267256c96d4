/*
 * Robolectric tests for the prediction tab of the main screen, plus small static helpers that
 * other test classes reuse. The helpers open the main activity, find a fragment anywhere in the
 * fragment tree, force a RecyclerView to lay out so its rows exist, and read one text column from
 * every row. The tests tap through tabs, popups and the settings screen, then wait until counts or
 * texts match what the server's store holds. Clicks that go through the app's tap guard must be
 * spaced in time. A tap that starts a refresh must wait for the previous refresh to finish.
 * Results of screens started for a result are handed back by hand with answer().
 */
package com.pelrorex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.activity.FootballDetailAcitivty;
import com.pelrorex.activity.LoginAcitivty;
import com.pelrorex.activity.PredictionSetActivity;
import com.pelrorex.activity.WosMainActivity;
import com.pelrorex.fragment.main.WosPredictionFragment;
import com.pelrorex.model.prediction.PredictionListData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class PredictionTest extends AppTestSupport {

    // ---------------------------------------------------------------- helpers shared with ExpertTest

    static WosMainActivity main() {
        // Starts the main activity with an explicit intent built on the application context, so
        // each caller gets a fresh screen.
        return start(WosMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), WosMainActivity.class));
    }

    /** The fragment of that type anywhere under the activity. */
    static <T extends Fragment> T frag(FragmentActivity a, Class<T> type) {
        // Runs pending main-looper work first, so fragment transactions queued by an earlier tap
        // are committed before the search reads getFragments().
        shadowOf(android.os.Looper.getMainLooper()).idle();
        T f = find(a.getSupportFragmentManager(), type);
        // Uses the class's simple name as the failure message, so a missing fragment is named in
        // the report.
        assertNotNull(type.getSimpleName(), f);
        return f;
    }

    /**
     * Depth-first search: each fragment is tested before its child manager is searched, and the
     * first match in manager order wins. Returns null when nothing in the subtree matches.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T in = find(f.getChildFragmentManager(), type);
            if (in != null) return in;
        }
        return null;
    }

    /** Row i of a list, laid out. */
    static View row(RecyclerView list, int i) {
        // Measures at exactly 1080 px wide with an unspecified height, so the rows are not cut off
        // by a screen height. The list is then laid out at its measured size. If position i still
        // has no view holder, this throws a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The given text of every row's view id. */
    static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // Goes over the adapter's item count and lays the list out again for every row. Rows
        // without the given id are skipped, so the result can be shorter than the count. A view
        // that is found must be a TextView.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View v = row(list, i).findViewById(id);
            if (v != null) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /** Lets the app's double-tap guard (Tools.fastClick, 500 ms) pass. */
    static void click(View v) {
        // A real sleep of 550 ms, just past the 500 ms window, so every call costs over half a
        // second of wall-clock time. The interrupt is turned into a test failure. The looper idle
        // afterwards runs whatever the click posted.
        try { Thread.sleep(550); } catch (InterruptedException e) { throw new AssertionError(e); }
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static int count(RecyclerView list) { return list.getAdapter().getItemCount(); }

    /** Hands back the result of every screen the activity started for one, in launch order. */
    static void answer(FragmentActivity a, int resultCode, Intent data) {
        List<Integer> codes = new ArrayList<>();
        // Drains every pending for-result launch from the shadow. Inserting each request code at
        // index 0 reverses the order in which the shadow hands them out. Drained launches are
        // gone, so a second call dispatches nothing for them.
        for (ShadowActivity.IntentForResult x; (x = shadowOf(a).getNextStartedActivityForResult()) != null; ) codes.add(0, x.requestCode);
        // Sends the same result code and data to each request code through the activity's result
        // registry, which calls the callback registered for that code.
        for (int rc : codes) a.getActivityResultRegistry().dispatchResult(rc, resultCode, data);
    }

    /** A tap that calls autoRefresh() is ignored while the page's refresh is still finishing. */
    static void settled(Fragment f) {
        SmartRefreshLayout r = f.getView().findViewById(R.id.mRefreshLayout);
        // RefreshState.None means neither a refresh nor a load-more is still running or animating
        // on the layout.
        waitFor("refresh finished", () -> r.getState() == RefreshState.None);
    }

    /** Waits until actual equals expected; on time-out shows what it was. */
    static void waitEq(String what, Object expected, java.util.function.Supplier<Object> actual) {
        // When waitFor times out, assertEquals is called with a fresh value so the report shows
        // expected and actual side by side. If the two happen to match by then, the original
        // timeout error is thrown again.
        try { waitFor(what, () -> expected.equals(actual.get())); }
        catch (AssertionError e) { assertEquals(what, expected, actual.get()); throw e; }
    }

    /**
     * Covers one signed-in user on the prediction tab: the default 竞彩 list, the type popup and
     * paging, the steady tab, league and sort settings, following a match, and opening its detail.
     */
    @Test
    public void predictionsByTabTypeAndLeagueFilterAndFollow() {
        // Signs in as user 10001; the follow check further down reads this user's record in the
        // store by that id.
        loginAs("alice", "10001", "token-alice");
        WosMainActivity main = main();
        main.findViewById(R.id.ll_menu_real_time_info).performClick();
        WosPredictionFragment f = frag(main, WosPredictionFragment.class);
        RecyclerView list = f.getView().findViewById(R.id.recycler_view);
        // 竞彩 (英超/西甲/德甲) matches from today on that are not over
        waitFor("竞彩 predictions", () -> count(list) == 9);
        assertTrue(((TextView) f.getView().findViewById(R.id.tv_rate)).getText().toString().matches("\\d/4"));   // hits of the 4 finished
        // The default list must not contain any 中超 row; that league only appears after switching
        // to 全部.
        assertFalse(column(list, R.id.tv_league_name).contains("中超"));

        // matchType popup: 全部 adds the other leagues
        click(f.getView().findViewById(R.id.layout_switch));
        // The popup is taken as the latest one the shadow application recorded. Choice row 0 is
        // 全部.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView choices = popup.getContentView().findViewById(R.id.popu_recycler);
        row(choices, 0).findViewById(R.id.tv_item_content).performClick();
        waitFor("all predictions", () -> column(list, R.id.tv_league_name).contains("中超"));
        // a second page of 全部, then 竞彩 again: its first page alone
        settled(f);
        ((SmartRefreshLayout) f.getView().findViewById(R.id.mRefreshLayout)).autoLoadMore();
        // A count above ten is taken as the second page appended to the first.
        waitFor("second page", () -> count(list) > 10);
        // Waits again, because the load-more just run must finish before the next tap's refresh is
        // accepted.
        settled(f);
        click(f.getView().findViewById(R.id.layout_switch));
        // Choice row 1 is 竞彩. The count going back to exactly 9 shows that the pages loaded under
        // 全部 are replaced, not kept.
        row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popu_recycler), 1)
                .findViewById(R.id.tv_item_content).performClick();
        waitFor("竞彩 again", () -> count(list) == 9);

        // 稳场 tab: only the likelier outcomes
        RecyclerView tabs = f.getView().findViewById(R.id.title);
        settled(f);
        // Row 1 of the title strip is the 稳场 tab. It must show some rows but fewer than ten.
        row(tabs, 1).performClick();
        waitFor("steady predictions", () -> count(list) > 0 && count(list) < 10);

        // settings: 英超 only, "possible" high to low
        click(f.getView().findViewById(R.id.img_switch));
        PredictionSetActivity set = next(main, PredictionSetActivity.class);
        RecyclerView leagues = set.findViewById(R.id.recycler_league);
        // The settings screen lists five leagues. Ticking row 0 must make the chosen-match count
        // leave "0" before the test confirms.
        waitFor("leagues", () -> count(leagues) == 5);
        row(leagues, 0).findViewById(R.id.checkbox).performClick();
        waitFor("match count", () -> !"0".equals(((TextView) set.findViewById(R.id.tv_choose_num)).getText().toString()));
        // Row 1 of the sort list picks "possible" from high to low, which the loop below checks.
        row(set.findViewById(R.id.mRecyclerView), 1).performClick();
        set.findViewById(R.id.makeSure).performClick();
        // The settings screen finishes with result code 11. Robolectric does not deliver that
        // result to the main screen on its own, so answer() passes it and the result intent on.
        assertEquals(11, shadowOf(set).getResultCode());
        answer(main, 11, shadowOf(set).getResultIntent());
        // A LinkedHashSet drops duplicates and keeps first-seen order, so a list made only of 英超
        // rows collapses to ["英超"].
        waitEq("英超 only", List.of("英超"), () -> new ArrayList<>(new java.util.LinkedHashSet<>(column(list, R.id.tv_league_name))));
        List<String> rates = column(list, R.id.tv_possible);
        // Strips the "%可能" suffix and checks the values never rise, e.g. "80%可能" then "75%可能"
        // gives 80 ≥ 75. Any other text in the field makes parseInt throw.
        for (int i = 1; i < rates.size(); i++)
            assertTrue(rates.toString(), Integer.parseInt(rates.get(i - 1).replace("%可能", "")) >= Integer.parseInt(rates.get(i).replace("%可能", "")));

        // follow icon, then the 关注 tab lists that match; a row opens the match detail
        String home = column(list, R.id.tv_home_name).get(0);
        // The match id comes from the adapter's data item 0 rather than from the row's views, so
        // the store check below can use it.
        int matchId = ((PredictionListData) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getMatchId();
        row(list, 0).findViewById(R.id.layout_focus).performClick();
        // Both must hold: the store records the follow for user 10001, and the reloaded row 0 has
        // isFocus set to 1.
        waitFor("followed and reloaded", () -> server.store().users.get(10001L).focus.contains(matchId)
                && ((PredictionListData) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getIsFocus() == 1);
        settled(f);
        // Row 2 of the title strip is the 关注 tab. It must list exactly the one followed match,
        // found by its home team name.
        row(tabs, 2).performClick();
        waitFor("followed tab", () -> column(list, R.id.tv_home_name).equals(List.of(home)));
        row(list, 0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(FootballDetailAcitivty.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the tapped row's position under the "position" extra.
        assertEquals(0, detail.getIntExtra("position", -1));
    }

    /**
     * A guest who taps the follow icon gets a not-logged-in dialog that leads to the login screen,
     * and the 关注 tab stays empty.
     */
    @Test
    public void guestFollowingAMatchIsAskedToLogIn() {
        AppManager.getInstance().setUserType(1);   // 游客 on the login screen
        WosMainActivity main = main();
        main.findViewById(R.id.ll_menu_real_time_info).performClick();
        WosPredictionFragment f = frag(main, WosPredictionFragment.class);
        RecyclerView list = f.getView().findViewById(R.id.recycler_view);
        waitFor("predictions", () -> count(list) > 0);
        row(list, 0).findViewById(R.id.layout_focus).performClick();
        // The dialog is the latest one the shadow recorded. Its texts must include the
        // wos_not_login string, and its confirm button must start LoginAcitivty.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains(main.getString(R.string.wos_not_login)));
        ask.findViewById(R.id.confirm).performClick();
        assertEquals(LoginAcitivty.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // the followed tab stays empty for a guest
        settled(f);
        row(f.getView().findViewById(R.id.title), 2).performClick();
        // Allows at most one item with no home-team texts, so an empty-state row in the adapter
        // still passes.
        waitFor("empty followed tab", () -> count(list) <= 1 && column(list, R.id.tv_home_name).isEmpty());
    }
}
