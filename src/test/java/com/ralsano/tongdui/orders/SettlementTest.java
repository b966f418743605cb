/*
 * Drives the cart-to-order flow end to end against the in-process mall server, seeding users,
 * addresses and cart rows through Steps and then reading the server's tables to check what the app
 * did. Every test goes through settleCart and then submit. The cart screen must have loaded its
 * rows before select-all is clicked, and the settlement screen must show both the balances and a
 * consignee before submitting, so settleCart waits on both. After a successful payment the tests
 * expect the order detail screen to start and the settlement screen to finish.
 */
package com.ralsano.tongdui.orders;

import static com.ralsano.tongdui.MallTestSupport.field;
import static com.ralsano.tongdui.MallTestSupport.forget;
import static com.ralsano.tongdui.MallTestSupport.next;
import static com.ralsano.tongdui.MallTestSupport.payPassword;
import static com.ralsano.tongdui.MallTestSupport.rows;
import static com.ralsano.tongdui.MallTestSupport.rowsOf;
import static com.ralsano.tongdui.MallTestSupport.tab;
import static com.ralsano.tongdui.MallTestSupport.tap;
import static com.ralsano.tongdui.MallTestSupport.text;
import static com.ralsano.tongdui.MallTestSupport.uid;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.bean.User;
import com.ralsano.tongdui.main.fragment.mine.address.AddressActivity;
import com.ralsano.tongdui.main.fragment.mine.order.orderdetail.OrderDetailActivity;
import com.ralsano.tongdui.main.fragment.shopping_cart.ShoppingCartFragment;
import com.ralsano.tongdui.main.fragment.shopping_cart.settlement.SureSettlementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import mallserver.Db;

/** Settling the cart: address, freight per store, balances, the pay password, Order/create and the payment. */
@RunWith(RobolectricTestRunner.class)
public class SettlementTest {

    @Before
    public void setUp() {
        MallTestSupport.server();
    }

    /** Cart tab → select all → 结算: the settlement screen once address and balances are shown. */
    static SureSettlementActivity settleCart() {
        View page = Steps.fragment(tab(3), ShoppingCartFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.recycler_shopping_cart);
        // The cart rows arrive asynchronously; clicking select-all while the list is still empty
        // would leave nothing checked to settle.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        page.findViewById(R.id.cbx_all).performClick();
        page.findViewById(R.id.shop_cart_settlement).performClick();
        SureSettlementActivity settle = next(SureSettlementActivity.class);
        // The tag on the voucher row and the consignee text are filled from separate responses, so
        // both are awaited; the tests read the balances and the address as soon as this returns.
        waitFor(() -> settle.findViewById(R.id.tv_use_gwq).getTag() != null && text(settle, R.id.tv_consignee).length() > 0);
        return settle;
    }

    /** 提交订单, then the pay password. */
    static void submit(SureSettlementActivity settle, String password) {
        settle.findViewById(R.id.tv_submit).performClick();
        payPassword(password);
    }

    @Test
    public void shoppingVouchersPayTheOrderAndItsDetailOpens() {
        User user = Steps.user("13900000201", "0.00", "100.00");
        Steps.cart(user, "7", 1, "");
        SureSettlementActivity settle = settleCart();
        // The seeded gwq_fee of 100.00 shows in the voucher label, and goods 7's price of 39.90
        // shows as the voucher total.
        assertEquals("购物券(100.0)", text(settle, R.id.tv_use_gwq));
        assertEquals("39.90购物券", text(settle, R.id.tv_total_money2));
        assertEquals("北京市 北京市 东城区 王府井大街1号", text(settle, R.id.tv_address));

        // The toggle is switched before submitting; the balance check below shows the order then
        // drew on gwq_fee: 100.00 − 39.90 = 60.10, with pay_status 1.
        settle.findViewById(R.id.toggleBtn).performClick();
        submit(settle, "pw123");
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        JsonObject order = rows("orders", "user_id", uid(user.getMobile())).get(0);
        // Waiting for the order number shows the detail screen opened on the order this user just
        // created, as read back from the orders table.
        waitFor(() -> text(detail, R.id.tv_order_sn).equals(Db.s(order, "order_sn")));
        assertEquals("1", Db.s(order, "pay_status"));
        assertEquals("60.10", field("users", "mobile", "13900000201", "gwq_fee"));
        // A paid order also empties the user's cart rows.
        assertTrue(rows("cart", "user_id", uid(user.getMobile())).isEmpty());
        assertTrue(settle.isFinishing());
    }

