package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Local stand-in for the app's backend: HTTP on a free loopback port P, websockets (push and chat)
 * on P+1. start() sets the system property "pelrorex.backend" to "127.0.0.1:P".
 * Every answer is HTTP 200 with the BaseModel envelope; code 200 is success, 401 means not logged in.
 */
public class StubServer {

    public static final int SUCCESS = 200;
    public static final String PROPERTY = "pelrorex.backend";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public interface Handler { Map<String, Object> handle(Req r); }

    /** One request: path without the leading slash, query, JSON body, headers, caller. */
    public static class Req {
        public String method, path;
        public final Map<String, String> query = new HashMap<>();
        public JsonObject body = new JsonObject();
        public Map<String, String> headers = new HashMap<>();
        public Store.User user;

        /** First present key of the body or the query, as text. */
        public String str(String... keys) {
            for (String k : keys) {
                JsonElement e = body.get(k);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
                if (query.containsKey(k)) return query.get(k);
            }
            return null;
        }

        public int num(int def, String... keys) {
            String v = str(keys);
            try { return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
        }

        public List<Integer> ints(String key) {
            List<Integer> l = new ArrayList<>();
            JsonElement e = body.get(key);
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) l.add((int) Double.parseDouble(x.getAsString()));
            else if (query.containsKey(key)) for (String x : query.get(key).split(",")) if (!x.isEmpty()) l.add(Integer.parseInt(x.trim()));
            return l;
        }
    }

    final Store store = new Store();
    final Map<String, Handler> routes = new LinkedHashMap<>();
    HttpServer http;
    ExecutorService pool;
    Sockets sockets;
    int port;

    public static StubServer start() {
        StubServer s = new StubServer();
        for (int i = 0; ; i++) {
            try {
                s.bind();
                break;
            } catch (IOException e) {
                if (i > 20) throw new IllegalStateException("no free port pair", e);
            }
        }
        System.setProperty(PROPERTY, "127.0.0.1:" + s.port);
        return s;
    }

