/*
 * Drives the goods-list screen under Robolectric against the server that setUp starts. The first
 * test enters the list from the category tab. It then steps through the rank selector, a further
 * page, a keyword search, the list/grid toggle and a tap on a row, and waits each time on the
 * adapter count and row text before asserting. The second test enters the same screen from a home
 * advert and from a home shortcut cell.
 */
package com.ralsano.tongdui.goods;

import static com.ralsano.tongdui.MallTestSupport.click;
import static com.ralsano.tongdui.MallTestSupport.idle;
import static com.ralsano.tongdui.MallTestSupport.next;
import static com.ralsano.tongdui.MallTestSupport.started;
import static com.ralsano.tongdui.MallTestSupport.tab;
import static com.ralsano.tongdui.MallTestSupport.texts;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.goods_info.GoodsInfoActivity;
import com.ralsano.tongdui.goods_list.GoodsListActivity;
import com.ralsano.tongdui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Goods lists by category, by ids and by consumption type; sorting, keywords, list/grid and paging. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListTest {

    @Before
    public void setUp() {
        // Runs before each test, so every activity built afterwards talks to the server
        // MallTestSupport provides.
        MallTestSupport.server();
    }

    @Test
    public void categoryListPagesSortsSearchesAndSwitchesToGrid() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Tab 1 holds the categories; the wait on their text keeps the click from running before
        // they are shown.
        tab(main, 1);
        waitFor(() -> texts(main).contains("坚果炒货"));
        click(main.findViewById(R.id.ll_classify_child_item_content), "坚果炒货");
        GoodsListActivity activity = next(GoodsListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_goods_list);
        // The first page holds ten goods, and later waits reuse that count to tell a finished
        // reload from a partly filled adapter.
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        AdapterView<?> ranks = activity.findViewById(R.id.grid_rank_select);
        // Taps on rank 2 and then rank 1 each flip between two orders: the expected first row
        // alternates between the pine nuts and the peanuts. Rank 0 then brings back the order with
        // the gift box first.
        Go.tap(ranks, 2);
        waitFor(() -> list.getAdapter().getItemCount() == 10 && Go.row(list, 0).contains("东北松子"));
        Go.tap(ranks, 2);
        waitFor(() -> list.getAdapter().getItemCount() == 10 && Go.row(list, 0).contains("五香花生米"));
        Go.tap(ranks, 1);
        waitFor(() -> list.getAdapter().getItemCount() == 10 && Go.row(list, 0).contains("五香花生米"));
        Go.tap(ranks, 1);
        waitFor(() -> list.getAdapter().getItemCount() == 10 && Go.row(list, 0).contains("东北松子"));
        Go.tap(ranks, 0);
        waitFor(() -> list.getAdapter().getItemCount() == 10 && Go.row(list, 0).contains("每日坚果礼盒"));

        // Taken before paging, so the record holds only what the next page inserts.
        List<String> inserted = Go.inserts(list);
        Go.pull(list, false);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        // The single entry "10+1" matches the count going from 10 to 11, and the new row at index
        // 10 is checked next.
        assertEquals(List.of("10+1"), inserted);
        assertTrue(Go.row(list, 10).contains("南瓜子"));

        EditText title = Go.first(activity.findViewById(R.id.ll_app_title_layout_center), EditText.class);
        title.setText("果");
        title.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Lets delayed work after the search action run before the count is polled; the keyword
        // then stays as the field's hint.
        idle(Duration.ofMillis(400));
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("果", title.getHint().toString());
        assertTrue(Go.row(list, 1).contains("原味腰果500g"));

        CheckBox right = activity.findViewById(R.id.tv_app_title_layout_right);
        // The first click switches to a two-column grid and the second switches back. The back
        // check excludes GridLayoutManager because it extends LinearLayoutManager, so the
        // instanceof test alone would also pass for the grid.
        right.performClick();
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertTrue(Go.row(list, 4).contains("夏威夷果"));
        right.performClick();
        assertTrue(list.getLayoutManager() instanceof LinearLayoutManager && !(list.getLayoutManager() instanceof GridLayoutManager));

        // Row 2 of the keyword-filtered list must open the goods info screen with goods id "15".
        Go.tap(list, 2);
        assertEquals("15", started(GoodsInfoActivity.class).getStringExtra("goods_id"));
    }

    @Test
    public void idsAndConsumptionTypeListsFromHome() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // A click on the advert before it has a listener would start nothing, so the test waits
        // for the listener first.
        waitFor(() -> main.findViewById(R.id.ad_2).hasOnClickListeners());
        main.findViewById(R.id.ad_2).performClick();
        GoodsListActivity ids = next(GoodsListActivity.class);
        RecyclerView idList = ids.findViewById(R.id.recycler_goods_list);
        // The advert's goods come back as exactly three, asserted in the order shown.
        waitFor(() -> idList.getAdapter().getItemCount() == 3);
        assertTrue(Go.row(idList, 0).contains("黄油曲奇"));
        assertTrue(Go.row(idList, 1).contains("陶瓷碗四件套"));
        assertTrue(Go.row(idList, 2).contains("苏打饼干"));

        // Shortcut cell 6 opens a goods list by consumption type, whose first page again holds ten
        // goods.
        Go.tap((AdapterView<?>) main.findViewById(R.id.noScrollGridView_fragment_home), 6);
        GoodsListActivity type2 = next(GoodsListActivity.class);
        RecyclerView list = type2.findViewById(R.id.recycler_goods_list);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(Go.row(list, 2).contains("绿茶250g"));
        assertTrue(Go.row(list, 7).contains("编织数据线"));
    }
}
