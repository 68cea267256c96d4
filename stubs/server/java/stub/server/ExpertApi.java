/*
 * Serves the app's expert, paid-tip article, follow, purchase and wallet calls from the in-memory
 * Store. Win rate, return rate, winning streak and recent results are worked out again from
 * settled articles on each request. Articles are filtered and sorted by each request's parameters.
 * Several figures are fixed or derived here rather than recorded; each is noted where it is set.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stub.server.StubServer.data;
import static stub.server.StubServer.err;
import static stub.server.StubServer.items;
import static stub.server.StubServer.m;
import static stub.server.StubServer.ok;
import static stub.server.StubServer.page;

/** Experts, articles (paid tips), follows, purchases, wallet. */
final class ExpertApi {

    private ExpertApi() { }

    static final String[][] SPF = {{"3", "主胜"}, {"1", "平局"}, {"0", "客胜"}};

    static String attrName(String code) {
        for (String[] x : SPF) if (x[0].equals(code)) return x[1];
        return code;
    }

    // ---------------------------------------------------------------- expert figures

    static int winrate(Store st, long id) { int[] r = st.record(id); return r[0] + r[1] == 0 ? 0 : r[0] * 100 / (r[0] + r[1]); }

    /** Coins won per coin staked over settled articles, in percent. */
    static int returnrate(Store st, long id) {
        double staked = 0, back = 0;
        for (Store.Article a : st.articlesOf(id)) {
            int rb = st.redBlack(a);
            if (rb == 0) continue;
            staked += 1;
            if (rb == 1) for (int mid : a.matches) back += MatchApi.eu(st.matches.get(mid), 0, true)[code(a.picks.get(mid))];
        }
        return staked == 0 ? 0 : (int) Math.round(back / staked * 100);
    }

    static int code(String pick) { return "3".equals(pick) ? 0 : "1".equals(pick) ? 1 : 2; }

    static int linkwin(Store st, long id) {
        int n = 0;
        for (Store.Article a : st.articlesOf(id)) {
            int rb = st.redBlack(a);
            if (rb == 0) continue;
            if (rb == 2) break;
            n++;
        }
        return n;
    }

    static List<String> recent(Store st, long id, int max) {
        List<String> l = new ArrayList<>();
        for (Store.Article a : st.articlesOf(id)) {
            int rb = st.redBlack(a);
            if (rb != 0 && l.size() < max) l.add(rb == 1 ? "red" : "black");
        }
        return l;
    }

    static int sold(Store st, long id) {
        int n = 0;
        for (Store.Article a : st.articlesOf(id)) n += a.buyers.size();
        return n;
    }

    static boolean onSale(Store st, Store.Article a) { return restTime(st, a) > 0 && visible(a); }

    static boolean visible(Store.Article a) { return "1".equals(a.status) || "2".equals(a.status); }

    static long restTime(Store st, Store.Article a) {
        long first = Long.MAX_VALUE;
        for (int id : a.matches) first = Math.min(first, st.matches.get(id).time);
        return Math.max(0, (first - st.clock()) / 1000);
    }

    /** Every field the expert list, home list and detail screens read. */
    static Map<String, Object> expert(Store st, Store.User e, Store.User viewer) {
        int[] rec = st.record(e.id);
        List<String> rl = recent(st, e.id, 10);
        int red10 = 0;
        List<String> codes = new ArrayList<>();   // the ranking row reads 1 as red, 2 as black
        for (String x : rl) { if ("red".equals(x)) red10++; codes.add("red".equals(x) ? "1" : "2"); }
        boolean recommend = false;
        for (Store.Article a : st.articlesOf(e.id)) recommend |= onSale(st, a);
        String wr = String.valueOf(winrate(st, e.id)), rr = String.valueOf(returnrate(st, e.id));
        return m("id", e.id, "expertId", e.id, "memberId", e.id, "memberName", e.name, "nickname", e.nick, "nickName", e.nick,
                "avatar", e.avatar, "positionName", e.positionName, "positionLogo", Api.IMG + "position.png", "introduction", e.intro,
                "greatGames", e.greatGames, "greatGameIds", e.greatGameIds, "tenantCode", "TYCC",
                "winrate", wr, "returnrate", rr, "linkwin", linkwin(st, e.id), "weekWinrate", wr, "weekReturnrate", rr, "rate", wr,
                "averageOdds", "2.10", "times", String.valueOf(sold(st, e.id)), "weekBuyTimes", String.valueOf(sold(st, e.id)),
                "pinyin", e.name.substring(0, 1).toUpperCase(), "artcileNum", st.articlesOf(e.id).size(), "fansNum", st.fans(e.id),
                "concernFlag", viewer != null && viewer.follows.contains(e.id), "recommend", recommend,
                "redNum", rec[0], "blackNum", rec[1], "sellNum", sold(st, e.id), "tenRed", red10, "sevenRed", red(rl, 7),
                "threeRed", red(rl, 3), "tenOfX", pct(rl, 10), "sevenOfX", pct(rl, 7),
                "threeOfX", pct(rl, 3), "redBlackList", codes, "recentRecord", rl);
    }

