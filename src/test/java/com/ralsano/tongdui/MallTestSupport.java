package com.ralsano.tongdui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.base.Apt;
import com.ralsano.tongdui.bean.User;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.main.MainActivity;
import com.ralsano.tongdui.utils.UserUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import mallserver.Db;
import mallserver.MallServer;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Test support shared by all areas: one replacement mall server per test JVM and its rows, waiting on
 * the app's requests, the main tabs, following started screens, and reading and touching views.
 */
public final class MallTestSupport {

    private static MallServer sServer;

    private MallTestSupport() {
    }

    /** Starts the replacement server once and points RetrofitManager at it. */
    public static synchronized MallServer server() {
        if (sServer == null) {
            sServer = MallServer.start(0);
            System.setProperty("mall.base.url", "http://127.0.0.1:" + sServer.port() + "/");
        }
        return sServer;
    }

    public static Db db() {
        return server().db;
    }

    public static ApiService api() {
        return ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object);
    }

    /** The bytes the app's client (Glide loads images with it) gets for an address. */
    public static byte[] fetch(String url) throws IOException {
        try (Response response = RetrofitManager.getInstance().getClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }

    /** A user row on the server (added unless this mobile has one): username and mobile, then the pairs key, value. */
    public static JsonObject serverUser(String mobile, Object... fields) {
        synchronized (db()) {
            JsonObject row = db().find("users", "mobile", mobile);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("username", mobile);
                row.addProperty("mobile", mobile);
                for (int i = 0; i + 1 < fields.length; i += 2) {
                    if (fields[i + 1] instanceof Number) {
                        row.addProperty((String) fields[i], (Number) fields[i + 1]);
                    } else {
                        row.addProperty((String) fields[i], (String) fields[i + 1]);
                    }
                }
                db().insert("users", "user_id", row);
            }
            return row;
        }
    }

    /**
     * Adds a user to the server (a fresh one per caller keeps tests apart) and signs the app in
     * as the login screen does on success: stored user, stored name and password, online.
     */
    public static User signIn(String mobile, String password) {
        serverUser(mobile, "password", password, "real_name", "", "real_name_auth", "0", "head_photo", "", "rank", "1", "deliver_level", 0);
        HttpResult<User> result = api().startLogin(mobile, password, "").toBlocking().first();
        Context context = RuntimeEnvironment.getApplication();
        UserUtils.saveUser(context, result.getData());
        UserUtils.putUserName(context, mobile);
        UserUtils.putUserPass(context, password);
        Apt.getApplication().setOnline(true);
        return result.getData();
    }

    /** The server rows of a table whose field equals value (live rows), read under the server's lock. */
    public static List<JsonObject> rows(String table, String key, String value) {
        synchronized (db()) {
            return db().where(table, key, value);
        }
    }

    /** The first such row, or null. */
    public static JsonObject row(String table, String key, String value) {
        List<JsonObject> rows = rows(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** A field of the first such row as text ("" when absent), or null when there is no row. */
    public static String field(String table, String key, String value, String field) {
        JsonObject row = row(table, key, value);
        return row == null ? null : Db.s(row, field);
    }

    public static String uid(String mobile) {
        return field("users", "mobile", mobile, "user_id");
    }

    /** Sets fields of a server row (pairs: key, value) under the server's lock; returns the row. */
    public static JsonObject set(JsonObject row, String... keyValues) {
        synchronized (db()) {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                row.addProperty(keyValues[i], keyValues[i + 1]);
            }
            return row;
        }
    }

    /** Sets fields of the first row of a table whose field equals value. */
    public static JsonObject set(String table, String key, String value, String... keyValues) {
        return set(row(table, key, value), keyValues);
    }

    /** Runs the main looper until the condition holds (requests run on IO threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs what the main looper has due now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on (animations, delayed posts, the services' delays). */
    public static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Lets answers still on their way arrive (idles the main looper for a while). */
    public static void settle() {
        long until = System.currentTimeMillis() + 800;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    public static void waitToast(String text) {
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + text + "\" not shown; latest: " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    /** The program's start, switched to a tab (0 home, 2 nearby, 3 cart, 4 mine). */
    public static MainActivity tab(int index) {
        return tab(Robolectric.buildActivity(MainActivity.class).setup().get(), index);
    }

    /** Switches the main screen to a tab; screens started so far are dropped. */
    public static MainActivity tab(MainActivity main, int index) {
        ((RadioGroup) main.findViewById(R.id.main_tab_group)).getChildAt(index).performClick();
        idle();
        assertEquals(index, main.manager.getCurrentItem());
        forget();
        return main;
    }

    /** Drops the screens started so far, so that started() sees only what the coming click starts. */
    public static void forget() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The intent of the screen started last (by any screen), waiting for one an answer still on its way starts. */
    public static Intent started() {
        if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
            try {
                waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            } catch (AssertionError e) {
                throw new AssertionError("nothing started", e);
            }
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The same, checked to open cls. */
    public static Intent started(Class<?> cls) {
        Intent intent = started();
        assertNotNull("nothing started, expected " + cls.getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen started last, checked to be of the given class. */
    public static <T extends Activity> T next(Class<T> cls) {
        return open(cls, started(cls));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The shown view under root whose text is exactly this (e.g. an id-less bound button), the title bar's title left out; or null. */
    public static View byText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())
                && root.getId() != R.id.tv_app_title_layout_title) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = byText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the shown text under root (its nearest clickable holder), as a finger on that text would. */
    public static void click(View root, String text) {
        idle();
        View view = byText(root, text);
        assertNotNull("no shown text " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Types the pay password into the dialog shown last and submits it. */
    public static void payPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_password)).setText(password);
        dialog.findViewById(R.id.submit).performClick();
    }

    /** A finger pull on a refresh container: down (refresh) or up (load more). */
    public static void drag(View springView, boolean down) {
        float from = down ? 20 : 400, to = down ? 400 : 20;
        long t = SystemClock.uptimeMillis();
        springView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        for (int i = 1; i <= 4; i++) {
            springView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, from + (to - from) * i / 4, 0));
        }
        springView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, to, 0));
    }

    /** A finger tap on a list row (item touch listeners and item clicks see it). */
    public static void tap(ViewGroup list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The laid-out rows of a list once it holds count of them, their bindings run. */
    public static List<View> rowsOf(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        idle(Duration.ofMillis(50));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        bind(list);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        assertEquals(count, out.size());
        return out;
    }

    /** Runs the pending data bindings under a view (they would run on the next frame). */
    private static void bind(View view) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            binding.executePendingBindings();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            bind(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        return view.isShown() ? itemTexts(view) : new ArrayList<>();
    }

    /** The shown texts of the activity's window. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the visible TextViews under a view that need not be attached (list items built by getView). */
    public static List<String> itemTexts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(itemTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The texts a list shows in row pos (headers counted). */
    public static List<String> row(AdapterView<?> list, int pos) {
        return itemTexts(list.getAdapter().getView(pos, null, list));
    }
}
