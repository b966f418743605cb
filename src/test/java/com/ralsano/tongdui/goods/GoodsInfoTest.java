/*
 * Robolectric tests of the goods detail screen, opened from the home tab's goods grid. It checks
 * the shop and same-kind recommendations, the details WebView, the evaluations, and goods and shop
 * collects. Through the spec popup it checks adding to the cart, buy-now, donate and price lookup.
 * Each check waits on shown texts, toasts or server rows, because the screen loads from the test
 * server.
 */
package com.ralsano.tongdui.goods;

import static com.ralsano.tongdui.MallTestSupport.click;
import static com.ralsano.tongdui.MallTestSupport.next;
import static com.ralsano.tongdui.MallTestSupport.rows;
import static com.ralsano.tongdui.MallTestSupport.started;
import static com.ralsano.tongdui.MallTestSupport.tab;
import static com.ralsano.tongdui.MallTestSupport.texts;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.goods_info.GoodsInfoActivity;
import com.ralsano.tongdui.main.MainActivity;
import com.ralsano.tongdui.main.fragment.shopping_cart.settlement.SureSettlementActivity;
import com.ralsano.tongdui.shop.ShopActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

/** Goods detail (info, recommendations, details page, evaluations, collects), add to cart, buy now and donate. */
@RunWith(RobolectricTestRunner.class)
public class GoodsInfoTest {

    @Before
    public void setUp() {
        MallTestSupport.server();
    }

    /** Opens goods cell n of the home tab (seed order of the recommended goods). */
    private static GoodsInfoActivity openFromHome(int n, String name) {
        // Uses a freshly set up MainActivity, while the overload below can reuse one the test
        // already holds.
        return openFromHome(Robolectric.setupActivity(MainActivity.class), n, name);
    }

    private static GoodsInfoActivity openFromHome(MainActivity main, int n, String name) {
        GridViewWithHeaderAndFooter grid = main.findViewById(R.id.recycler_goods_list);
        // The grid's first two positions come before the goods, so goods n is at position 2 + n;
        // the wait makes sure that position has loaded.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 2 + n);
        Go.tap(grid, 2 + n);
        GoodsInfoActivity activity = next(GoodsInfoActivity.class);
        // Waiting for the goods name shows the detail data has arrived.
        waitFor(() -> texts(activity).contains(name));
        return activity;
    }

    @Test
    public void detailShowsInfoRecommendationsEvaluationsAndCollects() {
        MallTestSupport.signIn("13950000005", "pw5");
        String uid = rows("users", "mobile", "13950000005").get(0).get("user_id").getAsString();
        GoodsInfoActivity activity = openFromHome(0, "每日坚果礼盒");
        List<String> shown = texts(activity);
        assertTrue(shown.toString(), shown.containsAll(List.of("自营旗舰店", "原味腰果500g", "店铺推荐", "同类商品")));
        // Only the shop's recommendations show at first; the second radio button switches to the
        // other list.
        assertFalse(shown.contains("盐焗开心果"));
        ((RadioGroup) activity.findViewById(R.id.shop_goods_group)).getChildAt(1).performClick();
        waitFor(() -> texts(activity).contains("盐焗开心果"));
        assertFalse(texts(activity).contains("黄油曲奇"));

        activity.findViewById(R.id.tv_go_shop).performClick();
        // The go-to-shop button opens the goods' store, here store 1.
        assertEquals("1", started(ShopActivity.class).getStringExtra("store_id"));

        ViewPager pages = activity.findViewById(R.id.view_pager_content);
        pages.setCurrentItem(1);
        waitFor(() -> Go.first(pages, android.webkit.WebView.class) != null);
        // The second page loads the description page URL for goods 1 in its WebView.
        assertEquals("http://www.shop.example//Mobile/Goods/desc?goods_id=1",
                shadowOf(Go.first(pages, android.webkit.WebView.class)).getLastLoadedUrl());
        pages.setCurrentItem(2);
        // The third page lists the goods' evaluations.
        waitFor(() -> texts(activity).contains("坚果新鲜，包装很好。"));
        assertTrue(texts(activity).contains("分量足，送人合适。"));

        activity.findViewById(R.id.layout_goodsCollect).performClick();
        waitFor(() -> rows("collects", "user_id", uid).size() == 1);
        JsonObject row = rows("collects", "user_id", uid).get(0);
        // Collecting the goods writes a row with type 1 and the goods id as collect_id.
        assertEquals("1", row.get("type").getAsString());
        assertEquals("1", row.get("collect_id").getAsString());
        activity.findViewById(R.id.layout_shopCollect).performClick();
        waitFor(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.layout_shopCollect).performClick();
        waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        // The shop collect was added and then removed, so only the goods collect row is left.
        assertEquals(1, rows("collects", "user_id", uid).size());
    }

