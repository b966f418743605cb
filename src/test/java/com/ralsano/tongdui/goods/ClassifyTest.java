/*
 * Robolectric tests of the categories tab. The left list shows the top categories, and a
 * sticky-header grid on the right shows the picked one's sub-categories in sections. Tapping a
 * sub-category opens its goods list. The second test removes a category row from the server table
 * under the table's lock and restores it in finally, so that the server's refusal toast can be
 * checked.
 */
package com.ralsano.tongdui.goods;

import static com.ralsano.tongdui.MallTestSupport.click;
import static com.ralsano.tongdui.MallTestSupport.idle;
import static com.ralsano.tongdui.MallTestSupport.next;
import static com.ralsano.tongdui.MallTestSupport.rows;
import static com.ralsano.tongdui.MallTestSupport.tab;
import static com.ralsano.tongdui.MallTestSupport.texts;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.goods_list.GoodsListActivity;
import com.ralsano.tongdui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

/** The categories tab lists the top categories, shows the sub-categories of the picked one, and opens a goods list. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyTest {

    @Before
    public void setUp() {
        MallTestSupport.server();
    }

    @Test
    public void categoriesTabShowsSubCategoriesAndOpensTheirGoods() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Tab 1 is the categories tab.
        tab(activity, 1);
        ListView left = activity.findViewById(R.id.lv_left_menu);
        // A sub-category of the first top category shows that the right grid has loaded.
        waitFor(() -> texts(activity).contains("坚果炒货"));
        List<String> shown = texts(activity);
        assertTrue(shown.containsAll(List.of("食品饮料", "家居日用", "数码电器", "饼干糕点", "茶叶")));
        assertEquals(List.of("休闲零食", "酒水饮料"), headers(activity.findViewById(R.id.category_right_gdvv)));
        // The left menu is 22% of the screen width, truncated to an int; for example, 480 px gives
        // 105 px.
        assertEquals((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.22), left.getLayoutParams().width);

        StickyGridHeadersGridView grid = activity.findViewById(R.id.category_right_gdvv);
        // Grid child 5 is the blank cell after 饼干糕点; tapping it must start no activity.
        MallTestSupport.tap(grid, grid.getChildAt(5));
        idle(Duration.ofMillis(500));
        assertNull("the blank cell after 饼干糕点 opens nothing", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Go.tap(left, 1);
        waitFor(() -> texts(activity).contains("锅具"));
        // Picking the second top category replaces the first one's sub-categories.
        assertFalse(texts(activity).contains("坚果炒货"));
        assertTrue(texts(activity).contains("洗衣液"));
        assertEquals(List.of("厨房用品", "清洁用品"), headers(activity.findViewById(R.id.category_right_gdvv)));

        click(activity.findViewById(R.id.ll_classify_child_item_content), "锅具");
        GoodsListActivity list = next(GoodsListActivity.class);
        waitFor(() -> texts(list).contains("不粘炒锅"));
        assertFalse(texts(list).contains("陶瓷碗四件套"));
    }

    @Test
    public void serverRefusalOfASubListIsShown() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        tab(activity, 1);
        waitFor(() -> texts(activity).contains("坚果炒货"));
        JsonObject gone = rows("categories", "gc_id", "3").get(0);
        // The table is changed while holding the server's db lock, so it does not change under a
        // request that is reading it.
        synchronized (MallTestSupport.server().db) {
            MallTestSupport.server().db.table("categories").remove(gone);
        }
        try {
            // The tap makes the server look up the removed category, and it answers with the
            // "category does not exist" message.
            Go.tap((ListView) activity.findViewById(R.id.lv_left_menu), 2);
            waitFor(() -> "分类不存在".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // The row is put back even if the wait fails, so the table keeps its seeded rows.
            synchronized (MallTestSupport.server().db) {
                MallTestSupport.server().db.table("categories").add(gone);
            }
        }
    }

    /** The sticky section headers the grid shows, in order. */
    private static List<String> headers(StickyGridHeadersGridView grid) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Each grid child's tag holds its section's header TextView. Children in the same
            // section share a header, so a repeated text is skipped, and the list keeps the order
            // of first appearance.
            Object header = grid.getChildAt(i).getTag();
            if (header instanceof TextView && !out.contains(((TextView) header).getText().toString())) {
                out.add(((TextView) header).getText().toString());
            }
        }
        return out;
    }
}
