/*
 * Tests of WosMainActivity's five bottom tabs and of the MainMenuEvent page jumps that other
 * screens post over EventBus. shown() is the check used throughout: exactly one top-level fragment
 * in layout_frame may be visible, and it must be of the expected class. post() sends an event and
 * runs the main looper so the screen handles it at once.
 */
package com.pelrorex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelrorex.activity.LoginAcitivty;
import com.pelrorex.activity.WosMainActivity;
import com.pelrorex.event.MainMenuEvent;
import com.pelrorex.fragment.main.WosExpertFragment;
import com.pelrorex.fragment.main.WosHomeFragment;
import com.pelrorex.fragment.main.WosMatchFragment;
import com.pelrorex.fragment.main.WosPredictionFragment;
import com.pelrorex.fragment.main.WosUserCenterFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class MainScreenTest extends AppTestSupport {

    /** The five tabs switch their pages; Me with no stored login opens Login and stays where it was. */
    @Test
    public void tabsSwitchAndMeAsksForLogin() {
        WosMainActivity main = HomeTest.main();
        shown(main, WosHomeFragment.class);
        main.findViewById(R.id.ll_menu_score).performClick();
        shown(main, WosMatchFragment.class);
        main.findViewById(R.id.ll_menu_ball_bar).performClick();
        shown(main, WosExpertFragment.class);
        main.findViewById(R.id.ll_menu_real_time_info).performClick();
        shown(main, WosPredictionFragment.class);
        // The selected tab's label takes the highlight colour.
        assertEquals(main.getColor(R.color.wos_color_00C8B0), ((TextView) main.findViewById(R.id.tv_menu_real_time_info)).getCurrentTextColor());

        main.findViewById(R.id.ll_menu_user_center).performClick();
        // Without a login, Me starts Login and leaves the page where it was.
        HomeTest.opened(main, LoginAcitivty.class);
        shown(main, WosPredictionFragment.class);
        loginAs("alice", "10001", "token-alice");
        main.findViewById(R.id.ll_menu_user_center).performClick();
        shown(main, WosUserCenterFragment.class);
    }

    /** The jumps the screens post: a home section title to Score, "more experts" and Me's follows to Expert. */
    @Test
    public void jumpsFromHomeAndMeSwitchTabs() {
        loginAs("alice", "10001", "token-alice");
        WosMainActivity main = HomeTest.main();
        RecyclerView feed = main.findViewById(R.id.mRecyclerView);
        // The match section's title jumps to the Score tab.
        HomeTest.slot(feed, 3, "[").findViewById(R.id.layoutTitle).performClick();
        shown(main, WosMatchFragment.class);

        main.findViewById(R.id.ll_menu_user_center).performClick();
        shown(main, WosUserCenterFragment.class);
        main.findViewById(R.id.attention).performClick();   // the Expert page's first opening
        shown(main, WosExpertFragment.class);
        ViewPager experts = main.findViewById(R.id.expert_view_pager);
        // Me's follow jump opens the experts' pager at page 2.
        assertEquals(2, experts.getCurrentItem());
        assertEquals(main.getColor(R.color.wos_color_00C8B0), ((TextView) main.findViewById(R.id.tv_menu_ball_bar)).getCurrentTextColor());
        // Only the Expert tab's label keeps the highlight; the one chosen before loses it.
        assertNotEquals(main.getColor(R.color.wos_color_00C8B0), ((TextView) main.findViewById(R.id.tv_menu_real_time_info)).getCurrentTextColor());

        main.findViewById(R.id.ll_menu_home).performClick();
        // "More" on the home expert section opens the experts' pager at page 0.
        HomeTest.slot(feed, 4, "老张看球").findViewById(R.id.layout_more).performClick();
        shown(main, WosExpertFragment.class);
        assertEquals(0, experts.getCurrentItem());
    }

    /** A page event that comes while the screen is paused waits for resume; an unknown page changes nothing. */
    @Test
    public void pageEventWaitsForResumeAndUnknownPagesAreIgnored() {
        ActivityController<WosMainActivity> c = HomeTest.mainController();
        WosMainActivity main = c.get();
        // Paused, so page events are held back instead of acted on.
        c.pause();
        post("page_14");
        // Nothing changes while paused.
        shown(main, WosHomeFragment.class);
        c.resume();
        // After resume, the held page_14 switches to the prediction tab.
        shown(main, WosPredictionFragment.class);
        // page_1 matches no page, so the tab stays as it was.
        post("page_1");
        shown(main, WosPredictionFragment.class);
    }


    private static void post(String page) {
        MainMenuEvent e = new MainMenuEvent();
        e.pageTag = page;
        EventBus.getDefault().post(e);
        // Idling the main looper runs what the event posted before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the given tab's page is the only one of the five not hidden. */
    static void shown(WosMainActivity main, Class<? extends Fragment> tab) {
        waitFor(tab.getSimpleName() + " shown alone", () -> {
            int shown = 0;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Skips fragments outside layout_frame and hidden ones, so that only the visible
                // tab pages are counted.
                if (f.getId() != R.id.layout_frame || f.isHidden()) continue;
                // Any visible page of another class, or one with no view or a view that is not
                // VISIBLE, fails this try of the wait.
                if (f.getClass() != tab || f.getView() == null || f.getView().getVisibility() != View.VISIBLE) return false;
                shown++;
            }
            return shown == 1;
        });
    }
}
