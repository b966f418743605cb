// Replacement mall server: courier work (order offers, accept/decline, pick-up slips, scans, water tickets, delivery lists).
package mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * Deliver fields on order rows: deliver_status "0" waiting, "2" taken by a courier, "3" goods in the deliverer's hands,
 * "5" delivered (shown as 4 "completed" once received); deliverboss_id (a supervisor, level 2, who took it), deliver_id
 * (the deliverer, level 1, or whoever took the goods), deliver_refused (who declined it); the pick-up slip made on
 * acceptance: pick_sn, pick_status "0" to collect at the store, "1" collected, "2" handed to the buyer; water tickets:
 * water_sn, water_secret, water_num (tickets left), is_water "1" when all are used, water_deliver_id.
 */
final class DeliveryApi {
    /** Offers reach couriers within this many metres of the order's store. */
    static final double RANGE = 5000;

    static void register(MallServer s) {
        s.route("Mobile/Order/callDeliver", DeliveryApi::callDeliver);
        s.route("Mobile/Order/agreeDeliverOrder", DeliveryApi::agree);
        s.route("Mobile/Order/disagreeDeliverOrder", req -> {
            JsonObject user = courier(req), o = req.db.find("orders", "order_sn", req.param("order_sn", ""));
            if (user == null || o == null) {
                return Res.fail(user == null ? "您还不是配送员" : "订单不存在");
            }
            if (!o.has("deliver_refused")) {
                o.add("deliver_refused", new JsonArray());
            }
            o.getAsJsonArray("deliver_refused").add(Db.s(user, "user_id"));
            return Res.ok("", "已拒绝该订单");
        });
        s.route("Mobile/Order/deliverGet", req -> step(req, "order_sn", "2", o -> Db.s(o, "deliver_id").isEmpty(), "3", "get_time", "拿货成功"));
        s.route("Mobile/Order/deliverSend", req -> step(req, "order_sn", "3", o -> false, "5", "finish_time", "送达成功"));
        s.route("Mobile/Order/pick", req -> pick(req, "0", "1", "配货成功"));
        s.route("mobile/order/tihuo", req -> pick(req, "1", "2", "提货成功"));
        s.route("Mobile/Order/waterSend", DeliveryApi::waterSend);
        s.route("Mobile/Order/deliver_list", req -> list(req, o -> holds(o, req, "deliver_id") && tab(o) == req.intParam("type", 2)));
        s.route("Mobile/Order/deliverboss_list", req -> list(req, o -> holds(o, req, "deliverboss_id") && tab(o) == req.intParam("type", 2)));
        s.route("Mobile/Order/pick_list", req -> list(req, o -> !Db.s(o, "pick_sn").isEmpty() && mine(o, req)
                && Db.s(o, "pick_status").equals("0") == req.param("type", "1").equals("1")));
        s.route("Mobile/Order/waterList", req -> list(req, o -> holds(o, req, "water_deliver_id")));
        s.route("Mobile/Order/deliver_info", req -> info(req, "order_sn"));
        s.route("Mobile/Order/pick_info", req -> info(req, "pick_sn"));
        s.route("Mobile/Order/water_info", req -> info(req, "order_sn"));
    }

    /** The nearest order offered to the courier (Member/userLocation stored where he is): {order_sn, distance in metres}. */
    static Res callDeliver(Req req) {
        JsonObject user = courier(req), best = null;
        double bestDistance = RANGE;
        for (JsonObject o : user == null || Db.s(user, "lat").isEmpty() ? new ArrayList<JsonObject>() : req.db.table("orders")) {
            JsonObject store = req.db.find("stores", "store_id", Db.s(o, "store_id"));
            double d = GoodsApi.distance(Db.num(user, "lat"), Db.num(user, "lng"), Db.num(store, "lat"), Db.num(store, "lng"));
            if (store != null && offered(o, user) && d <= bestDistance) {
                best = o;
                bestDistance = d;
            }
        }
        if (best == null) {
            return Res.fail(user == null ? "您还不是配送员" : "附近暂无订单", new JsonObject());
        }
        JsonObject out = Db.pick(best, "order_sn", "deliverboss_id", "deliver_id", "bossget_time");
        out.addProperty("status", Db.s(best, "deliver_status"));
        out.addProperty("distance", String.valueOf(Math.round(bestDistance)));
        return Res.ok(out);
    }

