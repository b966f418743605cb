/*
 * Drives the cart tab of MainActivity under Robolectric against the mall server that
 * MallTestSupport.server prepares before each test. Each test creates a user and cart rows through
 * Steps, opens tab 3, takes ShoppingCartFragment's view and waits for its RecyclerView rows. It
 * then clicks views and checks totals, visibility, toasts and the server's cart table through
 * field and rows. The list mixes store header rows with goods rows, so two goods from two stores
 * make four rows.
 */
package com.ralsano.tongdui.orders;

import static com.ralsano.tongdui.MallTestSupport.field;
import static com.ralsano.tongdui.MallTestSupport.rows;
import static com.ralsano.tongdui.MallTestSupport.rowsOf;
import static com.ralsano.tongdui.MallTestSupport.tab;
import static com.ralsano.tongdui.MallTestSupport.text;
import static com.ralsano.tongdui.MallTestSupport.uid;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.bean.User;
import com.ralsano.tongdui.main.MainActivity;
import com.ralsano.tongdui.main.fragment.shopping_cart.ShoppingCartFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The cart tab: the user's cart by store, selection totals, quantities, edit and delete, the empty view. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Before
    public void setUp() {
        MallTestSupport.server();
    }

    @Test
    public void cartByStoreSelectionTotalAndQuantitySentOnLeaving() {
        // Each test uses its own mobile number, so cart rows keyed by uid of that number stay
        // apart between tests.
        User user = Steps.user("13900000101", "0.00", "0.00");
        // Goods 2 with quantity 1 and goods 7 with quantity 2; the rows below show them under two
        // different stores.
        Steps.cart(user, "2", 1, "");
        Steps.cart(user, "7", 2, "");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        View page = Steps.fragment(tab(controller.setup().get(), 3), ShoppingCartFragment.class).getView();
        // Waits for four rows in the order store header, goods 2, store header, goods 7.
        List<View> rows = rowsOf((RecyclerView) page.findViewById(R.id.recycler_shopping_cart), 4);
        assertEquals("自营旗舰店", text(rows.get(0), R.id.shop_name));
        assertEquals("原味腰果500g", text(rows.get(1), R.id.goods_name));
        // Goods 2 is priced in 一券通 and goods 7 in 购物券, and each price carries its unit as a
        // suffix.
        assertEquals("45.00一券通", text(rows.get(1), R.id.goods_price));
        assertEquals("清风家居", text(rows.get(2), R.id.shop_name));
        assertEquals("39.90购物券", text(rows.get(3), R.id.goods_price));

        TextView total = page.findViewById(R.id.tv_total);
        // Selecting only goods 7 gives 39.90 × 2 = 79.80 on the 购物券 line, while the 一券通 line stays
        // 0.00.
        rows.get(3).findViewById(R.id.goods_check).performClick();
        assertEquals("0.00一券通\n79.80购物券", total.getText().toString());
        // Select-all adds goods 2 at 45.00 × 1, and the 购物券 line keeps 79.80, so a row that is
        // already selected stays selected.
        page.findViewById(R.id.cbx_all).performClick();
        assertEquals("45.00一券通\n79.80购物券", total.getText().toString());

        // The add button raises goods 2 to 2, and the total follows at 45.00 × 2 = 90.00.
        rows.get(1).findViewById(R.id.goods_num_add).performClick();
        assertEquals("2", text(rows.get(1), R.id.goods_num));
        assertEquals("90.00一券通\n79.80购物券", total.getText().toString());
        // Pausing the activity is what sends the changed quantity to the server; waitFor polls the
        // cart row until it reads 2.
        controller.pause();
        waitFor(() -> "2".equals(field("cart", "goods_id", "2", "goods_num")));

        // Sent quantities are not sent again: one more added elsewhere stays after the next leave.
        MallTestSupport.settle();
        // Writes 3 straight into the server's cart row, as a change made outside this screen.
        MallTestSupport.set("cart", "goods_id", "2", "goods_num", "3");
        // Resume then pause with no local change; the assert below expects the earlier 2 not to be
        // written back over the 3.
        controller.resume();
        controller.pause();
        MallTestSupport.settle();
        assertEquals("3", field("cart", "goods_id", "2", "goods_num"));
    }

    @Test
    public void editModeDeletesAndEmptyCartLeadsHome() {
        // One goods gives two rows: its store header and the goods row.
        User user = Steps.user("13900000102", "0.00", "0.00");
        Steps.cart(user, "7", 1, "");
        MainActivity main = tab(3);
        View page = Steps.fragment(main, ShoppingCartFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.recycler_shopping_cart);
        rowsOf(list, 2);

        // The title bar's right CheckBox toggles edit mode, and its text reads 完成 while editing.
        CheckBox edit = page.findViewById(R.id.tv_app_title_layout_right);
        edit.performClick();
        assertEquals("完成", edit.getText().toString());
        CheckBox all = page.findViewById(R.id.cbx_all);
        all.performClick();
        assertFalse("select-all is refused while editing", all.isChecked());

        // Rows are read again after entering edit mode, where the goods row shows its delete
        // button.
        View row = rowsOf(list, 2).get(1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.goods_delete).getVisibility());
        row.findViewById(R.id.goods_delete).performClick();
        // Deletion counts as done only when both the adapter is empty and the server has no cart
        // rows left for this user.
        waitFor(() -> list.getAdapter().getItemCount() == 0 && rows("cart", "user_id", uid(user.getMobile())).isEmpty());
        // Once the cart is empty the content layout goes GONE, and btn_go_shopping then switches
        // the main pager back to item 0.
        waitFor(() -> page.findViewById(R.id.ll_shopping_cart_content).getVisibility() == View.GONE);

        page.findViewById(R.id.btn_go_shopping).performClick();
        assertEquals(0, main.manager.getCurrentItem());
    }

    @Test
    public void unselectedGoodsAreNotSettled() {
        User user = Steps.user("13900000103", "0.00", "0.00");
        Steps.cart(user, "7", 1, "");
        View page = Steps.fragment(tab(3), ShoppingCartFragment.class).getView();
        View row = rowsOf((RecyclerView) page.findViewById(R.id.recycler_shopping_cart), 2).get(1);
        // The first click selects the only goods and the second unselects it, so nothing is
        // selected at settlement.
        row.findViewById(R.id.goods_check).performClick();
        row.findViewById(R.id.goods_check).performClick();

        // With no selection, settlement shows a toast and starts no activity.
        page.findViewById(R.id.shop_cart_settlement).performClick();
        assertEquals("您还没有选择商品哦！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
