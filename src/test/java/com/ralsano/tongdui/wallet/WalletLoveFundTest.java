/*
 * Drives the love-fund screens against the test mall server. Rows put in with Wallet.insert are
 * read back through LoveFundActivity and DonationActivity, and balances are checked through Db.s
 * on the user row. Each test makes its own user by phone number with Wallet.user after setUp has
 * called MallTestSupport.server(). Screens are reached by clicking through the Mine tab (tab 4) or
 * the home grid, or by building the activity directly. Loads run asynchronously, so every
 * assertion waits on waitFor first.
 */
package com.ralsano.tongdui.wallet;

import static com.ralsano.tongdui.MallTestSupport.next;
import static com.ralsano.tongdui.MallTestSupport.row;
import static com.ralsano.tongdui.MallTestSupport.rows;
import static com.ralsano.tongdui.MallTestSupport.settle;
import static com.ralsano.tongdui.MallTestSupport.tab;
import static com.ralsano.tongdui.MallTestSupport.text;
import static com.ralsano.tongdui.MallTestSupport.texts;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static com.ralsano.tongdui.wallet.Wallet.insert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.MainActivity;
import com.ralsano.tongdui.main.fragment.mine.lovefund.LoveFundActivity;
import com.ralsano.tongdui.main.fragment.mine.lovefund.donation.DonationActivity;
import com.ralsano.tongdui.view.MyGridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import mallserver.Db;

/** The love-fund log (mine from the Mine tab, the platform's from the home grid) and donating. */
@RunWith(RobolectricTestRunner.class)
public class WalletLoveFundTest {

    @Before
    public void setUp() {
        MallTestSupport.server();
    }

    /**
     * Opens the love fund by clicking its layout on the Mine tab, index 4. This path shows the
     * user's own log; the home grid opens the platform's.
     */
    private static LoveFundActivity loveFund() {
        return Wallet.open(tab(4), R.id.layout_love_fund, LoveFundActivity.class);
    }

    @Test
    public void myLogShowsMyDonationsTotalsAndTheDonationsIBroughtIn() {
        String uid = Db.s(Wallet.user("13910000401"), "user_id");
        // Type 2 is the 一券通 donation and type 1 the 购物券 one, as the totals below show: all 14.00 =
        // 10.00 + 4.00, 购物券 4.00, 一券通 10.00.
        insert("love_log", "user_id", uid, "type", "2", "fee", "10.00", "grant_time", "1700000001");
        insert("love_log", "user_id", uid, "type", "1", "fee", "4.00", "grant_time", "1700000002");
        // This user is referred by the test user. Their 1.00 donation counts as the one donation
        // brought in, and it stays out of the test user's totals.
        insert("users", "user_id", "9401", "username", "friend401", "referrer_id", uid);
        insert("love_log", "user_id", "9401", "type", "2", "fee", "1.00", "grant_time", "1700000003");

        LoveFundActivity fund = loveFund();
        MyGridView list = fund.findViewById(R.id.recycler_goods_list);
        // A separate load fills the count line, so the wait also needs a "1" in that text before
        // anything is read.
        waitFor(() -> list.getAdapter().getCount() == 3 && text(fund, R.id.loveamount).contains("1"));
        assertEquals("我已带动捐赠1份爱心", text(fund, R.id.loveamount));
        assertEquals(Arrays.asList("14.00", "4.00", "10.00"),
                Arrays.asList(text(fund, R.id.tv_lovelog_all), text(fund, R.id.tv_lovelog_gwq), text(fund, R.id.tv_lovelog_yjt)));
        // Row 1 holds the type-1 donation, labelled 购物券 with its 4.00.
        assertTrue(row(list, 1).containsAll(Arrays.asList("购物券", "4.00")));

        // ly_right switches to the platform's log. Its total must exceed the 15.00 inserted here,
        // so this passes only if the server holds further donations. The list also grows past four
        // rows.
        fund.findViewById(R.id.ly_right).performClick();
        waitFor(() -> list.getAdapter().getCount() > 4);
        assertTrue(Double.parseDouble(text(fund, R.id.tv_lovelog_all)) > 15);
        // A refresh after the switch reloads the platform's list.
        fund.onRefresh();
        settle();
        // The count stays above four, so the refresh kept the platform view and did not fall back
        // to the three-row personal list.
        assertTrue(list.getAdapter().getCount() > 4);
    }

