/*
 * Robolectric tests of the courier offer flow: each builds MainActivity, runs
 * ThreadGetDeliverOrderService by hand, takes the offer dialog from Courier.offer() and then
 * checks the orders table of the test server. Accepting sets deliver_id and deliver_status and
 * opens the order detail screen. Five unanswered minutes record a refusal, close the dialog, and a
 * later poll offers the other order. A refused order is not offered to that courier again but
 * stays open to a second one, which the test drives through direct API calls.
 */
package com.ralsano.tongdui.delivery;

import static com.ralsano.tongdui.MallTestSupport.api;
import static com.ralsano.tongdui.MallTestSupport.field;
import static com.ralsano.tongdui.MallTestSupport.idle;
import static com.ralsano.tongdui.MallTestSupport.next;
import static com.ralsano.tongdui.MallTestSupport.row;
import static com.ralsano.tongdui.MallTestSupport.settle;
import static com.ralsano.tongdui.MallTestSupport.text;
import static com.ralsano.tongdui.MallTestSupport.uid;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.MainActivity;
import com.ralsano.tongdui.main.fragment.mine.order.orderdetail.OrderDetailActivity;
import com.ralsano.tongdui.service.ThreadGetDeliverOrderService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import cn.pedant.SweetAlert.SweetAlertDialog;
import mallserver.Db;

/** A courier's login starts the polling service; offers near him show a dialog; 接单 / 拒绝 / no answer. */
@RunWith(RobolectricTestRunner.class)
public class OrderOfferTest {

    @Before
    public void setUp() {
        // A test server is set up before each test; the static helpers such as row, field, uid and
        // api read it or call it.
        MallTestSupport.server();
    }

    @After
    public void tearDown() {
        // The location property is cleared so a location set in one test does not carry into the
        // next; the first test reads it after login.
        System.clearProperty("baidu.location");
    }

    private static void poll(Intent service) {
        // Robolectric does not run a started service by itself. This builds the service with the
        // given intent, creates it and delivers one start command (flags 0, start id 1), which
        // runs one polling round.
        Robolectric.buildService(ThreadGetDeliverOrderService.class, service).create().startCommand(0, 1);
    }

    @Test
    public void loginStartsPollingAndAcceptingOpensTheOrder() {
        String store = Courier.spot();
        String sn = Courier.order(store);
        Courier.serverCourier("13608000101", 1);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // logIn hands back the intent of the service the login started, so checking its component
        // shows that the login itself starts the polling service.
        Intent service = Courier.logIn(main, "13608000101");
        assertEquals(ThreadGetDeliverOrderService.class.getName(), service.getComponent().getClassName());
        // The property holds "lat,lng"; the login should write the first part into the user's lat
        // column.
        String[] at = System.getProperty("baidu.location").split(",");
        waitFor(() -> at[0].equals(Db.s(row("users", "mobile", "13608000101"), "lat"))); // the login reports where he is
        poll(service);
        SweetAlertDialog offer = Courier.offer();
        assertEquals("您收到一个新订单", text(offer.getWindow().getDecorView(), cn.pedant.SweetAlert.R.id.title_text));
        // With this setup the expected distance text reads 0 metres.
        assertEquals("您收到一个订单，距离您有0米", text(offer.getWindow().getDecorView(), cn.pedant.SweetAlert.R.id.content_text));

        // The confirm button is the accept path: the dialog closes and the server records the
        // order for this courier.
        offer.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertFalse(offer.isShowing());
        waitFor(() -> uid("13608000101").equals(field("orders", "order_sn", sn, "deliver_id")));
        // After an accept by a courier signed in with 1, deliver_status reads "2".
        assertEquals("2", field("orders", "order_sn", sn, "deliver_status"));
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        // The detail screen fills its order number after a load, so the test waits for it rather
        // than reading it at once.
        waitFor(() -> sn.equals(((TextView) detail.findViewById(R.id.tv_order_sn)).getText().toString()));
        assertEquals("配送测试店", ((TextView) detail.findViewById(R.id.tv_order_detail_shop_name)).getText().toString());
    }

    @Test
    public void unansweredOfferIsDeclinedClosedAndPollingGoesOn() {
        String store = Courier.spot();
        // Two orders are created so that after one offer is refused there is still another to
        // offer.
        String first = Courier.order(store), second = Courier.order(store);
        // This courier is signed in with 2; below, his accept fills deliverboss_id and leaves
        // deliver_id empty.
        Courier.signedIn("13608000102", 2);
        Robolectric.buildActivity(MainActivity.class).setup();
        // No login happens here, so the service gets an empty intent and polls as the signed-in
        // user.
        poll(new Intent());
        SweetAlertDialog offer = Courier.offer();
        idle(Duration.ofMinutes(3));
        settle(); // the poll at 3 minutes finds the dialog still open
        // Three plus two minutes add up to the five minutes after which the open offer counts as
        // refused.
        idle(Duration.ofMinutes(2));
        String me = uid("13608000102");
        // Either order may have been the one offered, so the test checks the refused lists of
        // both.
        waitFor(() -> (field("orders", "order_sn", first, "deliver_refused") + field("orders", "order_sn", second, "deliver_refused")).contains(me));
        assertFalse(offer.isShowing());

        // One more minute lets the polling run again and show a fresh offer.
        idle(Duration.ofMinutes(1));
        SweetAlertDialog next = Courier.offer();
        assertNotEquals(offer, next);
        next.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // The taken order is whichever of the two this courier did not refuse.
        String taken = field("orders", "order_sn", first, "deliver_refused").contains(me) ? second : first;
        waitFor(() -> me.equals(field("orders", "order_sn", taken, "deliverboss_id")));
        assertEquals("", field("orders", "order_sn", taken, "deliver_id"));
    }

    @Test
    public void declinedOrderStaysOfferedToOthers() {
        String store = Courier.spot();
        String sn = Courier.order(store);
        Courier.signedIn("13608000103", 1);
        Robolectric.buildActivity(MainActivity.class).setup();
        poll(new Intent());
        SweetAlertDialog offer = Courier.offer();
        // The cancel button is the decline path.
        offer.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        assertFalse(offer.isShowing());
        waitFor(() -> field("orders", "order_sn", sn, "deliver_refused").contains(uid("13608000103")));

        // The courier who declined now gets the "no orders nearby" answer, so the declined order
        // is not offered to him again.
        assertEquals("附近暂无订单", api().callDeliver(Db.s(row("users", "mobile", "13608000103"), "token")).toBlocking().first().getInfo());
        // signedIn returns the token of the new courier, and the API calls below use it.
        String other = Courier.signedIn("13608000104", 1);
        assertEquals(sn, api().callDeliver(other).toBlocking().first().getData().getOrder_sn());
        assertEquals("接单成功", api().agreeDeliverOrder(other, sn).toBlocking().first().getInfo());
        // A second accept of the same order is refused as already taken.
        assertEquals("该订单已被接走", api().agreeDeliverOrder(other, sn).toBlocking().first().getInfo());
        // Accepting gives the order a pick number that starts with "P".
        assertTrue(field("orders", "order_sn", sn, "pick_sn").startsWith("P"));
    }
}
