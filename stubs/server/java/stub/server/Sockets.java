package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Websockets on P+1. "/ws?srctype=1&token=T": push socket, T from pushAccess names one channel;
 * each push is {"channelName", "tenantCode", "data"}. "/?token=T": chat socket, T from
 * makePassToken names a room; each "message.broadcast" sent is acknowledged to the sender and
 * broadcast to the others in the room with "from" filled in.
 */
class Sockets extends WebSocketServer {

    private final StubServer server;
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile boolean failed;
    private final Map<WebSocket, String> channels = new HashMap<>();
    private final Map<WebSocket, Object[]> members = new HashMap<>();           // conn -> {room, userId, userName}
    private final Map<String, List<String>> history = new LinkedHashMap<>();    // room -> sent frames

    Sockets(StubServer server, InetSocketAddress addr) {
        super(addr);
        this.server = server;
        setReuseAddr(true);
    }

    boolean startAndWait() {
        start();
        try { started.await(5, TimeUnit.SECONDS); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        return !failed && started.getCount() == 0;
    }

    @Override public void onStart() { started.countDown(); }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) { failed = true; started.countDown(); }
    }

    static Map<String, String> query(String resource) {
        Map<String, String> q = new HashMap<>();
        String raw = URI.create(resource).getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(kv.substring(0, i), StubServer.dec(kv.substring(i + 1)));
        }
        return q;
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake hs) {
        String res = hs.getResourceDescriptor();
        String token = query(res).get("token");
        Store st = server.store;
        if (res.startsWith("/ws")) {
            String ch;
            synchronized (st) { ch = st.pushTokens.get(token); }
            if (ch == null) { conn.close(1008, "bad token"); return; }
            synchronized (this) { channels.put(conn, ch); }
            return;
        }
        Object[] who;
        synchronized (st) { who = st.roomTokens.get(token); }
        if (who == null) { conn.close(1008, "bad token"); return; }
        String room = (String) who[0];
        List<String> old;
        synchronized (this) {
            members.put(conn, who);
            old = new ArrayList<>(history.computeIfAbsent(room, k -> new ArrayList<>()));
        }
        conn.send(frame("system", 0, "系统", "欢迎进入聊天室", System.currentTimeMillis()));
        for (String f : old) conn.send(f);
        usersCount(room);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Object[] who;
        synchronized (this) { channels.remove(conn); who = members.remove(conn); }
        if (who != null) usersCount((String) who[0]);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        Object[] who;
        synchronized (this) { who = members.get(conn); }
        if (who == null) return;   // push sockets only listen
        JsonObject in;
        try { in = JsonParser.parseString(message).getAsJsonObject(); } catch (RuntimeException e) { return; }
        if (!in.has("type") || !"message.broadcast".equals(in.get("type").getAsString())) return;
        long id = in.has("clientMsgId") ? in.get("clientMsgId").getAsLong() : System.currentTimeMillis();
        String content = in.has("content") ? in.get("content").getAsString() : "";
        conn.send(StubServer.GSON.toJson(StubServer.m("type", "message.broadcast.state.ok", "clientMsgId", id)));
        String f = frame("user", (Long) who[1], (String) who[2], content, id);
        String room = (String) who[0];
        List<WebSocket> to = new ArrayList<>();
        synchronized (this) {
            List<String> h = history.computeIfAbsent(room, k -> new ArrayList<>());
            h.add(f);
            if (h.size() > 50) h.remove(0);
            for (Map.Entry<WebSocket, Object[]> e : members.entrySet())
                if (e.getKey() != conn && room.equals(e.getValue()[0])) to.add(e.getKey());
        }
        for (WebSocket c : to) if (c.isOpen()) c.send(f);
    }

    static String frame(String path, long userId, String userName, String content, long id) {
        return StubServer.GSON.toJson(StubServer.m("type", "message.broadcast", "contentType", "text", "clientMsgId", id,
                "content", content, "from", StubServer.m("path", path,
                        "passToken", StubServer.m("userId", userId, "userName", userName))));
    }

    void usersCount(String room) {
        List<WebSocket> to = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<WebSocket, Object[]> e : members.entrySet()) if (room.equals(e.getValue()[0])) to.add(e.getKey());
        }
        String f = StubServer.GSON.toJson(StubServer.m("type", "notification.users.count", "count", to.size(), "content", String.valueOf(to.size())));
        for (WebSocket c : to) if (c.isOpen()) c.send(f);
    }

    /** Sends {"channelName", "tenantCode", "data"} to every push socket of that channel. */
    void push(String channel, Object data) {
        String f = StubServer.GSON.toJson(StubServer.m("channelName", channel, "tenantCode", "TYCC", "data", data));
        List<WebSocket> to = new ArrayList<>();
        synchronized (this) { for (Map.Entry<WebSocket, String> e : channels.entrySet()) if (channel.equals(e.getValue())) to.add(e.getKey()); }
        for (WebSocket c : to) if (c.isOpen()) c.send(f);
    }

    /** Number of open push sockets of a channel. */
    synchronized int pushSize(String channel) {
        int n = 0;
        for (String c : channels.values()) if (channel.equals(c)) n++;
        return n;
    }

    /** Number of open chat sockets in a room. */
    synchronized int roomSize(String room) {
        int n = 0;
        for (Object[] w : members.values()) if (room.equals(w[0])) n++;
        return n;
    }
}
