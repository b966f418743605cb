/*
 * Covers goods favourites, shop favourites and the browsing record, each opened from an entry on
 * the Mine tab (tab 4). Favourites are added through the app's own ApiService addCollect call,
 * with type "1" for goods and "2" for stores. The browsing record is filled by clicking goods on
 * the home tab's grid and is read back through BrowsingRecordDBHelper. The lists load ten rows
 * first and the rest after a pull-up drag. Each test then taps a row to check the started
 * activity's extra, deletes one row through a confirm dialog and counts what remains on the server
 * or in the local record.
 */
package com.ralsano.tongdui.orders;

import static com.ralsano.tongdui.MallTestSupport.drag;
import static com.ralsano.tongdui.MallTestSupport.next;
import static com.ralsano.tongdui.MallTestSupport.rows;
import static com.ralsano.tongdui.MallTestSupport.rowsOf;
import static com.ralsano.tongdui.MallTestSupport.started;
import static com.ralsano.tongdui.MallTestSupport.tab;
import static com.ralsano.tongdui.MallTestSupport.tap;
import static com.ralsano.tongdui.MallTestSupport.uid;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.JsonObject;
import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.GoodsListBean;
import com.ralsano.tongdui.bean.User;
import com.ralsano.tongdui.goods_info.GoodsInfoActivity;
import com.ralsano.tongdui.main.MainActivity;
import com.ralsano.tongdui.main.fragment.mine.brows_record.BrowsingRecordActivity;
import com.ralsano.tongdui.main.fragment.mine.brows_record.db.BrowsingRecordDBHelper;
import com.ralsano.tongdui.main.fragment.mine.collect.goods.GoodsCollectActivity;
import com.ralsano.tongdui.main.fragment.mine.collect.shop.ShopCollectActivity;
import com.ralsano.tongdui.shop.ShopActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import mallserver.Db;

