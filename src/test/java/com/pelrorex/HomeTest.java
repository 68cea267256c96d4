/*
 * Robolectric tests of the home tab of the main screen, run against the local test server whose
 * data (server.store()) they read to check what is shown and sometimes edit to change it. Each
 * test builds the main screen through main(), waits with waitFor until rows, dialogs or screens
 * appear, clicks them, and checks either the texts shown or the intent of the next started
 * activity against the store. Tests that edit store data put the old values back in a finally
 * block so later tests see the original data. The helpers slot, row, opened, main and
 * mainController are also used by MainScreenTest.
 */
package com.pelrorex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelrorex.activity.ExpertDetailActivity;
import com.pelrorex.activity.FootballDetailAcitivty;
import com.pelrorex.activity.HomeInfoActivity;
import com.pelrorex.activity.HomeInfoDetailActivity;
import com.pelrorex.activity.PublishDetailActivity;
import com.pelrorex.activity.SettingActivity;
import com.pelrorex.activity.SplashActivity;
import com.pelrorex.activity.WosMainActivity;
import com.pelrorex.activity.banner.BannerDetailActivity;
import com.pelrorex.activity.webview.AgentWebViewActivity;
import com.pelrorex.cache.WosSharePreferencesUtils;
import com.pelrorex.fragment.home.HomeRecommendFragment;
import com.pelrorex.fragment.main.WosExpertFragment;
import com.pelrorex.fragment.main.WosUserCenterFragment;
import com.pelrorex.network.RetrofitService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Request;
import stub.server.Store;

/**
 * loginAs, start, next, waitFor, texts, server and started are used unqualified and come from
 * AppTestSupport.
 */
public class HomeTest extends AppTestSupport {

    /** The hot feed's sections from the stand-in, and where a match, an expert, a tip and a news row lead. */
    @Test
    public void hotFeedShowsItsSectionsAndOpensTheirDetails() {
        loginAs("alice", "10001", "token-alice");
        WosMainActivity main = main();
        RecyclerView feed = main.findViewById(R.id.mRecyclerView);
        // Slot 1 is the notice row; texts lists every text of the view in layout order.
        assertEquals(List.of("欢迎使用比分直播"), texts(slot(feed, 1, "欢迎")));
        // Waiting for "1." means the news rows have their data, not just an empty holder.
        View news = slot(feed, 2, "1.");
        assertEquals(List.of("更多", "1.红狮主帅赛前发布会：全力争胜", "2.金牛与银狼的百年恩怨", "3.江龙主场迎来开门红"), texts(news));
        // Index 1 is the second news row, which the server data gives the objectId n3.
        row(news.findViewById(R.id.infoList), 1).performClick();
        assertEquals("n3", opened(main, HomeInfoDetailActivity.class).getStringExtra("objectId"));

        // The match section is picked out by a "[" in its texts.
        RecyclerView matches = slot(feed, 3, "[").findViewById(R.id.recycler_match);
        String home = texts(row(matches, 0)).get(0);
        row(matches, 0).performClick();
        // The match id from the intent is the key into the store's matches; it is 0 if the extra
        // is missing, and that lookup would fail.
        Store.Match m = server.store().matches.get(opened(main, FootballDetailAcitivty.class).getIntExtra("matchId", 0));
        // The first text of the first match row must be the home team's name from the store.
        assertEquals(home, server.store().teams.get(m.home).name);

        View expert = row(slot(feed, 4, "老张看球").findViewById(R.id.recycler_expert), 0);
        expert.findViewById(R.id.img_head).performClick();
        // The expert id comes as a string and is parsed as a long, the key type of the store's
        // users.
        String expertId = opened(main, ExpertDetailActivity.class).getStringExtra("expertId");
        assertTrue(texts(expert).contains(server.store().users.get(Long.parseLong(expertId)).nick));

        View tip = row(slot(feed, 5, "今晚海豚客场不败").findViewById(R.id.recyclerView), 0);
        tip.performClick();
        // The article id is parsed as an int, the key type of the store's articles.
        String articleId = opened(main, PublishDetailActivity.class).getStringExtra("articleId");
        assertTrue(texts(tip).contains(server.store().articles.get(Integer.parseInt(articleId)).title));
    }

