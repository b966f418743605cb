/*
 * Drives a wallet recharge through the screens a user would open: the mine tab, the voucher
 * screen, then the recharge screen, each built from the intent the previous click started. After
 * submitting 20.5 it checks the toast, the balance on the server's user row and the paid flag of
 * the recharge row.
 */
package com.alipay.sdk.app;

import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.google.gson.JsonObject;
import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.MainActivity;
import com.ralsano.tongdui.main.fragment.mine.voucher.RechargeActivity;
import com.ralsano.tongdui.main.fragment.mine.voucher.gwq.GWQActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import mallserver.Db;

/** A paid recharge: with the Alipay stand-in set to paid (here, among the tests only) Notify/client credits the recharge. */
@RunWith(RobolectricTestRunner.class)
public class WalletRechargePaidTest {

    @Before
    public void setUp() {
        MallTestSupport.server();
        // tearDown clears the flag again, and JUnit runs it even after a failure, so later tests
        // get the unpaid answer.
        PayTask.paid = true;
    }

    @After
    public void tearDown() {
        PayTask.paid = false;
    }

    @Test
    public void paidAlipayRechargeCreditsGwq() {
        MallTestSupport.signIn("13910000301", "pw301");
        JsonObject user = MallTestSupport.server().db.find("users", "mobile", "13910000301");
        // Starting balance on the server row; the flow must add 20.5 to it.
        user.addProperty("gwq_fee", "5.00");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.main_tab_group)).getChildAt(4).performClick();
        waitFor(() -> main.findViewById(R.id.layout_gwq) != null);
        main.findViewById(R.id.layout_gwq).performClick();
        GWQActivity gwq = Robolectric.buildActivity(GWQActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        gwq.findViewById(R.id.ly_chongzhi).performClick();
        Intent intent = shadowOf(gwq).getNextStartedActivity();
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
        ((EditText) recharge.findViewById(R.id.et_fee)).setText("20.5");
        recharge.findViewById(R.id.btn_sure).performClick();

        // Waits for the recharge screen to finish, which ends the flow.
        waitFor(recharge::isFinishing);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        // 5.00 + 20.5 = 25.5, read from the same row object fetched before the flow.
        assertEquals(25.5, Db.num(user, "gwq_fee"), 0.001);
        JsonObject order = MallTestSupport.server().db.find("recharges", "user_id", Db.s(user, "user_id"));
        assertTrue(Db.s(order, "paid").equals("true"));
    }
}