    /** Takes an offered order: a supervisor as deliverboss_id, a deliverer as deliver_id; the first taker gets a pick-up slip. */
    static Res agree(Req req) {
        JsonObject user = courier(req), o = req.db.find("orders", "order_sn", req.param("order_sn", ""));
        if (user == null || o == null || !offered(o, user)) {
            return Res.fail(user == null ? "您还不是配送员" : "该订单已被接走");
        }
        boolean boss = Db.num(user, "deliver_level") == 2;
        o.addProperty(boss ? "deliverboss_id" : "deliver_id", Db.s(user, "user_id"));
        o.addProperty(boss ? "bossget_time" : "shipping_time", time());
        o.addProperty("deliver_status", "2");
        if (Db.s(o, "pick_sn").isEmpty()) {
            o.addProperty("pick_sn", "P" + Db.s(o, "order_sn"));
            o.addProperty("pick_status", "0");
            o.addProperty("pick_create_time", time());
        }
        return Res.ok("", "接单成功");
    }

    /** A paid, unshipped order the courier has not declined, not yet taken at his level. */
    static boolean offered(JsonObject o, JsonObject user) {
        boolean free = Db.s(o, "deliver_id").isEmpty() && (Db.num(user, "deliver_level") == 1 || Db.s(o, "deliverboss_id").isEmpty());
        return free && Db.s(o, "pay_status").equals("1") && Db.s(o, "shipping_status").equals("0")
                && !String.valueOf(o.get("deliver_refused")).contains("\"" + Db.s(user, "user_id") + "\"");
    }

    /**
     * A scanned order moves on: from state "from", held by the courier as deliverer (or free for him when open says so),
     * to state "to" with its time field; delivered orders are shipped and their freight is the courier's delivery income.
     */
    static Res step(Req req, String key, String from, Predicate<JsonObject> open, String to, String timeField, String done) {
        JsonObject user = courier(req), o = req.db.find("orders", key, req.param(key, ""));
        if (user == null || o == null) {
            return Res.fail(user == null ? "您还不是配送员" : "订单不存在");
        }
        if (!Db.s(o, "deliver_status").equals(from) || !holds(o, req, "deliver_id") && !open.test(o)) {
            return Res.fail("该订单当前不能" + done.substring(0, 2));
        }
        o.addProperty("deliver_id", Db.s(user, "user_id"));
        o.addProperty("deliver_status", to);
        o.addProperty(timeField, time());
        if (to.equals("5")) {
            o.addProperty("shipping_status", "1");
            o.addProperty("send_time", String.valueOf(System.currentTimeMillis() / 1000));
            WalletApi.move(req.db, user, "YJT", WalletApi.balance(o, "freight"), "配送收入", "8");
        }
        return Res.ok("", done);
    }

    /** The slip pick_sn of one of the courier's orders moves from pick_status "from" to "to"; handing over ("2") delivers it. */
    static Res pick(Req req, String from, String to, String done) {
        JsonObject user = courier(req), o = req.db.find("orders", "pick_sn", req.param("pick_sn", ""));
        if (user == null || o == null || !mine(o, req)) {
            return Res.fail(user == null ? "您还不是配送员" : "提货单不存在");
        }
        if (!Db.s(o, "pick_status").equals(from) || to.equals("2") && !Db.s(o, "shipping_status").equals("0")) {
            return Res.fail("该提货单当前不能" + done.substring(0, 2));
        }
        o.addProperty("pick_status", to);
        o.addProperty("pick_time", time());
        if (to.equals("2")) {
            o.addProperty("deliver_status", "5");
            o.addProperty("shipping_status", "1");
            o.addProperty("send_time", String.valueOf(System.currentTimeMillis() / 1000));
        }
        return Res.ok("", done);
    }

