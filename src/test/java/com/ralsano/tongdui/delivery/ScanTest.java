/*
 * Robolectric tests of the home toolbar's scan. The scan helper sets the text the capture screen
 * returns, taps the scan icon, builds the capture activity from the request and feeds its result
 * back to MainActivity. A courier scan of deliverGet takes the order and deliverSend completes it,
 * which credits the freight to the courier's income. Other codes open registration, goods or shop
 * screens, or show a toast.
 */
package com.ralsano.tongdui.delivery;

import static com.ralsano.tongdui.MallTestSupport.api;
import static com.ralsano.tongdui.MallTestSupport.field;
import static com.ralsano.tongdui.MallTestSupport.forget;
import static com.ralsano.tongdui.MallTestSupport.idle;
import static com.ralsano.tongdui.MallTestSupport.next;
import static com.ralsano.tongdui.MallTestSupport.set;
import static com.ralsano.tongdui.MallTestSupport.started;
import static com.ralsano.tongdui.MallTestSupport.tab;
import static com.ralsano.tongdui.MallTestSupport.text;
import static com.ralsano.tongdui.MallTestSupport.uid;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static com.ralsano.tongdui.MallTestSupport.waitToast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.goods_info.GoodsInfoActivity;
import com.ralsano.tongdui.login.activity.register.RegisterActivity;
import com.ralsano.tongdui.login.activity.register.WebRegisterActivity;
import com.ralsano.tongdui.main.MainActivity;
import com.ralsano.tongdui.main.fragment.mine.voucher.staff_fund.StaffFundActivity;
import com.ralsano.tongdui.shop.ShopActivity;
import com.zeng.zxing.activity.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The home toolbar's scan; what each scanned code leads to. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @Before
    public void setUp() {
        MallTestSupport.server();
    }

    @After
    public void tearDown() {
        System.clearProperty("baidu.location");
        // Clears the scan text so the next test's capture screen does not return it.
        System.clearProperty("capture.result");
    }

    /** Home tab → toolbar scan (the camera reads this text) → the result back on the main screen. */
    public static void scan(MainActivity main, String text) {
        // The property has to be set before the capture activity is created below.
        System.setProperty("capture.result", text);
        // The scan icon is in the home tab's toolbar, so the home tab is selected first.
        main.findViewById(R.id.tab_home).performClick();
        idle();
        main.findViewById(R.id.toolbar_scancode_img).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // The main screen asks for the scan with request code 1090, and the result is routed back
        // with that code.
        assertEquals(1090, request.requestCode);
        assertEquals(CaptureActivity.class.getName(), request.intent.getComponent().getClassName());
        forget();
        // The capture activity is only created; it sets its result at that point, and
        // receiveResult hands that result code and intent to the main screen.
        Activity camera = Robolectric.buildActivity(CaptureActivity.class, request.intent).create().get();
        shadowOf(main).receiveResult(request.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    @Test
    public void delivererScansToTakeAndDeliver() {
        String sn = Courier.order(Courier.spot());
        set("orders", "order_sn", sn, "freight", "8.00");
        String boss = Courier.signedIn("13608000301", 2);
        // The boss-level courier accepts through the API; the app then runs as the second courier,
        // who does the scans.
        api().agreeDeliverOrder(boss, sn).toBlocking().first();
        Courier.signedIn("13608000302", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        scan(main, "{\"api\":\"deliverSend\",\"order_sn\":\"" + sn + "\"}");
        // Delivering before the goods are picked up is refused.
        waitToast("该订单当前不能送达");
        scan(main, "{\"api\":\"deliverGet\",\"order_sn\":\"" + sn + "\"}");
        waitToast("拿货成功");
        // Picking up assigns the order to the scanning courier and moves deliver_status to 3.
        assertEquals(uid("13608000302") + " 3", field("orders", "order_sn", sn, "deliver_id") + " " + field("orders", "order_sn", sn, "deliver_status"));
        scan(main, "{\"api\":\"deliverSend\",\"order_sn\":\"" + sn + "\"}");
        waitToast("送达成功");
        // Delivery sets deliver_status to 5 and shipping_status to 1.
        assertEquals("5 1", field("orders", "order_sn", sn, "deliver_status") + " " + field("orders", "order_sn", sn, "shipping_status"));

        // The freight is the deliverer's delivery income (Mine → 我的配送收入).
        assertEquals("8.00", field("users", "mobile", "13608000302", "yjt_fee"));
        // Tab 4 is the Mine tab.
        tab(main, 4).findViewById(R.id.layout_my_peisongshouru).performClick();
        StaffFundActivity income = next(StaffFundActivity.class);
        waitFor(() -> "8.00".equals(text(income, R.id.tv_yjt_yue)));
    }

    @Test
    public void otherCodesOpenTheirScreens() {
        // No one is signed in here, which is why the tihuo code at the end gets the "not a
        // courier" toast.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A URL is passed whole to the web registration screen.
        scan(main, "http://www.shop.example/Mobile/Public/register?referrer=8");
        assertEquals("http://www.shop.example/Mobile/Public/register?referrer=8", started(WebRegisterActivity.class).getStringExtra("result"));
        String referrer = "{\"referrer_id\":\"8\",\"referrer_node_id\":\"3\",\"position\":\"left\"}";
        // JSON with referrer fields goes whole to the native registration screen.
        scan(main, referrer);
        assertEquals(referrer, started(RegisterActivity.class).getStringExtra("result"));
        // A goods_id or store_id opens the matching detail screen with that id.
        scan(main, "{\"goods_id\":\"2\"}");
        assertEquals("2", started(GoodsInfoActivity.class).getStringExtra("goods_id"));
        scan(main, "{\"store_id\":\"3\"}");
        assertEquals("3", started(ShopActivity.class).getStringExtra("store_id"));
        // Text that fits none of these routes gives the "unrecognised code" toast.
        scan(main, "not a code of ours");
        waitToast("无法识别的二维码");
        scan(main, "{\"api\":\"tihuo\",\"ti_order\":\"P1\"}");
        waitToast("您还不是配送员");
    }
}
