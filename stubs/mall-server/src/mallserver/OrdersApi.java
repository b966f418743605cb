// Replacement mall server: cart, freight, orders (create, pay notify, list, cancel, confirm, review, refund, return), favourites lists.
package mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class OrdersApi {
    static void register(MallServer s) {
        s.route("Mobile/Cart/info", OrdersApi::cartInfo);
        s.route("Mobile/Cart/update", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Res.fail("请先登录");
            }
            List<String> ids = list(req.param("cart_id", "")), nums = list(req.param("prosum", ""));
            for (int i = 0; i < ids.size() && i < nums.size(); i++) {
                JsonObject c = own(req.db, "cart", "cart_id", ids.get(i), user);
                if (c != null && nums.get(i).matches("\\d+") && Integer.parseInt(nums.get(i)) > 0) {
                    c.addProperty("goods_num", Integer.parseInt(nums.get(i)));
                }
            }
            return Res.ok("", "修改成功");
        });
        s.route("Mobile/Cart/del", req -> {
            JsonObject user = req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (String id : list(req.param("cart_id", ""))) {
                JsonObject c = own(req.db, "cart", "cart_id", id, user);
                if (c != null) {
                    rows.add(c);
                }
            }
            if (user == null || rows.isEmpty()) {
                return Res.fail(user == null ? "请先登录" : "商品不在购物车中");
            }
            req.db.table("cart").removeAll(rows);
            return Res.ok("", "删除成功");
        });
        s.route("Mobile/Cart/countSingleFreight", req -> {
            JsonObject g = req.db.find("goods", "goods_id", req.param("goods_id", ""));
            return g == null ? Res.fail("商品不存在") : Res.ok(money(Db.num(g, "freight") * Math.max(1, req.intParam("goods_num", 1))));
        });
        s.route("mobile/version/check_pwd", req -> {
            JsonObject user = req.user();
            String want = Db.s(user, "pay_password").isEmpty() ? Db.s(user, "password") : Db.s(user, "pay_password");
            return user != null && want.equals(req.param("password", "")) ? Res.ok("", "密码正确") : Res.fail(user == null ? "请先登录" : "密码错误");
        });
        s.route("Mobile/Public/getgrantAddress", req -> {
            JsonObject a = req.db.find("grant_address", "address_id", req.param("address_id", "0"));
            return a == null ? Res.fail("地址不存在", new JsonObject()) : Res.ok(a);
        });
        s.route("Mobile/Order/create", OrdersApi::create);
        s.route("Mobile/Notify/client", OrdersApi::notifyClient);
        s.route("Mobile/Order/olist", OrdersApi::olist);
        s.route("Mobile/Order/info", req -> {
            JsonObject o = own(req.db, "orders", "order_sn", req.param("order_sn", ""), req.user());
            if (o == null) {
                return Res.fail("订单不存在", new JsonObject());
            }
            JsonObject out = o.deepCopy();
            out.addProperty("barcode", "http://www.mall.example/Uploads/Barcode/" + Db.s(o, "order_sn") + ".png");
            return Res.ok(out);
        });
        s.route("Mobile/Order/delete", req -> {
            JsonObject o = own(req.db, "orders", "order_sn", req.param("order_sn", ""), req.user());
            if (o == null || !Db.s(o, "pay_status").equals("0") && !Db.s(o, "receipt_status").equals("1")) {
                return Res.fail(o == null ? "订单不存在" : "订单进行中，不能删除");
            }
            req.db.table("orders").remove(o);
            return Res.ok("", Db.s(o, "pay_status").equals("0") ? "订单已取消" : "订单已删除");
        });
        s.route("Mobile/Order/confirm", req -> {
            JsonObject o = own(req.db, "orders", "order_sn", req.param("order_sn", ""), req.user());
            if (o == null || !Db.s(o, "shipping_status").equals("1") || Db.s(o, "receipt_status").equals("1")) {
                return Res.fail(o == null ? "订单不存在" : "订单未发货或已收货");
            }
            o.addProperty("receipt_status", "1");
            o.addProperty("confirm_time", now());
            return Res.ok("", "确认收货成功");
        });
        s.route("Mobile/Evaluate/add", OrdersApi::evaluate);
        s.route("Mobile/Order/maxrefund", req -> {
            JsonObject line = line(own(req.db, "orders", "order_sn", req.param("order_sn", ""), req.user()), req.param("goods_id", ""));
            if (line == null) {
                return Res.fail("订单商品不存在", new JsonObject());
            }
            double amount = Db.num(line, "price") * Db.num(line, "prosum");
            boolean gwq = Db.s(line, "consumption_type").equals("3");
            JsonObject out = new JsonObject();
            out.addProperty("max_yjt", money(gwq ? 0 : amount));
            out.addProperty("max_gwq", money(gwq ? amount : 0));
            out.addProperty("send_gwq", money(Db.num(req.db.find("goods", "goods_id", Db.s(line, "goods_id")), "gwq_send") * Db.num(line, "prosum")));
            return Res.ok(out);
        });
        s.route("Mobile/Order/refund", OrdersApi::refund);
        s.route("Mobile/Order/refundList", req -> {
            JsonObject user = req.user();
            JsonArray out = new JsonArray();
            for (JsonObject r : req.db.where("refunds", "user_id", user == null ? "-" : Db.s(user, "user_id"))) {
                if (Db.s(r, "type").equals(req.param("type", ""))) {
                    JsonObject row = Db.pick(r, "refund_id", "cash", "yqt", "gwq", "order_sn", "create_time", "order_goods");
                    row.addProperty("status", (int) Db.num(r, "status"));
                    out.add(row);
                }
            }
            return user == null ? Res.fail("请先登录", out) : Res.ok(out);
        });
        s.route("Mobile/Order/refundShip", req -> {
            JsonObject r = own(req.db, "refunds", "refund_id", req.param("refund_id", ""), req.user());
            if (r == null || !Db.s(r, "status").equals("1")) {
                return Res.fail(r == null ? "退换货申请不存在" : "该申请当前不能提交物流");
            }
            if (req.param("ship_company", "").isEmpty() || req.param("ship_id", "").isEmpty()) {
                return Res.fail("请填写物流公司和物流单号");
            }
            r.addProperty("ship_company", req.param("ship_company"));
            r.addProperty("ship_id", req.param("ship_id"));
            r.addProperty("status", "2");
            return Res.ok("", "物流信息已提交");
        });
        s.route("Mobile/Collect/glist", req -> collects(req, "1", "goods", "goods_id", GoodsApi.LIST_FIELDS));
        s.route("Mobile/Collect/slist", req -> collects(req, "2", "stores", "store_id", "store_id", "store_name", "offline_address", "store_logo"));
    }

    /** The user's cart by store (only the rows of cart_id when given): goods lines, per-unit freight, store freight. */
    static Res cartInfo(Req req) {
        JsonObject user = req.user();
        JsonArray stores = new JsonArray();
        JsonObject data = new JsonObject();
        data.add("store", stores);
        if (user == null) {
            return Res.fail("请先登录", data);
        }
        Set<String> ids = new LinkedHashSet<>(list(req.param("cart_id", "")));
        Map<String, JsonObject> byStore = new LinkedHashMap<>();
        for (JsonObject c : req.db.where("cart", "user_id", Db.s(user, "user_id"))) {
            JsonObject g = req.db.find("goods", "goods_id", Db.s(c, "goods_id"));
            if (g == null || !ids.isEmpty() && !ids.contains(Db.s(c, "cart_id"))) {
                continue;
            }
            JsonObject line = goodsLine(req.db, g, Db.s(c, "spec_key"), (int) Db.num(c, "goods_num"));
            line.addProperty("cart_id", Db.s(c, "cart_id"));
            JsonObject store = byStore.computeIfAbsent(Db.s(g, "store_id"), id -> {
                JsonObject st = new JsonObject();
                st.addProperty("store_id", id);
                st.addProperty("store_name", Db.s(line, "store_name"));
                st.addProperty("freight", 0.0);
                st.add("goods_list", new JsonArray());
                stores.add(st);
                return st;
            });
            store.addProperty("freight", Db.num(store, "freight") + Db.num(g, "freight") * Db.num(c, "goods_num"));
            store.getAsJsonArray("goods_list").add(line);
        }
        return Res.ok(data);
    }

    /**
     * From the cart rows cart_id, or the one goods goods_id/prosum/atv_id: one unpaid order per store, all sharing
     * one out_trade_no; the balances yjt/gwq the client chose are taken when the trade is paid (Notify/client).
     */
    static Res create(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Res.fail("请先登录", new JsonObject());
        }
        String addressId = req.param("address_id", "");
        JsonObject address = addressId.equals("0") ? req.db.find("grant_address", "address_id", "0") : own(req.db, "addresses", "address_id", addressId, user);
        if (address == null) {
            return Res.fail("请选择收货地址", new JsonObject());
        }
        List<JsonObject> lines = new ArrayList<>();
        List<JsonObject> cartRows = new ArrayList<>();
        for (String id : list(req.param("cart_id", ""))) {
            JsonObject c = own(req.db, "cart", "cart_id", id, user);
            JsonObject g = c == null ? null : req.db.find("goods", "goods_id", Db.s(c, "goods_id"));
            if (g == null) {
                return Res.fail("购物车商品不存在", new JsonObject());
            }
            cartRows.add(c);
            lines.add(goodsLine(req.db, g, Db.s(c, "spec_key"), (int) Db.num(c, "goods_num")));
        }
        if (lines.isEmpty()) {
            JsonObject g = req.db.find("goods", "goods_id", req.param("goods_id", ""));
            String key = g == null ? null : specKey(g, req.param("atv_id", ""));
            if (g == null || key == null || req.intParam("prosum", 0) < 1) {
                return Res.fail(g == null ? "请选择商品" : key == null ? "请选择商品属性" : "商品数量有误", new JsonObject());
            }
            lines.add(goodsLine(req.db, g, key, req.intParam("prosum", 0)));
        }
        String tradeNo = "T" + now() + req.db.nextId("orders", "order_id");
        double yjt = number(req.param("yjt", "0")), gwq = number(req.param("gwq", "0"));
        double cash = -yjt - gwq;
        Map<String, JsonObject> byStore = new LinkedHashMap<>();
        for (JsonObject line : lines) {
            JsonObject o = byStore.get(Db.s(line, "store_id"));
            if (o == null) {
                o = Db.pick(address, "consignee", "mobile");
                o.addProperty("address", String.join(" ", Db.s(address, "province"), Db.s(address, "city"), Db.s(address, "district"),
                        Db.s(address, "address")).trim());
                o.addProperty("order_sn", now() + String.format(Locale.ROOT, "%04d", Integer.parseInt(req.db.nextId("orders", "order_id"))));
                o.addProperty("out_trade_no", tradeNo);
                o.addProperty("user_id", Db.s(user, "user_id"));
                o.addProperty("store_id", Db.s(line, "store_id"));
                JsonObject store = new JsonObject();
                store.addProperty("store_name", Db.s(line, "store_name"));
                o.add("store", store);
                o.addProperty("pay_id", req.param("pay_id", "0"));
                o.addProperty("pay_status", "0");
                o.addProperty("shipping_status", "0");
                o.addProperty("receipt_status", "2");
                o.addProperty("evaluate_status", "0");
                o.addProperty("shipping_id", "");
                o.addProperty("shipping_sn", "");
                o.addProperty("deliver_status", "0");
                o.addProperty("is_love", req.param("is_love", "0"));
                o.addProperty("upgrade", req.param("upgrade", "0"));
                o.addProperty("order_time", now());
                o.addProperty("total", 0.0);
                o.addProperty("freight", 0.0);
                o.add("order_goods", new JsonArray());
                req.db.insert("orders", "order_id", o);
                byStore.put(Db.s(line, "store_id"), o);
            }
            line.addProperty("goods_img", "http://www.mall.example/Uploads/" + Db.s(line, "goods_img"));
            line.addProperty("order_sn", Db.s(o, "order_sn"));
            line.addProperty("is_refund", "0");
            o.getAsJsonArray("order_goods").add(line);
            o.addProperty("total", Db.num(o, "total") + Db.num(line, "price") * Db.num(line, "prosum"));
            o.addProperty("freight", Db.num(o, "freight") + Db.num(line, "freight") * Db.num(line, "prosum"));
        }
        for (JsonObject o : byStore.values()) {
            cash += Db.num(o, "total") + Db.num(o, "freight");
            double share = Math.min(yjt, Db.num(o, "total") + Db.num(o, "freight"));
            o.addProperty("yjt", money(share));
            yjt -= share;
            share = Math.min(gwq, Db.num(o, "total") + Db.num(o, "freight") - share);
            o.addProperty("gwq", money(share));
            gwq -= share;
            o.addProperty("cash", money(0));
            o.addProperty("total", money(Db.num(o, "total")));
            o.addProperty("freight", money(Db.num(o, "freight")));
        }
        JsonObject last = new ArrayList<>(byStore.values()).get(byStore.size() - 1);
        last.addProperty("yjt", money(Db.num(last, "yjt") + yjt));
        last.addProperty("gwq", money(Db.num(last, "gwq") + gwq));
        last.addProperty("cash", money(Math.max(0, cash)));
        req.db.table("cart").removeAll(cartRows);
        JsonObject out = new JsonObject();
        out.addProperty("out_trade_no", tradeNo);
        out.addProperty("notify_alipay", "Notify/alipay");
        out.addProperty("notify_wxpay", "Notify/wxpay");
        return Res.ok(out, "下单成功");
    }

    /**
     * out_trade_no of an order creation or an order_sn: its unpaid orders are paid and the balances they took are debited
     * (data {order_sn} when the balances paid it all, else "" after an outside payment); out_trade_no of a recharge row
     * (wallet area's precharge, whose ledger shows paid recharges): its fee is credited to the balance of its type.
     * Signed as the app signs it: sina = MD5(token + "," + out_trade_no), sn = MD5(key).
     */
    static Res notifyClient(Req req) throws NoSuchAlgorithmException {
        JsonObject user = req.user();
        if (user == null) {
            return Res.fail("请先登录");
        }
        String no = req.param("out_trade_no", "");
        if (!md5(req.token() + "," + no).equals(req.param("sina", "")) || !md5(req.param("key", "")).equals(req.param("sn", ""))) {
            return Res.fail("签名错误");
        }
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject o : req.db.where("orders", "user_id", Db.s(user, "user_id"))) {
            if ((Db.s(o, "out_trade_no").equals(no) || Db.s(o, "order_sn").equals(no)) && Db.s(o, "pay_status").equals("0")) {
                orders.add(o);
            }
        }
        if (orders.isEmpty()) {
            JsonObject r = own(req.db, "recharges", "out_trade_no", no, user);
            if (r == null || Db.s(r, "paid").matches("1|true")) {
                return Res.fail(r == null ? "订单不存在或已支付" : "订单已支付");
            }
            String field = Db.s(r, "type").toLowerCase() + "_fee";
            user.addProperty(field, money(Db.num(user, field) + Db.num(r, "fee")));
            r.addProperty("paid", true);
            return Res.ok("", "充值成功");
        }
        double yjt = 0, gwq = 0, cash = 0;
        for (JsonObject o : orders) {
            yjt += Db.num(o, "yjt");
            gwq += Db.num(o, "gwq");
            cash += Db.num(o, "cash");
        }
        if (Db.num(user, "yjt_fee") < yjt - 0.001 || Db.num(user, "gwq_fee") < gwq - 0.001) {
            return Res.fail("余额不足");
        }
        user.addProperty("yjt_fee", money(Db.num(user, "yjt_fee") - yjt));
        user.addProperty("gwq_fee", money(Db.num(user, "gwq_fee") - gwq));
        if (yjt > 0) {
            log(req.db, user, "yjt", "购物消费", -yjt);
        }
        if (gwq > 0) {
            log(req.db, user, "gwq", "购物消费", -gwq);
        }
        for (JsonObject o : orders) {
            o.addProperty("pay_status", "1");
            o.addProperty("pay_time", now());
        }
        if (cash > 0.001) {
            return Res.ok("", "支付成功");
        }
        JsonObject out = new JsonObject();
        out.addProperty("order_sn", Db.s(orders.get(0), "order_sn"));
        return Res.ok(out, "支付成功");
    }

    /** The user's orders, newest first, 10 a page; type 1 unpaid, 2 to ship, 3 to receive, 4 to review, 5 reviewed. */
    static Res olist(Req req) {
        JsonObject user = req.user();
        int p = Math.max(1, req.intParam("p", 1));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : req.db.where("orders", "user_id", user == null ? "-" : Db.s(user, "user_id"))) {
            boolean paid = Db.s(o, "pay_status").equals("1"), shipped = Db.s(o, "shipping_status").equals("1");
            boolean received = Db.s(o, "receipt_status").equals("1"), reviewed = !Db.s(o, "evaluate_status").equals("0");
            boolean[] tabs = {true, !paid, paid && !shipped, shipped && !received, received && !reviewed, received && reviewed};
            int type = req.intParam("type", 0);
            if (type >= 0 && type < tabs.length && tabs[type]) {
                found.add(0, o);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject o : Db.page(found, p, 10)) {
            list.add(Db.pick(o, "order_sn", "pay_status", "shipping_status", "receipt_status", "evaluate_status", "pay_id", "total",
                    "freight", "store_id", "address", "shipping_id", "shipping_sn", "store", "order_goods"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("p", p);
        data.add("list", list);
        return user == null ? Res.fail("请先登录", data) : Res.ok(data);
    }

    /** A review (is_add "0") or follow-up review (is_add "1") of a received order: one evaluates row per goods, photos img_<goods_id>[]. */
    static Res evaluate(Req req) throws Exception {
        JsonObject user = req.user();
        JsonObject o = own(req.db, "orders", "order_sn", req.param("order_sn", ""), user);
        boolean more = req.param("is_add", "0").equals("1");
        if (o == null || !Db.s(o, "receipt_status").equals("1") || !Db.s(o, "evaluate_status").equals(more ? "1" : "0")) {
            return Res.fail(o == null ? "订单不存在" : more ? "该订单不能追加评价" : "该订单不能评价");
        }
        List<String> goods = list(req.param("goods_id", "")), scores = list(req.param("score", ""));
        String[] texts = URLDecoder.decode(req.param("content", ""), "UTF-8").split("\\^~\\^", -1);
        for (int i = 0; i < goods.size(); i++) {
            List<String> images = new ArrayList<>();
            for (Req.Part part : req.files) {
                if (part.name.equals("img_" + goods.get(i) + "[]") && part.bytes.length > 0) {
                    images.add(req.db.keep("evaluate_" + Db.s(o, "order_sn") + "_" + goods.get(i) + "_" + images.size() + ".png", part.bytes));
                }
            }
            JsonObject e = new JsonObject();
            e.addProperty("goods_id", goods.get(i));
            e.addProperty("order_sn", Db.s(o, "order_sn"));
            e.addProperty("user_id", Db.s(user, "user_id"));
            e.addProperty("username", Db.s(user, "username"));
            e.addProperty("anonymous", req.param("anonymous", "0"));
            e.addProperty("score", i < scores.size() ? scores.get(i) : "5");
            e.addProperty("content", i < texts.length ? texts[i] : "");
            e.addProperty("image", String.join(",", images));
            e.addProperty("is_add", more ? "1" : "0");
            for (String k : new String[]{"desccredit", "servicecredit", "deliverycredit"}) {
                e.addProperty(k, req.param(k, "0"));
            }
            e.addProperty("add_time", now());
            req.db.insert("evaluates", "evaluate_id", e);
            JsonObject g = req.db.find("goods", "goods_id", goods.get(i));
            if (g != null && !more) {
                g.addProperty("evaluate_count", String.valueOf((int) Db.num(g, "evaluate_count") + 1));
            }
        }
        o.addProperty("evaluate_status", more ? "2" : "1");
        return Res.ok("", more ? "追加评价成功" : "评价成功");
    }

    /** A return ("退货") or exchange ("换货") of one goods line of a paid order not yet received; photo refund_img. */
    static Res refund(Req req) {
        JsonObject user = req.user();
        JsonObject o = own(req.db, "orders", "order_sn", req.param("order_sn", ""), user);
        JsonObject line = line(o, req.param("goods_id", ""));
        String type = req.param("type", "");
        if (line == null || !Db.s(o, "pay_status").equals("1") || Db.s(o, "receipt_status").equals("1")) {
            return Res.fail(line == null ? "订单商品不存在" : "该订单不能退换货");
        }
        if (!type.equals("退货") && !type.equals("换货") || req.param("reason", "").isEmpty() || req.file("refund_img") == null) {
            return Res.fail("请填写完整信息");
        }
        if (!Db.s(line, "is_refund").equals("0")) {
            return Res.fail("该商品已申请退换货");
        }
        boolean back = type.equals("退货");
        double amount = back ? Db.num(line, "price") * Db.num(line, "prosum") : 0;
        boolean gwq = Db.s(line, "consumption_type").equals("3");
        JsonObject r = new JsonObject();
        r.addProperty("user_id", Db.s(user, "user_id"));
        r.addProperty("order_sn", Db.s(o, "order_sn"));
        r.addProperty("goods_id", Db.s(line, "goods_id"));
        r.addProperty("type", type);
        r.addProperty("reason", req.param("reason"));
        r.addProperty("refund_img", "refund_" + Db.s(o, "order_sn") + "_" + Db.s(line, "goods_id") + ".png");
        r.addProperty("status", "0");
        r.addProperty("cash", "0.00");
        r.addProperty("yqt", money(gwq ? 0 : amount));
        r.addProperty("gwq", money(gwq ? amount : 0));
        r.addProperty("create_time", now());
        JsonObject goods = Db.pick(line, "goods_name", "prosum");
        goods.addProperty("goods_img", Db.s(line, "goods_img").replaceFirst("^.*/Uploads/", ""));
        r.add("order_goods", goods);
        req.db.insert("refunds", "refund_id", r);
        line.addProperty("is_refund", back ? "1" : "2");
        return Res.ok("", "申请已提交");
    }

    /** A page (num, p) of the user's favourites of one type, newest first, as rows of table. */
    private static Res collects(Req req, String type, String table, String key, String... fields) {
        JsonObject user = req.user();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : req.db.where("collects", "user_id", user == null ? "-" : Db.s(user, "user_id"))) {
            JsonObject row = req.db.find(table, key, Db.s(c, "collect_id"));
            if (Db.s(c, "type").equals(type) && row != null) {
                all.add(0, Db.pick(row, fields));
            }
        }
        int p = Math.max(1, req.intParam("p", 1)), num = Math.max(1, req.intParam("num", 10));
        JsonObject data = new JsonObject();
        data.addProperty("end", Db.isLast(all, p, num) ? "1" : "0");
        data.add("list", Res.GSON.toJsonTree(Db.page(all, p, num)));
        return user == null ? Res.fail("请先登录", data) : Res.ok(data);
    }

    /** A goods line as the cart and orders show it: price with the chosen spec, image path under Uploads/, per-unit freight. */
    private static JsonObject goodsLine(Db db, JsonObject g, String specKey, int num) {
        JsonObject line = Db.pick(g, "goods_id", "goods_name", "consumption_type", "freight", "store_id");
        JsonObject spec = specKey.isEmpty() || !g.has("goods_spec") ? null : g.getAsJsonObject("goods_spec").getAsJsonObject(specKey);
        line.addProperty("price", money(Db.num(g, "shop_price") + Db.num(spec, "spec_add_price")));
        JsonArray imgs = g.getAsJsonArray("goods_img");
        JsonObject img = imgs == null || imgs.size() == 0 ? new JsonObject() : imgs.get(0).getAsJsonObject();
        line.addProperty("goods_img", Db.s(img, "save_path") + Db.s(img, "save_name"));
        line.addProperty("prosum", String.valueOf(num));
        line.addProperty("store_name", Db.s(db.find("stores", "store_id", Db.s(g, "store_id")), "store_name"));
        return line;
    }

    /** The goods_spec key of the chosen value ids ("" for goods without specs), null when they match no spec. */
    private static String specKey(JsonObject g, String atvIds) {
        JsonObject specs = g.getAsJsonObject("goods_spec");
        if (specs == null || specs.size() == 0) {
            return "";
        }
        Set<String> chosen = new LinkedHashSet<>(list(atvIds));
        for (String k : specs.keySet()) {
            if (new LinkedHashSet<>(list(k)).equals(chosen)) {
                return k;
            }
        }
        return null;
    }

    /** The goods line of an order, or null. */
    private static JsonObject line(JsonObject order, String goodsId) {
        if (order != null) {
            for (JsonElement e : order.getAsJsonArray("order_goods")) {
                if (Db.s(e.getAsJsonObject(), "goods_id").equals(goodsId)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The row of table whose key is value when it belongs to the user, else null. */
    private static JsonObject own(Db db, String table, String key, String value, JsonObject user) {
        JsonObject row = db.find(table, key, value);
        return user == null || row == null || !Db.s(row, "user_id").equals(Db.s(user, "user_id")) ? null : row;
    }

    /** A fund_log row (wallet area's ledger) for a balance move. */
    private static void log(Db db, JsonObject user, String kind, String desc, double fee) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", Db.s(user, "user_id"));
        row.addProperty("kind", kind);
        row.addProperty("desc", desc);
        row.addProperty("trade_fee", money(fee));
        row.addProperty("time_start", now());
        db.table("fund_log").add(row);
    }

    private static List<String> list(String csv) {
        List<String> out = new ArrayList<>(Arrays.asList(csv.replace(" ", "").split(",")));
        out.removeAll(Collections.singleton(""));
        return out;
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** MD5 of the text's UTF-8 bytes as 32 lower-case hex digits. */
    private static String md5(String text) throws NoSuchAlgorithmException {
        StringBuilder out = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            out.append(String.format("%02x", b & 0xff));
        }
        return out.toString();
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
