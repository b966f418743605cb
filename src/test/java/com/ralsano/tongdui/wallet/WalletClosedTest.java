/*
 * Checks that five Mine-tab entries only toast 该功能暂未开放 and start nothing, while the JF, HJ and
 * asset-package ledgers still work when built from their own intents. Each ledger is seeded with
 * its own balance on the users row and one fund_log row of its kind. The ledger helper waits for
 * that row to appear before the test reads the balance and clicks the screen's action.
 */
package com.ralsano.tongdui.wallet;

import static com.ralsano.tongdui.MallTestSupport.row;
import static com.ralsano.tongdui.MallTestSupport.started;
import static com.ralsano.tongdui.MallTestSupport.tab;
import static com.ralsano.tongdui.MallTestSupport.text;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static com.ralsano.tongdui.wallet.Wallet.insert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.MainActivity;
import com.ralsano.tongdui.main.fragment.mine.asset_package.AssetPackageActivity;
import com.ralsano.tongdui.main.fragment.mine.voucher.hj.HJActivity;
import com.ralsano.tongdui.main.fragment.mine.voucher.jf.JFActivity;
import com.ralsano.tongdui.view.MyGridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import mallserver.Db;

/** The Mine tab keeps JF, HJ, the asset package and two applications closed; the ledgers work from their own intents. */
@RunWith(RobolectricTestRunner.class)
public class WalletClosedTest {

    @Before
    public void setUp() {
        MallTestSupport.server();
    }

    @Test
    public void mineTabKeepsTheseEntriesClosed() {
        Wallet.user("13910000701");
        MainActivity main = tab(4);
        for (int id : new int[]{R.id.layout_jf, R.id.layout_hj, R.id.layout_asset_package, R.id.tv_apply_agent, R.id.tv_apply_salesman}) {
            // Clearing the toast first means a toast left by the previous entry cannot pass the
            // check.
            ShadowToast.reset();
            main.findViewById(id).performClick();
            assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
            // No screen may be started for a closed entry.
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    /** Starts a ledger screen by its own intent and waits for its one row. */
    private static <T extends Activity> T ledger(Class<T> cls) {
        T screen = Robolectric.buildActivity(cls).setup().get();
        MyGridView list = screen.findViewById(R.id.recycler_goods_list);
        // One fund_log row gives two list items, with the log row itself at index 1.
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertTrue(row(list, 1).contains("奖励"));
        return screen;
    }

    @Test
    public void pointsBlackGoldAndAssetLedgersShowTheirAccounts() {
        // Each account gets a different balance so each ledger's figure can be told apart: jf_sum
        // 30.00, hj_fee 40.00, zcb_fee 50.00.
        String uid = Db.s(Wallet.user("13910000702", "jf_sum", "30.00", "hj_fee", "40.00", "zcb_fee", "50.00"), "user_id");
        for (String kind : new String[]{"jf", "hj", "zcb"}) {
            // One 奖励 row of 9.00 per kind, so each ledger lists only its own row.
            insert("fund_log", "user_id", uid, "kind", kind, "desc", "奖励", "trade_fee", "9.00", "time_start", "1700000000");
        }
        JFActivity jf = ledger(JFActivity.class);
        assertEquals("30.00", text(jf, R.id.tv_all_score));
        jf.findViewById(R.id.ly_tixian).performClick();
        // The withdraw action passes the account name as the type extra.
        assertEquals("JF", started().getStringExtra("type"));

        HJActivity hj = ledger(HJActivity.class);
        assertEquals("40.00", text(hj, R.id.tv_all_money));
        hj.findViewById(R.id.ly_tixian).performClick();
        assertEquals("HJ", started().getStringExtra("type"));

        AssetPackageActivity assets = ledger(AssetPackageActivity.class);
        assertEquals("50.00", text(assets, R.id.tv_all));
        assets.findViewById(R.id.ly_buy).performClick();
        // Buying from the asset package only shows a not-open toast.
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
    }
}