    /** Reds among the latest n settled results, and their share in percent. */
    static int red(List<String> rl, int n) { int r = 0; for (int i = 0; i < Math.min(n, rl.size()); i++) if ("red".equals(rl.get(i))) r++; return r; }

    static String pct(List<String> rl, int n) { return String.valueOf(rl.isEmpty() ? 0 : red(rl, n) * 100 / Math.min(n, rl.size())); }

    static List<Store.User> experts(Store st) {
        List<Store.User> l = new ArrayList<>();
        for (Store.User u : st.users.values()) if (u.expert) l.add(u);
        return l;
    }

    // ---------------------------------------------------------------- article rows

    static Map<String, Object> matchBrief(Store st, Store.Article a, int id) {
        Store.Match mt = st.matches.get(id);
        Store.League l = st.leagues.get(mt.league);
        String h = st.teams.get(mt.home).name, w = st.teams.get(mt.away).name, pick = a.picks.get(id);
        return m("matchId", id, "competitionId", String.valueOf(l.id), "competitionName", l.name, "matchName", h + " VS " + w, "matchTime", mt.time,
                "homeName", h, "awayName", w, "homeTeamName", h, "awayTeamName", w, "homeTeamId", mt.home, "awayTeamId", mt.away,
                "ruleName", "胜平负", "ruleAttributeName", attrName(pick), "kindsValue", "0");
    }

    /** ExpertRecommendListData / PostedListData / MyRecommendlData row. */
    static Map<String, Object> article(Store st, Store.Article a, Store.User viewer) {
        Store.User e = st.users.get(a.expert);
        Map<String, Object> row = expert(st, e, viewer);
        List<Object> ml = new ArrayList<>();
        for (int id : a.matches) ml.add(matchBrief(st, a, id));
        Map<String, Object> first = a.matches.isEmpty() ? m() : matchBrief(st, a, a.matches.get(0));
        row.putAll(m("id", a.id, "articleId", a.id, "title", a.title, "goldnum", a.goldnum, "isRefund", a.isRefund, "ruleType", a.ruleType,
                "articleSchedules", a.matches.size() > 1 ? 2 : 1, "articleStatus", a.status, "matchType", a.matchType,
                "createTime", a.created, "publishTime", String.valueOf(a.created), "redBlack", st.redBlack(a),
                "nearly", st.clock() - a.created < 7 * 86400000L ? 1 : 0, "viewNum", String.valueOf(a.buyers.size() * 3 + 5),
                "schedulesNum", String.valueOf(a.matches.size()), "matchList", ml, "homeTeamName", first.get("homeTeamName"),
                "awayTeamName", first.get("awayTeamName"), "homeName", first.get("homeTeamName"), "awayName", first.get("awayTeamName"),
                "matchTime", first.get("matchTime"), "competitionName", first.get("competitionName"), "flagColor", ""));
        return row;
    }

