/*
 * Exercises OrderActivity, reached from one of the Mine tab's order entries, whose ViewPager holds
 * one page per order state, selected through a TabLayout. Orders are created through Steps.order,
 * paid or unpaid, and moved on with Steps.ship and direct set calls on the server's orders table.
 * Tests read row texts and button visibility, click row actions, confirm dialogs and poll the
 * server with waitFor. As the tests use them, tab 0 lists all orders, 1 unpaid, 2 to ship, 3 to
 * receive, 4 to review and 5 finished. PaidTest reuses the static helpers orders, page and rows.
 */
package com.ralsano.tongdui.orders;

import static com.ralsano.tongdui.MallTestSupport.drag;
import static com.ralsano.tongdui.MallTestSupport.field;
import static com.ralsano.tongdui.MallTestSupport.next;
import static com.ralsano.tongdui.MallTestSupport.rowsOf;
import static com.ralsano.tongdui.MallTestSupport.set;
import static com.ralsano.tongdui.MallTestSupport.settle;
import static com.ralsano.tongdui.MallTestSupport.started;
import static com.ralsano.tongdui.MallTestSupport.tab;
import static com.ralsano.tongdui.MallTestSupport.text;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.liaoinstan.springview.container.RotationHeader;
import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.bean.User;
import com.ralsano.tongdui.goods_info.GoodsInfoActivity;
import com.ralsano.tongdui.main.fragment.mine.order.OrderActivity;
import com.ralsano.tongdui.main.fragment.mine.order.orderdetail.OrderDetailActivity;
import com.ralsano.tongdui.main.fragment.mine.order.ordership.OrderShipActivty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The order list from the Mine entries: tabs by state, paging, refresh, detail, cancel, delete, pay, tracking, receipt. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    @Before
    public void setUp() {
        MallTestSupport.server();
    }

    /** Mine tab → the order entry with this id. */
    static OrderActivity orders(int entryId) {
        // Each entry opens OrderActivity on its own tab; the pending-payment entry, for one, opens
        // on item 1.
        tab(4).findViewById(entryId).performClick();
        return next(OrderActivity.class);
    }

    /** The page of a tab (selecting it as a user would). */
    static View page(OrderActivity orders, int tab) {
        ViewPager pager = orders.findViewById(R.id.order_pager);
        // The tab is selected only when it is not already current.
        if (pager.getCurrentItem() != tab) {
            ((android.support.design.widget.TabLayout) orders.findViewById(R.id.order_tab)).getTabAt(tab).select();
        }
        // Returns the view of the fragment that the adapter gives for that tab.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    static List<View> rows(View page, int count) {
        // Waits until that page's order list shows exactly count rows.
        return rowsOf((RecyclerView) page.findViewById(R.id.recycler_order_list), count);
    }

    @Test
    public void allOrdersPageByTenAndEachTabListsItsState() {
        User user = Steps.user("13900000301", "0.00", "0.00");
        // Eleven unpaid orders for goods 5 and one paid order for goods 2 make 12 orders, more
        // than one page of ten; the paid one, created last, is row 0.
        for (int i = 0; i < 11; i++) {
            Steps.order(user, "5", false);
        }
        Steps.order(user, "2", true);
        OrderActivity all = orders(R.id.layout_myOrder);
        View page = page(all, 0);
        assertTrue(MallTestSupport.texts(rows(page, 10).get(0)).contains("待发货"));
        // The pull-up loads the last two orders, the eleventh of them unpaid.
        drag(page.findViewById(R.id.spring_view), false);
        assertTrue(MallTestSupport.texts(rows(page, 12).get(11)).contains("待付款"));

        // Tab 2 lists only the paid, unshipped order.
        View toShip = rows(page(all, 2), 1).get(0);
        assertTrue(MallTestSupport.texts(toShip).containsAll(java.util.Arrays.asList("待发货", "原味腰果500g")));
        RecyclerView goods = toShip.findViewById(R.id.recycler_order_goods_list);
        // The order row spans its parent, and the goods row inside spans the nested goods list.
        assertEquals(((View) toShip.getParent()).getWidth(), toShip.getWidth());
        assertEquals(goods.getWidth(), goods.getChildAt(0).getWidth());
        // An order waiting for shipment shows the tracking button and no pay button.
        assertEquals(View.VISIBLE, toShip.findViewById(R.id.tv_order_delivery).getVisibility());
        assertEquals(View.GONE, toShip.findViewById(R.id.tv_order_pay).getVisibility());

        OrderActivity unpaid = orders(R.id.layout_pending_payment);
        View first = rows(page(unpaid, 1), 10).get(0);
        assertEquals(1, ((ViewPager) unpaid.findViewById(R.id.order_pager)).getCurrentItem());
        // An unpaid row shows both pay and cancel.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_order_pay).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_order_cancle).getVisibility());
    }

    @Test
    public void pullToRefreshReloadsTheTabAndStops() {
        User user = Steps.user("13900000302", "0.00", "0.00");
        Steps.order(user, "2", true);
        View page = page(orders(R.id.layout_tobe_shipped), 2);
        rows(page, 1);
        // A second paid order is added after the first load, so only a refresh can show it.
        Steps.order(user, "5", true);
        ViewGroup spring = page.findViewById(R.id.spring_view);
        drag(spring, true);
        View header = null;
        // Keeps the last child of the spring view that is a RotationHeader.
        for (int i = 0; i < spring.getChildCount(); i++) {
            header = spring.getChildAt(i) instanceof RotationHeader ? spring.getChildAt(i) : header;
        }
        // The header stays visible while the refresh runs and goes GONE once the two rows arrive.
        assertEquals(View.VISIBLE, header.getVisibility());
        rows(page, 2);
        assertEquals(View.GONE, header.getVisibility());
    }

    @Test
    public void orderDetailShowsTheOrderAndOpensItsGoods() {
        User user = Steps.user("13900000303", "0.00", "0.00");
        String sn = Steps.order(user, "2", true);
        rows(page(orders(R.id.layout_myOrder), 0), 1).get(0).performClick();
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        // Waits until the detail screen shows this order's number before reading its other texts.
        waitFor(() -> sn.equals(text(detail, R.id.tv_order_sn)));
        List<String> shown = MallTestSupport.texts(detail);
        // Includes the store, the payment method and the price of goods 2 at 45.00.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("李四", "自营旗舰店", "支付宝", "￥45.00", "实付款￥45.0")));
        rowsOf((RecyclerView) detail.findViewById(R.id.recycler_order_goods_list), 1).get(0).performClick();
        assertEquals("2", started(GoodsInfoActivity.class).getStringExtra("goods_id"));
    }

    @Test
    public void unpaidOrderIsCancelledAndFinishedOneDeleted() {
        User user = Steps.user("13900000304", "0.00", "0.00");
        String unpaid = Steps.order(user, "5", false);
        String done = Steps.order(user, "2", true);
        // Ships the order, then marks it received and evaluated (evaluate_status 2), which lists
        // it under tab 5.
        Steps.ship(done);
        set("orders", "order_sn", done, "receipt_status", "1", "evaluate_status", "2");
        OrderActivity orders = orders(R.id.layout_pending_payment);
        View page = page(orders, 1);
        // Cancelling after the confirm deletes the unpaid order on the server, and tab 1 then
        // shows no rows.
        rows(page, 1).get(0).findViewById(R.id.tv_order_cancle).performClick();
        Steps.dialogButton("确定");
        waitFor(() -> MallTestSupport.rows("orders", "order_sn", unpaid).isEmpty());
        rows(page, 0);

        View finished = rows(page(orders, 5), 1).get(0);
        assertTrue(MallTestSupport.texts(finished).contains("已完成"));
        // Deleting the finished order removes it from the server.
        finished.findViewById(R.id.tv_order_delete).performClick();
        Steps.dialogButton("确定");
        waitFor(() -> MallTestSupport.rows("orders", "order_sn", done).isEmpty());
    }

    @Test
    public void payingFromTheListWithoutPaymentLeavesItUnpaid() {
        User user = Steps.user("13900000305", "0.00", "0.00");
        String sn = Steps.order(user, "5", false);
        View page = page(orders(R.id.layout_pending_payment), 1);
        // AlipayPaid stays off here (PaidTest switches it on), so the payment does not complete.
        rows(page, 1).get(0).findViewById(R.id.tv_order_pay).performClick();
        settle();
        // After settle the order is still unpaid (pay_status 0) and still listed.
        assertEquals("0", field("orders", "order_sn", sn, "pay_status"));
        rows(page, 1);
    }

    @Test
    public void shippedOrderIsTrackedAndUnshippedHasNoTracking() {
        User user = Steps.user("13900000306", "0.00", "0.00");
        String shipped = Steps.order(user, "2", true);
        Steps.ship(shipped);
        Steps.order(user, "5", true);
        OrderActivity orders = orders(R.id.layout_receipt_of_goods);
        // The shipped order is the only one on tab 3.
        rows(page(orders, 3), 1).get(0).findViewById(R.id.tv_order_delivery).performClick();
        OrderShipActivty ship = next(OrderShipActivty.class);
        // The WebView loads a tracking URL built from the user's token, the shipping number "SF"
        // plus the order number, and shipping id 7.
        assertEquals("http://www.shop.example/Mobile/Order/track/token/" + user.getToken() + "/shipping_sn/SF" + shipped + "/shipping_id/7",
                shadowOf((android.webkit.WebView) ship.findViewById(R.id.webview)).getLastLoadedUrl());

        // The paid but unshipped order on tab 2 has no shipping, so its tracking button only shows
        // a toast.
        rows(page(orders, 2), 1).get(0).findViewById(R.id.tv_order_delivery).performClick();
        assertEquals("暂时没有物流信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void receiptIsConfirmedAndTheOrderWaitsForReview() {
        User user = Steps.user("13900000307", "0.00", "0.00");
        String sn = Steps.order(user, "2", true);
        Steps.ship(sn);
        OrderActivity orders = orders(R.id.layout_receipt_of_goods);
        // Confirming receipt sets receipt_status 1 on the server, and the order moves to tab 4.
        rows(page(orders, 3), 1).get(0).findViewById(R.id.tv_order_receiver).performClick();
        Steps.dialogButton("确认");
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", field("orders", "order_sn", sn, "receipt_status"));
        assertTrue(MallTestSupport.texts(rows(page(orders, 4), 1).get(0)).contains("待评价"));
    }

    /** A receipt the server refuses (confirmed elsewhere meanwhile) still reloads the tab. */
    @Test
    public void refusedReceiptReloadsTheTab() {
        User user = Steps.user("13900000308", "0.00", "0.00");
        String first = Steps.order(user, "2", true), second = Steps.order(user, "5", true);
        Steps.ship(first);
        Steps.ship(second);
        OrderActivity orders = orders(R.id.layout_receipt_of_goods);
        // Tab 3 holds two orders, so the row is picked by its goods name.
        View row = rows(page(orders, 3), 2).stream().filter(r -> MallTestSupport.texts(r).contains("原味腰果500g")).findFirst().get();
        set("orders", "order_sn", first, "receipt_status", "1");
        row.findViewById(R.id.tv_order_receiver).performClick();
        Steps.dialogButton("确认");
        // After the refusal tab 3 reloads to the remaining order for goods 5.
        assertTrue(MallTestSupport.texts(rows(page(orders, 3), 1).get(0)).contains("鲜榨橙汁1L"));
    }
}
