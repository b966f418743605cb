// Replacement mall server: goods area endpoints (goods lists, categories, filters, goods info, evaluations, collects,
// cart add, shops, nearby place search, seller application, articles).
package mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class GoodsApi {
    /** The fields of GoodsListBean.ListBean (goods lists, search, the home grid). */
    static final String[] LIST_FIELDS = {"goods_id", "goods_name", "store_id", "save_name", "shop_price", "market_price",
            "consumption_type", "sales", "evaluate_count", "gwq_send", "gwq_extra", "love_amount"};

    static void register(MallServer s) {
        s.route("Mobile/Goods/glist", GoodsApi::glist);
        s.route("Mobile/Goods/goodsClass", GoodsApi::goodsClass);
        s.route("Mobile/Goods/filter", GoodsApi::filter);
        s.route("Mobile/Goods/info", GoodsApi::info);
        s.route("Mobile/Goods/desc", req -> Res.text(Db.s(req.db.find("goods", "goods_id", req.param("goods_id", "")), "goods_desc"),
                "text/html; charset=utf-8"));
        s.route("Mobile/Evaluate/elist", GoodsApi::evaluations);
        s.route("Mobile/Collect/set", GoodsApi::collect);
        s.route("Mobile/Cart/add", GoodsApi::cartAdd);
        s.route("Mobile/Store/home", GoodsApi::storeHome);
        s.route("geosearch/v3/nearby", GoodsApi::nearby);
        s.route("mobile/version/get_store", req -> {
            JsonObject user = req.user();
            JsonObject row = user == null ? null : req.db.find("store_applications", "user_id", Db.s(user, "user_id"));
            return row == null ? Res.ok(JsonNull.INSTANCE) : Res.ok(row);
        });
        s.route("Mobile/Member/join", GoodsApi::join);
        s.route("General/Article/category", req -> Res.ok(req.db.table("article_classes")));
        s.route("General/Article/article_list", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : Db.page(req.db.where("articles", "ac_id", req.param("ac_id", "")), Math.max(1, req.intParam("p", 1)),
                    Math.max(1, req.intParam("num", 20)))) {
                list.add(Db.pick(a, "article_id", "article_title"));
            }
            return Res.ok(list);
        });
        s.route("General/Article/article_detail", req -> {
            JsonObject a = req.db.find("articles", "article_id", req.param("article_id", ""));
            return a == null ? Res.fail("文章不存在", new JsonObject()) : Res.ok(Db.pick(a, "article_id", "article_title", "article_content"));
        });
    }

    /**
     * Params: is_best, gc_id (any level), keywords, goods_id ("12,34"), store_id, brand_id, consumption_type,
     * range ("lo-hi" or "lo以上": the numbers in it), atv_id_str ("3,7": goods having all), order_index
     * (0/5 seed order, 1 price asc, 2 price desc, 3 sales asc, 4 sales desc), p (from 1), num (default 10).
     */
    static Res glist(Req req) {
        List<JsonObject> found = found(req);
        int p = Math.max(1, req.intParam("p", 1));
        int num = Math.max(1, req.intParam("num", 10));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : Db.page(found, p, num)) {
            list.add(Db.pick(g, LIST_FIELDS));
        }
        JsonObject data = new JsonObject();
        data.addProperty("p", String.valueOf(p));
        data.addProperty("end", Db.isLast(found, p, num) ? "1" : "0");
        data.add("list", Res.GSON.toJsonTree(list));
        return Res.ok(data);
    }

    static List<JsonObject> found(Req req) {
        Db db = req.db;
        String gcId = req.param("gc_id", "");
        String keywords = req.param("keywords", "").toLowerCase();
        Set<String> ids = split(req.param("goods_id", ""));
        Set<String> atvs = split(req.param("atv_id_str", ""));
        List<Double> range = numbers(req.param("range", ""));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : db.table("goods")) {
            if (req.param("is_best", "").equals("1") && !Db.s(g, "is_best").equals("1")
                    || !gcId.isEmpty() && !inClass(db, Db.s(g, "gc_id"), gcId)
                    || !keywords.isEmpty() && !Db.s(g, "goods_name").toLowerCase().contains(keywords)
                    || !ids.isEmpty() && !ids.contains(Db.s(g, "goods_id"))
                    || !matches(req, g, "store_id") || !matches(req, g, "brand_id") || !matches(req, g, "consumption_type")
                    || !range.isEmpty() && Db.num(g, "shop_price") < range.get(0)
                    || range.size() > 1 && Db.num(g, "shop_price") > range.get(1)
                    || !atvIds(g).containsAll(atvs)) {
                continue;
            }
            found.add(g);
        }
        switch (req.param("order_index", "0")) {
            case "1": found.sort(Comparator.comparingDouble(g -> Db.num(g, "shop_price"))); break;
            case "2": found.sort(Comparator.comparingDouble((JsonObject g) -> Db.num(g, "shop_price")).reversed()); break;
            case "3": found.sort(Comparator.comparingDouble(g -> Db.num(g, "sales"))); break;
            case "4": found.sort(Comparator.comparingDouble((JsonObject g) -> Db.num(g, "sales")).reversed()); break;
            default: break;
        }
        return found;
    }

    /** gc_parent_id "aa": the top categories; else the children of gc_parent_id, each with its own children as _child. */
    static Res goodsClass(Req req) {
        Db db = req.db;
        String parent = req.param("gc_parent_id", "");
        List<JsonObject> out = new ArrayList<>();
        if (parent.equals("aa")) {
            for (JsonObject c : db.where("categories", "gc_parent_id", "0")) {
                out.add(Db.pick(c, "gc_id", "gc_name"));
            }
            return Res.ok(out);
        }
        if (db.find("categories", "gc_id", parent) == null) {
            return Res.fail("分类不存在", new JsonArray());
        }
        for (JsonObject c : db.where("categories", "gc_parent_id", parent)) {
            JsonObject child = Db.pick(c, "gc_id", "gc_name");
            JsonArray third = new JsonArray();
            for (JsonObject t : db.where("categories", "gc_parent_id", Db.s(c, "gc_id"))) {
                third.add(Db.pick(t, "gc_id", "gc_name", "gc_icon_img", "gc_parent_id"));
            }
            child.add("_child", third);
            out.add(child);
        }
        return Res.ok(out);
    }

    /** The choices over the goods of gc_id (all goods without it): price ranges holding goods, their brands, their attributes. */
    static Res filter(Req req) {
        String gcId = req.param("gc_id", "");
        List<String> range = new ArrayList<>();
        Map<String, JsonObject> brands = new LinkedHashMap<>();
        Map<String, Map<String, JsonObject>> attrs = new LinkedHashMap<>();
        int[] bounds = {0, 50, 100, 200};
        for (JsonObject g : req.db.table("goods")) {
            if (!gcId.isEmpty() && !inClass(req.db, Db.s(g, "gc_id"), gcId)) {
                continue;
            }
            double price = Db.num(g, "shop_price");
            for (int i = 0; i < bounds.length; i++) {
                String r = i + 1 < bounds.length ? bounds[i] + "-" + bounds[i + 1] : bounds[i] + "以上";
                if (price >= bounds[i] && (i + 1 == bounds.length || price <= bounds[i + 1]) && !range.contains(r)) {
                    range.add(r);
                }
            }
            JsonObject brand = req.db.find("brands", "brand_id", Db.s(g, "brand_id"));
            if (brand != null) {
                brands.put(Db.s(brand, "brand_id"), Db.pick(brand, "brand_id", "brand_name", "brand_logo"));
            }
            for (JsonElement a : g.getAsJsonArray("sku")) {
                Map<String, JsonObject> values = attrs.computeIfAbsent(Db.s(a.getAsJsonObject(), "attr_name"), k -> new LinkedHashMap<>());
                for (JsonElement v : a.getAsJsonObject().getAsJsonArray("attr_value")) {
                    values.put(Db.s(v.getAsJsonObject(), "atv_id"), v.getAsJsonObject());
                }
            }
        }
        range.sort(Comparator.comparingDouble(r -> numbers(r).get(0)));
        JsonArray attr = new JsonArray();
        for (Map.Entry<String, Map<String, JsonObject>> e : attrs.entrySet()) {
            JsonObject a = new JsonObject();
            a.addProperty("attr_name", e.getKey());
            a.add("attr_value", Res.GSON.toJsonTree(e.getValue().values()));
            attr.add(a);
        }
        JsonObject data = new JsonObject();
        data.add("range", Res.GSON.toJsonTree(range));
        data.add("brand", Res.GSON.toJsonTree(brands.values()));
        data.add("attr", attr);
        return Res.ok(data);
    }

    /** goods_id; store=1 adds store_info, sg=1 the shop's other goods (sglist), tl=1 the category's other goods (tlglist). */
    static Res info(Req req) {
        Db db = req.db;
        JsonObject g = db.find("goods", "goods_id", req.param("goods_id", ""));
        if (g == null) {
            return Res.fail("商品不存在", new JsonObject());
        }
        JsonObject data = new JsonObject();
        data.add("goods_info", Db.pick(g, "goods_id", "goods_name", "goods_sn", "shop_price", "market_price", "promote_price",
                "promote_start_date", "promote_end_date", "consumption_type", "freight", "gwq_send", "gwq_extra", "love_amount",
                "store_id", "goods_img", "goods_spec"));
        data.add("sku", g.get("sku").deepCopy());
        if ("1".equals(req.param("store"))) {
            data.add("store_info", Db.pick(db.find("stores", "store_id", Db.s(g, "store_id")), "store_id", "store_name", "store_logo"));
        }
        JsonArray sg = new JsonArray(), tl = new JsonArray();
        for (JsonObject o : db.table("goods")) {
            if (o != g && Db.s(o, "store_id").equals(Db.s(g, "store_id"))) {
                sg.add(Db.pick(o, LIST_FIELDS));
            }
            if (o != g && Db.s(o, "gc_id").equals(Db.s(g, "gc_id"))) {
                tl.add(Db.pick(o, LIST_FIELDS));
            }
        }
        if ("1".equals(req.param("sg"))) {
            data.add("sglist", sg);
        }
        if ("1".equals(req.param("tl"))) {
            data.add("tlglist", tl);
        }
        return Res.ok(data);
    }

    /** goods_id, p: the goods' evaluations, newest first, 10 a page. */
    static Res evaluations(Req req) {
        List<JsonObject> all = req.db.where("evaluates", "goods_id", req.param("goods_id", ""));
        Collections.reverse(all);
        int p = Math.max(1, req.intParam("p", 1));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : Db.page(all, p, 10)) {
            list.add(Db.pick(e, "username", "anonymous", "content", "score", "image"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("end", Db.isLast(all, p, 10) ? "1" : "0");
        data.add("list", Res.GSON.toJsonTree(list));
        return Res.ok(data);
    }

    /** type 1 goods / 2 store, collect_id; read_only=1 answers {count} ("1" collected), else toggles the user's collect. */
    static Res collect(Req req) {
        JsonObject user = req.user();
        String type = req.param("type", ""), id = req.param("collect_id", "");
        JsonObject row = null;
        for (JsonObject c : req.db.where("collects", "user_id", user == null ? "-" : Db.s(user, "user_id"))) {
            if (Db.s(c, "type").equals(type) && Db.s(c, "collect_id").equals(id)) {
                row = c;
            }
        }
        if ("1".equals(req.param("read_only"))) {
            JsonObject data = new JsonObject();
            data.addProperty("count", row == null ? "0" : "1");
            return Res.ok(data);
        }
        if (user == null) {
            return Res.fail("请先登录");
        }
        if (row != null) {
            req.db.table("collects").remove(row);
            return Res.ok("", "已取消收藏");
        }
        boolean store = type.equals("2");
        if (!store && !type.equals("1") || req.db.find(store ? "stores" : "goods", store ? "store_id" : "goods_id", id) == null) {
            return Res.fail("收藏的对象不存在");
        }
        row = new JsonObject();
        row.addProperty("user_id", Db.s(user, "user_id"));
        row.addProperty("type", type);
        row.addProperty("collect_id", id);
        row.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        req.db.insert("collects", "id", row);
        return Res.ok("", "收藏成功");
    }

    /** token, goods_id, prosum, atv_id_str (the chosen value ids; "" without specs): a cart row, or more of the same one. */
    static Res cartAdd(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Res.fail("请先登录");
        }
        JsonObject g = req.db.find("goods", "goods_id", req.param("goods_id", ""));
        if (g == null) {
            return Res.fail("商品不存在");
        }
        int num = req.intParam("prosum", 0);
        if (num < 1) {
            return Res.fail("商品数量有误");
        }
        String key = "";
        Set<String> chosen = split(req.param("atv_id_str", ""));
        if (g.getAsJsonObject("goods_spec").size() > 0) {
            key = null;
            for (String k : g.getAsJsonObject("goods_spec").keySet()) {
                if (split(k).equals(chosen)) {
                    key = k;
                }
            }
            if (key == null) {
                return Res.fail("请选择商品属性");
            }
        }
        for (JsonObject c : req.db.where("cart", "user_id", Db.s(user, "user_id"))) {
            if (Db.s(c, "goods_id").equals(Db.s(g, "goods_id")) && Db.s(c, "spec_key").equals(key)) {
                c.addProperty("goods_num", (int) Db.num(c, "goods_num") + num);
                return Res.ok("", "加入购物车成功");
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", Db.s(user, "user_id"));
        row.addProperty("goods_id", Db.s(g, "goods_id"));
        row.addProperty("store_id", Db.s(g, "store_id"));
        row.addProperty("goods_num", num);
        row.addProperty("spec_key", key);
        req.db.insert("cart", "cart_id", row);
        return Res.ok("", "加入购物车成功");
    }

    /** store_id: the store with its goods_list (the glist filters and sort; all goods, or page p of num when p is sent). */
    static Res storeHome(Req req) {
        JsonObject store = req.db.find("stores", "store_id", req.param("store_id", ""));
        if (store == null) {
            JsonObject none = new JsonObject();
            none.add("slide", new JsonArray());
            none.add("goods_list", new JsonArray());
            return Res.fail("店铺不存在", none);
        }
        List<JsonObject> found = found(req);
        if (req.param("p") != null) {
            found = Db.page(found, Math.max(1, req.intParam("p", 1)), Math.max(1, req.intParam("num", 10)));
        }
        JsonArray goods = new JsonArray();
        for (JsonObject g : found) {
            JsonObject row = Db.pick(g, "goods_id", "goods_name", "save_name", "shop_price", "consumption_type", "gwq_send",
                    "gwq_extra", "love_amount", "evaluate_count", "click_count");
            row.addProperty("save_path", Db.s(g.getAsJsonArray("goods_img").get(0).getAsJsonObject(), "save_path"));
            goods.add(row);
        }
        JsonObject data = store.deepCopy();
        data.add("goods_list", goods);
        return Res.ok(data);
    }

    /**
     * The place search (Baidu geosearch answer, no envelope): location "lng,lat", page_index (from 0), page_size (10),
     * radius (metres, optional); the stores by distance from the location.
     */
    static Res nearby(Req req) {
        // The location is read as "lng,lat", so loc.get(1) is the latitude handed to distance.
        // This stub answers from the local stores table and never checks an ak key or a
        // geotable_id. Baidu geosearch, unlike it, requires both and searches the named geotable.
        List<Double> loc = numbers(req.param("location", ""));
        JsonObject out = new JsonObject();
        if (loc.size() < 2) {
            out.addProperty("status", 2);
            out.addProperty("message", "location 参数错误");
            return Res.json(out);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject st : req.db.table("stores")) {
            double d = distance(loc.get(1), loc.get(0), Db.num(st, "lat"), Db.num(st, "lng"));
            // With no radius parameter, every store is kept however far it is. Baidu geosearch,
            // unlike this stub, falls back to a default radius of 1000 metres.
            if (req.param("radius") == null || d <= req.intParam("radius", 0)) {
                JsonObject row = new JsonObject();
                row.addProperty("store_id", Db.s(st, "store_id"));
                row.addProperty("store_logo", Db.s(st, "store_logo"));
                row.addProperty("title", Db.s(st, "store_name"));
                row.addProperty("address", Db.s(st, "offline_address"));
                row.add("location", Res.GSON.toJsonTree(new double[]{Db.num(st, "lng"), Db.num(st, "lat")}));
                row.addProperty("distance", Math.round(d));
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparingDouble(r -> Db.num(r, "distance")));
        int size = Math.max(1, req.intParam("page_size", 10));
        List<JsonObject> page = Db.page(rows, req.intParam("page_index", 0) + 1, size);
        out.addProperty("status", 0);
        out.addProperty("total", rows.size());
        out.addProperty("size", page.size());
        out.add("contents", Res.GSON.toJsonTree(page));
        return Res.json(out);
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** The seller application form: stored per user (store_status "2" under review); a refused one ("0") may be sent again. */
    static Res join(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Res.fail("请先登录");
        }
        String[] fields = {"store_name", "company_name", "company_province", "company_city", "company_district", "company_location",
                "company_address", "company_phone", "employees_count", "registered_capital", "contacts_name", "contacts_phone",
                "contacts_email", "business_licence_number", "business_scope", "business_licence_pic"};
        JsonObject row = req.db.find("store_applications", "user_id", Db.s(user, "user_id"));
        if (row != null && !Db.s(row, "store_status").equals("0")) {
            return Res.fail("您已提交过入驻申请");
        }
        for (String f : fields) {
            if (req.param(f, "").isEmpty()) {
                return Res.fail("填写信息不能为空");
            }
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("user_id", Db.s(user, "user_id"));
            req.db.table("store_applications").add(row);
        }
        for (String f : fields) {
            row.addProperty(f, req.param(f));
        }
        row.addProperty("store_status", "2");
        return Res.ok("", "提交成功，等待审核");
    }

    /** Whether the category or one of its ancestors is gcId. */
    static boolean inClass(Db db, String classId, String gcId) {
        for (int depth = 0; !classId.isEmpty() && depth < 10; depth++) {
            if (classId.equals(gcId)) {
                return true;
            }
            classId = Db.s(db.find("categories", "gc_id", classId), "gc_parent_id");
        }
        return false;
    }

    /** The atv_ids of the goods' sku values. */
    static Set<String> atvIds(JsonObject g) {
        Set<String> out = new HashSet<>();
        if (g.has("sku")) {
            for (JsonElement attr : g.getAsJsonArray("sku")) {
                for (JsonElement v : attr.getAsJsonObject().getAsJsonArray("attr_value")) {
                    out.add(Db.s(v.getAsJsonObject(), "atv_id"));
                }
            }
        }
        return out;
    }

    private static boolean matches(Req req, JsonObject g, String field) {
        String want = req.param(field, "");
        return want.isEmpty() || want.equals(Db.s(g, field));
    }

    private static Set<String> split(String csv) {
        Set<String> out = new HashSet<>(Arrays.asList(csv.replace(" ", "").split(",")));
        out.remove("");
        return out;
    }

    private static List<Double> numbers(String s) {
        List<Double> out = new ArrayList<>();
        Matcher m = Pattern.compile("\\d+(\\.\\d+)?").matcher(s);
        while (m.find()) {
            out.add(Double.parseDouble(m.group()));
        }
        return out;
    }
}
