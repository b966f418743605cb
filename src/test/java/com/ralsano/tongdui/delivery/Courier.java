package com.ralsano.tongdui.delivery;

import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.login.activity.login.LoginActivity;
import com.ralsano.tongdui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import cn.pedant.SweetAlert.SweetAlertDialog;
import mallserver.Db;
import mallserver.MallServer;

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
        synchronized (db()) {
            if (db().find("users", "mobile", mobile) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("username", mobile);
                row.addProperty("mobile", mobile);
                row.addProperty("password", "pw");
                row.addProperty("rank", "1");
                row.addProperty("deliver_level", level);
                db().insert("users", "user_id", row);
            }
        }
    }

    /** The app signed in as a courier of this level, who has reported being at the current place: his token. */
    static String signedIn(String mobile, int level) {
        serverCourier(mobile, level);
        String[] at = System.getProperty("baidu.location").split(",");
        user(mobile).addProperty("lat", at[0]);
        user(mobile).addProperty("lng", at[1]);
        return MallTestSupport.signIn(mobile, "pw").getToken();
    }

    /** Main screen → Mine → 登录 as this courier; the login screen is left once it has finished. */
    static Intent logIn(ActivityController<MainActivity> main, String mobile) {
        mine(main.get()).findViewById(R.id.btn_go_login).performClick();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, started(LoginActivity.class)).setup();
        ((EditText) login.get().findViewById(R.id.et_username)).setText(mobile);
        ((EditText) login.get().findViewById(R.id.et_password)).setText("pw");
        idle();
        login.get().findViewById(R.id.btn_login).performClick();
        waitFor(() -> login.get().isFinishing());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        login.pause().stop().destroy();
        main.pause().resume();
        return service;
    }

    static MainActivity mine(MainActivity main) {
        ((RadioGroup) main.findViewById(R.id.main_tab_group)).getChildAt(4).performClick();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    static Intent started(Class<? extends Activity> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + cls.getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The intent of the screen started next (by an answer still on its way), checked to open cls. */
    static Intent waitStarted(Class<? extends Activity> cls) {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return started(cls);
    }

    static <T extends Activity> T next(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls, waitStarted(cls)).setup().get();
        idle();
        return activity;
    }

    /** Whether an offer dialog (a plain SweetAlertDialog, not the progress one) is showing. */
    static boolean offering() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.getClass() == SweetAlertDialog.class && dialog.isShowing();
    }

    /** The offer dialog once shown. */
    static SweetAlertDialog offer() {
        waitFor(Courier::offering);
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The list rows of a tab of an order screen once it holds count of them (laid out). */
    static List<View> rows(Activity orders, int tab, int count) {
        ((TabLayout) orders.findViewById(R.id.order_tab)).getTabAt(tab).select();
        ViewPager pager = orders.findViewById(R.id.order_pager);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recycler_order_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
        idle();
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    static void waitToast(String text) {
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + text + "\" not shown; latest: " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    /** Advances the main looper's clock (the services' delays). */
    static void later(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Lets answers still on their way arrive. */
    static void settle() {
        long until = System.currentTimeMillis() + 600;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ApiService api() {
        return ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object);
    }

    static String field(String orderSn, String key) {
        synchronized (db()) {
            return Db.s(db().find("orders", "order_sn", orderSn), key);
        }
    }

    static void set(String orderSn, String key, String value) {
        synchronized (db()) {
            db().find("orders", "order_sn", orderSn).addProperty(key, value);
        }
    }

    static JsonObject user(String mobile) {
        synchronized (db()) {
            return db().find("users", "mobile", mobile);
        }
    }

    static String uid(String mobile) {
        return Db.s(user(mobile), "user_id");
    }

    private static Db db() {
        MallServer server = MallTestSupport.server();
        return server.db;
    }
}
