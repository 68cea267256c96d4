package stub.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stub.server.StubServer.data;
import static stub.server.StubServer.err;
import static stub.server.StubServer.items;
import static stub.server.StubServer.m;
import static stub.server.StubServer.ok;
import static stub.server.StubServer.page;

/** Football data: filters, score lists, focus, match detail, odds, base data, predictions, basketball. */
final class MatchApi {

    private MatchApi() { }

    // ---------------------------------------------------------------- derived numbers

    /** European odds {home, draw, away} of company c, opening (open) or now. */
    static double[] eu(Store.Match mt, int c, boolean open) {
        int k = mt.home * 7 + mt.away * 3;
        double h = 1.6 + (k % 17) / 10.0, a = 1.7 + ((k * 5) % 19) / 10.0, d = 3.0 + (mt.id % 5) / 10.0;
        double shift = open ? 0 : 0.05 * (c + 1) * (mt.id % 2 == 0 ? 1 : -1);
        return new double[]{r2(h + shift + c * 0.03), r2(d + c * 0.02), r2(a - shift + c * 0.03)};
    }

    /** Asian handicap {homeWater, line, awayWater}. */
    static double[] asia(Store.Match mt, int c, boolean open) {
        double[] e = eu(mt, c, true);
        double line = e[0] < e[2] ? (e[2] - e[0] > 1 ? 1 : 0.5) : (e[0] - e[2] > 1 ? -1 : -0.5);
        double w = 0.85 + ((mt.id + c) % 10) / 100.0 + (open ? 0 : 0.04);
        return new double[]{r2(w), line, r2(1.8 - w)};
    }

    /** Total goals {over, line, under}. */
    static double[] bs(Store.Match mt, int c, boolean open) {
        double w = 0.88 + ((mt.id * 3 + c) % 10) / 100.0 - (open ? 0 : 0.03);
        return new double[]{r2(w), mt.id % 3 == 0 ? 3 : 2.5, r2(1.8 - w)};
    }

    static double r2(double v) { return Math.round(v * 100) / 100.0; }
    static String f2(double v) { return String.format("%.2f", v); }
    static String join(double[] v) { return f2(v[0]) + "," + (v[1] % 1 == 0 ? String.valueOf((int) v[1]) : String.valueOf(v[1])) + "," + f2(v[2]); }

    static int handicap(Store.Match mt) { double[] e = eu(mt, 0, true); return e[0] < e[2] ? -1 : 1; }

    /** Basketball odds of company c of seed row x (id, league, name, home, away, day, time, state, homeScore,
     *  awayScore, companies), opening or now: "eu" {home, 0, away}, "asia" {home, handicap, away},
     *  "bs" {over, total points, under}. Now moves with the company and against the side that leads. */
    static double[] bk(com.google.gson.JsonArray x, String kind, int c, boolean open) {
        int id = x.get(0).getAsInt(), lead = x.get(8).getAsInt() - x.get(9).getAsInt();
        double move = open ? 0 : 0.03 * (c + 1) * (id % 2 == 0 ? 1 : -1) - 0.02 * lead;
        double h = 1.5 + ((id * 7 + c * 3) % 9) / 10.0;
        if ("eu".equals(kind)) { h = Math.max(1.1, h + move); return new double[]{r2(h), 0, r2(1 / (1.06 - 1 / h))}; }
        double w = r2(Math.max(0.5, Math.min(1.3, 0.85 + ((id + c) % 10) / 100.0 + move / 2)));
        return new double[]{w, "asia".equals(kind) ? (h < 1.9 ? -1 : 1) * (1.5 + id % 6) : 200.5 + id % 30, r2(1.8 - w)};
    }

    /** {home, away} over the companies' odds, folded by f (max, min, average). */
    static List<Double> fold(List<double[]> l, java.util.function.Function<java.util.stream.DoubleStream, java.util.OptionalDouble> f) {
        return List.of(r2(f.apply(l.stream().mapToDouble(v -> v[0])).orElse(0)), r2(f.apply(l.stream().mapToDouble(v -> v[2])).orElse(0)));
    }

    /** Match type filter: 1 all, 2 jingcai, 3 beidan. */
    static boolean ofType(Store st, Store.Match mt, int matchType) {
        Store.League l = st.leagues.get(mt.league);
        return matchType == 2 ? l.jc : matchType == 3 ? l.bd : true;
    }

    static String position(Store st, int team) {
        List<Map<String, Object>> t = table(st, st.teams.get(team).league);
        for (Map<String, Object> row : t) if (row.get("teamId").equals(team)) return String.valueOf(row.get("position"));
        return "";
    }