    /** Uses num water tickets of an order, found by water_sn + order_sn (a scan) or by its secret (the Mine dialog). */
    static Res waterSend(Req req) {
        JsonObject user = courier(req), o = null;
        String secret = req.param("secret");
        for (JsonObject row : req.db.table("orders")) {
            boolean match = secret != null ? Db.s(row, "water_secret").equals(secret)
                    : Db.s(row, "water_sn").equals(req.param("water_sn", "")) && Db.s(row, "order_sn").equals(req.param("order_sn", ""));
            if (match && !Db.s(row, "water_sn").isEmpty()) {
                o = row;
            }
        }
        int num = req.intParam("num", 0), left = (int) Db.num(o, "water_num");
        if (user == null || o == null || num < 1 || num > left) {
            return Res.fail(user == null ? "您当前还不是配送员或配送主管" : o == null ? "水票不存在" : num < 1 ? "核销的水票不能小于1" : "水票不足，剩余" + left + "张");
        }
        o.addProperty("water_num", left - num);
        o.addProperty("water_deliver_id", Db.s(user, "user_id"));
        o.addProperty("is_water", left == num ? "1" : "0");
        return Res.ok("", "核销成功，剩余" + (left - num) + "张");
    }

    /** The orders the predicate keeps, newest first, as list rows; pick-up rows show the store's address. */
    static Res list(Req req, Predicate<JsonObject> keep) {
        int p = Math.max(1, req.intParam("p", 1)), num = Math.max(1, req.intParam("num", 10));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : req.user() == null ? new ArrayList<JsonObject>() : req.db.table("orders")) {
            if (keep.test(o)) {
                found.add(0, o);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject o : Db.page(found, p, num)) {
            JsonObject row = Db.pick(o, "order_sn", "pick_sn", "pay_status", "shipping_status", "receipt_status", "evaluate_status", "pay_id",
                    "total", "freight", "store_id", "address", "shipping_id", "shipping_sn", "store", "order_goods");
            if (req.path.toLowerCase().contains("pick")) {
                row.addProperty("address", Db.s(req.db.find("stores", "store_id", Db.s(o, "store_id")), "offline_address"));
            }
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("p", p);
        data.add("list", list);
        return req.user() == null ? Res.fail("请先登录", data) : Res.ok(data);
    }

    /** One of the courier's orders by key, as the detail screen reads it (pick-up slips with the store's address). */
    static Res info(Req req, String key) {
        JsonObject o = req.db.find("orders", key, req.param(key, ""));
        if (o == null || !mine(o, req) && !holds(o, req, "water_deliver_id")) {
            return Res.fail("订单不存在", new JsonObject());
        }
        JsonObject out = o.deepCopy();
        out.addProperty("barcode", "http://www.mall.example/Uploads/Barcode/" + Db.s(o, "order_sn") + ".png");
        if (key.equals("pick_sn")) {
            out.addProperty("address", Db.s(req.db.find("stores", "store_id", Db.s(o, "store_id")), "offline_address"));
        }
        return Res.ok(out);
    }

    /** The delivery tab of an order: its deliver_status, with 4 for a delivered order the buyer received. */
    static int tab(JsonObject o) {
        int status = (int) Db.num(o, "deliver_status");
        return status == 5 && Db.s(o, "receipt_status").equals("1") ? 4 : status;
    }

    static boolean holds(JsonObject o, Req req, String field) {
        return req.user() != null && Db.s(o, field).equals(Db.s(req.user(), "user_id"));
    }

    /** Taken by the request's user, as supervisor or deliverer. */
    static boolean mine(JsonObject o, Req req) {
        return holds(o, req, "deliverboss_id") || holds(o, req, "deliver_id");
    }

    /** The request's user when a deliverer (level 1) or supervisor (level 2), else null. */
    static JsonObject courier(Req req) {
        JsonObject user = req.user();
        double level = Db.num(user, "deliver_level");
        return level == 1 || level == 2 ? user : null;
    }

    static String time() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
