/*
 * Covers payments that complete. Each test switches AlipayPaid or WeChatPaid on, and unpaid
 * switches both off after every test. One test pays an unpaid order from OrderListTest's pending
 * tab. The other settles a cart through SettlementTest.settleCart and is told the 一券通 balance is
 * short. It tops that balance up in RechargeActivity, hands the result back to the same
 * settlement, pays from the balance and lands on OrderDetailActivity. Server state is checked
 * through field and rows.
 */
package com.ralsano.tongdui.orders;

import static com.ralsano.tongdui.MallTestSupport.field;
import static com.ralsano.tongdui.MallTestSupport.next;
import static com.ralsano.tongdui.MallTestSupport.open;
import static com.ralsano.tongdui.MallTestSupport.rows;
import static com.ralsano.tongdui.MallTestSupport.settle;
import static com.ralsano.tongdui.MallTestSupport.started;
import static com.ralsano.tongdui.MallTestSupport.text;
import static com.ralsano.tongdui.MallTestSupport.type;
import static com.ralsano.tongdui.MallTestSupport.uid;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alipay.sdk.app.AlipayPaid;
import com.google.gson.JsonObject;
import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.bean.User;
import com.ralsano.tongdui.main.fragment.mine.order.orderdetail.OrderDetailActivity;
import com.ralsano.tongdui.main.fragment.mine.voucher.RechargeActivity;
import com.ralsano.tongdui.main.fragment.shopping_cart.settlement.SureSettlementActivity;
import com.tencent.mm.opensdk.openapi.WeChatPaid;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import mallserver.Db;

/** Payments the billing stand-ins accept (switched to paid by the test): the order moves to 待发货. */
@RunWith(RobolectricTestRunner.class)
public class PaidTest {

    @Before
    public void setUp() {
        MallTestSupport.server();
    }

    /**
     * Switches both payment paths back off so that later tests see payments not completing.
     */
    @After
    public void unpaid() {
        AlipayPaid.set(false);
        WeChatPaid.set(false);
    }

    @Test
    public void unpaidOrderPaidFromTheListWithAlipayLeavesTheTab() {
        // Switched on before the order is created and paid, so the pay click completes.
        AlipayPaid.set(true);
        User user = Steps.user("13900000701", "0.00", "0.00");
        String sn = Steps.order(user, "5", false);
        View page = OrderListTest.page(OrderListTest.orders(R.id.layout_pending_payment), 1);
        OrderListTest.rows(page, 1).get(0).findViewById(R.id.tv_order_pay).performClick();
        // The order becomes paid (pay_status 1), leaves tab 1, and settle lets the remaining
        // requests finish.
        waitFor(() -> "1".equals(field("orders", "order_sn", sn, "pay_status")));
        OrderListTest.rows(page, 0);
        settle();
    }

    @Test
    public void cartShortOfYjtIsToppedUpWithWeChatPayThenPaidFromTheBalance() {
        WeChatPaid.set(true);
        User user = Steps.user("13900000702", "0.00", "0.00");
        // Two of goods 10; the order total checked below is 39.80, which is 2 × 19.90.
        Steps.cart(user, "10", 2, "");
        SureSettlementActivity settle = SettlementTest.settleCart();
        settle.findViewById(R.id.tv_submit).performClick();
        assertEquals("余额不足，请充值", ShadowToast.getTextOfLatestToast());
        // The recharge intent is kept so that its result can be returned to the settlement.
        Intent request = started(RechargeActivity.class);
        // Builds RechargeActivity from the intent the settlement started.
        RechargeActivity recharge = open(RechargeActivity.class, request);
        recharge.findViewById(R.id.ly_type).performClick();
        // The recharge type dialog opens, and item 1 is chosen as the type paid through WeChatPaid
        // in this test.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The top-up equals the order total exactly, so the user's 一券通 balance becomes 39.80.
        type(recharge, R.id.et_fee, "39.80");
        recharge.findViewById(R.id.btn_sure).performClick();
        waitFor(recharge::isFinishing);
        assertEquals("39.80", field("users", "mobile", "13900000702", "yjt_fee"));

        // Back on the same settlement, the balance is read again and pays.
        shadowOf(settle).receiveResult(request, shadowOf(recharge).getResultCode(), null);
        // The label shows the new balance as 39.8, without the trailing zero.
        waitFor(() -> text(settle, R.id.tv_use_yqt).equals("一券通(39.8)"));
        SettlementTest.submit(settle, "pw123");
        next(OrderDetailActivity.class);
        // The user's only order is paid with total 39.80, and the balance falls back to 0.00.
        JsonObject order = rows("orders", "user_id", uid(user.getMobile())).get(0);
        assertEquals("1", Db.s(order, "pay_status"));
        assertEquals("39.80", Db.s(order, "total"));
        assertEquals("0.00", field("users", "mobile", "13900000702", "yjt_fee"));
    }
}
