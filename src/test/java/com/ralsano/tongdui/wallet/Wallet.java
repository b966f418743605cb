package com.ralsano.tongdui.wallet;

import static com.ralsano.tongdui.MallTestSupport.db;
import static com.ralsano.tongdui.MallTestSupport.next;
import static com.ralsano.tongdui.MallTestSupport.row;
import static com.ralsano.tongdui.MallTestSupport.set;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.ralsano.tongdui.MallTestSupport;

/** Wallet tests' steps: a signed-in user's server row, rows of other tables, opening screens from the Mine tab. */
final class Wallet {
    private Wallet() {
    }

    /** Signs in a fresh user and sets fields of its server row (pairs: key, value). */
    static JsonObject user(String mobile, String... fields) {
        MallTestSupport.signIn(mobile, "pw" + mobile);
        return set(row("users", "mobile", mobile), fields);
    }

    /** Adds a row to a server table. */
    static JsonObject insert(String table, String... fields) {
        JsonObject row = set(new JsonObject(), fields);
        synchronized (db()) {
            db().table(table).add(row);
        }
        return row;
    }

    /** Clicks a view of the Mine tab and starts the screen it opens. */
    static <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        from.findViewById(id).performClick();
        return next(cls);
    }
}
