/*
 * Opens the wallet screens from the Mine tab and checks what they show against rows seeded into
 * fund_log, recharges and withdraws. Balances come from the users row, the recharge and withdraw
 * totals from their own tables, and list rows from the logs. Each list is awaited by its adapter
 * count because the data arrives asynchronously. Actions are checked through the intent that was
 * started and its type extra.
 */
package com.ralsano.tongdui.wallet;

import static com.ralsano.tongdui.MallTestSupport.next;
import static com.ralsano.tongdui.MallTestSupport.row;
import static com.ralsano.tongdui.MallTestSupport.started;
import static com.ralsano.tongdui.MallTestSupport.tab;
import static com.ralsano.tongdui.MallTestSupport.text;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static com.ralsano.tongdui.wallet.Wallet.insert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.adapter.CZTXPagerAdapter;
import com.ralsano.tongdui.main.MainActivity;
import com.ralsano.tongdui.main.fragment.mine.cztx.CZTXActivity;
import com.ralsano.tongdui.main.fragment.mine.voucher.RechargeActivity;
import com.ralsano.tongdui.main.fragment.mine.voucher.WithdrawActivity;
import com.ralsano.tongdui.main.fragment.mine.voucher.gwq.GWQActivity;
import com.ralsano.tongdui.main.fragment.mine.voucher.staff_fund.StaffFundActivity;
import com.ralsano.tongdui.main.fragment.mine.voucher.yjt.YJTActivity;
import com.ralsano.tongdui.view.MyGridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import mallserver.Db;

