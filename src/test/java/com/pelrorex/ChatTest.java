/*
 * Tests a football match's chat room, with a second member played by a plain WebSocket client. fan
 * asks the server's makePassToken endpoint for a token over HTTP, then connects to the chat socket
 * with it and collects every message it hears. chat finds the chat fragment on a match detail
 * screen and waits for the room's welcome line, and send types into the input and taps send. Each
 * test then checks both the screen's visible texts and what the other member heard.
 */
package com.pelrorex;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.pelrorex.activity.FootballDetailAcitivty;
import com.pelrorex.activity.LoginAcitivty;
import com.pelrorex.fragment.football.FootballChatFragment;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The match chat room over the stand-in's chat socket. */
public class ChatTest extends AppTestSupport {

    /** Another fan in a room, through makePassToken and the chat socket as the app does. */
    static WebSocketClient fan(String room, long userId, String name, List<String> heard) throws Exception {
        // The JSON body is built by string concatenation, so the room and name are put in as they
        // are and must not contain quotes.
        String body = "{\"tenantCode\":\"TYCC\",\"tenantKey\":\"TYCC\",\"roomCode\":\"" + room + "\",\"userName\":\"" + name
                + "\",\"userId\":" + userId + ",\"userType\":\"user\"}";
        String res = new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + server.port() + "/room/makePassToken")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().body().string();
        // The token from the response's "token" field becomes the query of the socket URL.
        String token = App.mGson.fromJson(res, com.google.gson.JsonObject.class).get("token").getAsString();
        // The chat socket listens on the port one above the server's HTTP port.
        WebSocketClient c = new WebSocketClient(URI.create("ws://127.0.0.1:" + (server.port() + 1) + "/?token=" + token)) {
            @Override public void onOpen(ServerHandshake h) { }
            // Messages arrive on the socket client's own thread, which is why the caller passes a
            // CopyOnWriteArrayList.
            @Override public void onMessage(String m) { heard.add(m); }
            @Override public void onClose(int code, String reason, boolean remote) { }
            @Override public void onError(Exception e) { }
        };
        // connectBlocking waits for the handshake and returns false if it fails, which fails the
        // test here.
        assertTrue(c.connectBlocking());
        return c;
    }

    static View chat(FootballDetailAcitivty a) {
        View v = MatchDetailTest.frag(a.getSupportFragmentManager(), FootballChatFragment.class).getView();
        // The system welcome line appears only after the screen has joined the room, so messages
        // sent before it could be missed.
        waitFor("joined the room", () -> texts(v).contains("系统:欢迎进入聊天室"));
        return v;
    }

    static void send(View chat, String text) {
        ((EditText) chat.findViewById(R.id.tv_input)).setText(text);
        chat.findViewById(R.id.tv_send).performClick();
        // With a condition that is already true, waitFor skips its loop and idles the main looper
        // once, running whatever the send tap posted.
        waitFor("sent", () -> true);
    }

    @Test
    public void memberTalksWithTheRoomAndAnEmptyMessageIsNotSent() throws Exception {
        loginAs("alice", "10001", "token-alice");
        List<String> heard = new CopyOnWriteArrayList<>();
        // The other member joins room MATCH_5006 before the screen opens, so he is already there
        // to hear the first message.
        WebSocketClient bob = fan("MATCH_5006", 10002, "bob", heard);
        View v = chat(MatchDetailTest.open(5006, 4));

        send(v, "今晚必胜");
        waitFor("own message shown", () -> texts(v).contains("我:今晚必胜"));
        // The room's copy must carry both the text and the sender's name.
        waitFor("room hears it", () -> heard.stream().anyMatch(m -> m.contains("今晚必胜") && m.contains("alice")));

        bob.send("{\"type\":\"message.broadcast\",\"contentType\":\"text\",\"clientMsgId\":1,\"content\":\"主队加油\"}");
        // Messages from others show the sender's name before the text, while one's own messages
        // show 我 instead.
        waitFor("other fan shown", () -> texts(v).contains("bob:主队加油"));

        int before = heard.size(), shown = MatchDetailTest.count(v, R.id.mRecyclerView);
        // A message of only spaces counts as empty: it gives a toast, adds no row and sends
        // nothing.
        send(v, "   ");
        assertEquals("说点什么吧", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, MatchDetailTest.count(v, R.id.mRecyclerView));
        // The pause gives any stray message time to reach the other client before its count is
        // compared.
        Thread.sleep(300);
        assertEquals(before, heard.size());

        // the room keeps what was said; another match's room does not hear it
        assertTrue(texts(chat(MatchDetailTest.open(5006, 4))).containsAll(List.of("我:今晚必胜", "bob:主队加油")));
        // Match 5008's chat is checked to show none of what was said in match 5006's room.
        assertFalse(texts(chat(MatchDetailTest.open(5008, 4))).contains("我:今晚必胜"));
        bob.close();
    }

    @Test
    public void guestIsAskedToLogIn() {
        com.pelrorex.AppManager.getInstance().setUserType(1);   // "browse as guest" on the login screen
        FootballDetailAcitivty a = MatchDetailTest.open(5006, 4);
        View v = chat(a);
        send(v, "我也想说");
        // For a guest the send tap opens a dialog, and its confirm button leads to LoginAcitivty.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertFalse(texts(v).contains("我:我也想说"));
        d.findViewById(R.id.confirm).performClick();
        next(a, LoginAcitivty.class);
    }
}
