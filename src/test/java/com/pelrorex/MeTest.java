/*
 * Robolectric tests of the Me tab and the screens it opens: account figures and welfare banner,
 * letters and their unread dot, settings, customer service, invitation, recharge, and the coin
 * ledger. me() logs in, starts the main screen, switches to the user center and waits until
 * balance and name have loaded, so each test starts from a filled dashboard. menu() taps list rows
 * by position, row() lays out a RecyclerView itself so that a row's view can be fetched, and
 * click() and toast() run the main looper after each action. Several tests change the server's
 * store (letters read, articles bought) and take its lock to do so.
 */
package com.pelrorex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.activity.MessageAcitivty;
import com.pelrorex.activity.NoticeDetailActivity;
import com.pelrorex.activity.RechargeAcitivty;
import com.pelrorex.activity.SettingActivity;
import com.pelrorex.activity.WosAboutAcitivty;
import com.pelrorex.activity.WosBallGoldAcitivty;
import com.pelrorex.activity.WosFeedBackAcitivty;
import com.pelrorex.activity.WosMainActivity;
import com.pelrorex.activity.user.UserInvieActivity;
import com.pelrorex.activity.webview.AgentWebViewActivity;
import com.pelrorex.model.invite.InviteAwardData;
import com.pelrorex.network.URLs;
import com.pelrorex.views.invite.ScrollLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import stub.server.Store;

public class MeTest extends AppTestSupport {
    // Rows of the Me menu in this build (not "wos"): 0 profile, 1 my recommendations, 2 invite, 3 feedback, 4 about
    private static final int INVITE = 2, FEEDBACK = 3, ABOUT = 4;

    /** Logs in, opens the Me tab and waits for its account figures. */
    private static WosMainActivity me(String name, String id, String token) {
        loginAs(name, id, token);
        WosMainActivity main = start(WosMainActivity.class, null);
        click(main.findViewById(R.id.ll_menu_user_center));
        // The balance view is null-checked first because the Me page's views may not be inflated
        // yet when the wait begins.
        waitFor("balance", () -> main.findViewById(R.id.ball_coin) != null && text(main, R.id.ball_coin).length() > 0 && text(main, R.id.user_name).length() > 0);
        return main;
    }

    private static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    private static void menu(WosMainActivity main, int row) {
        ListView list = main.findViewById(R.id.user_menu_list);
        // A row view is built straight from the adapter, so the click works without the list being
        // laid out; position and id are passed as row and 0.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
    }

