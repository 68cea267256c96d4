package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * In-memory state of the stand-in backend, seeded from /stub-data.json. Dates are laid out
 * around the day the server starts.
 */
public class Store {

    public static class League { public int id, level, season; public String name, year; public boolean jc, bd; }
    public static class Team { public int id, league; public String name, en; }

    /** One live event (goal, card, corner, ...). Types as the live screen reads them. */
    public static class Ev {
        public int type, typeV2, time, position, homeScore, awayScore;
        public String playerName = "", inPlayerName = "", outPlayerName = "";
    }

    public static class Match {
        public int id, league, home, away, status, hs, as, hhs, ahs, hc, ac, hy, ay, hr, ar, minute;
        public long time;
        public String issueNum;
        public final List<Ev> events = new ArrayList<>();
        public final List<String[]> tlive = new ArrayList<>();   // {time, text, type}
    }

    public static class User {
        public long id;
        public String name, pwd, nick, phone = "", avatar = "", promo;
        public int balance, income;
        public Long inviter;
        public boolean expert;
        public String positionName = "", intro = "", greatGames = "", greatGameIds = "";
        public long created;
        public final Set<Long> follows = new HashSet<>();
        public final Set<Integer> focus = new HashSet<>();
        public final Set<Integer> bought = new HashSet<>();
        public final Set<String> read = new HashSet<>();
        public final Map<String, Integer> ring = new LinkedHashMap<>();
        public final List<Map<String, Object>> ledger = new ArrayList<>();
        public final List<Map<String, Object>> incomeLedger = new ArrayList<>();
        public final Map<Long, Long> followedAt = new HashMap<>();
    }

    public static class Article {
        public int id, goldnum, isRefund, ruleType = 1, matchType = 2;
        public long expert, created;
        public String title, content, status = "1";
        public final List<Integer> matches = new ArrayList<>();
        public final Map<Integer, String> picks = new HashMap<>();   // matchId -> attribute code
        public final Set<Long> buyers = new HashSet<>();
    }

    public final LocalDate today = LocalDate.now();
    public final ZoneId zone = ZoneId.systemDefault();
    /** The stand-in's clock starts at 14:00 today, so the seeded day keeps its shape at any hour. */
    public final long now = LocalDateTime.of(today, LocalTime.of(14, 0)).atZone(zone).toInstant().toEpochMilli();
    private final long started = System.currentTimeMillis();

    public long clock() { return now + System.currentTimeMillis() - started; }
    public final Map<Integer, League> leagues = new LinkedHashMap<>();
    public final Map<Integer, Team> teams = new LinkedHashMap<>();
    public final Map<Integer, Match> matches = new LinkedHashMap<>();
    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<Integer, Article> articles = new LinkedHashMap<>();
    public final Map<String, Long> tokens = new HashMap<>();
    public final Map<String, String> sms = new HashMap<>();          // phone -> last code
    public final Map<String, String> pushTokens = new HashMap<>();   // push token -> channel
    public final Map<String, Object[]> roomTokens = new HashMap<>(); // room token -> {room, userId, userName}
    public final List<String> companies = new ArrayList<>();
    public final JsonObject raw;
    long nextUser = 30001;
    int nextArticle = 9101;

