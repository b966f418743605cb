/*
 * Covers the nearby-shops tab and the shop screen against the test server. The device position
 * comes from a system property set before the main activity is built and cleared after each test.
 * The shop tests check its home grid, a goods tap, the map coordinates, and the all-goods tab with
 * its paging and filter. They also check that the home goods show again after the activity is
 * recreated.
 */
package com.ralsano.tongdui.goods;

import static com.ralsano.tongdui.MallTestSupport.next;
import static com.ralsano.tongdui.MallTestSupport.started;
import static com.ralsano.tongdui.MallTestSupport.tab;
import static com.ralsano.tongdui.MallTestSupport.texts;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.goods_info.GoodsInfoActivity;
import com.ralsano.tongdui.main.MainActivity;
import com.ralsano.tongdui.shop.MapActivity;
import com.ralsano.tongdui.shop.ShopActivity;
import com.ralsano.tongdui.shop.fragment.AllGoodsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

/** The nearby tab lists the shops by distance from the device's position; a shop shows its home, goods and map. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Before
    public void setUp() {
        MallTestSupport.server();
    }

    @After
    public void tearDown() {
        System.clearProperty("baidu.location");
    }

    @Test
    public void nearbyTabListsShopsByDistanceAndOpensOne() {
        System.setProperty("baidu.location", "39.98,116.32");
        // Built with a controller rather than setupActivity, so the same instance can be paused
        // and resumed later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = tab(controller.get(), 2);
        RecyclerView shops = main.findViewById(R.id.recycler_nearby_shop);
        waitFor(() -> shops.getAdapter() != null && shops.getAdapter().getItemCount() == 3);
        // Kept so the next wait can tell a reload, which installs a new adapter, from the list
        // already shown.
        RecyclerView.Adapter<?> first = shops.getAdapter();
        controller.pause().resume(); // back to the app: a new fix reloads the list
        waitFor(() -> shops.getAdapter() != first && shops.getAdapter().getItemCount() == 3);
        assertTrue(Go.row(shops, 0).contains("迅充数码"));
        // Row 1 is recognised by its address, which the opened shop screen must show as well.
        assertTrue(Go.row(shops, 1).contains("北京市东城区东长安街1号"));
        Go.tap(shops, 1);
        ShopActivity shop = next(ShopActivity.class);
        // No further screen may follow the shop screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        waitFor(() -> texts(shop).contains("北京市东城区东长安街1号"));
    }

    @Test
    public void shopShowsHomeGoodsTabAndMap() {
        System.setProperty("baidu.location", "39.91,116.40");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        tab(main, 2);
        RecyclerView shops = main.findViewById(R.id.recycler_nearby_shop);
        waitFor(() -> shops.getAdapter() != null && shops.getAdapter().getItemCount() == 3);
        Go.tap(shops, 0);
        ShopActivity shop = next(ShopActivity.class);
        waitFor(() -> texts(shop).contains("每日坚果礼盒"));
        TabLayout tabs = shop.findViewById(R.id.tabLayout);
        assertEquals("店铺", tabs.getTabAt(0).getText().toString());
        GridViewWithHeaderAndFooter home = Go.first(shop.findViewById(R.id.shop_viewpager), GridViewWithHeaderAndFooter.class);
        // Sixteen goods follow the two header cells; position 3 is the second goods, which has id
        // "2".
        assertEquals(16, home.getAdapter().getCount() - 2);
        Go.tap(home, 2 + 1);
        assertEquals("2", started(GoodsInfoActivity.class).getStringExtra("goods_id"));

        shop.findViewById(R.id.iv_app_title_layout_map).performClick();
        MapActivity map = next(MapActivity.class);
        // The map shows coordinates that differ from the device position set above.
        assertEquals("纬度：39.9087\n经度：116.3975", ((TextView) map.findViewById(R.id.tv_map_position)).getText().toString());

        tabs.getTabAt(1).select();
        RecyclerView goods = null;
        // The all-goods list sits in a fragment of the shop; if no such fragment is found, goods
        // stays null and the wait below throws.
        for (Fragment f : shop.getSupportFragmentManager().getFragments()) {
            if (f instanceof AllGoodsListActivity) {
                goods = f.getView().findViewById(R.id.recycler_goods_list);
            }
        }
        // An effectively final copy, so the lambdas below can capture it.
        RecyclerView list = goods;
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        List<String> inserted = Go.inserts(list);
        Go.pull(list, false);
        waitFor(() -> list.getAdapter().getItemCount() == 16);
        // One insertion of six at position 10 brings the list to 16, the same number the home grid
        // showed.
        assertEquals(List.of("10+6"), inserted);
        assertTrue(Go.row(list, 15).contains("南瓜子"));
        ((AppBarLayout) shop.findViewById(R.id.app_bar)).setExpanded(false, false);
        Go.openFilter(shop, "0-50");
    }

    @Test
    public void shopHomeKeepsItsGoodsWhenTheScreenIsRecreated() {
        // Started directly from an intent carrying store id "1", without going through the nearby
        // tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class).putExtra("store_id", "1");
        ActivityController<ShopActivity> controller = Robolectric.buildActivity(ShopActivity.class, intent).setup();
        waitFor(() -> texts(controller.get()).contains("每日坚果礼盒"));
        // recreate destroys and rebuilds the activity as on a configuration change; the goods must
        // show again in the new instance.
        controller.recreate();
        waitFor(() -> texts(controller.get()).contains("每日坚果礼盒"));
    }
}
