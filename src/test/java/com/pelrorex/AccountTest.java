/*
 * Robolectric tests of the account screens, driven through their views against the local server.
 * They cover login and the remembered password, guest entry, registration with an install invite
 * code and its input checks, password reset by SMS code, and relogin after an expired session. The
 * helpers fill fields, click and drain the main looper, and check which activity a screen started.
 * Results are read from SPUtil, AppManager, the server store and the latest toast.
 */
package com.pelrorex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrorex.activity.FindPasswordAcitivty;
import com.pelrorex.activity.LoginAcitivty;
import com.pelrorex.activity.RegistAcitivty;
import com.pelrorex.activity.WosMainActivity;
import com.pelrorex.model.user.UserLoginData;
import com.pelrorex.utils.SPUtil;
import com.pelrorex.utils.constant.Constant;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stub.server.Store;

public class AccountTest extends AppTestSupport {

    /**
     * Sets the text directly on the EditText, so no key events or IME actions occur.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Clicks, then runs everything queued on the main looper before the next step.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // ButterKnife takes the next click only after this
    }

    /** Waits for the activity the given one started next and checks its class, without building it. */
    static void opened(Activity from, Class<?> type) {
        waitFor(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent that peek only looked at, so a later opened
        // call on the same activity checks the following start.
        assertEquals(type.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Opens a fresh Login screen and fills both fields without confirming, so a test can toggle
     * options first.
     */
    static LoginAcitivty login(String name, String password) {
        LoginAcitivty login = start(LoginAcitivty.class, null);
        type(login, R.id.et_account, name);
        type(login, R.id.et_password, password);
        return login;
    }

    /** Logs in on the Login screen: true when main opens, false when the password is refused. */
    static boolean logsIn(String name, String password) {
        // Clears old toasts so that an earlier error cannot end the wait at once.
        ShadowToast.reset();
        LoginAcitivty login = login(name, password);
        click(login, R.id.btn_confirm);
        waitFor("login answer", () -> shadowOf(login).peekNextStartedActivity() != null
                || "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // peek leaves the started intent in place for any later check.
        return shadowOf(login).peekNextStartedActivity() != null;
    }

    @Test
    public void loginStoresSessionAndOpensMain() {
        LoginAcitivty login = login("alice", "alice123");
        click(login, R.id.btn_confirm);
        opened(login, WosMainActivity.class);
        String token = (String) SPUtil.get("user_token", "");
        // The stored token must map to user 10001 in the server's store, the id alice has there.
        assertEquals(Long.valueOf(10001), server.store().tokens.get(token));
        assertEquals("10001", ((UserLoginData) SPUtil.getSerializableObject("login_info")).getMemberId());
        // 0 marks a logged-in member; the guest test expects 1.
        assertEquals(0, AppManager.getInstance().getUserType());
        assertEquals("爱丽丝", AppManager.getInstance().getUserInfoData().getNickname());
        waitFor("service token", () -> !"".equals(SPUtil.get(Constant.WS_PUSH_TOKEN, "")));
        // the remembered password is not stored as typed, and logs in again as it is filled in
        LoginAcitivty again = start(LoginAcitivty.class, null);
        String remembered = ((EditText) again.findViewById(R.id.et_password)).getText().toString();
        // Passes only if a password is filled in, it is not the typed text, and the stored
        // user_pass differs from that text.
        assertFalse(remembered.isEmpty() || remembered.contains("alice123") || SPUtil.get("user_pass", "").equals("alice123"));
        click(again, R.id.btn_confirm);
        opened(again, WosMainActivity.class);
    }

    @Test
    public void rememberOffKeepsOnlyTheName() {
        LoginAcitivty login = login("alice", "alice123");
        // Remember is on by default, as the first test shows, so this click turns it off.
        click(login, R.id.layoutRememberPass);
        click(login, R.id.btn_confirm);
        opened(login, WosMainActivity.class);
        LoginAcitivty again = start(LoginAcitivty.class, null);
        assertEquals("alice", ((EditText) again.findViewById(R.id.et_account)).getText().toString());
        assertEquals("", ((EditText) again.findViewById(R.id.et_password)).getText().toString());
    }

    @Test
    public void wrongPasswordStaysOnLogin() {
        LoginAcitivty login = login("alice", "alice999");
        click(login, R.id.btn_confirm);
        waitFor("error toast", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal must neither start an activity nor leave a session.
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(AppManager.getInstance().isLogin());
    }

    @Test
    public void guestOpensMainWithoutLogin() {
        LoginAcitivty login = start(LoginAcitivty.class, null);
        click(login, R.id.tv_tourist);
        opened(login, WosMainActivity.class);
        assertEquals(1, AppManager.getInstance().getUserType());
        assertFalse(AppManager.getInstance().isLogin());
    }

    @Test
    public void registerWithInviteCodeFromInstall() {
        // Install data whose inviteCode the register screen is expected to place in et_invite; it
        // is cleared in finally so other tests never see it.
        System.setProperty("openinstall.data", "{\"inviteCode\":\"AL1CE1\"}");
        try {
            LoginAcitivty login = start(LoginAcitivty.class, null);
            click(login, R.id.layout_right);
            RegistAcitivty reg = next(login, RegistAcitivty.class);
            waitFor("invite code", () -> "AL1CE1".equals(((EditText) reg.findViewById(R.id.et_invite)).getText().toString()));
            type(reg, R.id.et_account, "carol");
            type(reg, R.id.et_nick_name, "卡罗尔");
            type(reg, R.id.et_password, "carol123");
            type(reg, R.id.et_password_again, "carol123");
            click(reg, R.id.checkDeal);
            click(reg, R.id.btn_confirm);
            opened(reg, WosMainActivity.class);
            Store.User carol = server.store().byName("carol");
            // The invite code links carol to alice's id, 10001.
            assertEquals(Long.valueOf(10001), carol.inviter);
            assertEquals("carol", AppManager.getInstance().getUserLoginData().getMemberName());
            assertEquals("卡罗尔", AppManager.getInstance().getUserInfoData().getNickname());
            assertTrue(logsIn("carol", "carol123"));
        } finally {
            System.clearProperty("openinstall.data");
        }
    }

    @Test
    public void registerRefusesBadInput() {
        RegistAcitivty reg = start(RegistAcitivty.class, null);
        type(reg, R.id.et_account, "dave");
        type(reg, R.id.et_nick_name, "一二三四五六七");
        type(reg, R.id.et_password, "dave1234");
        type(reg, R.id.et_password_again, "dave1234");
        click(reg, R.id.checkDeal);
        click(reg, R.id.btn_confirm);
        // Seven Chinese characters are refused. The toast is read without waiting, so the check
        // completes within the click and its looper drain.
        assertEquals(reg.getString(R.string.wos_chanese_length), ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_nick_name, "dave");
        // checkDeal was ticked before, so this second click unticks it, and the refusal now names
        // the agreement.
        click(reg, R.id.checkDeal);
        click(reg, R.id.btn_confirm);
        assertEquals(reg.getString(R.string.wos_check_deal_wrong), ShadowToast.getTextOfLatestToast());
        assertNull(server.store().byName("dave"));
    }

    @Test
    public void resetPasswordBySmsCode() {
        LoginAcitivty login = start(LoginAcitivty.class, null);
        click(login, R.id.tv_forget_password);
        FindPasswordAcitivty find = next(login, FindPasswordAcitivty.class);
        type(find, R.id.et_phone_number, "13800009999");
        click(find, R.id.tv_get_auth);
        waitFor("refused", () -> "该手机号未绑定账号".equals(ShadowToast.getTextOfLatestToast()));
        TextView getAuth = find.findViewById(R.id.tv_get_auth);
        // After a refused number the button is still clickable and keeps its label, so no
        // countdown started.
        assertTrue(getAuth.isClickable() && getAuth.getText().toString().equals("获取验证码"));
        type(find, R.id.et_phone_number, "13800000003");
        click(find, R.id.tv_get_auth);
        // The server records the code it sends, and the test types that code back.
        waitFor("sms code", () -> server.smsCode("13800000003") != null);
        type(find, R.id.et_auth_code, server.smsCode("13800000003"));
        type(find, R.id.et_new_password, "expert999");
        click(find, R.id.save);
        waitFor("screen closes", find::isFinishing);
        // The old password must fail and the new one must succeed.
        assertFalse(logsIn("expert1", "expert123"));
        assertTrue(logsIn("expert1", "expert999"));
    }

    @Test
    public void expiredSessionOnMeTabForcesRelogin() {
        // Sets up a session whose token the server treats as expired. Opening the Me tab must then
        // send the user to Login and close main.
        loginAs("alice", "10001", "token-expired");
        WosMainActivity main = start(WosMainActivity.class, null);
        click(main, R.id.ll_menu_user_center);
        opened(main, LoginAcitivty.class);
        waitFor("main closes", main::isFinishing);
        assertFalse(AppManager.getInstance().isLogin());
    }
}