    @Test
    public void anotherAddressAndTheYjtBalancePayTheOrder() {
        User user = Steps.user("13900000202", "500.00", "0.00");
        JsonObject second = new JsonObject();
        // Takes the db's lock while writing the second address, as the Steps helpers do for their
        // own inserts.
        synchronized (MallTestSupport.server().db) {
            second.addProperty("user_id", uid(user.getMobile()));
            second.addProperty("consignee", "王五");
            second.addProperty("mobile", "13900000299");
            second.addProperty("address", "长安街2号");
            // With is_def 0, the address from Steps.user stays the default, so the settlement
            // screen opens on the first consignee and only the pick below changes it.
            second.addProperty("is_def", "0");
            MallTestSupport.server().db.insert("addresses", "address_id", second);
        }
        Steps.cart(user, "4", 1, "5");
        SureSettlementActivity settle = settleCart();

        settle.findViewById(R.id.ly_address).performClick();
        // The address list is started for a result; the test builds that screen itself from the
        // same intent.
        Intent pick = shadowOf(settle).getNextStartedActivityForResult().intent;
        AddressActivity addresses = org.robolectric.Robolectric.buildActivity(AddressActivity.class, pick).setup().get();
        RecyclerView list = addresses.findViewById(R.id.recycler_address_list);
        // Taps the second of the two rows, which the next assertion expects to be the address
        // added above.
        tap(list, rowsOf(list, 2).get(1));
        assertTrue(addresses.isFinishing());
        // The picker's result intent is handed to the settlement screen by hand, because the two
        // activities were built separately.
        shadowOf(settle).receiveResult(pick, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        assertEquals("王五", text(settle, R.id.tv_consignee));

        // A wrong password gives the toast and creates no order, so the same screen can be
        // submitted again.
        submit(settle, "wrong");
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(rows("orders", "user_id", uid(user.getMobile())).isEmpty());

        forget();
        submit(settle, "pw123");
        next(OrderDetailActivity.class);
        JsonObject order = rows("orders", "user_id", uid(user.getMobile())).get(0);
        assertEquals("长安街2号", Db.s(order, "address"));
        // The order keeps the chosen address and totals 88.00, taken from the yjt balance: 500.00
        // − 88.00 = 412.00.
        assertEquals("88.00", Db.s(order, "total"));
        assertEquals("1", Db.s(order, "pay_status"));
        assertEquals("412.00", field("users", "mobile", "13900000202", "yjt_fee"));
        assertTrue(settle.isFinishing());
    }

    @Test
    public void freightIsFetchedForEachStoreApart() {
        User user = Steps.user("13900000203", "500.00", "0.00");
        Steps.cart(user, "7", 1, "");
        Steps.cart(user, "3", 2, "");
        Steps.cart(user, "10", 2, "");
        SureSettlementActivity settle = settleCart();
        ViewGroup stores = settle.findViewById(R.id.ly_add_info);
        // The combined total appears only after the freight for each store has come back, so it is
        // awaited before the store rows are read.
        waitFor(() -> text(settle, R.id.tv_total_money).equals("59.80一券通"));
        List<String> names = MallTestSupport.texts(stores);
        assertEquals("清风家居", ((TextView) stores.getChildAt(0).findViewById(R.id.tv_store_name)).getText().toString());
        // The first store charges no freight and the second charges 20.0, each shown on its own
        // store row.
        assertEquals("运费：0.0", ((TextView) stores.getChildAt(0).findViewById(R.id.tv_store_freight)).getText().toString());
        assertEquals("运费：20.0", ((TextView) stores.getChildAt(1).findViewById(R.id.tv_store_freight)).getText().toString());
        assertTrue(names.contains("黄油曲奇"));

        // The YJT balance pays both vouchers' goods and the freight (39.90 + 2 x 25.00 + 2 x 19.90 + 20.00).
        submit(settle, "pw123");
        next(OrderDetailActivity.class);
        assertEquals(3, rows("orders", "user_id", uid(user.getMobile())).size());
        // Three cart rows give three orders, and 500.00 − 149.70 = 350.30, where 149.70 is the sum
        // spelled out in the comment above.
        assertEquals("350.30", field("users", "mobile", "13900000203", "yjt_fee"));
        // What is left to pay is the server's price, whatever total a request names (Steps.order says 1.0).
        assertEquals("45.00", Db.s(rows("orders", "order_sn", Steps.order(user, "2", false)).get(0), "cash"));
    }
}
