package com.ralsano.tongdui.account;

import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.MainActivity;
import com.ralsano.tongdui.main.fragment.mine.account.AccountAcitvity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import mallserver.MallServer;

/** Steps the account tests share: the Mine tab, following started screens, typing, server rows. */
final class AccountSteps {
    private AccountSteps() {
    }

    /** The program's start, switched to the Mine tab. */
    static MainActivity openMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioGroup tabs = main.findViewById(R.id.main_tab_group);
        tabs.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, main.manager.getCurrentItem());
        return main;
    }

    /** Drops the screens started so far, so that next() sees only what the coming click starts. */
    static void forget() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The intent of the next started screen, checked to open the given class. */
    static Intent nextIntent(Class<? extends Activity> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the next started screen, checked to be of the given class. */
    static <T extends Activity> T next(Class<T> cls) {
        return open(cls, nextIntent(cls));
    }

    /** Mine tab → 账户管理, as the signed-in user of this mobile; waits for the profile to be shown. */
    static AccountAcitvity openAccount(String mobile) {
        MainActivity main = openMine();
        forget();
        main.findViewById(R.id.layout_account_manage).performClick();
        AccountAcitvity account = next(AccountAcitvity.class);
        waitFor(() -> mobile.equals(text(account, R.id.tv_nickname)));
        return account;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown view whose text is exactly this (e.g. an id-less bound button), the title bar left out. */
    static View byText(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.equals(((TextView) root).getText().toString())
                && root.getId() != R.id.tv_app_title_layout_title) {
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

    static void clickText(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = byText(activity.getWindow().getDecorView(), text);
        assertNotNull("no view showing " + text, view);
        view.performClick();
    }

    static void waitToast(String text) {
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + text + "\" not shown; latest: " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    /** Waits until the screen shows this text (snackbars included). */
    static void waitShown(Activity activity, String text) {
        waitFor(() -> MallTestSupport.texts(activity.getWindow().getDecorView()).contains(text));
    }

    /** The server's user row of this mobile (read or written under the server's lock). */
    static JsonObject serverUser(String mobile) {
        MallServer server = MallTestSupport.server();
        synchronized (server.db) {
            return server.db.find("users", "mobile", mobile);
        }
    }

    static String serverField(String mobile, String key) {
        MallServer server = MallTestSupport.server();
        synchronized (server.db) {
            JsonObject row = server.db.find("users", "mobile", mobile);
            return row == null || !row.has(key) ? null : row.get(key).getAsString();
        }
    }

    static void setServerField(String mobile, String key, String value) {
        MallServer server = MallTestSupport.server();
        synchronized (server.db) {
            server.db.find("users", "mobile", mobile).addProperty(key, value);
        }
    }
}
