package com.ralsano.tongdui.delivery;

import static com.ralsano.tongdui.MallTestSupport.db;
import static com.ralsano.tongdui.MallTestSupport.idle;
import static com.ralsano.tongdui.MallTestSupport.rowsOf;
import static com.ralsano.tongdui.MallTestSupport.serverUser;
import static com.ralsano.tongdui.MallTestSupport.set;
import static com.ralsano.tongdui.MallTestSupport.started;
import static com.ralsano.tongdui.MallTestSupport.tab;
import static com.ralsano.tongdui.MallTestSupport.type;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.login.activity.login.LoginActivity;
import com.ralsano.tongdui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** Delivery test steps: a store of its own per test (far from the others), paid orders there, couriers, screens, the offer dialog. */
final class Courier {
    private static final AtomicInteger SPOTS = new AtomicInteger();

    private Courier() {
    }

    /** A new store at a place of its own, where the device now reports to be: its store_id. */
    static String spot() {
        int n = SPOTS.incrementAndGet();
        String lat = (20 + n) + ".25", lng = "110.5";
        System.setProperty("baidu.location", lat + "," + lng);
        JsonObject store = new JsonObject();
        store.addProperty("store_id", "86" + n);
        store.addProperty("store_name", "配送测试店" + n);
        store.addProperty("offline_address", "测试路" + n + "号");
        store.addProperty("lat", lat);
        store.addProperty("lng", lng);
        synchronized (db()) {
            db().table("stores").add(store);
        }
        return "86" + n;
    }

    /** A paid, unshipped order of one goods at the store, as the orders area leaves it: its order_sn. */
    static String order(String storeId) {
        synchronized (db()) {
            JsonObject o = new JsonObject();
            String sn = "D" + System.nanoTime();
            o.addProperty("order_sn", sn);
            o.addProperty("user_id", "1");
            o.addProperty("store_id", storeId);
            JsonObject store = new JsonObject();
            store.addProperty("store_name", "配送测试店");
            o.add("store", store);
            for (String[] kv : new String[][]{{"consignee", "王五"}, {"mobile", "13800000000"}, {"address", "上海市 黄浦区 南京东路1号"},
                    {"pay_id", "0"}, {"pay_status", "1"}, {"shipping_status", "0"}, {"receipt_status", "2"}, {"evaluate_status", "0"},
                    {"deliver_status", "0"}, {"order_time", "1536900000"}, {"total", "36.00"}, {"freight", "0.00"}}) {
                o.addProperty(kv[0], kv[1]);
            }
            JsonObject line = new JsonObject();
            line.addProperty("goods_id", "1");
            line.addProperty("goods_name", "桶装矿泉水18L");
            line.addProperty("goods_img", "http://www.mall.example/Uploads/Mall/Seller/1/Goods/goods_1.png");
            line.addProperty("price", "36.00");
            line.addProperty("prosum", "1");
            line.addProperty("order_sn", sn);
            line.addProperty("is_refund", "0");
            JsonArray goods = new JsonArray();
            goods.add(line);
            o.add("order_goods", goods);
            db().insert("orders", "order_id", o);
            return sn;
        }
    }

    /** A courier of this level on the server only (password "pw"). */
    static void serverCourier(String mobile, int level) {
        serverUser(mobile, "password", "pw", "rank", "1", "deliver_level", level);
    }

    /** The app signed in as a courier of this level, who has reported being at the current place: his token. */
    static String signedIn(String mobile, int level) {
        serverCourier(mobile, level);
        String[] at = System.getProperty("baidu.location").split(",");
        set("users", "mobile", mobile, "lat", at[0], "lng", at[1]);
        return MallTestSupport.signIn(mobile, "pw").getToken();
    }

    /** Main screen → Mine → 登录 as this courier; the login screen is left once it has finished. */
    static Intent logIn(ActivityController<MainActivity> main, String mobile) {
        tab(main.get(), 4).findViewById(R.id.btn_go_login).performClick();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, started(LoginActivity.class)).setup();
        type(login.get(), R.id.et_username, mobile);
        type(login.get(), R.id.et_password, "pw");
        idle();
        login.get().findViewById(R.id.btn_login).performClick();
        waitFor(() -> login.get().isFinishing());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        login.pause().stop().destroy();
        main.pause().resume();
        return service;
    }

    /** The offer dialog (a plain SweetAlertDialog, not the progress one) shown last and still showing, or null; a request's progress dialog may come after it. */
    static SweetAlertDialog offering() {
        SweetAlertDialog offer = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getClass() == SweetAlertDialog.class && dialog.isShowing()) {
                offer = (SweetAlertDialog) dialog;
            }
        }
        return offer;
    }

    /** The offer dialog once shown. */
    static SweetAlertDialog offer() {
        waitFor(() -> offering() != null);
        return offering();
    }

    /** The list rows of a tab of an order screen once it holds count of them (laid out). */
    static List<View> rows(Activity orders, int tab, int count) {
        ((TabLayout) orders.findViewById(R.id.order_tab)).getTabAt(tab).select();
        ViewPager pager = orders.findViewById(R.id.order_pager);
        return rowsOf(((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recycler_order_list), count);
    }
}