    /** Pull to refresh shows new notices; a news list that comes back empty keeps the rows shown. */
    @Test
    public void refreshShowsNewNoticesAndKeepsNewsWhenNoneComeBack() {
        WosMainActivity main = main();
        RecyclerView feed = main.findViewById(R.id.mRecyclerView);
        slot(feed, 2, "3.江龙主场迎来开门红");
        // Holds only the news entries that were hot, so that finally sets "hot" back on them and
        // on no others.
        List<JsonObject> changed = new ArrayList<>();
        // Edits are made under the store's lock, so the server never reads a half-changed list.
        synchronized (server.store()) {
            // Marking the second announcement as scrolling is what makes it join the notice row
            // after the refresh.
            server.store().raw.getAsJsonArray("announcements").get(1).getAsJsonObject().addProperty("scroll", true);
            for (JsonElement e : server.store().raw.getAsJsonArray("news")) {
                if (e.getAsJsonObject().get("hot").getAsBoolean()) changed.add(e.getAsJsonObject());
                // With no news marked hot, the refreshed hot news list comes back empty.
                e.getAsJsonObject().addProperty("hot", false);
            }
        }
        try {
            SmartRefreshLayout refresh = (SmartRefreshLayout) feed.getParent();
            // a refresh still finishing takes no other
            waitFor("first refresh done", () -> refresh.getState() == RefreshState.None);
            // Advances the main looper's clock by one second before the next refresh is asked for.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            refresh.autoRefresh();
            // The new notice is in the slot, and the first text still begins with the old welcome
            // notice, so the notices are joined rather than replaced.
            assertTrue(texts(slot(feed, 1, "系统维护通知")).get(0).startsWith("欢迎使用比分直播"));
            waitFor("refresh done", () -> refresh.getState() == RefreshState.None);
            // The third news row is still shown even though the refresh returned no news.
            assertTrue(texts(slot(feed, 2, "1.")).contains("3.江龙主场迎来开门红"));
        } finally {
            synchronized (server.store()) {
                server.store().raw.getAsJsonArray("announcements").get(1).getAsJsonObject().addProperty("scroll", false);
                for (JsonObject n : changed) n.addProperty("hot", true);
            }
        }
    }