    @Test
    public void homeGridOpensThePlatformLog() {
        Wallet.user("13910000402");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = main.findViewById(R.id.noScrollGridView_fragment_home);
        // Position 8 of the home grid opens the same activity, titled 平台爱心捐赠, on the platform log.
        grid.performItemClick(null, 8, 8);
        LoveFundActivity fund = next(LoveFundActivity.class);
        assertTrue(texts(fund).contains("平台爱心捐赠"));
        MyGridView list = fund.findViewById(R.id.recycler_goods_list);
        waitFor(() -> list.getAdapter().getCount() > 1);
    }

    @Test
    public void donatingGwqDebitsAndLogsIt() {
        // Both balances are set so that the test can show only the chosen one moves.
        JsonObject user = Wallet.user("13910000403", "gwq_fee", "8.00", "yjt_fee", "50.00");
        LoveFundActivity fund = loveFund();
        fund.findViewById(R.id.ly_send).performClick();
        DonationActivity donation = next(DonationActivity.class);
        ((EditText) donation.findViewById(R.id.et_fee)).setText("6");
        donation.findViewById(R.id.ly_type).performClick();
        // Item 1 of the type dialog is 购物券. Without this step the donation would come from 一券通,
        // the default the last test relies on.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("购物券", text(donation, R.id.tv_type));
        donation.findViewById(R.id.btn_sure).performClick();

        waitFor(donation::isFinishing);
        assertEquals("捐赠成功，感谢您的爱心", ShadowToast.getTextOfLatestToast());
        // The 8.00 less the 6 donated leaves 2.00, and 一券通 stays at 50.00.
        assertEquals("2.00", Db.s(user, "gwq_fee"));
        assertEquals("50.00", Db.s(user, "yjt_fee"));
        List<JsonObject> logged = rows("love_log", "user_id", Db.s(user, "user_id"));
        // A new user has only this log row: type 1 (购物券), with the amount formatted to two places.
        assertEquals(Arrays.asList("1", "6.00"), Arrays.asList(Db.s(logged.get(0), "type"), Db.s(logged.get(0), "fee")));
    }

    @Test
    public void anEmptyAmountIsNotSent() {
        Wallet.user("13910000404", "yjt_fee", "50.00");
        DonationActivity donation = Robolectric.buildActivity(DonationActivity.class).setup().get();
        donation.findViewById(R.id.btn_sure).performClick();
        // The empty-amount error shows among the screen's own texts rather than as a toast, and
        // the screen stays open.
        waitFor(() -> texts(donation).contains("填写信息不能为空，请重新输入"));
        assertFalse(donation.isFinishing());
    }

    @Test
    public void theDefaultYjtDonationIsRefusedOverTheBalanceAndTheScreenCloses() {
        JsonObject user = Wallet.user("13910000405", "yjt_fee", "50.00");
        DonationActivity donation = Robolectric.buildActivity(DonationActivity.class).setup().get();
        ((EditText) donation.findViewById(R.id.et_fee)).setText("100");
        donation.findViewById(R.id.btn_sure).performClick();
        // Unlike the empty-amount case, a server refusal still closes the screen. The refusal
        // shows as a toast and the balance is untouched.
        waitFor(donation::isFinishing);
        assertEquals("余额不足，捐赠失败", ShadowToast.getTextOfLatestToast());
        assertEquals("50.00", Db.s(user, "yjt_fee"));
    }
}
