// Replacement mall server: wallet endpoints (fund logs, recharge orders, withdraw, love fund, team, applications, VIP upgrade).
package mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Balances are the user-row fields named by {@link #field}; every movement made here adds a fund_log
 * row {user_id, kind, desc, trade_fee (signed), time_start, trade_type: "2" withdraw, "3" donation;
 * "8" is delivery income}. Recharge orders (table recharges) are credited by Notify/client.
 */
final class WalletApi {
    static final BigDecimal SHARE_NEED = new BigDecimal(3), RECHARGE_NEED = new BigDecimal(1000);

    static void register(MallServer s) {
        s.route("Mobile/Account/log", WalletApi::log);
        s.route("Mobile/Account/precharge", WalletApi::precharge);
        s.route("Mobile/Account/withdraw", WalletApi::withdraw);
        s.route("mobile/version/getaccount", WalletApi::withdrawList);
        s.route("Mobile/Love/log", WalletApi::loveLog);
        s.route("Mobile/Member/loveAmount", WalletApi::loveAmount);
        s.route("Mobile/Love/grant", WalletApi::grant);
        s.route("Mobile/Member/brother", WalletApi::brother);
        s.route("mobile/member/applydeliver", req -> apply(req, "deliver"));
        s.route("Mobile/Member/applyAgent", req -> apply(req, "agent"));
        s.route("Mobile/Member/applyYewuyuan", req -> apply(req, "salesman"));
        s.route("Mobile/Upgrade/info", WalletApi::upgradeInfo);
    }

    /** The user-row balance field of a trade code (YJT, GWQ, JF, HJ, ZCB), null for others. */
    static String field(String code) {
        switch (code.toUpperCase()) {
            case "YJT": return "yjt_fee";
            case "GWQ": return "gwq_fee";
            case "JF": return "jf_sum";
            case "HJ": return "hj_fee";
            case "ZCB": return "zcb_fee";
            default: return null;
        }
    }

    static BigDecimal balance(JsonObject user, String field) {
        try {
            return new BigDecimal(Db.s(user, field).trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO.setScale(2);
        }
    }

    /** A positive amount of at most 2 decimals, else null. */
    static BigDecimal amount(String text) {
        try {
            BigDecimal v = new BigDecimal(text.trim());
            return v.signum() > 0 && v.scale() <= 2 ? v.setScale(2) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** Moves the balance by fee (signed) and records it in fund_log. */
    static void move(Db db, JsonObject user, String code, BigDecimal fee, String desc, String tradeType) {
        String f = field(code);
        user.addProperty(f, balance(user, f).add(fee).toPlainString());
        JsonObject row = new JsonObject();
        row.addProperty("user_id", Db.s(user, "user_id"));
        row.addProperty("kind", code.toLowerCase());
        row.addProperty("desc", desc);
        row.addProperty("trade_fee", fee.toPlainString());
        row.addProperty("time_start", now());
        row.addProperty("trade_type", tradeType);
        db.table("fund_log").add(row);
    }

    static BigDecimal sum(List<JsonObject> rows, String key) {
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (JsonObject r : rows) {
            total = total.add(new BigDecimal(Db.num(r, key)).setScale(2, RoundingMode.HALF_UP));
        }
        return total;
    }

    static boolean paid(JsonObject recharge) {
        String p = Db.s(recharge, "paid");
        return p.equals("true") || p.equals("1");
    }

    /** The user's paid recharges of a trade code. */
    static List<JsonObject> recharges(Db db, String userId, String code) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : db.where("recharges", "user_id", userId)) {
            if (paid(r) && Db.s(r, "type").equalsIgnoreCase(code)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The user's fund_log rows of a code, plus paid recharges that have no row of their own; newest first. */
    static List<JsonObject> ledger(Db db, String userId, String code) {
        List<JsonObject> rows = new ArrayList<>();
        List<String> trades = new ArrayList<>();
        for (JsonObject r : db.where("fund_log", "user_id", userId)) {
            if (Db.s(r, "kind").equalsIgnoreCase(code)) {
                rows.add(r);
                trades.add(Db.s(r, "out_trade_no"));
            }
        }
        for (JsonObject r : recharges(db, userId, code)) {
            if (!trades.contains(Db.s(r, "out_trade_no"))) {
                JsonObject row = Db.pick(r, "out_trade_no");
                row.addProperty("desc", "充值");
                row.addProperty("trade_fee", Db.s(r, "fee"));
                row.addProperty("time_start", Db.s(r, "time"));
                rows.add(row);
            }
        }
        Collections.reverse(rows);
        rows.sort(Comparator.comparingDouble((JsonObject r) -> Db.num(r, "time_start")).reversed());
        return rows;
    }

    /** Params token, trade_code, trade_type ("0" all, else that type), num, p. Data always present. */
    static Res log(Req req) {
        JsonObject user = req.user();
        String code = req.param("trade_code", "YJT").toUpperCase();
        String type = req.param("trade_type", "0");
        int p = Math.max(1, req.intParam("p", 1)), num = Math.max(1, req.intParam("num", 10));
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        data.add("list", list);
        if (user == null || field(code) == null) {
            data.addProperty("end", "1");
            return Res.fail(user == null ? "请先登录" : "账户类型错误", data);
        }
        String uid = Db.s(user, "user_id");
        List<JsonObject> rows = new ArrayList<>(), gains = new ArrayList<>(), income = new ArrayList<>();
        List<String> trades = new ArrayList<>();
        for (JsonObject r : req.db.where("recharges", "user_id", uid)) {
            trades.add(Db.s(r, "out_trade_no"));
        }
        for (JsonObject r : ledger(req.db, uid, code)) {
            String t = Db.s(r, "trade_type");
            if (type.equals("0") || type.equals(t)) {
                rows.add(r);
            }
            if (Db.num(r, "trade_fee") > 0 && !trades.contains(Db.s(r, "out_trade_no"))) {
                gains.add(r);
            }
            if (t.equals("8")) {
                income.add(r);
            }
        }
        List<JsonObject> withdrawn = new ArrayList<>();
        for (JsonObject w : req.db.where("withdraws", "user_id", uid)) {
            if (Db.s(w, "withdraw_type").equals(code) && !Db.s(w, "status").equals("3")) {
                withdrawn.add(w);
            }
        }
        for (JsonObject r : Db.page(rows, p, num)) {
            JsonObject row = Db.pick(r, "out_trade_no", "desc", "trade_fee", "trade_type", "time_start");
            row.addProperty("uid", uid);
            row.addProperty("trade_code", code);
            row.addProperty("trade_status", "1");
            list.add(row);
        }
        data.addProperty("end", Db.isLast(rows, p, num) ? "1" : "0");
        data.addProperty("yue", balance(user, field(code)).toPlainString());
        data.addProperty("zcz", sum(recharges(req.db, uid, code), "fee").toPlainString());
        data.addProperty("ztx", sum(withdrawn, "withdraw_money").toPlainString());
        data.addProperty("zhd", sum(gains, "trade_fee").toPlainString());
        data.addProperty("dtt", sum(income, "trade_fee").toPlainString());
        return Res.ok(data);
    }

    /** A pending recharge order {out_trade_no, user_id, fee, type, paid}; Notify/client credits it. */
    static Res precharge(Req req) {
        JsonObject user = req.user();
        String code = req.param("trade_code", "").toUpperCase();
        BigDecimal fee = amount(req.param("trade_fee", ""));
        if (user == null) {
            return Res.fail("请先登录", new JsonObject());
        }
        if (fee == null || !code.equals("YJT") && !code.equals("GWQ")) {
            return Res.fail(fee == null ? "充值金额不正确" : "充值类型错误", new JsonObject());
        }
        JsonObject r = new JsonObject();
        r.addProperty("out_trade_no", "CZ" + System.currentTimeMillis() + req.db.nextId("recharges", "recharge_id"));
        r.addProperty("user_id", Db.s(user, "user_id"));
        r.addProperty("fee", fee.toPlainString());
        r.addProperty("type", code);
        r.addProperty("paid", false);
        r.addProperty("time", now());
        req.db.insert("recharges", "recharge_id", r);
        JsonObject data = Db.pick(r, "out_trade_no");
        data.addProperty("notify_wxpay", "http://www.shop.example/Mobile/Notify/wxpay");
        data.addProperty("notify_alipay", "Notify/alipay");
        data.addProperty("notify_client", "Notify/client");
        return Res.ok(data, "下单成功");
    }

    /** Params withdraw_money, withdraw_type (YJT, JF, HJ): debits at once, pending row status "1". */
    static Res withdraw(Req req) {
        JsonObject user = req.user();
        String code = req.param("withdraw_type", "").toUpperCase();
        BigDecimal fee = amount(req.param("withdraw_money", ""));
        if (user == null) {
            return Res.fail("请先登录");
        }
        if (!code.equals("YJT") && !code.equals("JF") && !code.equals("HJ")) {
            return Res.fail("提现类型错误");
        }
        if (fee == null) {
            return Res.fail("提现金额不正确");
        }
        if (balance(user, field(code)).compareTo(fee) < 0) {
            return Res.fail("余额不足");
        }
        move(req.db, user, code, fee.negate(), "提现", "2");
        JsonObject w = new JsonObject();
        w.addProperty("user_id", Db.s(user, "user_id"));
        w.addProperty("apply_time", now());
        w.addProperty("withdraw_money", fee.toPlainString());
        w.addProperty("status", "1");
        w.addProperty("withdraw_type", code);
        req.db.insert("withdraws", "withdraw_id", w);
        return Res.ok("", "申请成功");
    }

    /** The user's withdrawals, newest first, 10 a page (param page). */
    static Res withdrawList(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Res.fail("请先登录", new JsonArray());
        }
        List<JsonObject> rows = new ArrayList<>(req.db.where("withdraws", "user_id", Db.s(user, "user_id")));
        Collections.reverse(rows);
        JsonArray list = new JsonArray();
        for (JsonObject w : Db.page(rows, Math.max(1, req.intParam("page", 1)), 10)) {
            list.add(Db.pick(w, "apply_time", "withdraw_money", "status", "withdraw_type"));
        }
        return Res.ok(list);
    }

    /** flat "1": every user's donations (platform), else the user's own; with totals by type. */
    static Res loveLog(Req req) {
        JsonObject user = req.user();
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        data.add("list", list);
        if (user == null) {
            data.addProperty("end", "1");
            return Res.fail("请先登录", data);
        }
        List<JsonObject> rows = req.param("flat", "").equals("1") ? new ArrayList<>(req.db.table("love_log"))
                : req.db.where("love_log", "user_id", Db.s(user, "user_id"));
        Collections.reverse(rows);
        int p = Math.max(1, req.intParam("p", 1)), num = Math.max(1, req.intParam("num", 10));
        for (JsonObject r : Db.page(rows, p, num)) {
            list.add(Db.pick(r, "type", "fee", "grant_time"));
        }
        data.addProperty("end", Db.isLast(rows, p, num) ? "1" : "0");
        data.addProperty("all", sum(rows, "fee").toPlainString());
        data.addProperty("gwq", sum(rowsOf(rows, "type", "1"), "fee").toPlainString());
        data.addProperty("yjt", sum(rowsOf(rows, "type", "2"), "fee").toPlainString());
        return Res.ok(data);
    }

    static List<JsonObject> rowsOf(List<JsonObject> rows, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            if (Db.s(r, key).equals(value)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The number of donations made by the users this user referred. */
    static Res loveAmount(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Res.fail("请先登录");
        }
        int n = 0;
        for (JsonObject u : req.db.where("users", "referrer_id", Db.s(user, "user_id"))) {
            n += req.db.where("love_log", "user_id", Db.s(u, "user_id")).size();
        }
        return Res.ok(String.valueOf(n));
    }

    /** Params fee, type ("2" YJT, "1" GWQ): debits the balance, logs the donation. */
    static Res grant(Req req) {
        JsonObject user = req.user();
        String type = req.param("type", "");
        BigDecimal fee = amount(req.param("fee", ""));
        if (user == null) {
            return Res.fail("请先登录");
        }
        if (fee == null || !type.equals("1") && !type.equals("2")) {
            return Res.fail(fee == null ? "捐赠金额不正确" : "捐赠类型错误");
        }
        String code = type.equals("2") ? "YJT" : "GWQ";
        if (balance(user, field(code)).compareTo(fee) < 0) {
            return Res.fail("余额不足，捐赠失败");
        }
        move(req.db, user, code, fee.negate(), "爱心捐赠", "3");
        JsonObject r = new JsonObject();
        r.addProperty("user_id", Db.s(user, "user_id"));
        r.addProperty("type", type);
        r.addProperty("fee", fee.toPlainString());
        r.addProperty("grant_time", now());
        req.db.insert("love_log", "love_id", r);
        return Res.ok("", "捐赠成功，感谢您的爱心");
    }

    /** The team three levels deep by referrer_id, with YJT spending and GWQ recharges per member and level. */
    static Res brother(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Res.fail("请先登录", new JsonArray());
        }
        String[] names = {"一级会员", "二级会员", "三级会员"};
        List<String> parents = Collections.singletonList(Db.s(user, "user_id"));
        JsonArray out = new JsonArray();
        for (int level = 1; level <= 3; level++) {
            List<String> ids = new ArrayList<>();
            JsonArray info = new JsonArray();
            BigDecimal charge = BigDecimal.ZERO.setScale(2), trade = BigDecimal.ZERO.setScale(2);
            for (JsonObject u : req.db.table("users")) {
                if (!parents.contains(Db.s(u, "referrer_id"))) {
                    continue;
                }
                String uid = Db.s(u, "user_id");
                ids.add(uid);
                BigDecimal spent = BigDecimal.ZERO.setScale(2);
                for (JsonObject r : req.db.where("fund_log", "user_id", uid)) {
                    String t = Db.s(r, "trade_type");
                    if (Db.s(r, "kind").equals("yjt") && Db.num(r, "trade_fee") < 0 && !t.equals("2") && !t.equals("3")) {
                        spent = spent.subtract(new BigDecimal(Db.s(r, "trade_fee").trim()));
                    }
                }
                BigDecimal recharged = sum(recharges(req.db, uid, "GWQ"), "fee");
                JsonObject m = Db.pick(u, "card_img_1", "real_name", "username");
                m.addProperty("all_charge", spent.toPlainString());
                m.addProperty("all_trade", recharged.toPlainString());
                info.add(m);
                charge = charge.add(spent);
                trade = trade.add(recharged);
            }
            JsonObject row = new JsonObject();
            row.addProperty("level_name", names[level - 1]);
            row.addProperty("level_id", level);
            row.addProperty("all_charge", charge.toPlainString());
            row.addProperty("all_trade", trade.toPlainString());
            row.add("info", info);
            out.add(row);
            parents = ids;
        }
        return Res.ok(out);
    }

    /** Stores an application {kind, the form's fields, status "0" pending}; a deliverer applicant goes to level 3 (under review). */
    static Res apply(Req req, String kind) {
        JsonObject user = req.user();
        if (user == null) {
            return Res.fail("请先登录");
        }
        String uid = Db.s(user, "user_id"), level = req.param("apply_level", "");
        for (JsonObject a : req.db.where("applications", "user_id", uid)) {
            if (Db.s(a, "kind").equals(kind) && Db.s(a, "status").equals("0")) {
                return Res.fail("您的申请正在审核中");
            }
        }
        if (req.param("mobile", "").isEmpty() || req.param("address", "").isEmpty()) {
            return Res.fail("请填写完整信息");
        }
        if (kind.equals("deliver")) {
            int now = (int) Db.num(user, "deliver_level");
            if (now >= 2 || !level.matches("[12]") || Integer.parseInt(level) <= now) {
                return Res.fail(now == 3 ? "您的申请正在审核中" : now == 2 ? "您已经是配送主管" : now == 1 ? "您已经是配送员" : "申请级别不正确");
            }
            if (now == 0) {
                user.addProperty("deliver_level", 3);
            }
        }
        if (kind.equals("agent") && (!level.matches("[123]") || req.param("agent_district", "").isEmpty())) {
            return Res.fail("请选择代理级别和区域");
        }
        JsonObject a = new JsonObject();
        a.addProperty("user_id", uid);
        a.addProperty("kind", kind);
        for (String k : new String[]{"address", "mobile", "apply_level", "real_name", "agent_province", "agent_city", "agent_district"}) {
            a.addProperty(k, req.param(k, ""));
        }
        a.addProperty("status", "0");
        a.addProperty("add_time", now());
        req.db.insert("applications", "application_id", a);
        return Res.ok("", "申请已提交，请等待审核");
    }

    /**
     * Raw body {status, info, data:{rank, upgrade, star_level, upgrade_info}}: rank "1" gets the
     * two tasks (members shared, GWQ recharged) as text, ranks "2"/"3" the upgrade goods of that rank.
     */
    static Res upgradeInfo(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Res.fail("请先登录", new JsonObject());
        }
        String rank = Db.s(user, "rank"), uid = Db.s(user, "user_id");
        JsonObject data = new JsonObject();
        data.addProperty("rank", rank);
        data.addProperty("upgrade", rank.matches("[0-3]") ? String.valueOf(Integer.parseInt(rank) + 1) : "");
        data.addProperty("star_level", Db.s(user, "star_level").isEmpty() ? "0" : Db.s(user, "star_level"));
        JsonArray info = new JsonArray();
        if (rank.equals("1")) {
            BigDecimal shared = new BigDecimal(req.db.where("users", "referrer_id", uid).size());
            BigDecimal recharged = sum(recharges(req.db, uid, "GWQ"), "fee");
            info.add("分享会员" + SHARE_NEED + "人（已分享" + shared + "人）" + (shared.compareTo(SHARE_NEED) >= 0 ? "，已完成" : ""));
            info.add("累计充值购物券" + RECHARGE_NEED + "元（已充值" + recharged + "元）" + (recharged.compareTo(RECHARGE_NEED) >= 0 ? "，已完成" : ""));
        } else {
            for (JsonObject u : req.db.where("upgrade_goods", "rank", rank)) {
                JsonObject g = req.db.find("goods", "goods_id", Db.s(u, "goods_id"));
                if (g != null) {
                    info.add(Db.pick(g, "goods_id", "goods_name", "shop_price", "store_id", "save_name"));
                }
            }
        }
        data.add("upgrade_info", info);
        return Res.ok(data);
    }
}
