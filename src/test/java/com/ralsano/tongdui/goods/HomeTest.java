/*
 * Checks the home tab of MainActivity against the test server. It covers paging and refreshing its
 * goods grid, the location upload for a signed-in user, and where each banner, advert, shortcut
 * and toolbar tap leads. The grid's adapter puts two header cells before the goods, so count and
 * ids both start their work at position 2. The location comes from a system property set before
 * the activity is built and cleared after each test.
 */
package com.ralsano.tongdui.goods;

import static com.ralsano.tongdui.MallTestSupport.next;
import static com.ralsano.tongdui.MallTestSupport.rows;
import static com.ralsano.tongdui.MallTestSupport.settle;
import static com.ralsano.tongdui.MallTestSupport.started;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.google.gson.JsonObject;
import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.activity.article.ArticleActivity;
import com.ralsano.tongdui.bean.GoodsListBean;
import com.ralsano.tongdui.goods_info.GoodsInfoActivity;
import com.ralsano.tongdui.goods_list.GoodsListActivity;
import com.ralsano.tongdui.main.MainActivity;
import com.ralsano.tongdui.search_goods.SearchGoodsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import cn.bingoogolapple.bgabanner.BGABanner;
import in.srain.cube.views.GridViewWithHeaderAndFooter;
import mallserver.Db;

/** The home tab pages and refreshes its goods, uploads the location, and its taps open their screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        MallTestSupport.server();
    }

    @After
    public void tearDown() {
        System.clearProperty("baidu.location");
    }

    @Test
    public void homePagesRefreshesAndUploadsTheLocationOnce() {
        MallTestSupport.signIn("13950000001", "pw1");
        // Set before setupActivity so the screen finds it on creation. The stored longitude is
        // later compared as "116.4", without the trailing zero of "116.40".
        System.setProperty("baidu.location", "39.91,116.40");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        GridViewWithHeaderAndFooter grid = activity.findViewById(R.id.recycler_goods_list);
        // The user row is read once and checked again on every poll; the wait ends only when lng
        // holds the uploaded value and the grid has ten goods.
        JsonObject user = rows("users", "mobile", "13950000001").get(0);
        waitFor(() -> "116.4".equals(Db.s(user, "lng")) && count(grid) == 10);
        assertEquals("39.91", Db.s(user, "lat"));
        // The accepted upload reloads page 1 in place of the shown one: still 10 different goods.
        settle();
        assertEquals(10, count(grid));
        // Counting distinct ids catches duplicates that a plain count would miss: ten rows with a
        // repeated id give a set smaller than ten.
        assertEquals(10, ids(grid).size());

        Go.pull(grid, false);
        // The second page adds two goods, from 10 to 12, all with distinct ids. A further pull
        // only raises the all-goods-loaded toast.
        waitFor(() -> count(grid) == 12);
        assertEquals(12, ids(grid).size());
        Go.pull(grid, false);
        assertEquals("已加载完全部商品", ShadowToast.getTextOfLatestToast());

        // After the call with true, the grid returns to ten goods, the size of the first page.
        Go.pull(grid, true);
        waitFor(() -> count(grid) == 10);
    }

    @Test
    public void bannerAdsGridSearchAndCellsOpenTheirScreens() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        GridViewWithHeaderAndFooter grid = activity.findViewById(R.id.recycler_goods_list);
        BGABanner banner = activity.findViewById(R.id.banner_splash_pager);
        // The three banner item views must exist before getItemView is used below.
        waitFor(() -> count(grid) == 10 && banner.getViews() != null && banner.getViews().size() == 3);

        // Goods cells sit below the header row of the two-column grid.
        Go.tap(grid, 2 + 1);
        // Adapter position 3 is the second goods, because positions 0 and 1 are the header cells,
        // so its id must be the one the info screen received.
        GoodsListBean.ListBean second = (GoodsListBean.ListBean) grid.getAdapter().getItem(3);
        assertEquals(second.getGoods_id(), started(GoodsInfoActivity.class).getStringExtra("goods_id"));
        banner.setCurrentItem(0);
        banner.getItemView(0).performClick();
        assertEquals("1", started(GoodsInfoActivity.class).getStringExtra("goods_id"));
        banner.setCurrentItem(1);
        banner.getItemView(1).performClick();
        assertEquals("6,9", started(GoodsListActivity.class).getStringExtra("goods_id"));
        banner.setCurrentItem(2);
        banner.getItemView(2).performClick();
        // Banner item 2 starts no screen, so nothing is queued.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.ad_2).performClick();
        assertEquals("3,7,12", started(GoodsListActivity.class).getStringExtra("goods_id"));
        activity.findViewById(R.id.ad_3).performClick();
        assertEquals("8", started(GoodsInfoActivity.class).getStringExtra("goods_id"));

        AdapterView<?> shortcuts = activity.findViewById(R.id.noScrollGridView_fragment_home);
        Go.tap(shortcuts, 0);
        // Shortcuts 0 and 3 move the main pager to pages 1 and 2 instead of starting a screen,
        // while shortcut 5 opens the list for consumption type "3".
        assertEquals(1, activity.manager.getCurrentItem());
        Go.tap(shortcuts, 3);
        assertEquals(2, activity.manager.getCurrentItem());
        Go.tap(shortcuts, 5);
        assertEquals("3", started(GoodsListActivity.class).getStringExtra("consumption_type"));
        Go.tap(shortcuts, 9);
        next(ArticleActivity.class);
        // The pager goes back to page 0 before the toolbar checks; the category button then moves
        // it to page 1 again.
        activity.manager.setCurrentItem(0);

        activity.findViewById(R.id.toolbar_cearch).performClick();
        started(SearchGoodsListActivity.class);
        activity.findViewById(R.id.toolbar_fenlei).performClick();
        assertEquals(1, activity.manager.getCurrentItem());

    }

    /**
     * Returns the number of goods: the adapter total minus the two header cells. It returns 0
     * while no adapter is set, so waits can poll before the first load.
     */
    private static int count(GridViewWithHeaderAndFooter grid) {
        ListAdapter adapter = grid.getAdapter();
        return adapter == null ? 0 : adapter.getCount() - 2;
    }

    /**
     * Collects goods ids from position 2 onward, past the header cells; duplicate ids collapse, so
     * a set smaller than the count shows a repeated goods.
     */
    private static Set<String> ids(GridViewWithHeaderAndFooter grid) {
        Set<String> ids = new HashSet<>();
        for (int i = 2; i < grid.getAdapter().getCount(); i++) {
            ids.add(((GoodsListBean.ListBean) grid.getAdapter().getItem(i)).getGoods_id());
        }
        return ids;
    }
}
