/*
 * Opens each listed screen the way the app's own code does and checks that the views its code uses
 * exist with the right types. Each screen is registered with an Opener lambda that calls the app's
 * launch helper on a bare host activity. Robolectric only records the intent that helper starts,
 * so the test then builds the screen from that intent, runs it to resumed and lets queued and
 * background work run for a while. It then checks every ButterKnife-bound field, every OnClick id
 * and any extra ids listed at registration. Failures from all screens, crashes included, are
 * collected into one list and asserted once at the end, so one broken screen does not hide the
 * rest.
 */
package com.pelrorex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.pelrorex.activity.*;
import com.pelrorex.activity.banner.BannerDetailActivity;
import com.pelrorex.activity.football.*;
import com.pelrorex.activity.user.UserInvieActivity;
import com.pelrorex.activity.webview.AgentWebViewActivity;
import com.pelrorex.model.NoticeModel;
import com.pelrorex.model.expert.ExpertLeagueData;
import com.pelrorex.model.expert.MatchListData;
import com.pelrorex.utils.Tools;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/** Every screen of the manifest opens as its callers open it and holds the views its code binds. */
public class ScreensTest extends AppTestSupport {
    /**
     * Starts one screen from host by the same call the app uses; the host keeps the started intent
     * instead of showing anything.
     */
    interface Opener { void open(Activity host) throws Exception; }

    /**
     * One entry per screen, in registration order: the activity class, its Opener, and a flat
     * Object[] of alternating R.id ints and expected view classes.
     */
    private final List<Object[]> screens = new ArrayList<>();

    /** A screen, how the program opens it, and (id, type) pairs of views it finds without ButterKnife. */
    private void add(Class<? extends Activity> type, Opener opener, Object... views) {
        // The varargs must come in (Integer id, Class) pairs. An odd count makes the check loop
        // index past the end, which is caught and recorded as a failure for that screen. No pairs
        // means only the annotated views are checked.
        screens.add(new Object[]{type, opener, views});
    }

    /**
     * Gson's fromJson reads leniently, so the unquoted keys and single-quoted strings used below
     * parse. The anonymous TypeToken keeps a generic type such as List<ExpertLeagueData>, which a
     * plain Class cannot carry.
     */
    private static <T> T json(String s, TypeToken<T> t) { return App.mGson.fromJson(s, t.getType()); }

