package com.ralsano.tongdui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.MainActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import mallserver.Db;

/** Wallet tests' steps: a signed-in user's server row, the Mine tab, following started screens. */
final class Wallet {
    private Wallet() {
    }

    /** Signs in a fresh user and sets fields of its server row (pairs: key, value). */
    static JsonObject user(String mobile, String... fields) {
        MallTestSupport.signIn(mobile, "pw" + mobile);
        JsonObject u = db().find("users", "mobile", mobile);
        set(u, fields);
        return u;
    }

    static Db db() {
        return MallTestSupport.server().db;
    }

    static void set(JsonObject row, String... fields) {
        synchronized (db()) {
            for (int i = 0; i + 1 < fields.length; i += 2) {
                row.addProperty(fields[i], fields[i + 1]);
            }
        }
    }

    /** Adds a row to a server table. */
    static JsonObject insert(String table, String... fields) {
        JsonObject row = new JsonObject();
        set(row, fields);
        synchronized (db()) {
            db().table(table).add(row);
        }
        return row;
    }

    static List<JsonObject> rows(String table, String key, String value) {
        synchronized (db()) {
            return db().where(table, key, value);
        }
    }

    /** The program's start, on the Mine tab. */
    static MainActivity mine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.main_tab_group)).getChildAt(4).performClick();
        MallTestSupport.waitFor(() -> main.findViewById(R.id.layout_yjt) != null);
        return main;
    }

    /** Clicks a view of the Mine tab and starts the screen it opens. */
    static <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        from.findViewById(id).performClick();
        return next(from, cls);
    }

    /** The next intent the activity started (not consumed by next). */
    static Intent started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return intent;
    }

    /** Starts the next screen the activity started, which must be of this class. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The texts a list shows in row pos (headers counted). */
    static List<String> row(AdapterView<?> list, int pos) {
        List<String> out = new ArrayList<>();
        collect(list.getAdapter().getView(pos, null, list), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Like next, waiting for the start (after a request). */
    static <T extends Activity> T await(Activity from, Class<T> cls) {
        MallTestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, cls);
    }
}
