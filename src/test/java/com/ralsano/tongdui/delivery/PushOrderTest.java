/*
 * Robolectric tests of the push path. Logging in stores the push registration ID on the device and
 * in the user's push_id column. A push message is then sent as the broadcast the push SDK would
 * send. The service that the broadcast starts is run by hand, and it shows the offer dialog. An
 * offer left for five minutes is recorded as refused; an accepted one sets deliver_id and opens
 * the order detail with that order number.
 */
package com.ralsano.tongdui.delivery;

import static com.ralsano.tongdui.MallTestSupport.field;
import static com.ralsano.tongdui.MallTestSupport.idle;
import static com.ralsano.tongdui.MallTestSupport.row;
import static com.ralsano.tongdui.MallTestSupport.started;
import static com.ralsano.tongdui.MallTestSupport.text;
import static com.ralsano.tongdui.MallTestSupport.uid;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.main.MainActivity;
import com.ralsano.tongdui.main.fragment.mine.order.orderdetail.OrderDetailActivity;
import com.ralsano.tongdui.service.DiliverOrderService;
import com.ralsano.tongdui.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;
import cn.pedant.SweetAlert.SweetAlertDialog;
import mallserver.Db;

/** The push id reaches the server at login; a pushed order shows the offer dialog (accept, or declined after 5 minutes). */
@RunWith(RobolectricTestRunner.class)
public class PushOrderTest {
    /**
     * The application is the target of the push broadcast and the source of the started-service
     * queue that the test reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        MallTestSupport.server();
    }

    @After
    public void tearDown() {
        // Clears the login location so it does not reach the next test.
        System.clearProperty("baidu.location");
    }

    /** The push server's message for an order, as the push SDK hands it to the app; the service it starts. */
    private SweetAlertDialog push(String orderSn, String distance) {
        // The package is set so the broadcast goes to this app's receiver. The extra is JSON with
        // the order number and the distance in metres as a string.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, "您有新的配送订单")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"order_sn\":\"" + orderSn + "\",\"distance\":\"" + distance + "\"}"));
        // Idling lets the receiver run and start its service.
        idle();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DiliverOrderService.class.getName(), service.getComponent().getClassName());
        // The started service does not run on its own, so it is created and given one start
        // command with the received intent.
        Robolectric.buildService(DiliverOrderService.class, service).create().startCommand(0, 1);
        return Courier.offer();
    }

    @Test
    public void pushIdGoesWithLoginAndPushedOrdersAreOffered() {
        String store = Courier.spot();
        String first = Courier.order(store), second = Courier.order(store);
        Courier.serverCourier("13608000201", 1);
        Courier.logIn(Robolectric.buildActivity(MainActivity.class).setup(), "13608000201");
        assertEquals(JPushInterface.getRegistrationID(app), UserUtils.getJpushId(app));
        // The same registration ID reaches the server's users row at login.
        assertEquals(JPushInterface.getRegistrationID(app), Db.s(row("users", "mobile", "13608000201"), "push_id"));
        // Services started during login are cleared so that the push helper's next started service
        // is the one the push started.
        shadowOf(app).clearStartedServices();

        SweetAlertDialog offer = push(first, "2500");
        assertEquals("您有新的配送订单", text(offer.getWindow().getDecorView(), cn.pedant.SweetAlert.R.id.title_text));
        // A distance of 2500 is shown as 2.5 km.
        assertEquals("您收到一个订单，距离您有2.5公里", text(offer.getWindow().getDecorView(), cn.pedant.SweetAlert.R.id.content_text));
        // Five minutes with no answer count as a decline.
        idle(Duration.ofMinutes(5));
        waitFor(() -> field("orders", "order_sn", first, "deliver_refused").contains(uid("13608000201")));
        assertFalse(offer.isShowing());

        offer = push(second, "800");
        // A distance of 800 stays in metres.
        assertEquals("您收到一个订单，距离您有800米", text(offer.getWindow().getDecorView(), cn.pedant.SweetAlert.R.id.content_text));
        offer.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        waitFor(() -> uid("13608000201").equals(field("orders", "order_sn", second, "deliver_id")));
        // Accepting opens the order detail with the accepted order's number.
        assertEquals(second, started(OrderDetailActivity.class).getStringExtra("order_sn"));
    }
}
