/*
 * Robolectric tests for the user info screens: nickname, introduction, password, phone binding by
 * SMS code, avatar upload and logout. Each test signs in, opens UserInfoActivity through
 * userInfo() or the me tab, and edits through the child screen. It then checks both the text shown
 * on the info screen and the record in the server's store. Clicking and typing use AccountTest's
 * helpers.
 */
package com.pelrorex;

import static com.pelrorex.AccountTest.click;
import static com.pelrorex.AccountTest.opened;
import static com.pelrorex.AccountTest.type;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.pelrorex.activity.BindPhoneAcitivty;
import com.pelrorex.activity.ChangePasswordAcitivty;
import com.pelrorex.activity.LoginAcitivty;
import com.pelrorex.activity.PersonIntroductionAcitivty;
import com.pelrorex.activity.UserInfoActivity;
import com.pelrorex.activity.WosAlterUserNickAcitivty;
import com.pelrorex.activity.WosMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

public class ProfileTest extends AppTestSupport {

    static String text(Activity a, int id) {
        // The id must name a TextView in the activity's current layout; otherwise the cast fails.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static UserInfoActivity userInfo(String name, long id) {
        // The token is issued by the store for the stored user rather than written out by hand, so
        // the signed-in session maps to that user on the server. The id is passed to loginAs as a
        // string.
        loginAs(name, String.valueOf(id), server.store().issueToken(server.store().users.get(id)));
        UserInfoActivity info = start(UserInfoActivity.class, null);
        // Waits until the shown nickname equals the store's nick, so the screen has loaded before
        // the test taps anything.
        waitFor("user info", () -> text(info, R.id.tv_nickname).equals(server.store().users.get(id).nick));
        return info;
    }

    @Test
    public void meTabAvatarOpensUserInfoAndNicknameChanges() {
        loginAs("alice", "10001", "token-alice");
        WosMainActivity main = start(WosMainActivity.class, null);
        click(main, R.id.ll_menu_user_center);
        // The me tab's views only exist after the menu tap has been processed, so the test waits
        // for user_head before tapping it.
        waitFor("me tab", () -> main.findViewById(R.id.user_head) != null);
        click(main, R.id.user_head);
        UserInfoActivity info = next(main, UserInfoActivity.class);
        waitFor("nickname", () -> "爱丽丝".equals(text(info, R.id.tv_nickname)));
        assertEquals("13800000001", text(info, R.id.tv_phone));
        click(info, R.id.layout_nickname);
        WosAlterUserNickAcitivty nick = next(info, WosAlterUserNickAcitivty.class);
        assertEquals("爱丽丝", text(nick, R.id.edit_current_nick));
        type(nick, R.id.edit_new_nick, "小爱");
        click(nick, R.id.save);
        // The info screen that stayed open must show the new nickname once the nickname screen has
        // saved it. The nickname screen must then be finishing.
        waitFor("new nickname shown", () -> "小爱".equals(text(info, R.id.tv_nickname)));
        assertEquals("小爱", server.store().users.get(10001L).nick);
        assertTrue(nick.isFinishing());
    }

    @Test
    public void introductionIsSaved() {
        // expert1 (id 20001) has a stored introduction, which the info screen must show before
        // editing.
        UserInfoActivity info = userInfo("expert1", 20001);
        waitFor("introduction", () -> "十年英超观察".equals(text(info, R.id.tv_introduction)));
        click(info, R.id.layout_introduction);
        PersonIntroductionAcitivty intro = next(info, PersonIntroductionAcitivty.class);
        assertEquals("十年英超观察", text(intro, R.id.edit_introduction));
        type(intro, R.id.edit_introduction, "只看英超");
        click(intro, R.id.save);
        waitFor("introduction shown", () -> "只看英超".equals(text(info, R.id.tv_introduction)));
        assertEquals("只看英超", server.store().users.get(20001L).intro);
    }

    @Test
    public void passwordChanges() {
        UserInfoActivity info = userInfo("alice", 10001);
        click(info, R.id.layout_password);
        ChangePasswordAcitivty change = next(info, ChangePasswordAcitivty.class);
        // A wrong old password comes first and must raise the 原密码错误 toast. Only the old-password
        // field is retyped afterwards; the new and confirm fields keep their values.
        type(change, R.id.et_old_phone, "alice000");
        type(change, R.id.et_new_phone, "alice456");
        type(change, R.id.et_confirm_phone, "alice456");
        click(change, R.id.btn_save);
        waitFor("wrong old password", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(change, R.id.et_old_phone, "alice123");
        click(change, R.id.btn_save);
        waitFor("screen closes", change::isFinishing);
        // Logging in with the old password must now fail, and logging in with the new one must
        // succeed.
        assertFalse(AccountTest.logsIn("alice", "alice123"));
        assertTrue(AccountTest.logsIn("alice", "alice456"));
    }

    @Test
    public void phoneIsBoundBySmsCode() {
        UserInfoActivity info = userInfo("bob", 10002);
        click(info, R.id.layout_phone);
        BindPhoneAcitivty bind = next(info, BindPhoneAcitivty.class);
        type(bind, R.id.et_phone_number, "13900000002");
        click(bind, R.id.tv_get_auth);
        // The code is read from the server only after it has been issued for that number, then
        // typed in.
        waitFor("sms code", () -> server.smsCode("13900000002") != null);
        type(bind, R.id.et_auth_code, server.smsCode("13900000002"));
        // A wrong password first must give the 密码错误 toast. The correct one then binds the phone,
        // and the number shows on the info screen.
        type(bind, R.id.et_password, "bob00000");
        click(bind, R.id.button_save);
        waitFor("wrong password", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(bind, R.id.et_password, "bob12345");
        click(bind, R.id.button_save);
        waitFor("phone shown", () -> "13900000002".equals(text(info, R.id.tv_phone)));
        assertEquals("13900000002", server.store().users.get(10002L).phone);
    }

    @Test
    public void avatarIsUploadedAndSaved() {
        UserInfoActivity info = userInfo("alice", 10001);
        click(info, R.id.img_head);
        // The avatar tap must start an ACTION_PICK activity for a result, not a plain activity.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri image = Uri.parse("content://media/external/images/1");
        // The shadow content resolver serves these three bytes for the image Uri. The pick result
        // is then delivered by hand with that Uri as its data.
        shadowOf(info.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        waitFor("avatar saved", () -> info.getString(R.string.user_change_success).equals(ShadowToast.getTextOfLatestToast()));
        // The upload succeeds when the user_change_success toast shows and the stored avatar path
        // contains "/avatar/".
        assertTrue(server.store().users.get(10001L).avatar.contains("/avatar/"));
    }

    @Test
    public void logoutEndsSession() {
        UserInfoActivity info = userInfo("alice", 10001);
        // The token is read before logout. Afterwards the store must no longer resolve it, the app
        // must report no login, and the login screen must open.
        String token = AppManager.getInstance().getToken();
        click(info, R.id.btn_logout);
        opened(info, LoginAcitivty.class);
        assertNull(server.store().byToken(token));
        assertFalse(AppManager.getInstance().isLogin());
        assertTrue(info.isFinishing());
    }
}
