/*
 * Answers the app's account, IM token, config, banner, notice, letter and news calls from the
 * in-memory Store and its raw JSON settings, with one handler registered per path on the
 * StubServer; no outside service is called, so codes, tokens and file links are all made up here.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static stub.server.StubServer.data;
import static stub.server.StubServer.err;
import static stub.server.StubServer.items;
import static stub.server.StubServer.m;
import static stub.server.StubServer.ok;
import static stub.server.StubServer.page;

/** Accounts, IM tokens, app config, banners, notices, letters, news, invitations, payments. */
final class Api {

    private Api() { }

    static final String IMG = "https://img.example/";

    static Map<String, Object> loginData(Store.User u, String token) {
        return m("token", token, "memberId", String.valueOf(u.id), "memberName", u.name, "nickname", u.nick);
    }

    static Map<String, Object> userInfo(Store.User u) {
        return m("memberId", u.id, "memberName", u.name, "nickname", u.nick, "avatar", u.avatar, "phone", u.phone,
                "promotionCode", u.promo, "balance", u.balance, "inviter", u.inviter);
    }

    /** A body key whose name holds the given part, e.g. "old" for oldPassword / oldLoginPwd. */
    static String like(StubServer.Req r, String part, String skip) {
        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
            String k = e.getKey().toLowerCase();
            if (k.contains(part) && (skip == null || !k.contains(skip)) && e.getValue().isJsonPrimitive()) return e.getValue().getAsString();
        }
        return null;
    }

    static boolean smsOk(Store st, String phone, String code) {
        return phone != null && code != null && code.equals(st.sms.get(phone));
    }

    static void register(StubServer s) {
        Store st = s.store;

        // ------------------------------------------------------------ accounts
        s.on("/WOS-MEMBER/noauth/login", r -> {
            Store.User u = st.byName(String.valueOf(r.str("memberName", "username", "phone")));
            if (u == null || !u.pwd.equals(r.str("password"))) return err(500, "用户名或密码错误");
            String t = st.issueToken(u);
            Map<String, Object> e = data(loginData(u, t));
            e.put("token", t);
            return e;
        });
        s.on("/WOS-MEMBER/noauth/register", r -> {
            String name = r.str("memberName", "username");
            if (name == null || name.isEmpty() || r.str("password") == null) return err(500, "用户名和密码不能为空");
            if (st.byName(name) != null) return err(500, "用户名已存在");
            Store.User u = st.register(name, r.str("password"), r.str("nickname", "nickName"), r.str("recommendCode", "inviteCode"));
            String t = st.issueToken(u);
            Map<String, Object> e = data(loginData(u, t));
            e.put("token", t);
            return e;
        });
        s.on("/WOS-MEMBER/noauth/getSmsCaptcha", r -> {
            String phone = r.str("phone", "mobile", "cellphone");
            if (phone == null) phone = like(r, "phone", null);
            String type = r.str("type", "smsType");
            if (phone == null || !phone.matches("1\\d{10}")) return err(500, "手机号格式不正确");
            if ("2".equals(type) && st.byPhone(phone) == null) return err(500, "该手机号未绑定账号");
            if ("3".equals(type) && st.byPhone(phone) != null) return err(500, "该手机号已被绑定");
            String code = String.format("%06d", new Random().nextInt(1000000));
            // The code is only kept in st.sms, where smsOk checks it and a successful reset or
            // bind removes it; this handler sends no text message, unlike a real SMS service.
            st.sms.put(phone, code);
            return ok("验证码已发送");
        });
        s.on("/WOS-MEMBER/noauth/resetLoginPwd", r -> {
            String phone = r.str("phone");
            if (!smsOk(st, phone, r.str("smsCaptcha", "smsCode"))) return err(500, "短信验证码错误");
            Store.User u = st.byPhone(phone);
            if (u == null) return err(500, "该手机号未绑定账号");
            u.pwd = r.str("newLoginPwd", "password");
            st.sms.remove(phone);
            return ok("密码已重置");
        });
        s.on("/WOS-MEMBER/bindPhone", r -> {
            String phone = r.str("phone");
            if (!smsOk(st, phone, r.str("smsCaptcha", "smsCode"))) return err(500, "短信验证码错误");
            if (!r.user.pwd.equals(r.str("password"))) return err(500, "密码错误");
            Store.User other = st.byPhone(phone);
            if (other != null && other != r.user) return err(500, "该手机号已被绑定");
            r.user.phone = phone;
            st.sms.remove(phone);
            return ok("绑定成功");
        });
        s.on("/WOS-MEMBER/updateLoginPwd", r -> {
            String old = like(r, "old", null), nw = like(r, "new", null);
            if (old == null || nw == null) return err(500, "密码不能为空");
            if (!old.equals(r.user.pwd)) return err(500, "原密码错误");
            r.user.pwd = nw;
            return ok("密码修改成功");
        });
        s.on("/WOS-MEMBER/exitSys", r -> {
            st.tokens.remove(r.headers.get("x-auth-token"));
            return ok("已退出");
        });
        s.on("/WOS-MEMBER/getAppMember", r -> data(userInfo(r.user)));
        s.on("/WOS-MEMBER/updateBaseInfo", r -> {
            String nick = r.str("nickname", "nickName"), avatar = r.str("avatar", "headImg");
            if (nick != null && !nick.isEmpty()) r.user.nick = nick;
            if (avatar != null) r.user.avatar = avatar;
            return data(userInfo(r.user));
        });
        // The uploaded content is never read: each call returns a fresh random .png link under IMG
        // in the requested folder (default "file"), whereas a real upload service stores the file
        // behind the link it returns.
        s.on("/WOS-FILESERVER/oss/uploadFile", r -> {
            String folder = r.query.getOrDefault("folder", "file");
            return data(List.of(IMG + folder + "/" + UUID.randomUUID() + ".png"));
        });
        s.on("/WOS-MEMBER/noauth/getInvitationInfo", r -> data(m("tenantCode", "TYCC",
                "inviter", st.raw.get("inviteReward").getAsInt(), "invitee", 0)));
        s.on("/WOS-MEMBER/noauth/getInvitationRewardList", r -> {
            // 邀请金币榜: members by coins earned from invitations
            List<Map<String, Object>> l = new ArrayList<>();
            int reward = st.raw.get("inviteReward").getAsInt();
            for (Store.User u : st.users.values()) {
                int n = 0;
                for (Store.User v : st.users.values()) if (v.inviter != null && v.inviter == u.id) n++;
                if (n > 0) l.add(m("nickname", u.nick, "avatar", u.avatar, "invitionAmount", n * reward, "memberId", u.id));
            }
            l.sort((a, b) -> (Integer) b.get("invitionAmount") - (Integer) a.get("invitionAmount"));
            return page(l, r);
        });

        // ------------------------------------------------------------ IM tokens
        s.on("/v1/app/pushAccess", r -> {
            if (!signed(r)) return err(403, "签名错误");
            String ch = r.body.has("channels") && r.body.getAsJsonArray("channels").size() > 0
                    ? r.body.getAsJsonArray("channels").get(0).getAsString() : "";
            String t = "push-" + UUID.randomUUID().toString().replace("-", "");
            st.pushTokens.put(t, ch);
            return data(m("pushToken", t, "channel", ch));
        });
        // The kf authorization is a random string that is stored nowhere, so no later call checks
        // it, unlike the push token, which is kept in st.pushTokens with its channel.
        s.on("/v1/app/kfAccess", r -> signed(r) ? data(m("authorization", "kf-" + UUID.randomUUID().toString().replace("-", ""))) : err(403, "签名错误"));
        s.on("/room/makePassToken", r -> {
            String room = r.str("roomCode");
            if (room == null || room.isEmpty()) return err(500, "roomCode 不能为空");
            long uid = r.num(0, "userId");
            String name = r.str("userName");
            String t = "room-" + UUID.randomUUID().toString().replace("-", "");
            st.roomTokens.put(t, new Object[]{room, uid, name == null ? "游客" : name});
            Map<String, Object> e = ok();
            e.put("token", t);
            e.put("data", m("token", t, "roomCode", room));
            return e;
        });

        // ------------------------------------------------------------ app config
        s.on("/WOS-OPERATOR/noauth/version/getWosVersionStatus", r -> data(version(st, r)));
        s.on("/WOS-OPERATOR/noauth/version/getWosVersion", r -> data(version(st, r)));
        s.on("/WOS-OPERATOR/noauth/wos/queryAddress", r -> data(st.raw.get("service")));
        s.on("/WOS-PAYMENT/getPaymentWay", r -> {
            List<Map<String, Object>> on = new ArrayList<>();
            for (JsonElement e : st.raw.getAsJsonArray("payways")) {
                JsonObject o = e.getAsJsonObject();
                on.add(m("id", o.get("id").getAsInt(), "paywayId", o.get("paywayId").getAsInt(), "paychannelId", o.get("paychannelId").getAsInt(),
                        "paywayName", Store.s(o, "paywayName"), "payPlatformName", Store.s(o, "payPlatformName"), "tenantCode", "TYCC",
                        "minAmount", Store.s(o, "minAmount"), "maxAmount", Store.s(o, "maxAmount"), "icon", IMG + "pay" + o.get("id") + ".png", "checked", false));
            }
            return data(m("onLine", on, "offLine", new ArrayList<>()));
        });
        s.on("/WOS-PREDICTION/member/rechargeFix", r -> {
            List<Integer> l = new ArrayList<>();
            for (JsonElement e : st.raw.getAsJsonArray("rechargeAmounts")) l.add(e.getAsInt());
            return items(l);
        });

        // ------------------------------------------------------------ banners, activities
        s.on("/WOS-NOTICE/noauth/woscpad/list", r -> {
            int pos = r.num(0, "position");
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonElement e : st.raw.getAsJsonArray("banners")) {
                JsonObject o = e.getAsJsonObject();
                if (pos != 0 && o.get("position").getAsInt() != pos) continue;
                l.add(m("id", o.get("id").getAsInt(), "title", Store.s(o, "title"), "pic", IMG + "banner" + o.get("id") + ".png",
                        "jumpType", o.get("jumpType").getAsInt(), "outUrl", Store.s(o, "outUrl"),
                        "activityId", o.get("activityId").getAsInt(), "position", o.get("position").getAsInt()));
            }
            return items(l);
        });
        s.on("/WOS-ACTIVITY/noauth/getWosActivityConfDetail", r -> {
            String id = r.str("id");
            for (JsonElement e : st.raw.getAsJsonArray("activities")) {
                JsonObject o = e.getAsJsonObject();
                if (!Store.s(o, "id").equals(id)) continue;
                String remark = "2".equals(Store.s(o, "remarkType")) ? IMG + Store.s(o, "remark").replaceAll("^/", "") : Store.s(o, "remark");
                // Begin and end dates are not stored per activity: on every call they are set to 7
                // days before and 30 days after st.now, so any activity found always reads as
                // running.
                return data(m("id", id, "activityTitle", Store.s(o, "title"), "activityContent", Store.s(o, "title"),
                        "remarkType", Store.s(o, "remarkType"), "remark", remark, "redirecType", Store.s(o, "redirecType"),
                        "jumpUrl", Store.s(o, "jumpUrl"), "jumpType", Store.s(o, "jumpType"), "popup", "0", "tenantCode", "TYCC",
                        "activityTimeType", "1", "activityBeginDate", String.valueOf(st.now - 86400000L * 7),
                        "activityEndDate", String.valueOf(st.now + 86400000L * 30), "activityUrl", Store.s(o, "jumpUrl"), "url", Store.s(o, "jumpUrl")));
            }
            return err(500, "活动不存在");
        });

        // ------------------------------------------------------------ announcements, letters
        s.on("/WOS-NOTICE/noauth/wosannouncement/xs", r -> {
            String type = r.str("type");
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonElement e : st.raw.getAsJsonArray("announcements")) {
                JsonObject o = e.getAsJsonObject();
                if (type == null || type.equals(Store.s(o, "type")))
                    l.add(m("id", Store.s(o, "id"), "title", Store.s(o, "title"), "content", Store.s(o, "content"),
                            "type", Store.s(o, "type"), "scroll", o.get("scroll").getAsBoolean()));
            }
            return items(l);
        });
        s.on("/WOS-NOTICE/noauth/wosannouncement/pageList", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonElement e : st.raw.getAsJsonArray("announcements")) {
                JsonObject o = e.getAsJsonObject();
                boolean read = r.user != null && r.user.read.contains(Store.s(o, "id"));
                l.add(notice(st, o, read));
            }
            return page(l, r);
        });
        s.on("/WOS-NOTICE/wosstationletter/list", r -> page(letters(st, r.user), r));
        s.on("/WOS-NOTICE/wosstationletter/detail", r -> {
            String id = r.str("stationLetterId", "id");
            for (Map<String, Object> l : letters(st, r.user)) {
                if (!l.get("id").equals(id)) continue;
                r.user.read.add(id);
                l.put("read", true);
                l.put("isRead", true);
                return data(l);
            }
            return err(500, "消息不存在");
        });

        // ------------------------------------------------------------ news
        s.on("/WOS-NEWS/noauth/news/getNewsTypeList", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonElement e : st.raw.getAsJsonArray("newsTypes")) {
                JsonObject o = e.getAsJsonObject();
                l.add(m("objectId", Store.s(o, "objectId"), "typeName", Store.s(o, "typeName"), "color", Store.s(o, "color")));
            }
            return page(l, r);
        });
        s.on("/WOS-NEWS/noauth/news/getNewsList", r -> page(news(st, r, false), r));
        s.on("/WOS-NEWS/noauth/news/getNewsInfo", r -> page(news(st, r, true), r));
        s.on("/WOS-NEWS/noauth/news/getAppInfoDetails", r -> {
            String id = r.str("objectId", "id", "newsId");
            for (Map<String, Object> n : news(st, new StubServer.Req(), false))
                if (n.get("objectId").equals(id)) return data(n);
            return err(500, "资讯不存在");
        });
    }

    /**
     * The version record; its androidUrl is a path served by this stand-in, at the host the app called.
     * An app older than the record's version gets its status (1 optional, 2 forced), any other 0.
     */
    static JsonObject version(Store st, StubServer.Req r) {
        JsonObject v = st.raw.getAsJsonObject("version").deepCopy();
        if (compareVersions(r.headers.getOrDefault("x-app-version", "0"), Store.s(v, "version")) >= 0) v.addProperty("status", "0");
        v.addProperty("androidUrl", "http://" + r.headers.get("host") + Store.s(v, "androidUrl"));
        return v;
    }

    /** Compares dotted versions part by part as numbers: below 0 when a is older than b. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] v, int i) {
        String d = i < v.length ? v[i].replaceAll("\\D", "") : "";
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    static Map<String, Object> notice(Store st, JsonObject o, boolean read) {
        return m("id", Store.s(o, "id"), "title", Store.s(o, "title"), "content", Store.s(o, "content"),
                "createTime", String.valueOf(st.when(o.get("day").getAsInt(), "09:00")), "read", read, "isRead", read);
    }

    static List<Map<String, Object>> letters(Store st, Store.User u) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (JsonElement e : st.raw.getAsJsonArray("letters")) {
            JsonObject o = e.getAsJsonObject();
            long to = o.get("to").getAsLong();
            if (to != 0 && (u == null || to != u.id)) continue;
            l.add(notice(st, o, u != null && u.read.contains(Store.s(o, "id"))));
        }
        l.sort((a, b) -> Long.compare(Long.parseLong((String) b.get("createTime")), Long.parseLong((String) a.get("createTime"))));
        return l;
    }

    /** News of the type named in the body (any value equal to a type objectId), else the hot ones. */
    static List<Map<String, Object>> news(Store st, StubServer.Req r, boolean hotOnly) {
        String type = null;
        for (Map.Entry<String, JsonElement> e : r.body.entrySet())
            for (JsonElement t : st.raw.getAsJsonArray("newsTypes"))
                if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().equals(Store.s(t.getAsJsonObject(), "objectId")))
                    type = e.getValue().getAsString();
        boolean hot = hotOnly || (type == null && !r.body.entrySet().isEmpty());
        List<Map<String, Object>> l = new ArrayList<>();
        for (JsonElement e : st.raw.getAsJsonArray("news")) {
            JsonObject o = e.getAsJsonObject();
            if (type != null && !type.equals(Store.s(o, "type"))) continue;
            if (type == null && hot && !o.get("hot").getAsBoolean()) continue;
            JsonObject t = null;
            for (JsonElement x : st.raw.getAsJsonArray("newsTypes")) if (Store.s(x.getAsJsonObject(), "objectId").equals(Store.s(o, "type"))) t = x.getAsJsonObject();
            int reading = o.get("reading").getAsInt();
            l.add(m("objectId", Store.s(o, "objectId"), "newsTitle", Store.s(o, "title"), "newsShortTitle", Store.s(o, "short"),
                    "typeId", Store.s(o, "type"), "typeName", t == null ? "" : Store.s(t, "typeName"), "color", t == null ? "" : Store.s(t, "color"),
                    "url", "https://h5.example/news/" + Store.s(o, "objectId") + ".html", "cover", IMG + "news-" + Store.s(o, "objectId") + ".png",
                    "createTime", String.valueOf(st.when(o.get("day").getAsInt(), "08:00")),
                    "realReading", String.valueOf(reading), "initReading", String.valueOf(reading / 10),
                    "content", "<p>" + Store.s(o, "title") + "</p>"));
        }
        return l;
    }

    /** The IM api's signature: header sign = hex SHA-256 of "tenant,time", time as sent in its own header. */
    static boolean signed(StubServer.Req r) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("SHA-256")
                    .digest((r.str("tenant_code") + "," + r.headers.get("time")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return String.format("%064x", new java.math.BigInteger(1, d)).equalsIgnoreCase(r.headers.get("sign"));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