/** The YJT and GWQ ledgers, the delivery income log and the recharge/withdraw hub, from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class WalletLedgerTest {

    @Before
    public void setUp() {
        MallTestSupport.server();
    }

    @Test
    public void yjtShowsTotalsPagesTheLogAndOpensRechargeAndWithdraw() {
        String uid = Db.s(Wallet.user("13910000101", "yjt_fee", "88.00"), "user_id");
        // Twelve yjt spends of -1.00 with times from 1700000011 to 1700000022 (i = 1 gives
        // "17000000" + 11), so 消费12 is the newest.
        for (int i = 1; i <= 12; i++) {
            insert("fund_log", "user_id", uid, "kind", "yjt", "desc", "消费" + i, "trade_fee", "-1.00", "time_start", "17000000" + (10 + i));
        }
        // The recharge and the withdraw are older than every log row.
        insert("recharges", "user_id", uid, "out_trade_no", "T101", "fee", "100.00", "type", "YJT", "paid", "true", "time", "1690000000");
        insert("withdraws", "user_id", uid, "withdraw_money", "20.00", "status", "1", "withdraw_type", "YJT", "apply_time", "1690000001");

        YJTActivity yjt = Wallet.open(tab(4), R.id.layout_yjt, YJTActivity.class);
        MyGridView list = yjt.findViewById(R.id.recycler_goods_list);
        // The first load gives 11 items, and index 1 holds the newest spend, 消费12.
        waitFor(() -> list.getAdapter().getCount() == 11);
        assertEquals("88.00", text(yjt, R.id.tv_yjt_yue));
        // The totals recharged and withdrawn, 100.00 and 20.00, come from the recharges and
        // withdraws rows.
        assertEquals("100.00", text(yjt, R.id.tv_yjt_zcz));
        assertEquals("20.00", text(yjt, R.id.tv_yjt_ztx));
        assertTrue(row(list, 1).containsAll(Arrays.asList("消费12", "-1.00")));

        // Loading more raises the count from 11 to 14, and the older recharge shows as 充值 100.00
        // at index 13.
        yjt.onLoadmore();
        waitFor(() -> list.getAdapter().getCount() == 14);
        assertTrue(row(list, 13).containsAll(Arrays.asList("充值", "100.00")));

        // Recharge and withdraw each open their own screen with type YJT.
        yjt.findViewById(R.id.ly_chongzhi).performClick();
        Intent recharge = started();
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("YJT", recharge.getStringExtra("type"));
        yjt.findViewById(R.id.ly_tixian).performClick();
        Intent withdraw = started();
        assertEquals(WithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals("YJT", withdraw.getStringExtra("type"));
    }

    @Test
    public void gwqShowsItsBalanceAndRechargesGwq() {
        String uid = Db.s(Wallet.user("13910000102", "gwq_fee", "35.50"), "user_id");
        insert("fund_log", "user_id", uid, "kind", "gwq", "desc", "购物赠送", "trade_fee", "5.00", "time_start", "1700000000");

        GWQActivity gwq = Wallet.open(tab(4), R.id.layout_gwq, GWQActivity.class);
        MyGridView list = gwq.findViewById(R.id.recycler_goods_list);
        // One gwq log row gives two items, with the row at index 1.
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("35.50", text(gwq, R.id.tv_gwq_yue));
        // The 5.00 shown here matches the single 购物赠送 row.
        assertEquals("5.00", text(gwq, R.id.tv_gwq_zhd));
        assertTrue(row(list, 1).contains("购物赠送"));

        gwq.findViewById(R.id.ly_chongzhi).performClick();
        assertEquals("GWQ", started().getStringExtra("type"));
    }

    @Test
    public void deliveryStaffSeeTheirIncomeAfterTheReLogin() {
        // deliver_level 1 lets this user open the income log; of the two yjt rows, only the one
        // with trade_type 8 is income.
        String uid = Db.s(Wallet.user("13910000103", "deliver_level", "1"), "user_id");
        insert("fund_log", "user_id", uid, "kind", "yjt", "desc", "配送收入", "trade_fee", "12.00", "time_start", "1700000000", "trade_type", "8");
        insert("fund_log", "user_id", uid, "kind", "yjt", "desc", "消费", "trade_fee", "-3.00", "time_start", "1700000001");

        MainActivity main = tab(4);
        main.findViewById(R.id.layout_my_peisongshouru).performClick();
        StaffFundActivity staff = next(StaffFundActivity.class);
        MyGridView list = staff.findViewById(R.id.recycler_goods_list);
        // Two items means only the trade_type 8 row is listed; the -3.00 spend is left out, and
        // the header shows 12.00.
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("12.00", text(staff, R.id.tv_yjt_yue));
        assertTrue(row(list, 1).contains("配送收入"));
    }

    @Test
    public void othersAreToldTheyAreNoDeliveryStaff() {
        // Without a deliver_level, the income entry answers with a toast and nothing else is
        // checked.
        Wallet.user("13910000104");
        MainActivity main = tab(4);
        main.findViewById(R.id.layout_my_peisongshouru).performClick();
        waitFor(() -> "您尚未成为配送员或配送主管".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void hubShowsTheYjtAndGwqPagesWithTheirActions() {
        String uid = Db.s(Wallet.user("13910000105", "yjt_fee", "60.00", "gwq_fee", "7.00"), "user_id");
        insert("recharges", "user_id", uid, "out_trade_no", "T105", "fee", "80.00", "type", "YJT", "paid", "true", "time", "1690000000");
        insert("withdraws", "user_id", uid, "withdraw_money", "20.00", "status", "2", "withdraw_type", "YJT", "apply_time", "1690000001");

        CZTXActivity hub = Wallet.open(tab(4), R.id.layout_cztx, CZTXActivity.class);
        ViewPager pager = hub.findViewById(R.id.cztx_pager);
        CZTXPagerAdapter adapter = (CZTXPagerAdapter) pager.getAdapter();
        // The hub has two pages, with yjt first and gwq (购物券) second.
        assertEquals(2, adapter.getCount());
        TabLayout tabs = hub.findViewById(R.id.cztx_tab);
        assertEquals("购物券", tabs.getTabAt(1).getText().toString());
        View yjt = adapter.getItem(0).getView(), gwq = adapter.getItem(1).getView();
        // Each page loads its balance separately, so both are awaited before reading the totals.
        waitFor(() -> text(yjt, R.id.tv_Balance_fund).equals("60.00") && text(gwq, R.id.tv_Balance_fund).equals("7.00"));
        // The yjt page shows 80.00 recharged and 20.00 withdrawn; the withdraw is counted here
        // with status 2, as it was with status 1 in the ledger test.
        assertEquals("80.00", text(yjt, R.id.tv_left));
        assertEquals("20.00", text(yjt, R.id.tv_right));
        // The gwq page hides its withdraw action but keeps its space (INVISIBLE).
        assertEquals(View.INVISIBLE, gwq.findViewById(R.id.layout_withdrawals).getVisibility());

        // Recharging from the gwq page passes type GWQ; withdrawing from the yjt page opens the
        // withdraw screen with type YJT.
        gwq.findViewById(R.id.layout_recharge).performClick();
        assertEquals("GWQ", started().getStringExtra("type"));
        yjt.findViewById(R.id.layout_withdrawals).performClick();
        Intent withdraw = started();
        assertEquals(WithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals("YJT", withdraw.getStringExtra("type"));
    }
}
