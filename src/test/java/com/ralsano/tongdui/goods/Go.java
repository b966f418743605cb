package com.ralsano.tongdui.goods;

import static com.ralsano.tongdui.MallTestSupport.idle;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;

import java.time.Duration;
import java.util.List;

/** Goods-area test steps: pulling lists, tapping list items, animating a screen. */
final class Go {

    private Go() {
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
        MallTestSupport.drag((View) list.getParent(), down);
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
        MallTestSupport.tap(list, list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps item position of an AdapterView as a user would (the view's click path). */
    static void tap(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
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

    /** Opens a goods list's filter drawer (the rank bar's 筛选) and checks that a field and its buttons are in view, below the drawer's title bar. */
    static void openFilter(Activity activity, String field) {
        tap((AdapterView<?>) activity.findViewById(R.id.grid_rank_select), 3);
        animate(activity, 600);
        for (String text : List.of(field, "重置", "确定")) {
            assertTrue(text + " out of view", MallTestSupport.byText(activity.getWindow().getDecorView(), text).getGlobalVisibleRect(new Rect()));
        }
    }

    /** Runs the screen's animations for a while: the clock runs on and frames are drawn (drawing drives the drawer's slide). */
    static void animate(Activity activity, long millis) {
        View root = activity.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888));
        for (long t = 0; t < millis; t += 16) {
            idle(Duration.ofMillis(16));
            root.draw(canvas);
        }
        idle(Duration.ofMillis(16));
    }
}
