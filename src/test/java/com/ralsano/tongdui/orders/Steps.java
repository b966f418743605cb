package com.ralsano.tongdui.orders;

import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.User;
import com.ralsano.tongdui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import mallserver.Db;
import mallserver.MallServer;

/** Orders-area test steps: a signed-in user with balance and address, server rows, tabs, started screens, list rows. */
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
            row.addProperty("user_id", uid(user));
            row.addProperty("goods_id", goodsId);
            row.addProperty("store_id", Db.s(server.db.find("goods", "goods_id", goodsId), "store_id"));
            row.addProperty("goods_num", num);
            row.addProperty("spec_key", specKey);
            server.db.insert("cart", "cart_id", row);
        }
    }

    /** An order of one goods bought now through the app's API (pay_id "0", no balance), optionally paid: its order_sn. */
    static String order(User user, String goodsId, boolean paid) {
        ApiService api = ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object);
        String address = Db.s(rows("addresses", "user_id", uid(user)).get(0), "address_id");
        String tradeNo = api.sureOrder(user.getToken(), address, "0", "", goodsId, "1", "", "0", "0", "1.0", "0", "0", "0")
                .toBlocking().first().getData().getOut_trade_no();
        if (paid) {
            api.payNotify(user.getToken(), tradeNo, "", "", "").toBlocking().first();
        }
        return Db.s(rows("orders", "out_trade_no", tradeNo).get(0), "order_sn");
    }

    static String uid(User user) {
        return field("users", "mobile", user.getMobile(), "user_id");
    }

    /** The server-side steps of a seller: shipping (with a waybill) and the buyer's later states. */
    static JsonObject set(String orderSn, String... keyValues) {
        synchronized (MallTestSupport.server().db) {
            JsonObject o = MallTestSupport.server().db.find("orders", "order_sn", orderSn);
            for (int i = 0; i < keyValues.length; i += 2) {
                o.addProperty(keyValues[i], keyValues[i + 1]);
            }
            return o;
        }
    }

    static void ship(String orderSn) {
        set(orderSn, "shipping_status", "1", "shipping_id", "7", "shipping_sn", "SF" + orderSn);
    }

    static List<JsonObject> rows(String table, String key, String value) {
        synchronized (MallTestSupport.server().db) {
            return MallTestSupport.server().db.where(table, key, value);
        }
    }

    static String field(String table, String key, String value, String field) {
        List<JsonObject> rows = rows(table, key, value);
        return rows.isEmpty() ? null : Db.s(rows.get(0), field);
    }

    /** The program's start, switched to a tab (3 cart, 4 mine). */
    static MainActivity tab(int index) {
        return tab(Robolectric.buildActivity(MainActivity.class), index);
    }

    static MainActivity tab(ActivityController<MainActivity> controller, int index) {
        MainActivity main = controller.setup().get();
        ((RadioGroup) main.findViewById(R.id.main_tab_group)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(index, main.manager.getCurrentItem());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The intent of the screen started last (by any screen), checked to open cls. */
    static Intent started(Class<?> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + cls.getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T extends Activity> T next(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls, started(cls)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The laid-out rows of a list once it holds count of them. */
    static List<View> rowsOf(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        bind(list);
        List<View> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        assertEquals(count, out.size());
        return out;
    }

    /** Runs the pending data bindings under a view (they would run on the next frame). */
    static void bind(View view) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            binding.executePendingBindings();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                bind(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The texts of the visible TextViews under a view that need not be attached (list items built by getView). */
    static List<String> texts(View view) {
        List<String> out = new java.util.ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The first shown view under root showing this text, or null. */
    static View byText(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(View root, String text) {
        View v = byText(root, text);
        assertNotNull("no shown " + text, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger tap on a list row (item touch listeners see it). */
    static void tap(RecyclerView list, View row) {
        long t = SystemClock.uptimeMillis();
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets answers still on their way arrive. */
    static void settle() {
        long until = System.currentTimeMillis() + 800;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    /** Presses the button of the dialog shown last (AlertDialog or SweetAlert) that shows this text. */
    static void dialogButton(String text) {
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** A finger pull on a refresh container: down (refresh) or up (load more). */
    static void pull(View springView, boolean down) {
        float from = down ? 20 : 400, to = down ? 400 : 20;
        long t = SystemClock.uptimeMillis();
        springView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        for (int i = 1; i <= 4; i++) {
            springView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, from + (to - from) * i / 4, 0));
        }
        springView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, to, 0));
    }
}
