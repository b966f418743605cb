package com.ralsano.tongdui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsano.tongdui.MallTestSupport;

import org.robolectric.Robolectric;

import java.util.List;

/** Goods-area test steps: following started screens, pulling lists, tapping list items, server rows. */
final class Go {

    private Go() {
    }

    /** The screen the activity started last: checks its class and sets it up with that intent. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = started(from, cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The intent the activity started last, which must open cls. */
    static Intent started(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A finger pull on a refresh container: down (refresh) or up (load more). */
    static void drag(View springView, boolean down) {
        float from = down ? 20 : 400, to = down ? 400 : 20;
        long t = SystemClock.uptimeMillis();
        springView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        for (int i = 1; i <= 4; i++) {
            springView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, from + (to - from) * i / 4, 0));
        }
        springView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, to, 0));
    }

    /** Scrolls a list in a refresh container to its end (down: to its start) and pulls there: load more (refresh). */
    static void pull(View list, boolean down) {
        MallTestSupport.waitFor(() -> {
            if (list instanceof AbsListView) {
                ((AbsListView) list).scrollListBy(down ? -list.getHeight() : list.getHeight());
            } else {
                list.scrollBy(0, down ? -list.getHeight() : list.getHeight());
            }
            return !list.canScrollVertically(down ? -1 : 1);
        });
        drag((View) list.getParent(), down);
    }

    /** The shown texts of row position of a RecyclerView (scrolled into view). */
    static List<String> row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        MallTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return MallTestSupport.texts(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The row insertions the list's adapter announces from now on, as "start+count". */
    static List<String> inserts(RecyclerView list) {
        List<String> out = new java.util.ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                out.add(start + "+" + count);
            }
        });
        return out;
    }

    /** Taps row position of a RecyclerView (scrolled into view) with a finger. */
    static void tap(RecyclerView list, int position) {
        row(list, position);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        MallTestSupport.waitFor(() -> true);
    }

    /** Taps item position of an AdapterView as a user would (the view's click path). */
    static void tap(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
    }

    /** Clicks the shown text under root (its nearest clickable holder), as a finger on that text would. */
    static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no shown text " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view of that class under root (root included), or null. */
    static <T extends View> T first(View root, Class<T> cls) {
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = first(((ViewGroup) root).getChildAt(i), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown texts of the activity's window. */
    static List<String> texts(Activity activity) {
        return MallTestSupport.texts(activity.getWindow().getDecorView());
    }

    /** Lets the main looper's clock run on (animations, delayed posts). */
    static void idle(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** Runs the screen's animations for a while: the clock runs on and frames are drawn (drawing drives the drawer's slide). */
    static void animate(Activity activity, long millis) {
        View root = activity.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888));
        for (long t = 0; t < millis; t += 16) {
            idle(16);
            root.draw(canvas);
        }
        idle(16);
    }

    /** Lets answers still on their way arrive (idles the main looper for a while). */
    static void settle() {
        long until = System.currentTimeMillis() + 600;
        MallTestSupport.waitFor(() -> System.currentTimeMillis() > until);
    }

    /** The server rows of a table whose field equals value, read under the server's lock. */
    static List<JsonObject> rows(String table, String key, String value) {
        synchronized (MallTestSupport.server().db) {
            return MallTestSupport.server().db.where(table, key, value);
        }
    }
}
