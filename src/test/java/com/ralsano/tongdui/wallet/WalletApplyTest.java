/*
 * Exercises the delivery, agent and salesman application forms against the mall server and checks
 * the rows they leave in its applications table. pickRegion confirms the pop-up without scrolling,
 * so every test that uses it gets the same region. The agent and salesman forms are built from
 * their own intents, because the Mine tab only toasts for those entries. One test seeds a pending
 * application first, so the same form is seen both refused and accepted.
 */
package com.ralsano.tongdui.wallet;

import static com.ralsano.tongdui.MallTestSupport.next;
import static com.ralsano.tongdui.MallTestSupport.rows;
import static com.ralsano.tongdui.MallTestSupport.set;
import static com.ralsano.tongdui.MallTestSupport.tab;
import static com.ralsano.tongdui.MallTestSupport.text;
import static com.ralsano.tongdui.MallTestSupport.type;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.MainActivity;
import com.ralsano.tongdui.main.fragment.mine.appaly_salseman.AppalySalsemanActivity;
import com.ralsano.tongdui.main.fragment.mine.applu_agent.ApplyAgentActivity;
import com.ralsano.tongdui.main.fragment.mine.apply_peisong.ApplyPeisongActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mallserver.Db;

/** Applying as delivery person, agent and salesman. */
@RunWith(RobolectricTestRunner.class)
public class WalletApplyTest {

    @Before
    public void setUp() {
        MallTestSupport.server();
    }

    /** Opens the region pop-up and confirms its first province, city and county. */
    private static void pickRegion(Activity form) {
        // Confirming without scrolling takes the first province, city and county, which the tests
        // expect to be 云南省 昆明市 五华区.
        form.findViewById(R.id.tv_option_address).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_config_pop).performClick();
        // Confirming also closes the pop-up.
        assertFalse(pop.isShowing());
    }

    private static List<JsonObject> applications(JsonObject user) {
        // Applications are matched on the user's user_id and read in table order.
        return rows("applications", "user_id", Db.s(user, "user_id"));
    }

    @Test
    public void deliveryApplicationIsStoredOnceAfterARefusal() {
        JsonObject user = Wallet.user("13910000501");
        // A pending delivery application (status 0) exists before the form is used, so the first
        // submission is refused.
        JsonObject pending = Wallet.insert("applications", "user_id", Db.s(user, "user_id"), "kind", "deliver", "status", "0");
        MainActivity main = tab(4);
        main.findViewById(R.id.tv_apply_peisong).performClick();
        ApplyPeisongActivity form = next(ApplyPeisongActivity.class);
        pickRegion(form);
        assertEquals("云南省 昆明市 五华区", text(form, R.id.tv_option_address));
        type(form, R.id.et_detailedAddress, "5号楼");
        type(form, R.id.et_contactPhone, "13910000501");
        type(form, R.id.et_name, "张三");
        form.findViewById(R.id.btn_applyAgent).performClick();
        // While that application is pending, the form shows the under-review toast and stays open.
        waitFor(() -> "您的申请正在审核中".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());

        set(pending, "status", "2");
        // Once the earlier application is set to status 2, the same form submits and then
        // finishes.
        form.findViewById(R.id.btn_applyAgent).performClick();
        waitFor(form::isFinishing);
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        // Index 1 is used because the pre-inserted pending row is index 0.
        JsonObject stored = applications(user).get(1);
        // The stored address puts the region, without spaces, in parentheses before the detail:
        // (云南省昆明市五华区)5号楼.
        assertEquals("(云南省昆明市五华区)5号楼", Db.s(stored, "address"));
        assertEquals("1", Db.s(stored, "apply_level"));
        // The county is sent as a code, not as its name.
        assertEquals("530102", Db.s(stored, "agent_district"));
        // After the application, the row returned by Wallet.user reads deliver_level 3.
        assertEquals(3, (int) Db.num(user, "deliver_level"));
    }

    @Test
    public void staffMayOnlyApplyAsDirector() {
        Wallet.user("13910000502", "deliver_level", "1");
        MainActivity main = tab(4);
        main.findViewById(R.id.tv_apply_peisong).performClick();
        ApplyPeisongActivity form = next(ApplyPeisongActivity.class);
        // For a user whose deliver_level is 1, the staff option is hidden and the grade offered is
        // 2.
        assertEquals(View.GONE, form.findViewById(R.id.rb_staff).getVisibility());
        assertEquals("2", form.getApplyGrade());
    }

    @Test
    public void agentApplicationSendsLevelAndRegion() {
        JsonObject user = Wallet.user("13910000503");
        // Built from its own intent, since the Mine tab's agent entry only shows a toast.
        ApplyAgentActivity form = Robolectric.buildActivity(ApplyAgentActivity.class).setup().get();
        pickRegion(form);
        type(form, R.id.et_detailedAddress, "1号");
        type(form, R.id.et_contactPhone, "13910000503");
        // Choosing the city level is sent as apply_level 2.
        form.findViewById(R.id.rb_city).performClick();
        form.findViewById(R.id.btn_applyAgent).performClick();
        waitFor(form::isFinishing);
        JsonObject stored = applications(user).get(0);
        assertEquals("agent", Db.s(stored, "kind"));
        assertEquals("2", Db.s(stored, "apply_level"));
        assertEquals("(云南省昆明市五华区)1号", Db.s(stored, "address"));
    }

    @Test
    public void agentWithoutARegionIsRefused() {
        JsonObject user = Wallet.user("13910000504");
        ApplyAgentActivity form = Robolectric.buildActivity(ApplyAgentActivity.class).setup().get();
        // No region is picked here, so the form refuses with a toast, stays open and stores
        // nothing.
        type(form, R.id.et_detailedAddress, "1号");
        type(form, R.id.et_contactPhone, "13910000504");
        form.findViewById(R.id.btn_applyAgent).performClick();
        waitFor(() -> "请选择代理级别和区域".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertTrue(applications(user).isEmpty());
    }

    @Test
    public void salesmanApplicationIsStored() {
        JsonObject user = Wallet.user("13910000505");
        AppalySalsemanActivity form = Robolectric.buildActivity(AppalySalsemanActivity.class).setup().get();
        type(form, R.id.et_contactPhone, "13910000505");
        ArrayList<View> submit = new ArrayList<>();
        // The submit control is found by its text 提交申请, and the first match is clicked.
        form.getWindow().getDecorView().findViewsWithText(submit, "提交申请", View.FIND_VIEWS_WITH_TEXT);
        submit.get(0).performClick();
        waitFor(form::isFinishing);
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        JsonObject stored = applications(user).get(0);
        // A salesman application stores its kind, the typed phone as mobile, and status 0.
        assertEquals(Arrays.asList("salesman", "13910000505", "0"),
                Arrays.asList(Db.s(stored, "kind"), Db.s(stored, "mobile"), Db.s(stored, "status")));
    }
}