    @Test
    public void popAddsTheChosenSpecToTheCart() {
        MallTestSupport.signIn("13950000006", "pw6");
        String uid = rows("users", "mobile", "13950000006").get(0).get("user_id").getAsString();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        GoodsInfoActivity activity = openFromHome(main, 0, "每日坚果礼盒");
        click(activity.findViewById(android.R.id.content), "加入购物车");
        View pop = popRoot();
        waitFor(() -> texts(pop).contains("1kg"));
        // Adding without choosing a spec is refused with 请选择商品属性.
        click(pop, "加入购物车");
        waitFor(() -> texts(pop.getRootView()).contains("请选择商品属性"));

        click(pop, "1kg");
        waitFor(() -> texts(pop).contains("礼盒"));
        click(pop, "礼盒");
        // Once both values are chosen, the popup shows that spec's price.
        waitFor(() -> texts(pop).contains("98.0一券通"));
        EditText num = Go.first(pop, EditText.class);
        num.setText("08");
        ViewGroup bar = (ViewGroup) num.getParent();
        bar.getChildAt(bar.indexOfChild(num) + 1).performClick();
        // "08" is read as 8, so the plus button next to the field makes it 9.
        assertEquals("9", num.getText().toString());
        num.setText("3");
        click(pop, "加入购物车");
        waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject cart = rows("cart", "user_id", uid).get(0);
        assertEquals("1", cart.get("goods_id").getAsString());
        // The cart row stores the chosen value ids joined by a comma.
        assertEquals("2,4", cart.get("spec_key").getAsString());
        assertEquals(3, cart.get("goods_num").getAsInt());

        // Tab 3 is the cart, which now lists the goods.
        tab(main, 3);
        waitFor(() -> texts(main).contains("每日坚果礼盒"));
    }

    @Test
    public void popPriceIsTheChosenValuesWhenItsIdIsPartOfAnother() {
        GoodsInfoActivity activity = openFromHome(5, "不粘炒锅");
        click(activity.findViewById(android.R.id.content), "加入购物车");
        View pop = popRoot();
        click(pop, "28cm"); // value id 7; 32cm's id is 87
        // 159.0 is the price for value id 7 alone, so the lookup must not match the 7 inside 87.
        waitFor(() -> texts(pop).contains("159.0一券通"));
    }

    @Test
    public void buyNowAndDonateOpenSettlementWithTheChoice() {
        GoodsInfoActivity activity = openFromHome(3, "绿茶250g");
        click(activity.findViewById(android.R.id.content), "立即购买");
        View pop = popRoot();
        waitFor(() -> texts(pop).contains("500g"));
        click(pop, "立即购买");
        // Buying without signing in is refused with the login prompt.
        waitFor(() -> texts(pop.getRootView()).contains("请您先进行登陆"));

        MallTestSupport.signIn("13950000007", "pw7");
        click(pop, "500g");
        waitFor(() -> texts(pop).contains("98.0一券通"));
        click(pop, "立即购买");
        Intent buy = started(SureSettlementActivity.class);
        assertEquals("4", buy.getStringExtra("mygoodsid"));
        assertEquals("6", buy.getStringExtra("goodsattr"));
        assertEquals("1", buy.getStringExtra("goodsnum"));
        assertEquals("88.00", buy.getStringExtra("goodsmoney"));
        assertEquals("自营旗舰店", buy.getStringExtra("shopname"));
        // A plain buy-now passes isjuanzen as false; the donate button below passes true.
        assertFalse(buy.getBooleanExtra("isjuanzen", false));

        click(activity.findViewById(android.R.id.content), "立即购买");
        click(popRoot(), "捐赠");
        assertTrue(started(SureSettlementActivity.class).getBooleanExtra("isjuanzen", false));
    }

    /** The review screen sends half stars ("4.5"): the goods' evaluations show such a review. */
    @Test
    public void evaluationWithHalfStarScoreIsShown() {
        // The evaluation is stored with score "4.5" for goods 4, the tea shown below.
        MallTestSupport.db().insert("evaluates", "evaluate_id", MallTestSupport.set(new JsonObject(), "goods_id", "4",
                "username", "13950000008", "anonymous", "0", "content", "茶香够，包装一般。", "score", "4.5", "image", ""));
        GoodsInfoActivity activity = openFromHome(3, "绿茶250g");
        ViewPager pages = activity.findViewById(R.id.view_pager_content);
        pages.setCurrentItem(2);
        waitFor(() -> texts(activity).contains("茶香够，包装一般。"));
        View row = (View) MallTestSupport.byText(pages, "茶香够，包装一般。").getParent();
        // The row's rating bar shows the 4.5 score as a full 5.
        assertEquals(5f, Go.first(row, RatingBar.class).getRating(), 0f);
    }

    private static View popRoot() {
        // The spec chooser is a popup window, so its views come from the latest popup rather than
        // the activity.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
