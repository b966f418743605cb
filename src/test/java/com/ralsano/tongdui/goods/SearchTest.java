/*
 * Opens the search screen from the home toolbar and checks it against the test server. It covers
 * the first page of ten results and the end-side filter drawer with its brand, price and attribute
 * choices. It also checks that reset restores the unfiltered list, that paging reaches 22 results
 * and that a keyword search narrows them. The drawer is taken as the first child of the content
 * view, so the test relies on it being the root of the layout.
 */
package com.ralsano.tongdui.goods;

import static com.ralsano.tongdui.MallTestSupport.click;
import static com.ralsano.tongdui.MallTestSupport.idle;
import static com.ralsano.tongdui.MallTestSupport.next;
import static com.ralsano.tongdui.MallTestSupport.texts;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.MainActivity;
import com.ralsano.tongdui.search_goods.SearchGoodsListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Search from the home box: pages, keywords, and the filter drawer (brand, price range, attribute value, reset). */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() {
        MallTestSupport.server();
    }

    @Test
    public void searchPagesFiltersAndResets() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.toolbar_cearch).performClick();
        SearchGoodsListActivity activity = next(SearchGoodsListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_goods_list);
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Go.openFilter(activity, "山野");
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        assertTrue(texts(activity).containsAll(List.of("山野", "清风", "迅充", "0-50", "50-100", "100-200", "规格", "1kg", "尺寸")));
        // Back closes the open drawer instead of the screen: after the animation, the drawer is
        // shut and the activity is not finishing.
        activity.onBackPressed();
        Go.animate(activity, 600);
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));
        assertFalse(activity.isFinishing());

        Go.openFilter(activity, "山野");
        // The brand, the 50-100 price range and the first value of the first attribute together
        // narrow the results to one goods.
        click(drawer, "山野");
        click(drawer, "50-100");
        ListView attrs = activity.findViewById(R.id.lv_goods_filter_attr);
        Go.tap((AdapterView<?>) attrs.getChildAt(0).findViewById(R.id.grid_goods_filter_attr), 0);
        click(drawer, "确定");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(Go.row(list, 0).contains("每日坚果礼盒"));
        Go.animate(activity, 600);
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));

        Go.openFilter(activity, "山野");
        // Reset clears those choices and brings back the unfiltered first page of ten.
        click(drawer, "重置");
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        List<String> inserted = Go.inserts(list);
        Go.pull(list, false);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        Go.pull(list, false);
        waitFor(() -> list.getAdapter().getItemCount() == 22);
        // Two pages are inserted: ten at position 10, then two at 20. That makes 22 in all, with
        // the last row at index 21.
        assertEquals(List.of("10+10", "20+2"), inserted);
        assertTrue(Go.row(list, 21).contains("南瓜子"));
        EditText title = Go.first(activity.findViewById(R.id.ll_app_title_layout_center), EditText.class);
        title.setText("茶");
        title.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Lets delayed work after the search action run; the keyword then matches two goods.
        idle(Duration.ofMillis(400));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }
}