    /** League table: a base record from the team id plus the finished matches held. */
    static List<Map<String, Object>> table(Store st, int league) {
        List<int[]> rows = new ArrayList<>();   // teamId, played, won, draw, loss, goals, against
        for (Store.Team t : st.teams.values()) {
            if (t.league != league) continue;
            int w = 3 + t.id % 5, d = 2 + t.id % 3, l = 10 - w - d;
            int[] row = {t.id, 10, w, d, l, 10 + w * 2, 8 + l * 2};
            for (Store.Match mt : st.matches.values()) {
                if (mt.status != 8 || (mt.home != t.id && mt.away != t.id)) continue;
                int gf = mt.home == t.id ? mt.hs : mt.as, ga = mt.home == t.id ? mt.as : mt.hs;
                row[1]++; row[5] += gf; row[6] += ga;
                if (gf > ga) row[2]++; else if (gf == ga) row[3]++; else row[4]++;
            }
            rows.add(row);
        }
        rows.sort((a, b) -> (b[2] * 3 + b[3]) != (a[2] * 3 + a[3]) ? (b[2] * 3 + b[3]) - (a[2] * 3 + a[3]) : (b[5] - b[6]) - (a[5] - a[6]));
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            int[] r = rows.get(i);
            out.add(m("position", i + 1, "teamId", r[0], "teamName", st.teams.get(r[0]).name, "teamLogo", Api.IMG + "team" + r[0] + ".png",
                    "total", r[1], "won", r[2], "draw", r[3], "loss", r[4], "goals", r[5], "goalsAgainst", r[6],
                    "points", r[2] * 3 + r[3], "promotionColor", i == 0 ? "#1E88E5" : ""));
        }
        return out;
    }

    // ---------------------------------------------------------------- rows

    /** One FootballListData / focus item / hot match row. */
    static Map<String, Object> row(Store st, Store.Match mt, Store.User u) {
        Store.League l = st.leagues.get(mt.league);
        Store.Team h = st.teams.get(mt.home), a = st.teams.get(mt.away);
        double[] e = eu(mt, 0, false);
        int rq = handicap(mt);
        return m("matchId", mt.id, "matchTime", mt.time, "competitionId", l.id, "competitionName", l.name,
                "homeTeamId", h.id, "homeTeamName", h.name, "homeLogo", Api.IMG + "team" + h.id + ".png", "homePosition", position(st, h.id),
                "homeScore", mt.hs, "homeHalfScore", mt.hhs, "homeCornerkick", mt.hc, "homeRedCards", mt.hr, "homeYellowCards", mt.hy,
                "homeOvertimeScore", 0, "homePenaltyScore", 0,
                "awayTeamId", a.id, "awayTeamName", a.name, "awayLogo", Api.IMG + "team" + a.id + ".png", "awayPosition", position(st, a.id),
                "awayScore", mt.as, "awayHalfScore", mt.ahs, "awayCornerkick", mt.ac, "awayRedCards", mt.ar, "awayYellowCards", mt.ay,
                "awayOvertimeScore", 0, "awayPenaltyScore", 0,
                "focus", u != null && u.focus.contains(mt.id) ? 1 : 0, "status", mt.status, "liveTime", String.valueOf(mt.minute),
                "spf", f2(e[0]) + "," + f2(e[1]) + "," + f2(e[2]),
                "rq", rq + "," + f2(e[0] - rq * 0.9) + "," + f2(e[1] + 0.3) + "," + f2(e[2] + rq * 0.9),
                "issueNum", l.jc || l.bd ? mt.issueNum : "", "asiaSpf", join(asia(mt, 0, false)), "bsSpf", join(bs(mt, 0, false)),
                "northRq", l.bd ? rq + "," + f2(e[0] - rq * 0.8) + "," + f2(e[1]) + "," + f2(e[2] + rq * 0.8) : "");
    }

    static Map<String, Object> pushRow(Store.Match mt) {
        return m("matchId", mt.id, "status", mt.status, "homeScore", mt.hs, "awayScore", mt.as, "homeRedCards", mt.hr,
                "awayRedCards", mt.ar, "homeYellowCards", mt.hy, "awayYellowCards", mt.ay, "homeCornerkick", mt.hc,
                "awayCornerkick", mt.ac, "homeHalfScore", mt.hhs, "awayHalfScore", mt.ahs, "kickoffTime", mt.time, "liveTime", mt.minute);
    }

    static Map<String, Object> goalDto(Store st, Store.Match mt, boolean home) {
        Store.Team h = st.teams.get(mt.home), a = st.teams.get(mt.away);
        return m("matchId", mt.id, "homeScore", mt.hs, "awayScore", mt.as, "homeTeamNameZh", h.name, "homeTeamNameEn", h.en,
                "awayTeamNameZh", a.name, "awayTeamNameEn", a.en, "position", home ? 1 : 2, "time", mt.minute, "second", 0);
    }

    /** FootballLiveData: text live, stats, trend, events. */
    static Map<String, Object> live(Store st, Store.Match mt) {
        List<Map<String, Object>> tl = new ArrayList<>(), stats = new ArrayList<>(), evs = new ArrayList<>();
        for (String[] t : mt.tlive) tl.add(m("time", t[0], "data", t[1], "type", Integer.parseInt(t[2])));
        int played = Math.min(mt.minute, 90);
        int att = played * 11 / 10, datt = played * 6 / 10;
        int[][] s = {{2, mt.hc, mt.ac}, {3, mt.hy, mt.ay}, {4, mt.hr, mt.ar}, {21, mt.hs + played / 15, mt.as + played / 20},
                {22, played / 12, played / 10}, {23, att, att * 4 / 5}, {24, datt, datt * 3 / 4}, {25, played > 0 ? 55 : 0, played > 0 ? 45 : 0}};
        for (int[] x : s) stats.add(m("status", x[0], "home", x[1], "away", x[2]));
        if (mt.status == 3) stats.add(m("status", 11, "home", 0, "away", 0));   // the app reads 11 as "half time now"
        if (mt.status == 8) stats.add(m("status", 12, "home", 0, "away", 0));
        for (Store.Ev e : mt.events)
            evs.add(m("type", e.type, "typeV2", e.typeV2, "time", e.time, "position", e.position, "homeScore", e.homeScore,
                    "awayScore", e.awayScore, "playerName", e.playerName, "inPlayerName", e.inPlayerName, "outPlayerName", e.outPlayerName));
        List<String> first = new ArrayList<>(), second = new ArrayList<>();
        for (int i = 1; i <= played; i++) {
            String v = String.valueOf(((i * 37 + mt.id) % 21) - 10);
            (i <= 45 ? first : second).add(v);
        }
        List<List<String>> trend = new ArrayList<>();
        if (!first.isEmpty()) trend.add(first);
        if (!second.isEmpty()) trend.add(second);
        Store.Team h = st.teams.get(mt.home), a = st.teams.get(mt.away);
        return m("matchId", mt.id, "tlive", tl, "statList", stats, "trend", trend, "eventList", evs,
                "homeTeamName", h.name, "awayTeamName", a.name, "homeLogo", Api.IMG + "team" + h.id + ".png", "awayLogo", Api.IMG + "team" + a.id + ".png");
    }

    static List<Store.Match> select(Store st, Predicate<Store.Match> p) {
        List<Store.Match> l = new ArrayList<>();
        for (Store.Match mt : st.matches.values()) if (p.test(mt)) l.add(mt);
        l.sort((x, y) -> x.time != y.time ? Long.compare(x.time, y.time) : x.id - y.id);
        return l;
    }

    /** "2024-05-01", "20240501", "2024-05-01 10:00:00" or epoch millis; null when absent. */
    static LocalDate day(String s) {
        if (s == null || s.isEmpty()) return null;
        String d = s.replaceAll("[^0-9]", "");
        if (d.length() >= 12 && !s.contains("-")) return java.time.Instant.ofEpochMilli(Long.parseLong(d)).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        if (d.length() >= 8) return LocalDate.of(Integer.parseInt(d.substring(0, 4)), Integer.parseInt(d.substring(4, 6)), Integer.parseInt(d.substring(6, 8)));
        return null;
    }

    /** The date the request names: "date" or any other value that reads as a date. */
    static LocalDate reqDay(StubServer.Req r) {
        LocalDate d = day(r.str("date", "matchDate", "overDate", "time"));
        if (d != null) return d;
        for (Map.Entry<String, com.google.gson.JsonElement> e : r.body.entrySet())
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().matches("\\d{4}-?\\d{2}-?\\d{2}.*")) return day(e.getValue().getAsString());
        return null;
    }

    static Predicate<Store.Match> filter(Store st, StubServer.Req r) {
        List<Integer> ids = r.ints("ids");
        if (ids.isEmpty()) ids = r.ints("competitionIds");
        int type = r.num(1, "matchType");
        List<Integer> fids = ids;
        return mt -> ofType(st, mt, type) && (fids.isEmpty() || fids.contains(mt.league));
    }

    static boolean instant(Store st, Store.Match mt) {
        return Store.live(mt.status) || (st.date(mt.time).equals(st.today) && !Store.over(mt.status));
    }

    static Store.Match match(Store st, StubServer.Req r) { return st.matches.get(r.num(0, "matchId", "id")); }

    static Map<String, Object> history(Store st, Store.Match ref, int home, int away, int n, int seed) {
        return history(st, ref, home, away, n, seed, false, 0);
    }

    /** Past matches of team "home" (against "away"); every third one a cup tie, every second one away.
     *  sameComp keeps the league's only, side 1/2 keeps those where the team was at home/away. */
    static Map<String, Object> history(Store st, Store.Match ref, int home, int away, int n, int seed, boolean sameComp, int side) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            int k = seed + i * 7, hs = k % 4, as = (k / 3) % 3;
            boolean swap = i % 2 == 1, cup = i % 3 == 2;
            if ((sameComp && cup) || (side == 1 && swap) || (side == 2 && !swap)) continue;
            Store.Team h = st.teams.get(swap ? away : home), a = st.teams.get(swap ? home : away);
            l.add(m("matchTime", ref.time - (i + 1) * 30L * 86400000L, "competitionName", cup ? "足总杯" : st.leagues.get(st.teams.get(home).league).name,
                    "homeTeamName", h.name, "awayTeamName", a.name, "homeScore", String.valueOf(hs), "awayScore", String.valueOf(as),
                    "homeHalfScore", String.valueOf(hs / 2), "awayHalfScore", String.valueOf(as / 2),
                    "panLu", hs - as > 0 ? "赢" : hs == as ? "走" : "输", "panLuResult", hs > as ? 1 : hs == as ? 3 : 2,
                    "jinQiu", hs + as > 2 ? "大" : "小", "jinQiuResult", hs + as > 2 ? 1 : 2));
        }
        int w = 0, t = 0, lo = 0, big = 0, goals = 0, against = 0;
        for (Map<String, Object> x : l) {
            int hs = Integer.parseInt((String) x.get("homeScore")), as = Integer.parseInt((String) x.get("awayScore"));
            boolean isHome = x.get("homeTeamName").equals(st.teams.get(home).name);
            int mine = isHome ? hs : as, theirs = isHome ? as : hs;
            if (mine > theirs) w++; else if (mine == theirs) t++; else lo++;
            if (hs + as > 2) big++;
            goals += mine; against += theirs;
        }
        int c = Math.max(1, l.size());
        return m("list", l, "result", m("win", String.valueOf(w), "tie", String.valueOf(t), "lose", String.valueOf(lo),
                "winRate", String.valueOf(r2((double) w / c)), "loseCount", String.valueOf(against), "jqCount", String.valueOf(goals),
                "panWinRate", String.valueOf(r2((double) w / c)), "panBigRate", String.valueOf(r2((double) big / c))));
    }

    static List<Map<String, Object>> players(Store st, int team, boolean home, boolean bench) {
        Store.Team t = st.teams.get(team);
        int[] rows = {1, 4, 4, 2};
        String[] pos = {"门将", "后卫", "中场", "前锋"};
        List<Map<String, Object>> l = new ArrayList<>();
        int no = bench ? 12 : 1;
        for (int r = 0; r < rows.length; r++)
            for (int i = 0; i < rows[r]; i++) {
                if (bench && l.size() >= 5) return l;
                Map<String, Object> p = m("name", t.name + no + "号", "shirtNumber", String.valueOf(no), "logo", Api.IMG + "player.png",
                        "position", pos[r], "x", (i + 1) * 100 / (rows[r] + 1), "y", 8 + r * 13);
                l.add(p);
                no++;
            }
        return l;
    }

    // ---------------------------------------------------------------- predictions

    /** {result 1 home / 2 draw / 3 away, rate in percent, win, draw, lose percent}. */
    static int[] predict(Store.Match mt) {
        double[] e = eu(mt, 0, true);
        double ph = 1 / e[0], pd = 1 / e[1], pa = 1 / e[2], sum = ph + pd + pa;
        int w = (int) Math.round(ph / sum * 100), d = (int) Math.round(pd / sum * 100), l = 100 - w - d;
        int res = w >= d && w >= l ? 1 : l >= d ? 3 : 2;
        return new int[]{res, Math.max(w, Math.max(d, l)), w, d, l};
    }

    static int actual(Store.Match mt) { return mt.hs > mt.as ? 1 : mt.hs == mt.as ? 2 : 3; }

    static String predictScore(int res) { return res == 1 ? "2:1" : res == 2 ? "1:1" : "0:1"; }

    static Map<String, Object> predictionRow(Store st, Store.Match mt, Store.User u) {
        Store.League l = st.leagues.get(mt.league);
        int[] p = predict(mt);
        double[] e = eu(mt, 0, false);
        return m("matchId", mt.id, "homeTeamId", mt.home, "awayTeamId", mt.away, "homeTeamName", st.teams.get(mt.home).name,
                "awayTeamName", st.teams.get(mt.away).name, "shortName", l.name, "competitionId", l.id, "dayNumber", mt.issueNum,
                "matchTime", String.valueOf(mt.time), "isFocus", u != null && u.focus.contains(mt.id) ? 1 : 0, "status", mt.status,
                "predictionResult", p[0], "predictionResultRate", String.valueOf(p[1] / 100.0),
                "homeWin", f2(e[0]), "draw", f2(e[1]), "awayWin", f2(e[2]));
    }

    static void register(StubServer s) {
        Store st = s.store;

        s.on("/WOS-DATA-CENTER/noauth/football/competition/filter", r -> {
            int type = r.num(1, "type");
            List<Map<String, Object>> l = new ArrayList<>();
            for (Store.League g : st.leagues.values()) {
                if ((type == 2 && !g.jc) || (type == 3 && !g.bd)) continue;
                l.add(m("competitionId", g.id, "competitionName", g.name, "level", g.level, "title", g.level == 1 ? "热门" : "其他", "checked", false));
            }
            if ("true".equals(r.str("order"))) l.sort((a, b) -> (Integer) a.get("level") - (Integer) b.get("level"));
            return items(l);
        });
        s.on("/WOS-DATA-CENTER/noauth/football/match/count", r -> {
            int list = r.num(1, "type");
            LocalDate d = reqDay(r);
            Predicate<Store.Match> f = filter(st, r);
            int n = select(st, mt -> f.test(mt) && (list == 1 ? instant(st, mt)
                    : list == 2 ? Store.over(mt.status) && (d == null || st.date(mt.time).equals(d))
                    : !Store.over(mt.status) && !Store.live(mt.status) && (d == null || st.date(mt.time).equals(d)))).size();
            return data(m("count", n));
        });
        s.on("/WOS-DATA-CENTER/noauth/football/instant/match/list", r -> {
            Predicate<Store.Match> f = filter(st, r);
            Map<String, List<Object>> byDay = new LinkedHashMap<>();
            for (Store.Match mt : select(st, mt -> f.test(mt) && instant(st, mt)))
                byDay.computeIfAbsent(st.date(mt.time).toString(), k -> new ArrayList<>()).add(row(st, mt, r.user));
            return data(byDay);
        });
        s.on("/WOS-DATA-CENTER/noauth/football/schedule/match/list", r -> {
            Predicate<Store.Match> f = filter(st, r);
            LocalDate d = reqDay(r);
            List<Object> l = new ArrayList<>();
            for (Store.Match mt : select(st, mt -> f.test(mt) && !Store.over(mt.status) && !Store.live(mt.status)
                    && (d == null ? !st.date(mt.time).isBefore(st.today) : st.date(mt.time).equals(d)))) l.add(row(st, mt, r.user));
            return page(l, r);
        });
        s.on("/WOS-DATA-CENTER/noauth/football/over/match/list", r -> {
            Predicate<Store.Match> f = filter(st, r);
            LocalDate d = reqDay(r);
            List<Store.Match> all = select(st, mt -> f.test(mt) && Store.over(mt.status) && (d == null || st.date(mt.time).equals(d)));
            java.util.Collections.reverse(all);
            int from = 0;
            String last = r.str("lastOne");
            if (last != null && !last.isEmpty())
                for (int i = 0; i < all.size(); i++) if (String.valueOf(all.get(i).id).equals(last)) from = i + 1;
            int size = r.num(20, "pageSize");
            List<Object> l = new ArrayList<>();
            for (int i = from; i < Math.min(all.size(), from + size); i++) l.add(row(st, all.get(i), r.user));
            Map<String, Object> e = items(l);
            e.put("totalNum", all.size());
            e.put("pageSize", size);
            e.put("totalPage", (all.size() + size - 1) / size);
            return e;
        });
        s.on("/WOS-DATA-CENTER/football/focus/match/update", r -> {
            Store.Match mt = match(st, r);
            if (mt == null) return err(500, "比赛不存在");
            if (r.num(1, "type", "focus", "status") == 1) r.user.focus.add(mt.id); else r.user.focus.remove(mt.id);
            return ok(r.user.focus.contains(mt.id) ? "关注成功" : "已取消关注");
        });
        s.on("/WOS-DATA-CENTER/football/focus/match/list", r -> {
            int type = r.num(1, "matchType");
            Map<String, List<Object>> byDay = new LinkedHashMap<>();
            for (Store.Match mt : select(st, mt -> r.user.focus.contains(mt.id) && ofType(st, mt, type)))
                byDay.computeIfAbsent(st.date(mt.time).toString(), k -> new ArrayList<>()).add(row(st, mt, r.user));
            List<Object> l = new ArrayList<>();
            byDay.forEach((k, v) -> l.add(m("date", k, "items", v)));
            return items(l);
        });
        s.on("/WOS-DATA-CENTER/football/ringtone/info", r -> {
            Map<String, Object> d = m("id", (int) r.user.id, "tenantCode", "TYCC", "memberId", r.user.id);
            d.putAll(r.user.ring);
            return data(d);
        });
        s.on("/WOS-DATA-CENTER/football/ringtone/update", r -> {
            for (String k : new ArrayList<>(r.user.ring.keySet())) r.user.ring.put(k, r.num(r.user.ring.get(k), k));
            return ok("设置成功");
        });
        s.on("/WOS-DATA-CENTER/noauth/football/match/hot/list", r -> {
            List<Object> l = new ArrayList<>();
            for (Store.Match mt : select(st, mt -> st.leagues.get(mt.league).level == 1 && Math.abs(st.date(mt.time).toEpochDay() - st.today.toEpochDay()) <= 1
                    && mt.status != 12 && mt.status != 11)) l.add(row(st, mt, r.user));
            return items(l);
        });

        // ------------------------------------------------------------ match detail
        s.on("/WOS-DATA-CENTER/noauth/football/match/data/stats", r -> {
            Store.Match mt = match(st, r);
            if (mt == null) return err(500, "比赛不存在");
            Map<String, Object> d = row(st, mt, r.user);
            d.put("status", String.valueOf(mt.status));
            d.put("kickoffTime", (int) (mt.time / 1000));   // seconds: the detail model holds an int
            d.put("nowMatchTime", String.valueOf(mt.minute));
            d.put("environmentWeather", mt.id % 14);
            return data(d);
        });
        s.on("/WOS-DATA-CENTER/noauth/football/live/message", r -> {
            Store.Match mt = match(st, r);
            return mt == null ? err(500, "比赛不存在") : data(live(st, mt));
        });
        s.on("/WOS-DATA-CENTER/noauth/football/baseFace/lineup/detail", r -> {
            Store.Match mt = match(st, r);
            if (mt == null) return err(500, "比赛不存在");
            List<Map<String, Object>> hc = new ArrayList<>(), ac = new ArrayList<>();
            for (Store.Ev e : mt.events) if (e.type == 9) (e.position == 1 ? hc : ac).add(m("inPlayerName", e.inPlayerName,
                    "inShirtNumber", "12", "inLogo", Api.IMG + "player.png", "outPlayerName", e.outPlayerName, "outShirtNumber", "9",
                    "outLogo", Api.IMG + "player.png", "time", e.time));
            boolean out = mt.status != 1;   // no line-up is announced before kick-off
            return data(m("matchId", mt.id, "homeFormation", out ? "4-4-2" : null, "awayFormation", out ? "4-4-2" : null,
                    "homeTeamName", st.teams.get(mt.home).name, "awayTeamName", st.teams.get(mt.away).name,
                    "homeLogo", Api.IMG + "team" + mt.home + ".png", "awayLogo", Api.IMG + "team" + mt.away + ".png",
                    "home", out ? players(st, mt.home, true, false) : null, "away", out ? players(st, mt.away, false, false) : null,
                    "homeBench", out ? players(st, mt.home, true, true) : null, "awayBench", out ? players(st, mt.away, false, true) : null,
                    "homeChanger", hc, "awayChanger", ac));
        });
        s.on("/WOS-DATA-CENTER/noauth/football/baseFace/match/record", r -> {
            Store.Match mt = match(st, r);
            if (mt == null) return err(500, "比赛不存在");
            Map<String, Object> vs = history(st, mt, mt.home, mt.away, 6, mt.id, "true".equals(r.str("sameCompetition")), "true".equals(r.str("sameTeam")) ? 1 : 0);
            Map<String, Object> hh = history(st, mt, mt.home, other(st, mt.home, mt.away), 6, mt.home * 11, "true".equals(r.str("sameHomeCompetition")), "true".equals(r.str("sameHome")) ? 1 : 0);
            Map<String, Object> ah = history(st, mt, mt.away, other(st, mt.away, mt.home), 6, mt.away * 13, "true".equals(r.str("sameAwayCompetition")), "true".equals(r.str("sameAway")) ? 2 : 0);
            return data(m("vsHistoryList", vs.get("list"), "vsResult", vs.get("result"), "homeHistoryList", hh.get("list"),
                    "homeRecentResult", hh.get("result"), "awayHistoryList", ah.get("list"), "awayRecentResult", ah.get("result")));
        });
        s.on("/WOS-DATA-CENTER/noauth/football/match/baseFace", r -> {
            Store.Match mt = match(st, r);
            if (mt == null) return err(500, "比赛不存在");
            Map<String, Object> vs = history(st, mt, mt.home, mt.away, 4, mt.id);
            return data(m("homeTeam", teamGoals(st, mt.home), "awayTeam", teamGoals(st, mt.away),
                    "players", m("home", new ArrayList<>(), "away", new ArrayList<>()), "vsHistoryList", vs.get("list"),
                    "homeHistoryList", history(st, mt, mt.home, other(st, mt.home, mt.away), 5, mt.home).get("list"),
                    "awayHistoryList", history(st, mt, mt.away, other(st, mt.away, mt.home), 5, mt.away).get("list")));
        });
        s.on("/WOS-DATA-CENTER/noauth/football/baseFace/future/match", r -> {
            int team = r.num(0, "teamId");
            boolean limit = !"false".equals(r.str("limit"));
            List<Object> l = new ArrayList<>();
            for (Store.Match mt : select(st, mt -> (mt.home == team || mt.away == team) && mt.status == 1)) {
                if (limit && l.size() >= 3) break;
                l.add(m("matchId", mt.id, "matchTime", String.valueOf(mt.time), "competitionName", st.leagues.get(mt.league).name,
                        "homeTeamName", st.teams.get(mt.home).name, "awayTeamName", st.teams.get(mt.away).name));
            }
            return items(l);
        });

        // ------------------------------------------------------------ odds
        s.on("/WOS-DATA-CENTER/noauth/football/company/odds/list", r -> {
            Store.Match mt = match(st, r);
            if (mt == null) return err(500, "比赛不存在");
            List<Object> euL = new ArrayList<>(), asL = new ArrayList<>(), bsL = new ArrayList<>();
            for (int c = 0; c < st.companies.size(); c++) {
                String n = st.companies.get(c);
                long upd = Math.min(mt.time, st.clock()) - c * 600000L;
                euL.add(odds(n, eu(mt, c, true), eu(mt, c, false), upd, false));
                asL.add(odds(n, asia(mt, c, true), asia(mt, c, false), upd, true));
                bsL.add(odds(n, bs(mt, c, true), bs(mt, c, false), upd, true));
            }
            return data(m("euList", euL, "asiaList", asL, "bsList", bsL));
        });
        s.on("/WOS-DATA-CENTER/noauth/football/win/lose/stats", r -> {
            Store.Match mt = match(st, r);
            if (mt == null) return err(500, "比赛不存在");
            double[][] agg = new double[6][3];   // max open, max now, min open, min now, sum open, sum now
            for (double[] x : agg) Arrays.fill(x, 0);
            for (int i = 0; i < 3; i++) { agg[2][i] = 99; agg[3][i] = 99; }
            int n = st.companies.size();
            for (int c = 0; c < n; c++) {
                double[] o = eu(mt, c, true), w = eu(mt, c, false);
                for (int i = 0; i < 3; i++) {
                    agg[0][i] = Math.max(agg[0][i], o[i]); agg[1][i] = Math.max(agg[1][i], w[i]);
                    agg[2][i] = Math.min(agg[2][i], o[i]); agg[3][i] = Math.min(agg[3][i], w[i]);
                    agg[4][i] += o[i] / n; agg[5][i] += w[i] / n;
                }
            }
            return data(m("maxOdds", odds(null, agg[0], agg[1], 0, false), "minOdds", odds(null, agg[2], agg[3], 0, false),
                    "avgOdds", odds(null, agg[4], agg[5], 0, false)));
        });
        s.on("/WOS-DATA-CENTER/noauth/football/change/odds/stats", r -> {
            Store.Match mt = match(st, r);
            if (mt == null) return err(500, "比赛不存在");
            int[] up = new int[3], down = new int[3];
            double[] avg = new double[3];
            for (int c = 0; c < st.companies.size(); c++) {
                double[] o = eu(mt, c, true), w = eu(mt, c, false);
                for (int i = 0; i < 3; i++) {
                    if (w[i] > o[i]) up[i]++; else if (w[i] < o[i]) down[i]++;
                    avg[i] += (w[i] - o[i]) / o[i] / st.companies.size();   // mean change against the opening odds
                }
            }
            return data(m("homeUpCount", up[0], "homeDownCount", down[0], "tieUpCount", up[1], "tieDownCount", down[1],
                    "awayUpCount", up[2], "awayDownCount", down[2], "homeWinAvg", String.format("%.4f", avg[0]), "tieAvg", String.format("%.4f", avg[1]), "awayWinAvg", String.format("%.4f", avg[2])));
        });
        s.on("/WOS-DATA-CENTER/noauth/football/odds/change/list", r -> {
            Store.Match mt = match(st, r);
            if (mt == null) return err(500, "比赛不存在");
            String type = String.valueOf(r.str("type"));
            Map<String, Object> byCompany = new LinkedHashMap<>();
            for (int c = 0; c < st.companies.size(); c++) {
                List<Object> l = new ArrayList<>();
                for (int step = 0; step < 4; step++) {
                    boolean open = step == 0;
                    double[] v = "eu".equals(type) ? eu(mt, c, open) : "asia".equals(type) ? asia(mt, c, open) : bs(mt, c, open);
                    double drift = open ? 0 : 0.01 * step;
                    l.add(0, m("matchId", mt.id, "companyName", st.companies.get(c), "homeWin", f2(v[0] + drift),
                            "draw", "eu".equals(type) ? f2(v[1]) : String.valueOf(v[1]), "awayWin", f2(v[2] - drift),
                            "changeTime", Math.min(mt.time, st.clock()) - (3 - step) * 3600000L - c * 60000L));
                }
                byCompany.put(st.companies.get(c), l);
            }
            return data(byCompany);
        });

        // ------------------------------------------------------------ league / team data
        s.on("/WOS-DATA-CENTER/noauth/football/baseFace/competition/rank", r -> {
            Store.League g = st.leagues.get(r.num(0, "competitionId"));
            if (g == null) return err(500, "联赛不存在");
            return data(m("competitionId", g.id, "competitionName", g.name, "seasonId", r.num(g.season, "seasonId"),
                    "ranks", table(st, g.id), "promotions", List.of(m("color", "#1E88E5", "name", "冠军"))));
        });
        s.on("/WOS-DATA-CENTER/noauth/football/baseFace/team/rank", r -> {
            Store.League g = st.leagues.get(r.num(0, "competitionId"));
            if (g == null) return err(500, "联赛不存在");
            List<Object> hl = new ArrayList<>(), al = new ArrayList<>();
            for (Map<String, Object> row : table(st, g.id)) {
                if (row.get("teamId").equals(r.num(0, "homeTeamId"))) hl.add(row);
                if (row.get("teamId").equals(r.num(0, "awayTeamId"))) al.add(row);
            }
            return data(m("year", g.year, "seasonId", g.season, "homeRanks", hl, "awayRanks", al));
        });
        s.on("/WOS-DATA-CENTER/noauth/football/baseFace/history/rank", r -> {
            int team = r.num(0, "teamId");
            Store.League g = st.leagues.get(r.num(0, "competitionId"));
            if (g == null || !st.teams.containsKey(team)) return err(500, "球队不存在");
            String pos = position(st, team);
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < 3; i++)
                l.add(m("seasonId", g.season - i, "competitionId", g.id, "competitionName", g.name, "teamId", team,
                        "year", g.year.contains("-") ? (g.season - i) + "-" + (g.season - i + 1) : String.valueOf(g.season - i), "position", i == 0 ? Integer.parseInt(pos) : 1 + (team + i) % 4));
            return items(l);
        });
        s.on("/WOS-DATA-CENTER/noauth/football/baseFace/season/match", r -> {
            int team = r.num(0, "teamId"), league = r.num(0, "competitionId");
            List<Object> l = new ArrayList<>();
            for (Store.Match mt : select(st, mt -> (mt.home == team || mt.away == team) && (league == 0 || mt.league == league)))
                l.add(m("matchId", mt.id, "matchTime", mt.time, "competitionName", st.leagues.get(mt.league).name, "status", mt.status,
                        "homeTeamId", mt.home, "homeTeamName", st.teams.get(mt.home).name, "homeScore", mt.hs, "homeHalfScore", mt.hhs,
                        "awayTeamId", mt.away, "awayTeamName", st.teams.get(mt.away).name, "awayScore", mt.as, "awayHalfScore", mt.ahs));
            return items(l);
        });
        s.on("/WOS-DATA-CENTER/noauth/prediction/competition/config/list", r -> leagues(st, r.num(1, "machType", "matchType", "type")));
        s.on("/WOS-DATA-CENTER/noauth/prediction/competition/recommend/list", r -> leagues(st, r.num(1, "type", "matchType")));

        // ------------------------------------------------------------ predictions
        s.on("/WOS-PREDICTION/noauth/prediction/matchList", r -> {
            int position = r.num(0, "position"), type = r.num(1, "matchType");
            List<Integer> ids = r.ints("competitionIds");
            List<Object> l = new ArrayList<>();
            for (Store.Match mt : select(st, mt -> ofType(st, mt, type) && (ids.isEmpty() || ids.contains(mt.league))
                    && !Store.over(mt.status) && !st.date(mt.time).isBefore(st.today))) {
                if (position == 2 && predict(mt)[1] < 40) continue;
                if (position == 3 && (r.user == null || !r.user.focus.contains(mt.id))) continue;
                l.add(predictionRow(st, mt, r.user));
            }
            int sort = r.num(1, "sort");   // 1 match time, 3 "possible" high to low, 4 low to high
            if (sort == 3 || sort == 4) l.sort(java.util.Comparator.comparingDouble(x -> (sort == 3 ? -1 : 1) * Double.parseDouble((String) ((Map<?, ?>) x).get("predictionResultRate"))));
            int hit = 0, total = 0, todayHit = 0, todayTotal = 0;
            for (Store.Match mt : st.matches.values()) {
                if (mt.status != 8) continue;
                boolean h = predict(mt)[0] == actual(mt);
                total++; if (h) hit++;
                if (st.date(mt.time).equals(st.today)) { todayTotal++; if (h) todayHit++; }
            }
            Map<String, Object> e = page(l, r);
            e.put("totalHit", String.valueOf(hit));
            e.put("total", String.valueOf(total));
            e.put("todayHitRate", todayTotal == 0 ? "0" : String.valueOf(r2((double) todayHit / todayTotal)));
            return e;
        });
        s.on("/WOS-PREDICTION/noauth/prediction/matchDetail", r -> {
            Store.Match mt = match(st, r);
            if (mt == null) return err(500, "比赛不存在");
            int[] p = predict(mt);
            double[] e = eu(mt, 0, false);
            String h = st.teams.get(mt.home).name, a = st.teams.get(mt.away).name;
            boolean done = mt.status == 8;
            return data(m("tenantCode", "TYCC", "tenantName", "TYCC", "predictionWinRate", String.valueOf(p[2] / 100.0),
                    "predictionDrawRate", String.valueOf(p[3] / 100.0), "predictionLoseRate", String.valueOf(p[4] / 100.0),
                    "predictionResult", p[0], "predictionResultRate", String.valueOf(p[1] / 100.0), "predictionScore", predictScore(p[0]),
                    "predictionHalfResult", p[0] == 1 ? "11,21" : p[0] == 2 ? "12,32" : "33,23",
                    "inDesc", (p[0] == 1 ? "主胜" : p[0] == 2 ? "平局" : "客胜") + ":" + f2(e[0]) + ":" + f2(e[1]) + ":" + f2(e[2]) + ":参考欧赔走势",
                    "beforeDesc", "", "homeWin", f2(e[0]), "draw", f2(e[1]), "awayWin", f2(e[2]),
                    "baseInfo", h + "对阵" + a + "，" + st.leagues.get(mt.league).name + "焦点战。",
                    "homeFavorableInfo", h + "主场排名第" + position(st, mt.home) + "。", "awayFavorableInfo", a + "客场排名第" + position(st, mt.away) + "。",
                    "adverseInfo", h + "有一名主力停赛。", "neutralInfo", "近期两队交锋互有胜负。",
                    "matchStatus", done ? 2 : Store.live(mt.status) ? 1 : 0, "hitStatus", done ? (p[0] == actual(mt) ? 1 : 2) : 0,
                    "hitResult", done ? actual(mt) : 0, "hitScore", done ? mt.hs + ":" + mt.as : "",
                    "hitHalfResult", done ? "" + (mt.hhs > mt.ahs ? 1 : mt.hhs == mt.ahs ? 2 : 3) + actual(mt) : ""));
        });

        // ------------------------------------------------------------ basketball
        java.util.function.BiFunction<StubServer.Req, Boolean, Map<String, Object>> basket = (r, followed) -> {
            List<Object> l = new ArrayList<>();
            for (com.google.gson.JsonElement e : st.raw.getAsJsonArray("basketball")) {
                com.google.gson.JsonArray x = e.getAsJsonArray();
                // the followed list: the basketball matches in the caller's focus set (none for guests)
                if (followed && (r.user == null || !r.user.focus.contains(x.get(0).getAsInt()))) continue;
                long t = st.when(x.get(5).getAsInt(), x.get(6).getAsString());
                int state = x.get(7).getAsInt(), hs = x.get(8).getAsInt(), as = x.get(9).getAsInt();
                l.add(m("matchId", x.get(0).getAsInt(), "competitionId", x.get(1).getAsInt(), "competitionName", x.get(2).getAsString(),
                        "competitionNameZh", x.get(2).getAsString(), "competitionShortZh", x.get(2).getAsString(),
                        "matchTime", (int) (t / 1000), "state", state, "remainTime", state == 1 || state == 10 ? 0 : 300,
                        "homeName", x.get(3).getAsString(), "homeNameZh", x.get(3).getAsString(), "homeShortNameZh", x.get(3).getAsString(),
                        "awayName", x.get(4).getAsString(), "awayNameZh", x.get(4).getAsString(), "awayShortNameZh", x.get(4).getAsString(),
                        "homeScore", hs, "awayScore", as, "homePosition", "", "awayPosition", "",
                        "homeScoreList", List.of(m("13", String.valueOf(hs / 4), "22", hs / 4, "23", hs / 4, "33", hs - 3 * (hs / 4))),
                        "awayScoreList", List.of(m("12", as / 4, "22", as / 4, "23", as / 4, "32", as / 4, "33", as - 3 * (as / 4)))));
            }
            return page(l, r);
        };
        s.on("/WOS-DATA-CENTER/noauth/matchesList", r -> basket.apply(r, false));
        s.on("/WOS-PREDICTION/noauth/queryConcern", r -> basket.apply(r, true));
        // the odds of one basketball match: eu with each company and the max, avg and min prices, each company's
        // asia and bs rows, and for eu, asia and bs each company's changes, newest first: [seconds, match id, home, middle, away]
        s.on("match/web/basketball/match/odds/", r -> {
            com.google.gson.JsonArray x = null;
            for (com.google.gson.JsonElement e : st.raw.getAsJsonArray("basketball"))
                if (e.getAsJsonArray().get(0).getAsString().equals(r.str("id"))) x = e.getAsJsonArray();
            if (x == null) return err(500, "比赛不存在");
            List<Object> company = new ArrayList<>();
            List<double[]> first = new ArrayList<>(), last = new ArrayList<>();
            Map<String, Object> out = new LinkedHashMap<>();
            long t = Math.min(st.when(x.get(5).getAsInt(), x.get(6).getAsString()), st.clock());
            for (int c = 0; c < x.get(10).getAsJsonArray().size(); c++) {
                String n = x.get(10).getAsJsonArray().get(c).getAsString();
                double[] o = bk(x, "eu", c, true), w = bk(x, "eu", c, false);
                first.add(o);
                last.add(w);
                company.add(m("company", n, "first", List.of(o[0], o[2]), "last", List.of(w[0], w[2])));
                for (String kind : List.of("asia", "bs"))   // the 让球 and 大小 rows: opening and current odds
                    ((List<Object>) out.computeIfAbsent(kind + "List", k -> new ArrayList<Object>())).add(odds(n, bk(x, kind, c, true), bk(x, kind, c, false), t, true));
                for (String kind : List.of("eu", "asia", "bs")) {
                    double[] a = bk(x, kind, c, true), b = bk(x, kind, c, false);
                    List<Object> l = new ArrayList<>();
                    for (int step = 0; step < 4; step++)   // from the opening odds to the current ones, an hour apart
                        l.add(0, List.of((t - (3 - step) * 3600000L - c * 60000L) / 1000, x.get(0).getAsInt(),
                                r2(a[0] + (b[0] - a[0]) * step / 3), a[1], r2(a[2] + (b[2] - a[2]) * step / 3)));
                    ((Map<String, Object>) out.computeIfAbsent(kind + "Details", k -> new LinkedHashMap<String, Object>())).put(n, l);
                }
            }
            out.put("eu", m("company", company, "max", m("first", fold(first, java.util.stream.DoubleStream::max), "last", fold(last, java.util.stream.DoubleStream::max)),
                    "avg", m("first", fold(first, java.util.stream.DoubleStream::average), "last", fold(last, java.util.stream.DoubleStream::average)),
                    "min", m("first", fold(first, java.util.stream.DoubleStream::min), "last", fold(last, java.util.stream.DoubleStream::min))));
            return data(out);
        });
    }

    static int other(Store st, int team, int not) {
        for (Store.Team t : st.teams.values()) if (t.league == st.teams.get(team).league && t.id != team && t.id != not) return t.id;
        return not;
    }

    static Map<String, Object> teamGoals(Store st, int team) {
        return m("name", st.teams.get(team).name, "teamLogo", Api.IMG + "team" + team + ".png", "matchCount", 10,
                "fifteenGoalNumber", team % 3, "thirtyGoalNumber", 1 + team % 2, "fortyFiveGoalNumber", 2, "sixtyGoalNumber", team % 4,
                "seventyFiveGoalNumber", 3, "ninetyFiveGoalNumber", 1 + team % 3);
    }

    static Map<String, Object> odds(String company, double[] open, double[] now, long upd, boolean line) {
        Map<String, Object> o = m("openingWin", f2(open[0]), "openingTie", line ? String.valueOf(open[1]) : f2(open[1]), "openingLose", f2(open[2]),
                "instantWin", f2(now[0]), "instantTie", line ? String.valueOf(now[1]) : f2(now[1]), "instantLose", f2(now[2]));
        if (company != null) { o.put("companyName", company); o.put("updateTime", line ? (Object) String.valueOf(upd) : (Object) upd); }
        return o;
    }

    static Map<String, Object> leagues(Store st, int type) {
        List<Object> l = new ArrayList<>();
        for (Store.League g : st.leagues.values())
            if (type == 2 ? g.jc : type == 3 ? g.bd : true) l.add(m("competitionId", g.id, "competitionName", g.name));
        return items(l);
    }
}