    @Test
    public void everyScreenOpensWithItsBoundViews() {
        loginAs("alice", "10001", "token-alice");
        add(SplashActivity.class, h -> h.startActivity(new Intent(h, SplashActivity.class)));
        add(AuthRequiredActivity.class, h -> AuthRequiredActivity.openActivity(h, 1));
        add(BindPhoneAcitivty.class, BindPhoneAcitivty::openActivity);
        add(ChangePasswordAcitivty.class, ChangePasswordAcitivty::openActivity);
        add(ExpertDetailActivity.class, h -> ExpertDetailActivity.openActivity(h, "20001"));
        add(ExpertPublishFirstActivity.class, ExpertPublishFirstActivity::openActivity);
        add(FansActivity.class, h -> h.startActivity(new Intent(h, FansActivity.class)), R.id.recycler, RecyclerView.class);
        add(FindPasswordAcitivty.class, FindPasswordAcitivty::openActivity);
        add(FootballDetailAcitivty.class, h -> FootballDetailAcitivty.openActivity(h, 5006, 3, 4, 3));
        add(LoginAcitivty.class, LoginAcitivty::openActivity);
        add(MessageAcitivty.class, MessageAcitivty::openActivity);
        add(NoticeDetailActivity.class, h -> NoticeDetailActivity.openActivity(h, json(
                "{id:'a1',title:'t',content:'<p>c</p>',createTime:'1700000000000',typeS:'notice'}",
                new TypeToken<NoticeModel.ItemsBean>() {})), R.id.group, View.class, R.id.newsGroup, View.class,
                R.id.titleS, TextView.class, R.id.content, TextView.class, R.id.date, TextView.class,
                R.id.newsContent, TextView.class, R.id.newsDate, TextView.class);
        add(PersonIntroductionAcitivty.class, h -> PersonIntroductionAcitivty.openActivity(h, "intro"));
        add(PredictionSetActivity.class, h -> h.startActivity(new Intent(h, PredictionSetActivity.class)
                .putExtra("typeFlag", 3).putExtra("date", Tools.getTime(new Date()))));
        add(PublishChooseLeagueActivity.class, PublishChooseLeagueActivity::openActivity);
        add(PublishChoosePlaysActivity.class, h -> PublishChoosePlaysActivity.openActivity(h, json(
                "[{competitionId:101,competitionName:'英超'}]", new TypeToken<List<ExpertLeagueData>>() {}), 2));
        add(PublishDetailActivity.class, h -> PublishDetailActivity.openActivity(h, "9003"));
        add(PublishFinishActivity.class, h -> PublishFinishActivity.openActivity(h, json("[{competitionId:101,"
                + "competitionName:'英超',matchId:5016,matchTime:'1700000000000',homeTeamName:'a',awayTeamName:'b',"
                + "rulePosition:0,rules:[{ruleCode:'1',ruleName:'胜平负',attrList:[{attributeCode:'3',"
                + "attributeName:'胜',checked:true}]}]}]", new TypeToken<ArrayList<MatchListData>>() {}), 2));
        add(RechargeAcitivty.class, h -> RechargeAcitivty.openActivity(h, "500"));
        add(RecommendFilterActivity.class, h -> RecommendFilterActivity.openActivity(h, "1", 0));
        add(RegistAcitivty.class, RegistAcitivty::openActivity);
        add(SetNicknameAcitivty.class, SetNicknameAcitivty::openActivity);
        add(SettingActivity.class, h -> h.startActivity(new Intent(h, SettingActivity.class)),
                R.id.cache, TextView.class, R.id.clear, View.class, R.id.version, View.class);
        add(WosBallGoldAcitivty.class, WosBallGoldAcitivty::openActivity,
                R.id.recycler, RecyclerView.class, R.id.swipeLayout, SmartRefreshLayout.class, R.id.back, View.class,
                R.id.coinDetails, TextView.class, R.id.recommendedIncome, TextView.class);
        add(BallBalanceActivity.class, h -> h.startActivity(new Intent(h, BallBalanceActivity.class)));
        add(WosBasketballDetailAcitivty.class, h -> WosBasketballDetailAcitivty.openActivityWithParams(h, new Bundle()));
        add(WosFeedBackAcitivty.class, WosFeedBackAcitivty::openActivity, R.id.recycler, RecyclerView.class);
        add(WosFeedBackDetailAcitivty.class, WosFeedBackDetailAcitivty::openActivity);
        add(WosIndexDetailActivity.class, WosIndexDetailActivity::openActivity);
        add(WosMainActivity.class, h -> WosMainActivity.openActivity(h, 0));
        add(WosMatchFilterActivity.class, h -> WosMatchFilterActivity.openActivity(h, 1, 1,
                Tools.getTime(new Date()), new int[0], 2));
        add(WosMatchRingActivity.class, h -> WosMatchRingActivity.openActivity(h, 1));
        add(WosMatchSetActivity.class, h -> WosMatchSetActivity.openActivity(h, 1));
        add(WosMyRecommendAcitivty.class, WosMyRecommendAcitivty::openActivity,
                R.id.status_placeholder, View.class, R.id.back, ImageView.class, R.id.send_recommend, TextView.class,
                R.id.isCharge, TextView.class, R.id.pass_count, TextView.class, R.id.project, TextView.class,
                R.id.date, TextView.class, R.id.first_arrows, ImageView.class, R.id.second_arrows, ImageView.class,
                R.id.third_arrows, ImageView.class, R.id.four_arrows, ImageView.class, R.id.filter_layout, View.class,
                R.id.recycler, RecyclerView.class, R.id.swipe_layout, SmartRefreshLayout.class);
        add(WosRecommendDetailActivity.class, WosRecommendDetailActivity::openActivity);
        add(HomeInfoActivity.class, HomeInfoActivity::openActivity);
        add(HomeInfoDetailActivity.class, h -> HomeInfoDetailActivity.openActivity(h, "n1"));
        add(UserInfoActivity.class, UserInfoActivity::openActivity);
        add(WosAboutAcitivty.class, WosAboutAcitivty::openActivity);
        add(WosAlterUserNickAcitivty.class, WosAlterUserNickAcitivty::openActivity);
        add(WosWebViewActivity.class, h -> WosWebViewActivity.openActivity(h, "web", "https://www.example/"));
        add(AgentWebViewActivity.class, h -> AgentWebViewActivity.openActivity(h, "web", "https://www.example/"));
        add(BannerDetailActivity.class, h -> BannerDetailActivity.start(h, "301"));
        add(FootballLeagueDetailActivity.class, h -> FootballLeagueDetailActivity.openActivity(h, "英超2024赛季", 101, 2024));
        add(FootballMoreScheduleActivity.class, h -> FootballMoreScheduleActivity.openActivity(h, "红狮", 1));
        add(FootballOddsDetailActivity.class, h -> FootballOddsDetailActivity.openActivity(h, "asia", "5006", "澳门"));
        add(FootballTeamRankDetailActivity.class, h -> FootballTeamRankDetailActivity.openActivity(h, "红狮", 5006, 101, 3));
        add(UserInvieActivity.class, UserInvieActivity::openActivity);

        // A bare Activity, set up once, is the launching context for every opener; under
        // Robolectric its startActivity only records the intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> failures = new ArrayList<>();
        for (Object[] s : screens) {
            Class<?> type = (Class<?>) s[0];
            String name = type.getSimpleName();
            try {
                ((Opener) s[1]).open(host);
                // Takes and removes the oldest intent the host recorded. If the opener started
                // nothing it is null, and the next line throws; the catch records that for this
                // screen.
                Intent intent = shadowOf(host).getNextStartedActivity();
                // Reports an opener whose helper launches a different class than the one
                // registered, instead of checking the wrong screen.
                assertEquals("opened", type.getName(), intent.getComponent().getClassName());
                @SuppressWarnings("unchecked")
                ActivityController<Activity> c = Robolectric.buildActivity((Class<Activity>) type, intent).setup();
                // Each round advances the paused main looper's clock by 50 ms and runs what became
                // due, then sleeps 40 ms of real time so background threads can post results.
                // Eight rounds give about 400 ms of simulated and 320 ms of real waiting.
                for (int i = 0; i < 8; i++) { // lets the stand-in's first answers arrive
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    Thread.sleep(40);
                }
                Activity a = c.get();
                // Walks from the screen up its superclasses, stopping before Activity, so views
                // bound or clicked in a shared base screen are checked for every screen that
                // extends it.
                for (Class<?> k = type; k != Activity.class; k = k.getSuperclass()) {
                    for (Field f : k.getDeclaredFields()) {
                        BindView b = f.getAnnotation(BindView.class);
                        if (b == null) continue;
                        f.setAccessible(true);
                        // A null field means the binding did not run. check still runs afterwards
                        // and may add a second message, for the view being missing or of another
                        // class.
                        if (f.get(a) == null) failures.add(name + ": field " + f.getName() + " not bound");
                        check(a, b.value(), f.getType(), failures);
                    }
                    for (Method m : k.getDeclaredMethods()) {
                        OnClick o = m.getAnnotation(OnClick.class);
                        // Click targets only have to exist; any View subclass passes.
                        if (o != null) for (int id : o.value()) check(a, id, View.class, failures);
                    }
                }
                Object[] views = (Object[]) s[2];
                // The (Integer) cast unboxes the id; these ids are ones the screen looks up itself
                // rather than through annotations.
                for (int i = 0; i < views.length; i += 2) check(a, (Integer) views[i], (Class<?>) views[i + 1], failures);
                // Takes the screen through pause, stop and destroy before the next one opens. A
                // screen that threw earlier skips this step, and only its queued work is drained
                // below.
                c.pause().stop().destroy();
            } catch (Throwable e) {
                // Catching Throwable also catches the assertion errors above. Wrapping exceptions
                // are unwound to the root cause, so the message names the underlying error.
                Throwable r = e;
                while (r.getCause() != null) r = r.getCause();
                StackTraceElement at = null;
                // The first frame in the app's own package locates the failure. If there is none,
                // at stays null and the message ends with "at null".
                for (StackTraceElement t : r.getStackTrace()) if (t.getClassName().startsWith("com.pelrorex")) { at = t; break; }
                failures.add(name + ": " + r + " at " + at);
                // idle rethrows when a queued task fails, leaving later tasks queued. It is
                // retried up to 20 times until one pass runs to the end, so the next screen starts
                // with an empty queue.
                for (int i = 0; i < 20; i++) { // drops what the broken screen left queued
                    try { shadowOf(Looper.getMainLooper()).idle(); break; } catch (Throwable ignored) { }
                }
            }
        }
        // A single assertion lists every failure, e.g. "2 failures:" followed by one line per
        // failure.
        assertTrue(failures.size() + " failures:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Adds a failure when the id has no view in the activity or when its view is not an instance
     * of type. Subclasses pass, so a field typed View accepts any view.
     */
    private static void check(Activity a, int id, Class<?> type, List<String> failures) {
        View v = a.findViewById(id);
        // The id's entry name makes messages readable, e.g. "SettingActivity: view cache missing".
        // An id with no resource entry throws Resources.NotFoundException instead, which the
        // caller's catch records.
        String what = a.getClass().getSimpleName() + ": view " + a.getResources().getResourceEntryName(id);
        if (v == null) failures.add(what + " missing");
        else if (!type.isInstance(v)) failures.add(what + " is a " + v.getClass().getSimpleName() + ", not " + type.getSimpleName());
    }
}