    static Map<String, Object> detail(Store st, Store.Article a, Store.User u) {
        Store.User e = st.users.get(a.expert);
        List<Object> ml = new ArrayList<>();
        for (int id : a.matches) {
            Store.Match mt = st.matches.get(id);
            double[] odds = MatchApi.eu(mt, 0, true);
            String pick = a.picks.get(id);
            boolean settled = mt.status == 8;
            List<Object> attr = new ArrayList<>();
            for (int i = 0; i < SPF.length; i++) {
                boolean sel = SPF[i][0].equals(pick);
                attr.add(m("name", SPF[i][1], "code", SPF[i][0], "odds", MatchApi.f2(odds[i]), "selected", sel,
                        "redBlack", settled && SPF[i][0].equals(pick) ? (Store.result(mt).equals(pick) ? 1 : 2) : 0));
            }
            Map<String, Object> row = matchBrief(st, a, id);
            row.putAll(m("winCode", settled ? Store.result(mt) : "", "plate", "0", "matchType", String.valueOf(a.matchType), "attr", attr,
                    "homeTeamLogo", Api.IMG + "team" + mt.home + ".png", "awayTeamLogo", Api.IMG + "team" + mt.away + ".png",
                    "ruleAttributeName", attrName(pick)));
            ml.add(row);
        }
        int[] rec = st.record(e.id);
        return m("articleId", a.id, "expertId", e.id, "memberId", e.id, "memberName", e.name, "nickname", e.nick, "avatar", e.avatar,
                "positionName", e.positionName, "positionLogo", Api.IMG + "position.png", "tenantCode", "TYCC",
                "winrate", String.valueOf(winrate(st, e.id)), "returnrate", String.valueOf(returnrate(st, e.id)), "linkwin", linkwin(st, e.id),
                "twelveOfX", red(recent(st, e.id, 12), 12), "twelve", rec[0], "title", a.title, "content", a.content,
                "ruleType", a.ruleType, "articleSchedules", a.matches.size() > 1 ? 2 : 1, "goldnum", a.goldnum, "isRefund", a.isRefund,
                "buynum", a.buyers.size(), "buyFlag", u != null && (a.buyers.contains(u.id) || u.id == a.expert) ? 1 : 0,
                "restTime", restTime(st, a), "redBlack", st.redBlack(a), "concernFlag", u != null && u.follows.contains(e.id),
                "matchList", ml, "redNum", rec[0], "artcileNum", st.articlesOf(e.id).size(), "articleStatus", a.status, "createTime", a.created);
    }

    static List<Object> rows(Store st, List<Store.Article> l, Store.User viewer) {
        List<Object> out = new ArrayList<>();
        for (Store.Article a : l) out.add(article(st, a, viewer));
        return out;
    }

    /** Published, not cancelled articles matching the recommend-list filters. */
    static List<Store.Article> recommend(Store st, StubServer.Req r) {
        int type = r.num(0, "matchType");
        String charge = r.str("isCharge"), sched = r.str("articleSchedules");
        List<Integer> ids = r.ints("competitionIdList");
        List<Store.Article> l = new ArrayList<>();
        for (Store.Article a : st.articles.values()) {
            if (!visible(a)) continue;
            if (type == 2 || type == 3) { boolean ok = true; for (int id : a.matches) ok &= MatchApi.ofType(st, st.matches.get(id), type); if (!ok) continue; }
            if ("1".equals(charge) && a.goldnum == 0 || "2".equals(charge) && a.goldnum != 0) continue;   // 1 paid, 2 free
            if ("1".equals(sched) && a.matches.size() != 1 || "2".equals(sched) && a.matches.size() < 2) continue;
            if (!ids.isEmpty()) { boolean any = false; for (int id : a.matches) any |= ids.contains(st.matches.get(id).league); if (!any) continue; }
            l.add(a);
        }
        String sort = String.valueOf(r.str("sortBy", "orderBy"));
        Comparator<Store.Article> c = Comparator.comparingLong(a -> -a.created);
        String rs = String.valueOf(r.str("rateSort"));
        if (sort.contains("return")) c = Comparator.comparingInt(a -> -returnrate(st, a.expert));
        else if (sort.contains("link")) c = Comparator.comparingInt(a -> -linkwin(st, a.expert));
        else if (sort.contains("win") || "1".equals(rs)) c = Comparator.comparingInt(a -> -winrate(st, a.expert));
        else if ("2".equals(rs)) c = Comparator.comparingInt(a -> winrate(st, a.expert));
        l.sort(c.thenComparingLong(a -> -a.created));
        return l;
    }

    static Map<String, Object> publishMatch(Store st, Store.Match mt) {
        Store.League l = st.leagues.get(mt.league);
        double[] e = MatchApi.eu(mt, 0, true);
        List<Object> attrs = new ArrayList<>(), rq = new ArrayList<>();
        int h = MatchApi.handicap(mt);
        for (int i = 0; i < 3; i++) {
            attrs.add(m("attributeName", SPF[i][1], "attributeCode", SPF[i][0], "odds", MatchApi.f2(e[i])));
            rq.add(m("attributeName", "让" + SPF[i][1], "attributeCode", SPF[i][0], "odds", MatchApi.f2(e[i] + 0.4)));
        }
        return m("competitionId", l.id, "competitionName", l.name, "matchId", mt.id, "matchTime", String.valueOf(mt.time),
                "homeTeamName", st.teams.get(mt.home).name, "awayTeamName", st.teams.get(mt.away).name, "kindValue", "0", "rulePosition", 0,
                "rules", List.of(m("ruleName", "胜平负", "ruleCode", "1", "kindsValue", "0", "attrList", attrs),
                        m("ruleName", "让球胜平负", "ruleCode", "2", "kindsValue", String.valueOf(h), "attrList", rq)));
    }

