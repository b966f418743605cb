package com.ralsano.tongdui.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.view.View;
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

import java.util.List;

/** Job 4: the Mine tab's courier entries: my delivery orders, the pick-up slips, water tickets (write off, list). */
@RunWith(RobolectricTestRunner.class)
public class CourierMineTest {

    @Before
    public void setUp() {
        MallTestSupport.server();
    }

    @After
    public void tearDown() {
        System.clearProperty("baidu.location");
        System.clearProperty("capture.result");
    }

    private static OrderActivity open(MainActivity main, int entry) {
        Courier.mine(main).findViewById(entry).performClick();
        return Courier.next(OrderActivity.class);
    }

    /** The shown texts of a list row, its bindings run. */
    private static List<String> texts(View row) {
        DataBindingUtil.getBinding(row).executePendingBindings();
        return MallTestSupport.texts(row);
    }

    @Test
    public void acceptedOrderInMyDeliveriesAndItsPickUpSlip() {
        String store = Courier.spot();
        String sn = Courier.order(store);
        String token = Courier.signedIn("13608000401", 1);
        Courier.api().agreeDeliverOrder(token, sn).toBlocking().first();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        OrderActivity deliveries = open(main, R.id.layout_my_peisongdan);
        assertTrue(texts(Courier.rows(deliveries, 0, 1).get(0)).contains("桶装矿泉水18L"));
        Courier.rows(deliveries, 1, 0);

        OrderActivity slips = open(main, R.id.get_goods);
        assertTrue(texts(Courier.rows(slips, 0, 1).get(0)).contains("提货地址:测试路" + store.substring(2) + "号"));
        Courier.rows(slips, 1, 0);
        ScanTest.scan(main, "{\"api\":\"pickOrder\",\"pick_sn\":\"P" + sn + "\"}");
        Courier.waitToast("配货成功");
        Courier.rows(open(main, R.id.get_goods), 1, 1);
        ScanTest.scan(main, "{\"api\":\"tihuo\",\"ti_order\":\"P" + sn + "\"}");
        Courier.waitToast("提货成功");
        assertEquals("2 5 1", Courier.field(sn, "pick_status") + " " + Courier.field(sn, "deliver_status") + " " + Courier.field(sn, "shipping_status"));
        Courier.rows(open(main, R.id.layout_my_peisongdan), 2, 1);
    }

    /** Mine → 核销水票: number and secret, submitted. */
    private static void writeOff(MainActivity main, String num, String secret) {
        Courier.mine(main).findViewById(R.id.write_off).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_num)).setText(num);
        ((EditText) dialog.findViewById(R.id.et_secret)).setText(secret);
        dialog.findViewById(R.id.submit).performClick();
    }

    @Test
    public void waterTicketsAreWrittenOffAndListed() {
        String sn = Courier.order(Courier.spot());
        Courier.set(sn, "water_sn", "W" + sn);
        Courier.set(sn, "water_secret", "s" + sn);
        Courier.set(sn, "water_num", "3");
        Courier.signedIn("13608000402", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        writeOff(main, "2", "s" + sn);
        Courier.waitToast("核销成功，剩余1张");
        writeOff(main, "2", "s" + sn);
        Courier.waitToast("水票不足，剩余1张");
        assertEquals("1", Courier.field(sn, "water_num"));
        assertTrue(texts(Courier.rows(open(main, R.id.water_list), 0, 1).get(0)).contains("桶装矿泉水18L"));

        ScanTest.scan(main, "{\"api\":\"waterSend\",\"water_sn\":\"W" + sn + "\",\"order_sn\":\"" + sn + "\"}");
        Courier.waitToast("核销成功，剩余0张");
        assertEquals("1", Courier.field(sn, "is_water"));
    }
}