    /** The news tabs with 热门 first, a tab's own list and its empty second page, the detail; HomeInfoActivity. */
    @Test
    public void newsByCategoryPagesAndOpensTheDetail() {
        WosMainActivity main = main();
        SlidingTabLayout slide = main.findViewById(R.id.home_slide);
        ((View) slide.getTitleView(1).getParent()).performClick();
        View page = find(main, HomeRecommendFragment.class).getView();
        // On that page, "title" holds the category tabs and "content" holds the news of the chosen
        // tab.
        RecyclerView tabs = page.findViewById(R.id.title), list = page.findViewById(R.id.content);
        waitFor("news tabs", () -> tabs.getAdapter().getItemCount() == 4);
        assertEquals(List.of("热门", "英超", "西甲", "中超"), texts(tabs));
        SmartRefreshLayout refresh = page.findViewById(R.id.mRefreshLayout);
        // Each news item contributes two texts, its title and then its category, so three items
        // give six texts.
        waitFor("hot news", () -> refresh.getState() == RefreshState.None
                && texts(list).equals(List.of("红狮主帅赛前发布会：全力争胜", "英超", "金牛与银狼的百年恩怨", "西甲", "江龙主场迎来开门红", "中超")));
        row(tabs, 2).performClick();
        // Index 2 is 西甲, whose list holds two items.
        waitFor("西甲 news", () -> texts(list).equals(List.of("金牛与银狼的百年恩怨", "西甲", "海豚官宣新援加盟", "西甲")));
        // Load-more is asked for only after the refresh ends, as the layout starts no second
        // action while one is still running.
        waitFor("refresh done", () -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        waitFor("no second page", () -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        // The empty second page leaves the two rows, and the adapter still counts 2.
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 of the 西甲 list is 海豚官宣新援加盟.
        row(list, 1).performClick();
        HomeInfoDetailActivity detail = next(main, HomeInfoDetailActivity.class);
        waitFor("news detail", () -> "海豚官宣新援加盟".equals(text(detail, R.id.tv_title)));
        // Trimmed because the content view may pad the text.
        assertEquals("海豚官宣新援加盟", text(detail, R.id.tv_content).trim());

        ((View) slide.getTitleView(0).getParent()).performClick();
        slot(main.findViewById(R.id.mRecyclerView), 2, "1.").findViewById(R.id.tv_more).performClick();
        HomeInfoActivity more = next(main, HomeInfoActivity.class);
        RecyclerView hot = more.findViewById(R.id.mRecyclerView);
        // The hot news screen lists three rows.
        waitFor("hot news list", () -> texts(hot).size() == 3);
        row(hot, 2).performClick();
        // The third row (index 2) leads to objectId n5.
        assertEquals("n5", opened(more, HomeInfoDetailActivity.class).getStringExtra("objectId"));
    }

    /** A banner opens the activity detail (HTML remark) or, for jumpType 1, the web page. */
    @Test
    public void bannerOpensActivityDetailOrWebPage() {
        WosMainActivity main = main();
        // contains("") is true for any text, so this only waits for slot 0 to be laid out.
        Banner banner = slot(main.findViewById(R.id.mRecyclerView), 0, "").findViewById(R.id.mBanner);
        // getRealCount counts the banners themselves, without any extra pages the banner adds.
        waitFor("two banners", () -> banner.getRealCount() == 2);
        // Autoplay is stopped so the page cannot change between setCurrentItem and the click.
        banner.stop();
        // The test addresses the two banners at positions 1 and 2.
        page(banner, 1).performClick();
        BannerDetailActivity detail = next(main, BannerDetailActivity.class);
        waitFor("activity 301", () -> "新用户注册送球币".equals(text(detail, R.id.tv_title)));
        // The HTML remark goes into the WebView through loadDataWithBaseURL; the last data given
        // must contain the bold 100.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.re)).getLastLoadDataWithBaseURL().data.contains("<b>100</b>"));
        // With an HTML remark the image view stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.iv_banner).getVisibility());

        page(banner, 2).performClick();
        AgentWebViewActivity web = next(main, AgentWebViewActivity.class);
        assertEquals("https://h5.example/live", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** An image remark, its button to the web page or a native page; an unknown id leaves the page empty. */
    @Test
    public void bannerDetailShowsImageOrWebLinkAndNothingForUnknownId() {
        // Without this login, opening the experts' page would ask for a login.
        loginAs("alice", "10001", "token-alice");   // the experts' page asks for a login otherwise
        WosMainActivity main = main();
        BannerDetailActivity.start(main, "302");
        BannerDetailActivity image = next(main, BannerDetailActivity.class);
        waitFor("activity 302", () -> "专家推荐限时免费".equals(text(image, R.id.tv_title)));
        // An image remark hides the WebView "re" and shows the image instead.
        assertEquals(View.GONE, image.findViewById(R.id.re).getVisibility());
        assertEquals(View.VISIBLE, image.findViewById(R.id.iv_banner).getVisibility());
        image.findViewById(R.id.btn).performClick();
        // The button finishes the detail screen, and the main screen then shows the experts tab.
        assertTrue(image.isFinishing());
        MainScreenTest.shown(main, WosExpertFragment.class);   // its native page_7

        BannerDetailActivity.start(main, "303");
        BannerDetailActivity invite = next(main, BannerDetailActivity.class);
        waitFor("activity 303", () -> "邀请好友赚球币".equals(text(invite, R.id.tv_title)));
        invite.findViewById(R.id.btn).performClick();
        // For 303 the button opens the web screen with its URL in the KEY_URL extra.
        assertEquals("https://h5.example/invite", opened(invite, AgentWebViewActivity.class).getStringExtra(AgentWebViewActivity.KEY_URL));

        BannerDetailActivity.start(main, "999");
        BannerDetailActivity none = next(main, BannerDetailActivity.class);
        // Id 999 is not in the server data, so only the error toast appears.
        waitFor("error shown", () -> "活动不存在".equals(ShadowToast.getTextOfLatestToast()));
        none.findViewById(R.id.btn).performClick();
        assertEquals("", text(none, R.id.tv_title));
        // Drains every intent the screen started; none may name a component, so the button opened
        // no screen.
        for (Intent i; (i = shadowOf(none).getNextStartedActivity()) != null; ) assertNull(i.getComponent());
    }

    /** The chosen language is stored, the app restarts at Splash in it and requests carry LANG. */
    @Test
    public void languageChoiceRestartsTheAppInThatLanguage() throws Exception {
        WosMainActivity main = main();
        main.findViewById(R.id.image_switch_language).performClick();
        // The language menu is a PopupWindow, read back from the application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView choices = popup.getContentView().findViewById(R.id.select_video_type);
        assertEquals(4, choices.getCount());
        // Saved because the language change sets the JVM's default locale, which is put back in
        // the final finally block.
        Locale before = Locale.getDefault();
        // The security manager turns System.exit into a SecurityException so the test JVM keeps
        // running; checkPermission allows everything else, which includes removing the manager
        // again afterwards.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit"); }
        });
        try {
            // Position 1 is stored as language type 1, which the checks below expect as Locale.US
            // and en_US.
            choices.performItemClick(null, 1, 1);
            fail("the process should end");
        } catch (SecurityException exit) {
            // System.exit(0) after the restart was asked for
        } finally {
            System.setSecurityManager(null);
        }
        try {
            assertEquals(1, WosSharePreferencesUtils.getInstance().getLanguageType());
            // The app finishes the main screen and kills its own process before it exits.
            assertTrue(main.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
            Intent restart = shadowOf(main).getNextStartedActivity();
            assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
            // Starting Splash with the restart intent shows which locale the new start applies.
            SplashActivity splash = start(SplashActivity.class, restart);
            assertEquals(Locale.US, splash.getResources().getConfiguration().getLocales().get(0));
            String[] lang = new String[1];
            // A network interceptor runs after the client's own interceptors, so it sees the LANG
            // header exactly as sent; the request goes to the backend's root.
            RetrofitService.genericClient().newBuilder().addNetworkInterceptor(chain -> {
                lang[0] = chain.request().header("LANG");
                return chain.proceed(chain.request());
            }).build().newCall(new Request.Builder().url("http://" + System.getProperty("pelrorex.backend") + "/").build()).execute().close();
            assertEquals("en_US", lang[0]);
        } finally {
            Locale.setDefault(before);
        }
    }

    /** A forced version on the home feed can't be put off; the app's own is the newest; a new optional one from Settings downloads from the stand-in. */
    @Test
    public void updateDialogIsForcedOrOptionalAndDownloadsTheFile() throws Exception {
        // The live version object of the store; edits to it change what the server answers next.
        JsonObject version = server.store().raw.getAsJsonObject("version");
        version.addProperty("version", "1.0.1");   // the app is 1.0.0
        // Status "2" makes the update forced, and status "1" makes it optional.
        version.addProperty("status", "2");
        try {
            loginAs("alice", "10001", "token-alice");
            WosMainActivity main = main();
            // Waits for the newest showing dialog that has an update button.
            Dialog forced = dialog("forced update", R.id.update);
            // A forced update has no cancel button.
            assertEquals(View.GONE, forced.findViewById(R.id.cancel).getVisibility());
            assertEquals(View.VISIBLE, forced.findViewById(R.id.update).getVisibility());
            forced.dismiss();

            main.findViewById(R.id.ll_menu_user_center).performClick();
            MainScreenTest.shown(main, WosUserCenterFragment.class);
            main.findViewById(R.id.setting).performClick();
            SettingActivity setting = next(main, SettingActivity.class);
            // Version 1.0.0 equals the app's own, so the check says the app is already the newest.
            version.addProperty("version", "1.0.0");
            setting.findViewById(R.id.version).performClick();
            dialog("already newest", R.id.confirm).findViewById(R.id.confirm).performClick();

            version.addProperty("version", "1.0.1");
            version.addProperty("status", "1");
            setting.findViewById(R.id.version).performClick();
            Dialog optional = dialog("optional update", R.id.update);
            assertEquals("修复已知问题", text(optional, R.id.updateContent));
            assertEquals(View.VISIBLE, optional.findViewById(R.id.cancel).getVisibility());
            optional.findViewById(R.id.update).performClick();
            // The shadow records download requests instead of fetching anything.
            ShadowDownloadManager downloads = shadowOf((DownloadManager) setting.getSystemService(DownloadManager.class));
            assertEquals(1, downloads.getRequestCount());
            ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
            assertEquals("http://" + System.getProperty("pelrorex.backend") + "/download/app.apk", request.getUri().toString());
            // what the system's download service does: fetch the file, mark it done, tell the observers
            try (InputStream in = new URL(request.getUri().toString()).openStream()) {
                Files.copy(in, Paths.get(request.getDestination().getPath()), StandardCopyOption.REPLACE_EXISTING);
            }
            // The dialog sees the download as done only once the status is successful and the
            // observers are told.
            request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            // The notification goes to the downloads content URI that the download progress is
            // watched on.
            setting.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads"), null);
            waitFor("download finished", () -> "下载完成".equals(text(optional, R.id.text_download)));
            assertEquals(View.VISIBLE, optional.findViewById(R.id.finish).getVisibility());
            // The file now holds the server's package, which begins with the text checked here.
            assertTrue(new String(Files.readAllBytes(Paths.get(request.getDestination().getPath()))).startsWith("stand-in package"));
        } finally {
            // Resets the version to the app's own and the status to optional, whatever the test
            // reached.
            version.addProperty("version", "1.0.0");
            version.addProperty("status", "1");
        }
    }

    // ---------------------------------------------------------------- helpers


    /** The main screen; destroyed after the test, so its bus subscribers don't outlive it. */
    static WosMainActivity main() {
        // The controller has already run the activity through setup, so the returned screen is
        // resumed and drawn.
        return mainController().get();
    }

    static ActivityController<WosMainActivity> mainController() {
        // setup() moves the activity through create, start, post-create, resume and becoming
        // visible.
        ActivityController<WosMainActivity> c = Robolectric.buildActivity(WosMainActivity.class).setup();
        // AppTestSupport destroys the controllers in started after each test.
        started.add(c);
        return c;
    }


    /** The feed's row at a slot, laid out and showing the given text. */
    static View slot(RecyclerView feed, int i, String shows) {
        waitFor("home slot " + i + " showing " + shows, () -> {
            feed.scrollToPosition(i);   // again each time: a scroll made before the rows above have their data is lost
            // findViewHolderForAdapterPosition gives null until the row at i is laid out.
            RecyclerView.ViewHolder h = feed.findViewHolderForAdapterPosition(i);
            // Joining the texts with "|" allows a search for text that spans more than one of the
            // row's views.
            return h != null && String.join("|", texts(h.itemView)).contains(shows);
        });
        // The wait guarantees that the holder exists here.
        return feed.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Returns the item view at position i after scrolling to it, waiting until it is laid out.
     */
    static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        waitFor("row " + i, () -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The intent of the screen the given one started next, checked for its class. */
    static Intent opened(Activity from, Class<? extends Activity> type) {
        // Peeking leaves the intent in the queue, so getNextStartedActivity then takes it; each
        // call takes one intent.
        waitFor(type.getSimpleName() + " started", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent i = shadowOf(from).getNextStartedActivity();
        // Fails on an intent with no component, as well as on one for another class.
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Selects a banner page without animation and returns its view.
     */
    private static View page(Banner banner, int position) {
        banner.setCurrentItem(position, false);
        // A ViewPager2's first child is its internal RecyclerView, so the page is looked up like
        // any other row.
        return row((RecyclerView) banner.getViewPager2().getChildAt(0), position);
    }

    /**
     * Returns the newest dialog once it is showing and holds the view id; a dismissed older dialog
     * never matches.
     */
    private static Dialog dialog(String what, int id) {
        waitFor(what, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Object in, int id) {
        // Anything that is not an Activity is treated as a Dialog; any other type fails with a
        // ClassCastException.
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((Dialog) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /**
     * Searches the child fragments of each added top-level fragment, one level deep, and returns
     * the first of the given type.
     */
    private static Fragment find(WosMainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            for (Fragment c : f.isAdded() ? f.getChildFragmentManager().getFragments() : List.<Fragment>of())
                if (type.isInstance(c)) return c;
        throw new AssertionError("no " + type.getSimpleName());
    }
}