    static void register(StubServer s) {
        Store st = s.store;

        s.on("/WOS-PREDICTION/member/memberDetail", r -> {
            Store.User u = r.user;
            return data(m("nickname", u.nick, "avatar", u.avatar, "introduction", u.intro, "balance", String.valueOf(u.balance),
                    "earnMoney", String.valueOf(u.income), "artcileNum", String.valueOf(st.articlesOf(u.id).size()),
                    "fansNum", String.valueOf(st.fans(u.id)), "concernNum", String.valueOf(u.follows.size()),
                    "positionName", u.positionName, "positionLogo", u.expert ? Api.IMG + "position.png" : ""));
        });
        s.on("/WOS-PREDICTION/member/expertBasic", r -> {
            Store.User u = r.user;
            return data(m("id", u.expert ? String.valueOf(u.id) : "", "winrate", String.valueOf(winrate(st, u.id)),
                    "returnrate", String.valueOf(returnrate(st, u.id)), "memberName", u.name, "introduction", u.intro, "nickname", u.nick));
        });
        s.on("/WOS-PREDICTION/expert/doExpertIsSend", r -> {
            if (!r.user.expert) return err(500, "您还不是专家");
            return data(r.user.greatGameIds.isEmpty() ? 0 : 1);
        });
        s.on("/WOS-PREDICTION/expert/doExpertGreatGames", r -> {
            if (!r.user.expert) return err(500, "您还不是专家");
            r.user.greatGames = String.valueOf(r.str("greatGames"));
            r.user.greatGameIds = String.valueOf(r.str("greatGameIds"));
            return ok("设置成功");
        });
        s.on("WOS-PREDICTION/expert/introduction", r -> {
            String intro = r.str("introduction");
            if (intro == null || intro.trim().isEmpty()) return err(500, "简介不能为空");
            r.user.intro = intro;
            return ok("保存成功");
        });
        s.on("/WOS-PREDICTION/expert/fansList", r -> {
            long id = r.num((int) r.user.id, "memberId", "expertId");
            List<Object> l = new ArrayList<>();
            for (Store.User u : st.users.values())
                if (u.follows.contains(id)) l.add(m("id", String.valueOf(u.id), "nickname", u.nick, "avatar", u.avatar, "headerImg", u.avatar,
                        "createTime", String.valueOf(u.followedAt.getOrDefault(id, st.now)), "mutual", String.valueOf(st.users.get(id).follows.contains(u.id))));
            return page(l, r);
        });
        s.on("/WOS-PREDICTION/noauth/member/getExpertDetail", r -> {
            Store.User e = st.users.get((long) r.num(0, "expertId", "id"));
            if (e == null || !e.expert) return err(500, "专家不存在");
            Map<String, Object> d = expert(st, e, r.user);
            List<Float> rates = new ArrayList<>();
            List<String> rl = recent(st, e.id, 10);
            for (int n = 1; n <= 6; n++) {
                int red = 0, k = Math.min(n, rl.size());
                for (int i = 0; i < k; i++) if ("red".equals(rl.get(i))) red++;
                rates.add(k == 0 ? 0f : (float) red / k);
            }
            List<Object> avg = new ArrayList<>();
            for (int i = 5; i >= 0; i--)
                avg.add(m("theMonth", st.today.minusMonths(i).getMonthValue() + "月", "returnRate", i == 0 ? returnrate(st, e.id) : 80 + (e.id + i) % 40));
            d.put("rateList", rates);
            d.put("avgOdds", avg);
            return data(d);
        });
        s.on("/WOS-PREDICTION/member/doExpertAttention", r -> {
            long id = r.num(0, "expertId", "id");
            Store.User e = st.users.get(id);
            if (e == null || !e.expert) return err(500, "专家不存在");
            if (id == r.user.id) return err(500, "不能关注自己");
            if (r.user.follows.remove(id)) { r.user.followedAt.remove(id); return data(0); }
            r.user.follows.add(id);
            r.user.followedAt.put(id, st.clock());
            return data(1);
        });
        s.on("/WOS-PREDICTION/member/pageAttentionExpert", r -> {
            List<Object> l = new ArrayList<>();
            for (long id : r.user.follows) l.add(expert(st, st.users.get(id), r.user));
            return page(l, r);
        });
        s.on("/WOS-PREDICTION/member/pageExpertRecommendArticle", r -> {
            List<Store.Article> l = new ArrayList<>();
            for (Store.Article a : st.articles.values()) if (visible(a) && r.user.follows.contains(a.expert)) l.add(a);
            l.sort(Comparator.comparingLong(a -> -a.created));
            return page(rows(st, l, r.user), r);
        });
        s.on("/WOS-PREDICTION/noauth/pageExpertRecommendList", r -> page(rows(st, recommend(st, r), r.user), r));
        s.on("/WOS-PREDICTION/noauth/expert/matchIdArticle", r -> {
            int mid = r.num(0, "matchId");
            List<Store.Article> l = new ArrayList<>();
            for (Store.Article a : recommend(st, r)) if (a.matches.contains(mid)) l.add(a);
            String by = String.valueOf(r.str("orderBy"));   // 1 newest, 2 followed experts first, 3 best return
            if ("2".equals(by)) l.sort(Comparator.comparingInt(a -> r.user != null && r.user.follows.contains(a.expert) ? 0 : 1));
            else if ("3".equals(by)) l.sort(Comparator.comparingInt(a -> -returnrate(st, a.expert)));
            return page(rows(st, l, r.user), r);
        });
        s.on("/WOS-PREDICTION/noauth/pageRankExpert", r -> {
            String by = String.valueOf(r.str("sortBy", "sortType"));
            List<Store.User> l = experts(st);
            if ("2".equals(by)) l.sort(Comparator.comparingInt(u -> -sold(st, u.id)));
            else if ("3".equals(by)) l.sort(Comparator.comparingInt(u -> -winrate(st, u.id)));
            else l.sort(Comparator.comparingInt(u -> -returnrate(st, u.id)));
            List<Object> out = new ArrayList<>();
            for (Store.User u : l) { Map<String, Object> x = expert(st, u, r.user); x.put("rank", out.size() + 1); out.add(x); }
            return page(out, r);
        });
        s.on("WOS-PREDICTION/noauth/getHomeExpertList", r -> {
            String by = String.valueOf(r.str("sortType", "sortBy"));
            List<Store.User> l = experts(st);
            if (by.contains("win")) l.sort(Comparator.comparingInt(u -> -winrate(st, u.id)));
            else if (by.contains("return")) l.sort(Comparator.comparingInt(u -> -returnrate(st, u.id)));
            else l.sort(Comparator.comparingInt(u -> -st.articlesOf(u.id).size()));
            List<Object> out = new ArrayList<>();
            for (Store.User u : l) if (out.size() < r.num(8, "limitNum")) out.add(expert(st, u, r.user));
            return items(out);
        });
        s.on("/WOS-PREDICTION/noauth/member/getExpertArticleDetailById", r -> {
            Store.Article a = st.articles.get(r.num(0, "articleId", "id"));
            return a == null ? err(500, "推荐不存在") : data(detail(st, a, r.user));
        });
        s.on("/WOS-PREDICTION/noauth/member/pageExpertArticleById", r -> {
            List<Store.Article> l = new ArrayList<>();
            for (Store.Article a : st.articlesOf(r.num(0, "expertId"))) if (visible(a)) l.add(a);
            return page(rows(st, l, r.user), r);
        });
        s.on("/WOS-PREDICTION/expert/pageArticles", r -> {
            List<Store.Article> l = new ArrayList<>();
            int days = r.num(0, "dayType"), charge = r.num(0, "isRecharge"), sched = r.num(0, "scheduleFlag");
            for (Store.Article a : st.articlesOf(r.user.id)) {
                if (days > 0 && a.created < st.clock() - days * 86400000L) continue;
                // isRecharge 1 免费, 2 付费; ballType 1 足球, 2 篮球 (every article is football)
                if (charge == 1 && a.goldnum != 0 || charge == 2 && a.goldnum == 0 || r.num(0, "ballType") == 2) continue;
                if (sched == 1 && a.matches.size() != 1 || sched == 2 && a.matches.size() < 2) continue;
                l.add(a);
            }
            return page(rows(st, l, r.user), r);
        });
        s.on("/WOS-PREDICTION/member/editeExpertArticle", r -> {
            Store.Article a = st.articles.get(r.num(0, "articleId", "id"));
            if (a == null || a.expert != r.user.id) return err(500, "推荐不存在");
            if (!"1".equals(a.status)) return err(500, "该推荐不能取消");
            a.status = "4";
            return ok("已取消");
        });
        s.on("/WOS-PREDICTION/member/buyArticle", r -> {
            Store.Article a = st.articles.get(r.num(0, "articleId"));
            if (a == null || !visible(a)) return err(500, "推荐不存在");
            if (a.expert == r.user.id) return err(500, "不能购买自己的推荐");
            if (a.goldnum == 0) return err(500, "免费推荐无需购买");
            if (restTime(st, a) == 0) return err(500, "推荐已停售");
            if (r.num(a.goldnum, "amount") != a.goldnum) return err(500, "价格已变动");
            String e = st.buy(r.user, a, true);
            return e == null ? ok("购买成功") : err(500, e);
        });
        s.on("/WOS-PREDICTION/expert/doSaveExpertArticle", r -> {
            if (!r.user.expert) return err(500, "您还不是专家");
            String title = r.str("title");
            JsonElement tmp = r.body.get("tmpList");
            if (title == null || title.trim().isEmpty()) return err(500, "标题不能为空");
            if (tmp == null || !tmp.isJsonArray() || tmp.getAsJsonArray().size() == 0) return err(500, "请选择比赛");
            Store.Article a = new Store.Article();
            for (JsonElement x : tmp.getAsJsonArray()) {
                JsonObject o = x.getAsJsonObject();
                Store.Match mt = st.matches.get(o.get("matchId").getAsInt());
                if (mt == null || mt.status != 1) return err(500, "比赛已开赛或不存在");
                a.matches.add(mt.id);
                a.picks.put(mt.id, o.has("attributeType") ? o.get("attributeType").getAsString() : "3");
                if (o.has("matchType")) a.matchType = o.get("matchType").getAsInt();
            }
            a.id = st.nextArticle++; a.expert = r.user.id; a.title = title; a.content = String.valueOf(r.str("content"));
            a.goldnum = r.num(0, "goldnum"); a.isRefund = r.num(0, "isRefund"); a.ruleType = r.num(1, "ruleType");
            // Status "1" counts as visible at once, so the new article is listed straight away; no
            // review step runs here, although the reply says it is waiting for review.
            a.created = st.clock(); a.status = "1";
            st.articles.put(a.id, a);
            Map<String, Object> res = ok("发布成功，等待审核");
            res.put("data", a.id);
            return res;
        });
        s.on("/WOS-PREDICTION/expert/getCompetitonMatchList", r -> {
            List<Integer> ids = r.ints("competitionIds");
            int type = r.num(2, "type", "matchType");
            List<Object> l = new ArrayList<>();
            for (Store.Match mt : MatchApi.select(st, mt -> mt.status == 1 && MatchApi.ofType(st, mt, type) && (ids.isEmpty() || ids.contains(mt.league))))
                l.add(publishMatch(st, mt));
            return page(l, r);
        });
        s.on("/WOS-PREDICTION/expert/footBallAttr", r -> {
            Store.Match mt = MatchApi.match(st, r);
            return mt == null ? err(500, "比赛不存在") : items((List<?>) publishMatch(st, mt).get("rules"));
        });
        s.on("/WOS-PREDICTION/noauth/expert/getLiveCompetitonList", r -> {
            List<Object> l = new ArrayList<>();
            LocalDate end = st.today.plusDays(3);
            for (Store.League g : st.leagues.values()) {
                boolean any = false;
                for (Store.Match mt : st.matches.values())
                    any |= mt.league == g.id && mt.status == 1 && !st.date(mt.time).isAfter(end) && MatchApi.ofType(st, mt, r.num(1, "type"));
                if (any) l.add(m("competitionId", g.id, "competitionName", g.name));
            }
            return items(l);
        });
        s.on("/WOS-ACCOUNT/pageAccountChange", r -> page(r.user.ledger, r));
        s.on("/WOS-ACCOUNT/pageExpertIncomeChange", r -> page(r.user.incomeLedger, r));
    }
}