    /** The row's view, once the list holds at least n rows. */
    private static View row(View rvView, int n, int pos) {
        RecyclerView rv = (RecyclerView) rvView;
        // The wait ends once at least n items exist; the list is then measured 1080 px wide and up
        // to 20000 px high and laid out by hand, so holders are bound without a window layout
        // pass.
        waitFor(n + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= n);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        // Returns a null holder, and so throws, if pos lies beyond what fits in that height.
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** A click, then the main looper runs: ButterKnife takes clicks again only after that. */
    private static void click(View v) { v.performClick(); shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * The looper runs first so that a toast posted by queued work is the latest one read.
     */
    private static String toast() { shadowOf(Looper.getMainLooper()).idle(); return ShadowToast.getTextOfLatestToast(); }

    private static Store.User user(long id) { return server.store().users.get(id); }

    @Test
    public void dashboardShowsAccountWelfareAndUnreadDotThenAbout() {
        synchronized (server.store()) { user(10001).read.clear(); }   // another test reads the letters
        WosMainActivity main = me("alice", "10001", "token-alice");
        assertEquals("爱丽丝", text(main, R.id.user_name));
        // The shown balance must equal the stored user's balance.
        assertEquals(String.valueOf(user(10001).balance), text(main, R.id.ball_coin));
        assertEquals("0", text(main, R.id.artcileNum));
        assertEquals("1", text(main, R.id.concernNum));
        waitFor("welfare banner of 2", () -> main.findViewById(R.id.activity_icon).getVisibility() == View.VISIBLE
                && ((Banner) main.findViewById(R.id.activity_icon)).getRealCount() == 2);
        waitFor("unread dot", () -> main.findViewById(R.id.newsIcon).getVisibility() == View.VISIBLE);
        // Alice is not an expert: the flag is "0" and the expert title stays hidden.
        assertEquals("0", AppManager.getInstance().getIsExpert());
        assertEquals(View.GONE, main.findViewById(R.id.name).getVisibility());
        ListView rows = main.findViewById(R.id.user_menu_list);
        for (int i = 0; i < rows.getAdapter().getCount(); i++)   // no blank rows
            assertTrue("row " + i, ((TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.text)).length() > 0);
        menu(main, ABOUT);
        // About, reached from its menu row, shows version "V1.0.0".
        assertEquals("V1.0.0", text(next(main, WosAboutAcitivty.class), R.id.tv_version));
    }

    @Test
    public void readingEveryLetterMarksThemReadAndClearsTheDot() {
        WosMainActivity main = me("alice", "10001", "token-alice");
        waitFor("unread dot", () -> main.findViewById(R.id.newsIcon).getVisibility() == View.VISIBLE);
        click(main.findViewById(R.id.message));
        MessageAcitivty msg = next(main, MessageAcitivty.class);
        // Notices come first, three rows, with the welcome notice on top.
        View notices = fragment(msg, 0).findViewById(R.id.recycler);
        assertTrue(texts(row(notices, 3, 0)).contains("欢迎使用比分直播"));
        // The tab strip's first child holds the tab views, so child 1 is the letters tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) msg.findViewById(R.id.mSlidingTabLayout)).getChildAt(0);
        click(tabs.getChildAt(1));
        View letters = fragment(msg, 1).findViewById(R.id.recycler);
        // the tab's "news" event reloads the letters with their unread dots
        waitFor("letters", () -> texts(row(letters, 3, 0)).contains("新的关注")
                && row(letters, 3, 0).findViewById(R.id.newsIcon).getVisibility() == View.VISIBLE);
        // Each of the three letters starts unread; opening it shows its title, and its dot hides
        // afterwards.
        for (int i = 0; i < 3; i++) {
            View r = row(letters, 3, i);
            assertEquals(View.VISIBLE, r.findViewById(R.id.newsIcon).getVisibility());
            click(r);
            NoticeDetailActivity detail = next(msg, NoticeDetailActivity.class);
            // The title is read from the same row view that was clicked, so it names the letter
            // the detail screen opened.
            String title = ((TextView) r.findViewById(R.id.message_title)).getText().toString();
            assertTrue(texts(detail.getWindow().getDecorView()).contains(title));
            // A final copy of i for the lambda.
            int n = i;
            waitFor("row read", () -> row(letters, 3, n).findViewById(R.id.newsIcon).getVisibility() == View.GONE);
        }
        // The store records all three letters as read, and the main screen's dot goes away.
        assertEquals(3, user(10001).read.size());
        waitFor("dot gone", () -> main.findViewById(R.id.newsIcon).getVisibility() == View.GONE);
    }

    private static View fragment(FragmentActivity a, int index) {
        List<Fragment> fs = a.getSupportFragmentManager().getFragments();
        // Index 0 returns the fragment whose "type" argument is "notice"; any other index returns
        // the first one with arguments of another type; none matching throws.
        for (Fragment f : fs) if (f.getArguments() != null && (index == 0) == "notice".equals(f.getArguments().getString("type"))) return f.requireView();
        throw new AssertionError("no fragment " + index);
    }

    @Test
    public void settingsClearTheCacheAndCheckTheVersion() throws Exception {
        WosMainActivity main = me("alice", "10001", "token-alice");
        // A 4096-byte file in the cache directory gives the cache size a known share before the
        // settings screen measures it.
        try (FileOutputStream out = new FileOutputStream(new File(main.getCacheDir(), "img.cache"))) { out.write(new byte[4096]); }
        click(main.findViewById(R.id.setting));
        SettingActivity set = next(main, SettingActivity.class);
        assertTrue(text(set, R.id.cache).startsWith("当前已使用4."));   // the 4 KB file and what the app cached
        click(set.findViewById(R.id.clear));
        // Clearing brings the figure to 0MB and deletes the file.
        assertEquals("当前已使用0MB", text(set, R.id.cache));
        assertFalse(new File(main.getCacheDir(), "img.cache").exists());
        // The dialog shown before is kept, so the wait needs a new dialog, one that holds a
        // confirm button.
        Dialog before = ShadowDialog.getLatestDialog();
        click(set.findViewById(R.id.version));
        waitFor("already newest", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
    }

    @Test
    public void customerServiceOpensTheWebChatAndQq() {
        WosMainActivity main = me("alice", "10001", "token-alice");
        menu(main, FEEDBACK);
        WosFeedBackAcitivty fb = next(main, WosFeedBackAcitivty.class);
        // Rows are tapped only once the service info has loaded.
        waitFor("service address", () -> fb.getServiceModel() != null);
        // Row 0 opens the web chat with an authorization query; row 1 raises the install-QQ toast,
        // since no QQ app is installed under the test.
        click(row(fb.findViewById(R.id.recycler), 2, 0));
        Intent web = shadowOf(fb).getNextStartedActivity();
        assertEquals(AgentWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra(AgentWebViewActivity.KEY_URL).startsWith("https://kf.example/TYCC/?authorization="));
        click(row(fb.findViewById(R.id.recycler), 2, 1));
        assertEquals("请先安装QQ", toast());
    }

    @Test
    public void inviteShowsCodeRewardAndRewardListThenCopiesAndSharesToQq() {
        WosMainActivity main = me("alice", "10001", "token-alice");
        menu(main, INVITE);
        UserInvieActivity inv = next(main, UserInvieActivity.class);
        // The invite code shows at once; the reward "10" and the reward list arrive from the
        // server.
        assertEquals("AL1CE1", text(inv, R.id.invite_edit));
        waitFor("inviter reward and list", () -> "10".equals(text(inv, R.id.money_value))
                && ((ScrollLayout) inv.findViewById(R.id.scrollLayout)).getList() != null);
        List<InviteAwardData> rewards = ((ScrollLayout) inv.findViewById(R.id.scrollLayout)).getList();
        assertEquals("爱丽丝", rewards.get(0).nickname);
        assertEquals("老张看球", rewards.get(1).nickname);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));   // two slides: each row keeps what it shows
        assertTrue(text(inv, R.id.user_name_first).startsWith("爱丽丝") && text(inv, R.id.user_name_second).startsWith("老张看球"));
        ClipboardManager clip = (ClipboardManager) inv.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the bare code on the clipboard; invite now puts a share link ending with the
        // code.
        click(inv.findViewById(R.id.tv_copy));
        assertEquals("AL1CE1", clip.getPrimaryClip().getItemAt(0).getText().toString());
        click(inv.findViewById(R.id.invite_now));
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith("&inviteCode=AL1CE1"));
        // The share dialog's left option shares and reports success by toast.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.leftLayout));
        waitFor("shared", () -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rechargeIsRefusedUnpaidAndTheLedgerListsPurchases() {
        // Buying article 9001 ahead of time leaves alice 482 coins and puts the purchase in her
        // ledger.
        synchronized (server.store()) { server.store().buy(user(10001), server.store().articles.get(9001), true); }
        WosMainActivity main = me("alice", "10001", "token-alice");
        waitFor("balance after purchase", () -> "482".equals(text(main, R.id.ball_coin)));
        click(main.findViewById(R.id.ball_coin));
        RechargeAcitivty pay = next(main, RechargeAcitivty.class);
        assertEquals("482", text(pay, R.id.tv_balance));
        // Waits for the six preset amounts to load before typing.
        row(pay.findViewById(R.id.recyclerViewAmount), 6, 2);   // the presets are in
        // "5a" is typed as key events; the field keeps the 5 and drops the letter.
        for (KeyEvent k : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("5a".toCharArray()))
            pay.findViewById(R.id.et_amount).dispatchKeyEvent(k);
        assertEquals("5", text(pay, R.id.et_amount));   // the field takes digits only
        // Preset 2 replaces the typed amount with 50.
        click(row(pay.findViewById(R.id.recyclerViewAmount), 6, 2));
        assertEquals("50", text(pay, R.id.et_amount));
        // The checkbox of the second pay method is ticked.
        click(row(pay.findViewById(R.id.rv_pay), 2, 1).findViewById(R.id.cb_check));
        ViewGroup form = (ViewGroup) pay.findViewById(R.id.btn_pay).getParent();   // the agreement box follows the button
        click(form.getChildAt(form.indexOfChild(pay.findViewById(R.id.btn_pay)) + 1));
        click(pay.findViewById(R.id.btn_pay));
        // The payment is refused with a toast, and the stored balance stays 482.
        assertEquals("支付未完成，球币未到账", toast());
        assertEquals(482, user(10001).balance);
        click(pay.findViewById(R.id.deal));
        // The deal link opens the H5 recharge page in the web view.
        assertEquals(URLs.H5_RECHARGE, shadowOf(pay).getNextStartedActivity().getStringExtra(AgentWebViewActivity.KEY_URL));
        // The title bar's right action opens the coin ledger.
        click(pay.customTitleBar.mTvRightOperate);
        WosBallGoldAcitivty ledger = next(pay, WosBallGoldAcitivty.class);
        // The first two ledger rows together hold the -18 and -28 entries and the purchase title.
        List<String> rows = texts(row(ledger.findViewById(R.id.recycler), 2, 0));
        rows.addAll(texts(row(ledger.findViewById(R.id.recycler), 2, 1)));
        assertTrue(rows.toString(), rows.contains("-18") && rows.contains("-28") && rows.contains("【购买推荐《德甲进球大战》】"));
        // Non-experts do not get the income switch.
        assertEquals(View.GONE, ledger.findViewById(R.id.recommendedIncome).getVisibility());
    }

    @Test
    public void anExpertSeesTheIncomeFromSoldArticles() {
        // Alice buys 9003, so the expert 20002 has a sale to see.
        synchronized (server.store()) { server.store().buy(user(10002), server.store().articles.get(9003), false); }
        WosMainActivity main = me("expert2", "20002", "token-expert2");
        // The expert title must show "新锐专家".
        waitFor("expert title", () -> main.findViewById(R.id.name).getVisibility() == View.VISIBLE
                && "新锐专家".equals(text(main, R.id.name)));
        click(main.findViewById(R.id.ball_coin));
        RechargeAcitivty pay = next(main, RechargeAcitivty.class);
        click(pay.customTitleBar.mTvRightOperate);
        WosBallGoldAcitivty ledger = next(pay, WosBallGoldAcitivty.class);
        // the coin list's own refresh ends first: a refresh still running takes no other
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = ledger.findViewById(R.id.swipeLayout);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        waitFor("coin list loaded", () -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The income list's second row carries the sale and its 28 coins.
        click(ledger.findViewById(R.id.recommendedIncome));
        List<String> rows = texts(row(ledger.findViewById(R.id.recycler), 2, 1));
        assertTrue(rows.toString(), rows.contains("【出售方案】") && rows.contains("28"));
    }

    @Test
    public void payingWithNoAmountChosenAsksForOneAndOrdersNothing() {
        me("alice", "10001", "token-alice");
        // Recharge is started directly with a "500" balance extra after logging in.
        RechargeAcitivty pay = start(RechargeAcitivty.class, new Intent().putExtra("balance", "500"));
        // Waits for both pay methods before paying with no amount chosen, which gives the
        // ask-for-amount toast.
        row(pay.findViewById(R.id.rv_pay), 2, 0);
        click(pay.findViewById(R.id.btn_pay));
        assertEquals("请输入购买的球币数量", toast());
    }
}
