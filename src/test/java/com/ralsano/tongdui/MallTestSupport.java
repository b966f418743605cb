package com.ralsano.tongdui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.content.Context;

import com.google.gson.JsonObject;
import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.base.Apt;
import com.ralsano.tongdui.bean.User;
import com.ralsano.tongdui.bean.base.HttpResult;
import com.ralsano.tongdui.utils.UserUtils;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import mallserver.MallServer;

/** Test support: one replacement mall server per test JVM, and waiting on the app's requests. */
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

    /**
     * Adds a user to the server (a fresh one per caller keeps tests apart) and signs the app in
     * as the login screen does on success: stored user, stored name and password, online.
     */
    public static User signIn(String mobile, String password) {
        JsonObject row = new JsonObject();
        row.addProperty("username", mobile);
        row.addProperty("mobile", mobile);
        row.addProperty("password", password);
        row.addProperty("real_name", "");
        row.addProperty("real_name_auth", "0");
        row.addProperty("head_photo", "");
        row.addProperty("rank", "1");
        row.addProperty("deliver_level", 0);
        MallServer server = server();
        synchronized (server.db) {
            if (server.db.find("users", "mobile", mobile) == null) {
                server.db.insert("users", "user_id", row);
            }
        }
        HttpResult<User> result = ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .startLogin(mobile, password, "").toBlocking().first();
        Context context = RuntimeEnvironment.getApplication();
        UserUtils.saveUser(context, result.getData());
        UserUtils.putUserName(context, mobile);
        UserUtils.putUserPass(context, password);
        Apt.getApplication().setOnline(true);
        return result.getData();
    }

    /** Runs the main looper until the condition holds (requests run on IO threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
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

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
