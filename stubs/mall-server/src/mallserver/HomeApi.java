// Replacement mall server: home tab endpoints (slides, ads, the user's location upload).
package mallserver;

import com.google.gson.JsonObject;

final class HomeApi {
    static void register(MallServer s) {
        s.route("Mobile/Index/slide", req -> Res.ok(req.db.table("slides")));
        s.route("Mobile/Index/ad", req -> Res.ok(req.db.table("ads")));
        s.route("Mobile/Member/userLocation", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Res.fail("请先登录");
            }
            user.addProperty("lat", req.param("lat", ""));
            user.addProperty("lng", req.param("lng", ""));
            return Res.ok("", "定位成功");
        });
    }
}