/** Goods and shop favourites, and the browsing record, from the Mine entries: list, open, delete. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /** Stores a test adds to the server, removed after it. */
    private final List<JsonObject> branches = new ArrayList<>();

    @Before
    public void setUp() {
        MallTestSupport.server();
    }

    /**
     * Stores inserted by shopFavouritesListOpenAndDelete are removed here, so later tests see the
     * server's stores table as before.
     */
    @After
    public void tearDown() {
        // Takes the same lock on the server Db that the insertions take.
        synchronized (MallTestSupport.db()) {
            MallTestSupport.db().table("stores").removeAll(branches);
        }
    }

    /**
     * Blocks on the first emission of the call, so the favourite exists on the server before any
     * screen loads. type is the collect kind as used below: "1" for goods, "2" for stores.
     */
    static void favour(User user, String type, String id) {
        ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object).addCollect(user.getToken(), type, id).toBlocking().first();
    }

    @Test
    public void goodsFavouritesListOpenAndDelete() {
        User user = Steps.user("13900000501", "0.00", "0.00");
        // Twelve goods in a mixed order, more than the first page of ten; the asserts below expect
        // goods 4, the second-to-last favourited, in row 1.
        for (String goods : "1,2,3,5,6,7,8,10,11,12,4,9".split(",")) {
            favour(user, "1", goods);
        }
        tab(4).findViewById(R.id.layout_goods_collect).performClick();
        GoodsCollectActivity collect = next(GoodsCollectActivity.class);
        RecyclerView list = collect.findViewById(R.id.recycler_order_list);
        rowsOf(list, 10);
        // A drag with false pulls up to load the next page; OrderListTest passes true to pull down
        // and refresh.
        drag(collect.findViewById(R.id.spring_view), false);
        List<View> rows = rowsOf(list, 12);
        assertTrue(MallTestSupport.texts(rows.get(0)).contains("快充充电器"));
        assertTrue(MallTestSupport.texts(rows.get(1)).contains("绿茶250g"));

        // Tapping row 1 starts GoodsInfoActivity with goods 4 as its goods_id extra.
        tap(list, rows.get(1));
        assertEquals("4", started(GoodsInfoActivity.class).getStringExtra("goods_id"));

        // After the confirm the list reloads its first ten rows with 绿茶250g now at the top, and
        // the server keeps 11 of the 12 collects.
        rows.get(0).findViewById(R.id.img_delete).performClick();
        Steps.dialogButton("确认");
        assertTrue(MallTestSupport.texts(rowsOf(list, 10).get(0)).contains("绿茶250g"));
        assertEquals(11, rows("collects", "user_id", uid(user.getMobile())).size());
    }

    @Test
    public void shopFavouritesListOpenAndDelete() {
        User user = Steps.user("13900000502", "0.00", "0.00");
        synchronized (MallTestSupport.db()) {
            // Ten copies of store 1 are inserted without a store_id, so each gets a new id from
            // insert; together with store 3 that makes 11 favourited stores, one more than a page.
            for (int i = 0; i < 10; i++) {
                // The store is deep-copied so that removing store_id does not change the stored
                // store 1.
                JsonObject branch = MallTestSupport.db().find("stores", "store_id", "1").deepCopy();
                branch.remove("store_id");
                branches.add(MallTestSupport.db().insert("stores", "store_id", branch));
            }
        }
        for (JsonObject branch : branches) {
            favour(user, "2", Db.s(branch, "store_id"));
        }
        // Store 3 is favourited last, and the asserts below expect it in row 0 with its name and
        // address.
        favour(user, "2", "3");
        tab(4).findViewById(R.id.layout_shop_follow).performClick();
        ShopCollectActivity collect = next(ShopCollectActivity.class);
        RecyclerView list = collect.findViewById(R.id.recycler_shopCollect_list);
        rowsOf(list, 10);
        drag(collect.findViewById(R.id.spring_view), false);
        View row = rowsOf(list, 11).get(0);
        assertTrue(MallTestSupport.texts(row).containsAll(java.util.Arrays.asList("迅充数码", "北京市海淀区中关村大街27号")));

        tap(list, row);
        // Tapping the row starts ShopActivity with store 3 as its store_id extra.
        assertEquals("3", started(ShopActivity.class).getStringExtra("store_id"));

        // After the confirm the list reloads to ten rows, and the server keeps 10 of the 11
        // collects.
        row.findViewById(R.id.img_delete).performClick();
        Steps.dialogButton("确认");
        rowsOf(list, 10);
        assertEquals(10, rows("collects", "user_id", uid(user.getMobile())).size());
    }

    @Test
    public void goodsOpenedFromAListAreRecordedThenOpenedAndDeleted() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // Empties the local browsing record first, so the counts below start from zero.
        for (GoodsListBean.ListBean old : BrowsingRecordDBHelper.getAll(context)) {
            BrowsingRecordDBHelper.deleteSession(context, old.getGoods_id());
        }
        Steps.user("13900000503", "0.00", "0.00");
        MainActivity main = tab(0);
        AdapterView<?> grid = main.findViewById(R.id.recycler_goods_list);
        // Waits until the home grid has loaded more than four goods, so positions 2 and 3 exist.
        waitFor(() -> grid.getAdapter().getCount() > 3);
        // Clicking grid positions 2 and 3 records the two goods those positions hold; the short
        // sleep keeps the two clicks from landing at the same instant.
        for (int position = 2; position <= 3; position++) {
            grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
            Thread.sleep(5);
        }

        // Switches the same MainActivity to the Mine tab instead of building a new one.
        tab(main, 4);
        main.findViewById(R.id.layout_browing_record).performClick();
        BrowsingRecordActivity record = next(BrowsingRecordActivity.class);
        RecyclerView list = record.findViewById(R.id.recycler_goods_list);
        List<View> rows = rowsOf(list, 2);
        assertTrue(MallTestSupport.texts(rows.get(0)).contains("原味腰果500g"));
        assertTrue(MallTestSupport.texts(rows.get(1)).contains("每日坚果礼盒"));

        // A pull-up on a record of only two goods still leaves two rows.
        drag(record.findViewById(R.id.spring_view), false);
        rows = rowsOf(list, 2);
        tap(list, rows.get(0));
        assertEquals("2", started(GoodsInfoActivity.class).getStringExtra("goods_id"));

        // Deleting row 1 shows a success toast, and the list and the local record both drop to one
        // entry.
        rows.get(1).findViewById(R.id.img_delete).performClick();
        Steps.dialogButton("确认");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        rowsOf(list, 1);
        assertEquals(1, BrowsingRecordDBHelper.getAll(context).size());
    }
}
