/*
 * Starts MainActivity against the shared server and checks three things: the home grid fills, tab
 * clicks move manager's current item, and no progress dialog is left open once both start-up loads
 * end.
 */
package com.ralsano.tongdui;

import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.ralsano.tongdui.view.ProgressDialog;

import com.ralsano.tongdui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

/** The program's start: MainActivity opens on the home tab with the server's goods; the tabs switch. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // Starts the server once per JVM and points the app's base URL at it before any activity
        // is built.
        MallTestSupport.server();
    }

    @Test
    public void homeTabListsServerGoodsAndTabsSwitch() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        final GridViewWithHeaderAndFooter goods = activity.findViewById(R.id.recycler_goods_list);
        // Requests run off the main thread, so waitFor keeps running the main looper until the
        // goods have arrived.
        waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getCount() > 1);
        assertTrue(MallTestSupport.texts(activity).size() > 0);
        assertEquals(0, activity.manager.getCurrentItem());

        ((android.widget.RadioGroup) activity.findViewById(R.id.main_tab_group)).getChildAt(4).performClick();
        assertEquals(4, activity.manager.getCurrentItem());
        ((android.widget.RadioGroup) activity.findViewById(R.id.main_tab_group)).getChildAt(0).performClick();
        assertEquals(0, activity.manager.getCurrentItem());
    }

    /** The home and category tabs both load behind a progress dialog at the start: none stays open. */
    @Test
    public void startClosesEveryProgressDialog() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        final GridViewWithHeaderAndFooter goods = activity.findViewById(R.id.recycler_goods_list);
        waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getCount() > 1);
        // Each round moves the looper clock 200ms so delayed dismissals can run. getShownDialogs
        // also keeps closed dialogs, hence the isShowing filter.
        waitFor(() -> {
            MallTestSupport.idle(Duration.ofMillis(200));
            return ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog instanceof ProgressDialog && dialog.isShowing());
        });
    }
}
