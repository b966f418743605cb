/*
 * Drives the courier entries of the Mine tab against the server. An order accepted through the API
 * appears in my deliveries and in the pick-up slips, and scanned codes move it through picking and
 * pick-up. Water tickets are written off both from the dialog and by a scan. The Courier helpers
 * give each test its own store and location, paid orders and a signed-in courier. Order tab
 * indexes and row counts check where each order sits after each step.
 */
package com.ralsano.tongdui.delivery;

import static com.ralsano.tongdui.MallTestSupport.api;
import static com.ralsano.tongdui.MallTestSupport.field;
import static com.ralsano.tongdui.MallTestSupport.next;
import static com.ralsano.tongdui.MallTestSupport.set;
import static com.ralsano.tongdui.MallTestSupport.tab;
import static com.ralsano.tongdui.MallTestSupport.texts;
import static com.ralsano.tongdui.MallTestSupport.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.MainActivity;
import com.ralsano.tongdui.main.fragment.mine.order.OrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/** The Mine tab's courier entries: my delivery orders, the pick-up slips, water tickets (write off, list). */
@RunWith(RobolectricTestRunner.class)
public class CourierMineTest {

    @Before
    public void setUp() {
        MallTestSupport.server();
    }

    @After
    public void tearDown() {
        // System properties are shared by the whole process, so clearing them keeps one test's
        // location and capture value from reaching the next.
        System.clearProperty("baidu.location");
        System.clearProperty("capture.result");
    }

    /**
     * Switches to the Mine tab, clicks the entry, and returns the OrderActivity that it started.
     */
    private static OrderActivity open(MainActivity main, int entry) {
        tab(main, 4).findViewById(entry).performClick();
        return next(OrderActivity.class);
    }

    @Test
    public void acceptedOrderInMyDeliveriesAndItsPickUpSlip() {
        String store = Courier.spot();
        String sn = Courier.order(store);
        // A level 1 courier, signed in at the new store's location.
        String token = Courier.signedIn("13608000401", 1);
        // The order is accepted directly through the API, blocking, before the main screen is
        // built.
        api().agreeDeliverOrder(token, sn).toBlocking().first();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        OrderActivity deliveries = open(main, R.id.layout_my_peisongdan);
        // The accepted order is in tab 0 of my deliveries, and tab 1 is empty.
        assertTrue(texts(Courier.rows(deliveries, 0, 1).get(0)).contains("桶装矿泉水18L"));
        Courier.rows(deliveries, 1, 0);

        OrderActivity slips = open(main, R.id.get_goods);
        // The store id is "86" followed by the counter, so substring(2) gives back the counter:
        // store "861" has the address "测试路1号".
        assertTrue(texts(Courier.rows(slips, 0, 1).get(0)).contains("提货地址:测试路" + store.substring(2) + "号"));
        Courier.rows(slips, 1, 0);
        // Scanning the pick code moves the slip to tab 1.
        ScanTest.scan(main, "{\"api\":\"pickOrder\",\"pick_sn\":\"P" + sn + "\"}");
        waitToast("配货成功");
        Courier.rows(open(main, R.id.get_goods), 1, 1);
        // The pick-up scan leaves pick_status 2, deliver_status 5 and shipping_status 1.
        ScanTest.scan(main, "{\"api\":\"tihuo\",\"ti_order\":\"P" + sn + "\"}");
        waitToast("提货成功");
        assertEquals("2 5 1", field("orders", "order_sn", sn, "pick_status") + " " + field("orders", "order_sn", sn, "deliver_status")
                + " " + field("orders", "order_sn", sn, "shipping_status"));
        // The order then sits in tab 2 of my deliveries.
        Courier.rows(open(main, R.id.layout_my_peisongdan), 2, 1);
    }

    /** Mine → 核销水票: number and secret, submitted. */
    private static void writeOff(MainActivity main, String num, String secret) {
        // Opens the write-off dialog from the Mine tab and fills it; the outcome is only shown by
        // the toast that follows.
        tab(main, 4).findViewById(R.id.write_off).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_num)).setText(num);
        ((EditText) dialog.findViewById(R.id.et_secret)).setText(secret);
        dialog.findViewById(R.id.submit).performClick();
    }

    @Test
    public void waterTicketsAreWrittenOffAndListed() {
        // The order gets a ticket number, a secret and three tickets, each derived from its
        // order_sn.
        String sn = Courier.order(Courier.spot());
        set("orders", "order_sn", sn, "water_sn", "W" + sn);
        set("orders", "order_sn", sn, "water_secret", "s" + sn);
        set("orders", "order_sn", sn, "water_num", "3");
        // The courier is a level 2 supervisor, which the write-off needs.
        Courier.signedIn("13608000402", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Writing off 2 of 3 leaves 1, and a second request for 2 is refused, leaving 1 unchanged.
        writeOff(main, "2", "s" + sn);
        waitToast("核销成功，剩余1张");
        writeOff(main, "2", "s" + sn);
        waitToast("水票不足，剩余1张");
        assertEquals("1", field("orders", "order_sn", sn, "water_num"));
        assertTrue(texts(Courier.rows(open(main, R.id.water_list), 0, 1).get(0)).contains("桶装矿泉水18L"));

        // A scan with the ticket and order numbers writes off the last ticket and sets is_water to
        // "1".
        ScanTest.scan(main, "{\"api\":\"waterSend\",\"water_sn\":\"W" + sn + "\",\"order_sn\":\"" + sn + "\"}");
        waitToast("核销成功，剩余0张");
        assertEquals("1", field("orders", "order_sn", sn, "is_water"));
    }
}
