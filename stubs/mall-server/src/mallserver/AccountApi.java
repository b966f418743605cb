// Replacement mall server: account endpoints (login, registration, SMS codes, profile, real name, Alipay, version log, addresses).
package mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class AccountApi {
    /** The balance fields of UserInfo (Mobile/Account/info), read from the user row. */
    private static final String[] BALANCES = {"dzb_fee", "yjt_feeze", "yjt_give", "yjt_fee", "gwq_fee", "bdb_fee", "zcb_fee",
            "hj_fee", "jf_sum", "jf_fee", "jf_feeze"};
    /** Region id -> name, from the app's own region file (src/main/assets/hld_area.json). */
    private static Map<String, String> regions;

    static void register(MallServer s) {
        s.route("Mobile/Public/checkLogin", req -> {
            JsonObject user = req.db.login(req.param("username", ""), req.param("password", ""));
            if (user == null) {
                return Res.fail("用户名或密码错误", new JsonObject());
            }
            if (req.param("push_id") != null) {
                user.addProperty("push_id", req.param("push_id"));
            }
            JsonObject out = user.deepCopy();
            out.remove("password");
            return Res.ok(out, "登录成功");
        });
        s.route("Mobile/Public/sendCode", req -> {
            String mobile = req.param("mobile", "");
            if (!mobile.matches("1\\d{10}")) {
                return Res.fail("手机号码格式错误");
            }
            JsonObject row = new JsonObject();
            row.addProperty("mobile", mobile);
            row.addProperty("code", Db.smsCode());
            req.db.table("sms_codes").add(row);
            // No SMS is sent here, unlike a live mall server: the code is only kept in sms_codes
            // for codeSent and written to the server log.
            MallServer.log("SMS code for " + mobile + ": " + Db.smsCode());
            return Res.ok("", "验证码已发送");
        });
        s.route("Mobile/Public/registerDo", req -> {
            String mobile = req.param("mobile", "");
            if (req.db.find("users", "mobile", mobile) != null || req.db.find("users", "username", mobile) != null) {
                return Res.fail("该手机号已注册", new JsonObject());
            }
            if (!codeSent(req, mobile)) {
                return Res.fail("验证码错误", new JsonObject());
            }
            if (req.param("password", "").isEmpty()) {
                return Res.fail("密码不能为空", new JsonObject());
            }
            JsonObject user = new JsonObject();
            user.addProperty("username", mobile);
            user.addProperty("mobile", mobile);
            user.addProperty("password", req.param("password"));
            for (String k : new String[]{"real_name", "head_photo", "referrer_id", "referrer_node_id", "position"}) {
                user.addProperty(k, req.param(k, ""));
            }
            user.addProperty("real_name_auth", "0");
            user.addProperty("rank", "0");
            user.addProperty("deliver_level", 0);
            for (String k : new String[]{"yjt_fee", "gwq_fee", "jf_sum", "hj_fee"}) {
                user.addProperty(k, "0.00");
            }
            req.db.insert("users", "user_id", user);
            JsonObject out = user.deepCopy();
            out.remove("password");
            return Res.ok(out, "注册成功");
        });
        s.route("Mobile/Public/resetPassword", req -> {
            String mobile = req.param("mobile", "");
            JsonObject user = req.db.find("users", "mobile", mobile);
            if (user == null) {
                return Res.fail("该手机号未注册");
            }
            if (!codeSent(req, mobile)) {
                return Res.fail("验证码错误");
            }
            if (req.param("password", "").isEmpty()) {
                return Res.fail("密码不能为空");
            }
            user.addProperty("password", req.param("password"));
            return Res.ok("", "密码重置成功");
        });
        s.route("Mobile/Account/info", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Res.fail("请先登录", new JsonObject());
            }
            JsonObject out = new JsonObject();
            out.addProperty("uid", Db.s(user, "user_id"));
            for (String k : BALANCES) {
                out.addProperty(k, Db.num(user, k));
            }
            return Res.ok(out);
        });
        s.route("Mobile/Member/modifyName", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Res.fail("请先登录");
            }
            if (req.param("name", "").isEmpty()) {
                return Res.fail("昵称不能为空");
            }
            user.addProperty("real_name", req.param("name"));
            return Res.ok("", "修改成功");
        });
        s.route("Mobile/Member/uploadHeadPhoto", req -> {
            JsonObject user = req.user();
            Req.Part file = req.file("head_photo");
            if (user == null || file == null || file.bytes.length == 0) {
                return Res.fail(user == null ? "请先登录" : "请选择头像", new JsonObject());
            }
            JsonObject out = new JsonObject();
            out.addProperty("savename", saveName(req.db, user, "head", file));
            user.addProperty("head_photo", Db.s(out, "savename"));
            return Res.ok(out, "上传成功");
        });
        s.route("Mobile/member/info", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Res.fail("请先登录", new JsonObject());
            }
            JsonObject info = Db.pick(user, "username", "real_name", "real_name_auth", "card_id", "card_img_1", "card_img_2",
                    "residence", "alipay_id", "mobile", "token", "rank", "referrer_id", "referrer_node_id", "position");
            info.addProperty("uid", Db.s(user, "user_id"));
            JsonObject out = Db.pick(user, "real_name_auth", "store_id", "applay_agent");
            out.add("info", info);
            return Res.ok(out);
        });
        s.route("Mobile/Member/certification", req -> {
            JsonObject user = req.user();
            Req.Part one = req.file("card_img_1"), two = req.file("card_img_2");
            if (user == null) {
                return Res.fail("请先登录");
            }
            if (req.param("real_name", "").isEmpty() || req.param("card_id", "").isEmpty() || req.param("residence", "").isEmpty()
                    || one == null || two == null) {
                return Res.fail("认证信息不完整");
            }
            for (String k : new String[]{"real_name", "card_id", "residence"}) {
                user.addProperty(k, req.param(k));
            }
            user.addProperty("card_img_1", saveName(req.db, user, "card1", one));
            user.addProperty("card_img_2", saveName(req.db, user, "card2", two));
            user.addProperty("real_name_auth", "2");
            return Res.ok("", "提交成功，等待审核");
        });
        s.route("mobile/Member/check_bindBand", req -> {
            JsonObject user = req.user();
            if (user == null || Db.s(user, "alipay_id").isEmpty()) {
                return Res.fail(user == null ? "请先登录" : "尚未绑定支付宝", new JsonObject());
            }
            JsonObject out = Db.pick(user, "alipay_id", "mobile");
            out.addProperty("name", Db.s(user, "real_name"));
            return Res.ok(out);
        });
        s.route("Mobile/Member/bindBank", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Res.fail("请先登录");
            }
            if (!codeSent(req, Db.s(user, "mobile"))) {
                return Res.fail("验证码错误");
            }
            if (req.param("alipay_id", "").isEmpty()) {
                return Res.fail("支付宝账号不能为空");
            }
            user.addProperty("alipay_id", req.param("alipay_id"));
            return Res.ok("", "绑定成功");
        });
        s.route("Mobile/Member/resetMobile", req -> {
            JsonObject user = req.user();
            String mobile = req.param("mobile", "");
            if (user == null) {
                return Res.fail("请先登录");
            }
            JsonObject other = req.db.find("users", "mobile", mobile);
            if (other != null && other != user) {
                return Res.fail("该手机号已被使用");
            }
            if (!codeSent(req, mobile)) {
                return Res.fail("验证码错误");
            }
            user.addProperty("mobile", mobile);
            return Res.ok("", "修改成功");
        });
        s.route("General/general/updatelog", req -> {
            List<JsonObject> log = req.db.table("updatelog");
            return log.isEmpty() ? Res.fail("暂无版本信息", new JsonObject()) : Res.ok(log.get(log.size() - 1));
        });
        s.route("Mobile/Member/promoCode", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Res.fail("请先登录");
            }
            // What a scan hands to registration (the app's ReferrerBean): the user as referrer and node, the position asked.
            JsonObject referrer = new JsonObject();
            referrer.addProperty("referrer_id", Db.s(user, "user_id"));
            referrer.addProperty("referrer_node_id", Db.s(user, "user_id"));
            referrer.addProperty("position", req.param("position", ""));
            return Res.qr(referrer.toString());
        });
        s.route("Mobile/Address/addressList", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Res.fail("请先登录", new JsonArray());
            }
            JsonArray out = new JsonArray();
            for (JsonObject a : req.db.where("addresses", "user_id", Db.s(user, "user_id"))) {
                out.add(Db.pick(a, "address_id", "consignee", "mobile", "province", "city", "district", "address", "is_def"));
            }
            return Res.ok(out);
        });
        s.route("Mobile/Address/save", AccountApi::saveAddress);
        s.route("Mobile/Address/del", req -> {
            JsonObject a = ownAddress(req);
            if (a == null) {
                return Res.fail("地址不存在");
            }
            req.db.table("addresses").remove(a);
            return Res.ok("", "删除成功");
        });
        s.route("Mobile/Address/getOne", req -> {
            JsonObject user = req.user();
            JsonObject a = user == null ? null : req.db.where("addresses", "user_id", Db.s(user, "user_id")).stream()
                    .filter(row -> Db.s(row, "is_def").equals("1")).findFirst().orElse(null);
            if (a == null) {
                return Res.fail(user == null ? "请先登录" : "请先设置默认收货地址", new JsonObject());
            }
            JsonObject out = Db.pick(a, "address_id", "consignee", "mobile", "address");
            if (req.param("get_name", "").equals("1")) {
                out.addProperty("address", String.join(" ", Db.s(a, "province"), Db.s(a, "city"), Db.s(a, "district"), Db.s(a, "address")));
            }
            return Res.ok(out);
        });
    }

    /** Adds (address_id "") or edits one of the user's addresses; region ids "" keep the stored region. */
    private static Res saveAddress(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Res.fail("请先登录");
        }
        boolean adding = req.param("address_id", "").isEmpty();
        JsonObject a = adding ? new JsonObject() : ownAddress(req);
        if (a == null) {
            return Res.fail("地址不存在");
        }
        if (req.param("consignee", "").isEmpty() || req.param("mobile", "").isEmpty() || req.param("address", "").isEmpty()) {
            return Res.fail("请填写完整的收货信息");
        }
        if (adding && req.param("district", "").isEmpty()) {
            return Res.fail("请选择所在地区");
        }
        for (String k : new String[]{"province", "city", "district"}) {
            if (!req.param(k, "").isEmpty()) {
                a.addProperty(k + "_id", req.param(k));
                a.addProperty(k, regions().getOrDefault(req.param(k), req.param(k)));
            }
        }
        for (String k : new String[]{"consignee", "mobile", "address"}) {
            a.addProperty(k, req.param(k));
        }
        a.addProperty("is_def", req.param("is_def", "0").equals("1") ? "1" : "0");
        String userId = Db.s(user, "user_id");
        if (Db.s(a, "is_def").equals("1")) {
            for (JsonObject other : req.db.where("addresses", "user_id", userId)) {
                if (other != a) {
                    other.addProperty("is_def", "0");
                }
            }
        }
        if (adding) {
            a.addProperty("user_id", userId);
            req.db.insert("addresses", "address_id", a);
        }
        return Res.ok(Db.s(a, "address_id"), "保存成功");
    }

    /** The request's address_id when it belongs to the token's user, else null. */
    private static JsonObject ownAddress(Req req) {
        JsonObject user = req.user();
        JsonObject a = req.db.find("addresses", "address_id", req.param("address_id", ""));
        return user == null || a == null || !Db.s(a, "user_id").equals(Db.s(user, "user_id")) ? null : a;
    }

    /** Whether the request's sms_code is one the server sent to this mobile. */
    private static boolean codeSent(Req req, String mobile) {
        for (JsonObject row : req.db.table("sms_codes")) {
            if (Db.s(row, "mobile").equals(mobile) && Db.s(row, "code").equals(req.param("sms_code", ""))) {
                return true;
            }
        }
        return false;
    }

    /** The stored name of an uploaded file, whose bytes are kept and served under Uploads/Member/. */
    private static String saveName(Db db, JsonObject user, String kind, Req.Part file) {
        String name = file.filename == null ? "" : file.filename;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".png";
        return db.keep(kind + "_" + Db.s(user, "user_id") + "_" + System.currentTimeMillis() + ext, file.bytes);
    }

    private static synchronized Map<String, String> regions() {
        if (regions == null) {
            regions = new HashMap<>();
            File f = new File("src/main/assets/hld_area.json");
            try (Reader r = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) {
                addRegions(JsonParser.parseReader(r).getAsJsonArray());
            } catch (IOException | RuntimeException e) {
                MallServer.log("no region names (" + e + "): addresses keep the region ids");
            }
        }
        return regions;
    }

    private static void addRegions(JsonArray list) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            regions.put(Db.s(o, "id"), Db.s(o, "name"));
            if (o.has("child")) {
                addRegions(o.getAsJsonArray("child"));
            }
        }
    }
}