    void bind() throws IOException {
        InetAddress lo = InetAddress.getLoopbackAddress();
        HttpServer h = HttpServer.create(new InetSocketAddress(lo, 0), 0);
        int p = h.getAddress().getPort();
        try (ServerSocket probe = new ServerSocket(p + 1, 1, lo)) {
            probe.getLocalPort();
        } catch (IOException e) {
            h.stop(0);
            throw e;
        }
        Sockets ws = new Sockets(this, new InetSocketAddress(lo, p + 1));
        if (!ws.startAndWait()) {
            h.stop(0);
            throw new IOException("websocket port " + (p + 1) + " busy");
        }
        Api.register(this);
        MatchApi.register(this);
        ExpertApi.register(this);
        h.createContext("/", this::serve);
        h.createContext("/download/", this::file);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-http"); t.setDaemon(true); return t; });
        h.setExecutor(pool);
        h.start();
        http = h; sockets = ws; port = p;
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        try { if (sockets != null) sockets.stop(500); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        if (("127.0.0.1:" + port).equals(System.getProperty(PROPERTY))) System.clearProperty(PROPERTY);
    }

    public int port() { return port; }
    public Store store() { return store; }

    void on(String path, Handler h) { routes.put(path.startsWith("/") ? path.substring(1) : path, h); }

    // ---------------------------------------------------------------- HTTP

    void serve(HttpExchange ex) throws IOException {
        Map<String, Object> res;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+$", "");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            String text = read(ex.getRequestBody());
            if (text.trim().startsWith("{")) r.body = JsonParser.parseString(text).getAsJsonObject();
            r.user = store.byToken(r.headers.get("x-auth-token"));
            if (Boolean.getBoolean("stub.log")) System.err.println("stub " + r.method + " /" + r.path + " " + r.query + " " + text);
            Handler h = routes.get(r.path);
            int slash = r.path.lastIndexOf('/');
            if (h == null && slash > 0) {   // a path that ends in an id, routed as "<path>/" with query "id"
                h = routes.get(r.path.substring(0, slash + 1));
                r.query.put("id", r.path.substring(slash + 1));
            }
            synchronized (store) {
                if (h == null) res = err(404, "接口不存在: /" + r.path);
                else if (r.user == null && needsLogin(r.path)) res = err(401, "请先登录");
                else res = h.handle(r);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = err(500, "服务器错误: " + e);
        }
        byte[] out = GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** A small file for the app's downloads (the update package): GET /download/<name>. */
    void file(HttpExchange ex) throws IOException {
        byte[] out = ("stand-in package " + ex.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    static boolean needsLogin(String path) {
        return !path.contains("noauth/") && !path.contains("/web/") && !path.startsWith("v1/app/") && !path.startsWith("room/");
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        in.transferTo(b);
        return b.toString(StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- envelope helpers

    public static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> env(int code, String msg) {
        return m("success", code == SUCCESS, "code", code, "msg", msg, "token", null, "totalNum", 0,
                "totalPage", 0, "currentPage", 1, "pageSize", 0, "retry", false);
    }

    static Map<String, Object> ok() { return env(SUCCESS, "操作成功"); }
    static Map<String, Object> ok(String msg) { return env(SUCCESS, msg); }
    static Map<String, Object> err(int code, String msg) { return env(code, msg); }

    static Map<String, Object> data(Object data) {
        Map<String, Object> e = ok();
        e.put("data", data);
        return e;
    }

    /** items page by currentPage/pageSize (body or query; strings or numbers). */
    static Map<String, Object> page(List<?> all, Req r) {
        return page(all, r.num(1, "currentPage", "pageNum", "page"), r.num(10, "pageSize", "limitNum", "size"));
    }

    static Map<String, Object> page(List<?> all, int page, int size) {
        page = Math.max(1, page);
        size = size <= 0 ? 10 : size;
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        Map<String, Object> e = ok();
        e.put("items", new ArrayList<>(all.subList(from, to)));
        e.put("totalNum", all.size());
        e.put("totalPage", (all.size() + size - 1) / size);
        e.put("currentPage", page);
        e.put("pageSize", size);
        return e;
    }

    static Map<String, Object> items(List<?> all) {
        Map<String, Object> e = ok();
        e.put("items", all);
        e.put("totalNum", all.size());
        e.put("totalPage", all.isEmpty() ? 0 : 1);
        e.put("pageSize", all.size());
        return e;
    }

    static JsonArray arr(JsonObject o, String k) { return o.getAsJsonArray(k); }

    // ---------------------------------------------------------------- live changes, pushed

    /** A goal for the home (true) or away side at the match's current minute. */
    public synchronized void goal(int matchId, boolean home) {
        Store.Match mt;
        synchronized (store) {
            mt = store.matches.get(matchId);
            if (home) mt.hs++; else mt.as++;
            if (mt.minute <= 45) { if (home) mt.hhs++; else mt.ahs++; }
            Store.Team t = store.teams.get(home ? mt.home : mt.away);
            store.addEv(mt, 1, Math.max(1, mt.minute), home ? 1 : 2, t.name + "9号");
        }
        sockets.push("football.match.instant.goal", MatchApi.goalDto(store, mt, home));
        pushMatch(mt);
    }

    /** A yellow (red=false) or red card. */
    public synchronized void card(int matchId, boolean home, boolean red) {
        Store.Match mt;
        synchronized (store) {
            mt = store.matches.get(matchId);
            if (red) { if (home) mt.hr++; else mt.ar++; } else { if (home) mt.hy++; else mt.ay++; }
            store.addEv(mt, red ? 4 : 3, Math.max(1, mt.minute), home ? 1 : 2, store.teams.get(home ? mt.home : mt.away).name + "6号");
        }
        pushMatch(mt);
    }

    public synchronized void corner(int matchId, boolean home) {
        Store.Match mt;
        synchronized (store) {
            mt = store.matches.get(matchId);
            if (home) mt.hc++; else mt.ac++;
            store.addEv(mt, 2, Math.max(1, mt.minute), home ? 1 : 2, "");
        }
        pushMatch(mt);
    }

    /** New status (1 not started, 2 first half, 3 half time, 4 second half, 8 finished, ...) and minute. */
    public synchronized void status(int matchId, int status, int minute) {
        Store.Match mt;
        synchronized (store) {
            mt = store.matches.get(matchId);
            int old = mt.status;
            mt.status = status; mt.minute = minute;
            if (status == 3 && old != 3) store.addEv(mt, 11, 45, 0, "");
            if (status == 8 && old != 8) store.addEv(mt, 12, Math.max(90, minute), 0, "");
        }
        pushMatch(mt);
    }

    /** Takes a match off the lists (status 12, cancelled) and tells the cancel channel. */
    public synchronized void cancel(int matchId) {
        Store.Match mt;
        synchronized (store) { mt = store.matches.get(matchId); mt.status = 12; }
        sockets.push("football.instant.cancel.match", List.of(m("matchId", matchId)));
        pushMatch(mt);
    }

    void pushMatch(Store.Match mt) {
        Object row, live;
        synchronized (store) { row = MatchApi.pushRow(mt); live = MatchApi.live(store, mt); }
        sockets.push("football.instant.match", List.of(row));
        sockets.push("football.match.stat.event", List.of(live));
    }

    /** Push sockets listening on a channel ("football.instant.match", ...). */
    public int pushListeners(String channel) { return sockets.pushSize(channel); }

    /** Last SMS code sent to a phone (the stand-in sends none, tests read it here). */
    public String smsCode(String phone) { synchronized (store) { return store.sms.get(phone); } }
}
