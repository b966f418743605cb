package com.ralsano.tongdui.orders;

import static com.ralsano.tongdui.MallTestSupport.click;
import static com.ralsano.tongdui.MallTestSupport.rows;
import static com.ralsano.tongdui.MallTestSupport.uid;

import android.support.v4.app.Fragment;

import com.google.gson.JsonObject;
import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.base.mvp.PayNotifyModule;
import com.ralsano.tongdui.bean.User;
import com.ralsano.tongdui.main.MainActivity;
import com.ralsano.tongdui.utils.MD5Util;

import org.robolectric.shadows.ShadowDialog;

import mallserver.Db;
import mallserver.MallServer;

/** Orders-area test steps: a signed-in user with balance and address, cart rows, orders, the main screen's fragments, dialogs. */
final class Steps {
    private Steps() {
    }

    /** Signs this mobile in (password "pw123") with the balances and one default address. */
    static User user(String mobile, String yjt, String gwq) {
        User user = MallTestSupport.signIn(mobile, "pw123");
        MallServer server = MallTestSupport.server();
        synchronized (server.db) {
            JsonObject row = server.db.find("users", "mobile", mobile);
            row.addProperty("yjt_fee", yjt);
            row.addProperty("gwq_fee", gwq);
            if (server.db.find("addresses", "user_id", Db.s(row, "user_id")) == null) {
                JsonObject a = new JsonObject();
                a.addProperty("user_id", Db.s(row, "user_id"));
                a.addProperty("consignee", "李四");
                a.addProperty("mobile", mobile);
                a.addProperty("province", "北京市");
                a.addProperty("city", "北京市");
                a.addProperty("district", "东城区");
                a.addProperty("address", "王府井大街1号");
                a.addProperty("is_def", "1");
                server.db.insert("addresses", "address_id", a);
            }
        }
        return user;
    }

    /** A row in the user's cart, as Mobile/Cart/add leaves it. */
    static void cart(User user, String goodsId, int num, String specKey) {
        MallServer server = MallTestSupport.server();
        synchronized (server.db) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", uid(user.getMobile()));
            row.addProperty("goods_id", goodsId);
            row.addProperty("store_id", Db.s(server.db.find("goods", "goods_id", goodsId), "store_id"));
            row.addProperty("goods_num", num);
            row.addProperty("spec_key", specKey);
            server.db.insert("cart", "cart_id", row);
        }
    }

    /** An order of one goods bought now through the app's API (pay_id "0", no balance), optionally paid: its order_sn. */
    static String order(User user, String goodsId, boolean paid) {
        ApiService api = MallTestSupport.api();
        String address = Db.s(rows("addresses", "user_id", uid(user.getMobile())).get(0), "address_id");
        String tradeNo = api.sureOrder(user.getToken(), address, "0", "", goodsId, "1", "", "0", "0", "1.0", "0", "0", "0")
                .toBlocking().first().getData().getOut_trade_no();
        if (paid) {
            String sina = PayNotifyModule.getInstance().getSina(user.getToken(), tradeNo);
            api.payNotify(user.getToken(), tradeNo, sina, "1", MD5Util.NOTIFY_MD5("1")).toBlocking().first();
        }
        return Db.s(rows("orders", "out_trade_no", tradeNo).get(0), "order_sn");
    }

    /** The server-side steps of a seller: shipping (with a waybill). */
    static void ship(String orderSn) {
        MallTestSupport.set("orders", "order_sn", orderSn, "shipping_status", "1", "shipping_id", "7", "shipping_sn", "SF" + orderSn);
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Presses the button of the dialog shown last (AlertDialog or SweetAlert) that shows this text. */
    static void dialogButton(String text) {
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }
}