    public Store() {
        raw = JsonParser.parseReader(new InputStreamReader(
                Store.class.getResourceAsStream("/stub-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : raw.getAsJsonArray("leagues")) {
            JsonObject o = e.getAsJsonObject();
            League l = new League();
            l.id = o.get("id").getAsInt(); l.name = s(o, "name"); l.level = o.get("level").getAsInt();
            l.jc = o.get("jc").getAsBoolean(); l.bd = o.get("bd").getAsBoolean();
            l.season = o.get("season").getAsInt(); l.year = s(o, "year");
            leagues.put(l.id, l);
        }
        for (JsonElement e : raw.getAsJsonArray("teams")) {
            JsonObject o = e.getAsJsonObject();
            Team t = new Team();
            t.id = o.get("id").getAsInt(); t.league = o.get("league").getAsInt(); t.name = s(o, "name"); t.en = s(o, "en");
            teams.put(t.id, t);
        }
        for (JsonElement c : raw.getAsJsonArray("companies")) companies.add(c.getAsString());
        int seq = 1;
        for (JsonElement e : raw.getAsJsonArray("matches")) {
            JsonArray a = e.getAsJsonArray();
            Match m = new Match();
            m.id = a.get(0).getAsInt(); m.league = a.get(1).getAsInt(); m.home = a.get(2).getAsInt(); m.away = a.get(3).getAsInt();
            m.time = when(a.get(4).getAsInt(), a.get(5).getAsString());
            m.status = a.get(6).getAsInt(); m.minute = a.get(9).getAsInt();
            m.issueNum = "周" + "一二三四五六日".charAt(date(m.time).getDayOfWeek().getValue() - 1) + String.format("%03d", seq++);
            matches.put(m.id, m);
            seedEvents(m, a.get(7).getAsInt(), a.get(8).getAsInt());
        }
        for (JsonElement e : raw.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("memberId").getAsLong(); u.name = s(o, "memberName"); u.nick = s(o, "nickname");
            u.phone = s(o, "phone"); u.balance = o.get("balance").getAsInt(); u.promo = s(o, "promotionCode");
            u.pwd = loginHash(s(o, "password"));
            u.inviter = o.has("inviter") ? o.get("inviter").getAsLong() : null;
            u.created = now - 30L * 86400000L;
            if (o.has("expert")) {
                JsonObject x = o.getAsJsonObject("expert");
                u.expert = true; u.positionName = s(x, "positionName"); u.intro = s(x, "introduction");
                u.greatGames = s(x, "greatGames"); u.greatGameIds = s(x, "greatGameIds");
            }
            defaultRing(u);
            users.put(u.id, u);
            tokens.put(s(o, "token"), u.id);
        }
        for (JsonElement e : raw.getAsJsonArray("follows")) {
            JsonArray a = e.getAsJsonArray();
            users.get(a.get(0).getAsLong()).follows.add(a.get(1).getAsLong());
            users.get(a.get(0).getAsLong()).followedAt.put(a.get(1).getAsLong(), now - 86400000L);
        }
        for (JsonElement e : raw.getAsJsonArray("articles")) {
            JsonObject o = e.getAsJsonObject();
            Article ar = new Article();
            ar.id = o.get("id").getAsInt(); ar.expert = o.get("expert").getAsLong(); ar.title = s(o, "title");
            ar.content = s(o, "content"); ar.goldnum = o.get("goldnum").getAsInt(); ar.isRefund = o.get("isRefund").getAsInt();
            ar.status = "2";
            ar.created = Math.min(now - 3600000L, when(o.get("day").getAsInt(), "10:00"));
            for (JsonElement id : o.getAsJsonArray("matches")) { ar.matches.add(id.getAsInt()); ar.picks.put(id.getAsInt(), s(o, "pick")); }
            articles.put(ar.id, ar);
        }
        for (JsonElement e : raw.getAsJsonArray("purchases")) {
            JsonArray a = e.getAsJsonArray();
            buy(users.get(a.get(0).getAsLong()), articles.get(a.get(1).getAsInt()), false);
        }
    }

    static String s(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }

    /** day offset + "HH:mm" on that day, or "+H:mm"/"-H:mm" relative to the start time. */
    long when(int day, String t) {
        if (t.startsWith("+") || t.startsWith("-")) {
            String[] p = t.substring(1).split(":");
            long d = (Long.parseLong(p[0]) * 60 + Long.parseLong(p[1])) * 60000L;
            return now + (t.startsWith("-") ? -d : d) + day * 86400000L;
        }
        return LocalDateTime.of(today.plusDays(day), LocalTime.parse(t)).atZone(zone).toInstant().toEpochMilli();
    }

    public LocalDate date(long ms) { return java.time.Instant.ofEpochMilli(ms).atZone(zone).toLocalDate(); }

    public static boolean live(int status) { return status >= 2 && status <= 7; }
    public static boolean over(int status) { return status == 8 || status == 10 || status == 11 || status == 12; }

    /** Goals spread over the played minutes, a yellow card each side, corners, a substitution. */
    void seedEvents(Match m, int hs, int as) {
        int played = Math.max(0, Math.min(m.minute, 90)), n = hs + as;
        List<int[]> plan = new ArrayList<>();   // minute, type, position
        for (int i = 0, h = hs, a = as; i < n; i++) {   // alternate sides while both have goals left
            boolean home = h > 0 && (a == 0 || i % 2 == 0);
            if (home) h--; else a--;
            plan.add(new int[]{Math.max(1, (i + 1) * Math.max(played, 1) / (n + 1)), 1, home ? 1 : 2});
        }
        if (played >= 20) plan.add(new int[]{20, 3, 1});
        if (played >= 30) plan.add(new int[]{30, 2, 1});
        if (played > 45 || m.status == 3) plan.add(new int[]{45, 11, 0});
        if (played >= 60) { plan.add(new int[]{60, 3, 2}); plan.add(new int[]{61, 2, 2}); }
        if (played >= 70) plan.add(new int[]{70, 9, 1});
        if (m.status == 8 || m.status == 5 || m.status == 7) plan.add(new int[]{90, 12, 0});
        plan.sort((a, b) -> a[0] - b[0]);
        int k = 7;
        for (int[] p : plan) {
            boolean home = p[2] == 1;
            if (p[1] == 1) {
                if (home) m.hs++; else m.as++;
                if (p[0] <= 45) { if (home) m.hhs++; else m.ahs++; }
                addEv(m, 1, p[0], p[2], teams.get(home ? m.home : m.away).name + (k++) + "号");
            } else if (p[1] == 3) {
                if (home) m.hy++; else m.ay++;
                addEv(m, 3, p[0], p[2], teams.get(home ? m.home : m.away).name + (home ? 4 : 5) + "号");
            } else if (p[1] == 2) {
                if (home) m.hc++; else m.ac++;
                addEv(m, 2, p[0], p[2], "");
            } else if (p[1] == 9) addSub(m, p[0], home);
            else addEv(m, p[1], p[0], 0, "");
        }
    }

    public Ev addEv(Match m, int type, int minute, int position, String player) {
        Ev e = new Ev();
        e.type = type; e.time = minute; e.position = position; e.playerName = player;
        e.homeScore = m.hs; e.awayScore = m.as;
        m.events.add(e);
        String side = position == 1 ? teams.get(m.home).name : position == 2 ? teams.get(m.away).name : "";
        String text = type == 1 ? "进球！" + side + " " + player + "，比分 " + m.hs + ":" + m.as
                : type == 2 ? side + "获得角球" : type == 3 ? side + " " + player + " 吃到黄牌"
                : type == 4 ? side + " " + player + " 被红牌罚下" : type == 11 ? "半场结束 " + m.hs + ":" + m.as
                : type == 12 ? "全场结束 " + m.hs + ":" + m.as : type == 9 ? side + "换人" : "比赛进行中";
        m.tlive.add(0, new String[]{String.valueOf(minute), text, String.valueOf(type)});   // the live list adds the "'"
        return e;
    }

    void addSub(Match m, int minute, boolean home) {
        Ev e = addEv(m, 9, minute, home ? 1 : 2, "");
        String t = teams.get(home ? m.home : m.away).name;
        e.inPlayerName = t + "12号"; e.outPlayerName = t + "9号";
    }

    static void defaultRing(User u) {
        u.ring.put("mainSwitch", 1); u.ring.put("focusNoticeFlag", 1); u.ring.put("scoringSoundFlag", 1);
        u.ring.put("scoringShockFlag", 1); u.ring.put("homeGoalSound", 0); u.ring.put("guestGoalSound", 1);
    }

    // ---------------------------------------------------------------- accounts

    /** What the app sends for a password: MD5Utils.ToMD5 with its salt. */
    public static String loginHash(String pwd) { return appMd5("PASSWORD_SALT_PLACEHOLDER", pwd); }

    /** Calls the app's own MD5Utils when it is on the classpath, so the hash is the app's. */
    public static String appMd5(String salt, String pwd) {
        try {
            return (String) Class.forName("com.pelrorex.utils.MD5Utils")
                    .getMethod("ToMD5", String.class, String.class).invoke(null, salt, pwd);
        } catch (ReflectiveOperationException | LinkageError e) {
            return md5(salt + pwd);   // same as MD5Utils.ToMD5: md5(salt + str)
        }
    }

    public static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    public String issueToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.id);
        return t;
    }

