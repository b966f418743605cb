// Replacement mall server: goods endpoints (goods list with filters, sort and paging).
package mallserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class GoodsApi {
    /** The fields of GoodsListBean.ListBean (goods lists, search, the home grid). */
    static final String[] LIST_FIELDS = {"goods_id", "goods_name", "store_id", "save_name", "shop_price", "market_price",
            "consumption_type", "sales", "evaluate_count", "gwq_send", "gwq_extra", "love_amount"};

    static void register(MallServer s) {
        s.route("Mobile/Goods/glist", GoodsApi::glist);
    }

    /**
     * Params: is_best, gc_id (any level), keywords, goods_id ("12,34"), store_id, brand_id, consumption_type,
     * range ("lo-hi" or "lo以上": the numbers in it), atv_id_str ("3,7": goods having all), order_index
     * (0/5 seed order, 1 price asc, 2 price desc, 3 sales asc, 4 sales desc), p (from 1), num (default 10).
     */
    static Res glist(Req req) {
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
