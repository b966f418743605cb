// Replacement mall server: account endpoints (login, registration, profile, addresses, ...).
package mallserver;

import com.google.gson.JsonObject;

final class AccountApi {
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
    }
}