    public User byToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public User byName(String name) {
        for (User u : users.values()) if (u.name.equals(name) || (!u.phone.isEmpty() && u.phone.equals(name))) return u;
        return null;
    }

    public User byPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    public User byPromo(String code) {
        for (User u : users.values()) if (u.promo.equalsIgnoreCase(code)) return u;
        return null;
    }

    public User register(String name, String pwd, String nick, String inviteCode) {
        User u = new User();
        u.id = nextUser++; u.name = name; u.pwd = pwd; u.nick = nick == null || nick.isEmpty() ? name : nick;
        u.promo = Long.toString(u.id * 7919L, 36).toUpperCase(); u.created = clock();
        User inv = inviteCode == null || inviteCode.isEmpty() ? null : byPromo(inviteCode);
        if (inv != null) {
            u.inviter = inv.id;
            int reward = raw.get("inviteReward").getAsInt();
            inv.balance += reward;
            ledger(inv, reward, 3, "邀请好友奖励", "");
        }
        defaultRing(u);
        users.put(u.id, u);
        return u;
    }

    public void ledger(User u, int amount, int transType, String remark, String detail) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(u.ledger.size() + 1)); m.put("memberId", String.valueOf(u.id)); m.put("memberName", u.name);
        m.put("nickname", u.nick); m.put("amount", String.valueOf(amount)); m.put("oldBalance", String.valueOf(u.balance - amount));
        m.put("newBalance", String.valueOf(u.balance)); m.put("transType", String.valueOf(transType)); m.put("remark", remark);
        m.put("transDesc", remark); m.put("transDetail", detail); m.put("createTime", String.valueOf(clock()));
        u.ledger.add(0, m);
    }

    /** Spends coins on an article: buyer ledger, expert income. Returns null or an error text. */
    public String buy(User u, Article a, boolean charge) {
        if (a.buyers.contains(u.id)) return "已购买";
        if (charge && u.balance < a.goldnum) return "球币余额不足";
        User ex = users.get(a.expert);
        if (charge) u.balance -= a.goldnum;
        ledger(u, -a.goldnum, 68, "购买推荐《" + a.title + "》", String.valueOf(a.id));   // 68: 购买方案, as the app reads it
        a.buyers.add(u.id);
        u.bought.add(a.id);
        if (ex != null) {
            ex.income += a.goldnum;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(ex.incomeLedger.size() + 1)); m.put("memberId", String.valueOf(ex.id));
            m.put("amount", String.valueOf(a.goldnum)); m.put("newBalance", String.valueOf(ex.income));
            m.put("oldBalance", String.valueOf(ex.income - a.goldnum)); m.put("transType", "300");   // 出售方案
            m.put("remark", u.nick + " 购买了《" + a.title + "》"); m.put("transDetail", String.valueOf(a.id));
            m.put("createTime", String.valueOf(clock()));
            ex.incomeLedger.add(0, m);
        }
        return null;
    }

    // ---------------------------------------------------------------- experts

    public List<Article> articlesOf(long expert) {
        List<Article> l = new ArrayList<>();
        for (Article a : articles.values()) if (a.expert == expert) l.add(a);
        l.sort((x, y) -> Long.compare(y.created, x.created));
        return l;
    }

    /** {red, black} over the expert's settled articles. */
    public int[] record(long expert) {
        int r = 0, b = 0;
        for (Article a : articlesOf(expert)) { int rb = redBlack(a); if (rb == 1) r++; else if (rb == 2) b++; }
        return new int[]{r, b};
    }

    /** "3" home win, "1" draw, "0" away win. */
    public static String result(Match m) { return m.hs > m.as ? "3" : m.hs == m.as ? "1" : "0"; }

    /** 0 while a match is unsettled, 1 (red) when every pick came in, else 2 (black). */
    public int redBlack(Article a) {
        boolean allRed = true;
        for (int id : a.matches) {
            Match m = matches.get(id);
            if (m == null || m.status != 8) return 0;
            allRed &= result(m).equals(a.picks.get(id));
        }
        return a.matches.isEmpty() ? 0 : allRed ? 1 : 2;
    }

    public int fans(long expert) {
        int n = 0;
        for (User u : users.values()) if (u.follows.contains(expert)) n++;
        return n;
    }
}
