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
import com.pelrorex.activity.WosMainActivity;
import com.pelrorex.event.MatchFollowEvent;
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
        main.findViewById(R.id.ll_menu_score).performClick();
        waitFor("score tab", () -> main.findViewById(R.id.layout_switch) != null);
        main.findViewById(R.id.layout_switch).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rv = popup.getContentView().findViewById(R.id.popu_recycler);
        rv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 400, rv.getMeasuredHeight());
        View item = rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_item_content);
        assertEquals("篮球", texts(item).get(0));
        item.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.mSlidingTabLayout).getVisibility());
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof WosMatchFragment)
                for (Fragment c : f.getChildFragmentManager().getFragments())
                    if (c instanceof WosBasketBallFragment) return (WosBasketBallFragment) c;
        throw new AssertionError("no basketball fragment in the Score tab");
    }

    private static RecyclerView page(WosBasketBallFragment b, int position) {
        ViewPager vp = b.getView().findViewById(R.id.view_pager);
        vp.setCurrentItem(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment f = b.getChildFragmentManager().findFragmentByTag("android:switcher:" + vp.getId() + ":" + position);
        return f.getView().findViewById(R.id.recycler_view);
    }

    private static List<String> rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, rv.getMeasuredHeight());
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            out.add(String.join(" ", texts(rv.findViewHolderForAdapterPosition(i).itemView)));
        return out;
    }

    private WosMainActivity main(String name, String id, String token) {
        start(SplashActivity.class, null);
        waitFor("push urls", () -> !"".equals(SPUtil.get(Constant.WS_PUSH_URL_MATCH, "")));
        loginAs(name, id, token);
        return start(WosMainActivity.class, null);
    }

    @Test
    public void scoreTabBasketballListFollowedListAndDetailTabs() {
        server.store().users.get(10001L).focus.add(7002);
        WosMainActivity main = main("alice", "10001", "token-alice");
        WosBasketBallFragment basketball = openBasketball(main);
        RecyclerView live = page(basketball, 0);
        waitFor("basketball list", () -> live.getAdapter().getItemCount() == 4);
        List<String> rows = rows(live);
        assertTrue(rows.toString(), rows.contains("美职篮 湖人 112:108 勇士"));
        assertTrue(rows.toString(), rows.contains("中职篮 广东 VS 辽宁"));

        RecyclerView followed = page(basketball, 2);
        waitFor("followed list", () -> followed.getAdapter() != null && followed.getAdapter().getItemCount() == 1);
        assertEquals("美职篮 凯尔特人 76:80 热火", rows(followed).get(0));

        followed.findViewHolderForAdapterPosition(0).itemView.performClick();
        WosBasketballDetailAcitivty detail = next(main, WosBasketballDetailAcitivty.class);
        assertEquals(7002, detail.getIntent().getIntExtra("matchId", 0));
        ViewPager tabs = detail.findViewById(R.id.match_detail_view_page);
        for (int i = 0; i < 5; i++) { tabs.setCurrentItem(i); shadowOf(android.os.Looper.getMainLooper()).idle(); }
        assertTrue(texts(detail.findViewById(R.id.match_detail_tab)).containsAll(List.of("直播", "聊天", "指数", "推荐", "数据")));
        tabs.setCurrentItem(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        detail.findViewById(R.id.statistics).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(detail.findViewById(R.id.list_home));
    }

    /** The followed-count badge is shown only while DataCache holds the user written at login. */
    @Test
    public void followBadgeHiddenAfterLogout() {
        WosMainActivity main = main("alice", "10001", "token-alice");
        WosBasketBallFragment basketball = openBasketball(main);
        SlidingTabLayout tabs = basketball.getView().findViewById(R.id.tab_layout);
        MatchFollowEvent event = new MatchFollowEvent();
        event.type = "basketball";
        event.num = 2;
        EventBus.getDefault().post(event);
        assertEquals(View.VISIBLE, tabs.getMsgView(3).getVisibility());
        AppManager.getInstance().loginOut();
        EventBus.getDefault().post(event);
        assertEquals(View.GONE, tabs.getMsgView(3).getVisibility());
    }
}
