package com.ralsano.tongdui.wallet;

import static com.ralsano.tongdui.MallTestSupport.api;
import static com.ralsano.tongdui.MallTestSupport.next;
import static com.ralsano.tongdui.MallTestSupport.payPassword;
import static com.ralsano.tongdui.MallTestSupport.row;
import static com.ralsano.tongdui.MallTestSupport.rows;
import static com.ralsano.tongdui.MallTestSupport.tab;
import static com.ralsano.tongdui.MallTestSupport.text;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static com.ralsano.tongdui.wallet.Wallet.insert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.fragment.mine.voucher.RechargeActivity;
import com.ralsano.tongdui.main.fragment.mine.voucher.WithdraList.WithdrawListActivity;
import com.ralsano.tongdui.main.fragment.mine.voucher.WithdrawActivity;
import com.ralsano.tongdui.main.fragment.mine.voucher.yjt.YJTActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import mallserver.Db;

/** Recharge left unpaid by the billing stand-in, withdraw behind the pay password, the withdrawal history. */
@RunWith(RobolectricTestRunner.class)
public class WalletMoneyTest {

    @Before
    public void setUp() {
        MallTestSupport.server();
    }

    private static RechargeActivity rechargeFromYjt() {
        YJTActivity yjt = Wallet.open(tab(4), R.id.layout_yjt, YJTActivity.class);
        yjt.findViewById(R.id.ly_chongzhi).performClick();
        return next(RechargeActivity.class);
    }

    /**
     * This helper stops at the pay-password prompt, which every caller answers next with
     * payPassword.
     */
    private static WithdrawActivity withdrawFromYjt(String fee) {
        YJTActivity yjt = Wallet.open(tab(4), R.id.layout_yjt, YJTActivity.class);
        yjt.findViewById(R.id.ly_tixian).performClick();
        WithdrawActivity withdraw = next(WithdrawActivity.class);
        ((EditText) withdraw.findViewById(R.id.et_fee)).setText(fee);
        withdraw.findViewById(R.id.btn_sure).performClick();
        return withdraw;
    }

    @Test
    public void unpaidWechatRechargeLeavesTheBalance() {
        JsonObject user = Wallet.user("13910000201", "yjt_fee", "10.00");
        RechargeActivity recharge = rechargeFromYjt();
        // Alipay is the default type, and item 1 of the dialog is WeChat Pay.
        assertEquals("支付宝 >", text(recharge, R.id.tv_type));
        recharge.findViewById(R.id.ly_type).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("微信支付 >", text(recharge, R.id.tv_type));
        ((EditText) recharge.findViewById(R.id.et_fee)).setText("50");
        recharge.findViewById(R.id.btn_sure).performClick();

        // The order row exists before payment is tried. Also waiting for the button to be enabled
        // again keeps the checks below from running during the payment attempt.
        waitFor(() -> !rows("recharges", "user_id", Db.s(user, "user_id")).isEmpty()
                && recharge.findViewById(R.id.btn_sure).isEnabled());
        JsonObject order = rows("recharges", "user_id", Db.s(user, "user_id")).get(0);
        assertEquals("50.00", Db.s(order, "fee"));
        // The 50 entered is stored as 50.00. The order is typed YJT because the recharge started
        // from the 一券通 screen.
        assertEquals("YJT", Db.s(order, "type"));
        waitFor(() -> true);
        assertEquals("false", Db.s(order, "paid"));
        assertEquals("10.00", Db.s(user, "yjt_fee"));
        assertFalse(recharge.isFinishing());

        // A payment notice with made-up signatures credits nothing.
        assertEquals("签名错误", api().payNotify(Db.s(user, "token"), Db.s(order, "out_trade_no"), "00ff", "1", "00ff").toBlocking().first().getInfo());
        assertEquals("10.00", Db.s(user, "yjt_fee"));
    }

    @Test
    public void withdrawChecksThePayPasswordDebitsAndListsThePendingRow() {
        // The user starts at 100.00 with pay password 123456, so withdrawing 30 should leave
        // 70.00.
        JsonObject user = Wallet.user("13910000202", "yjt_fee", "100.00", "pay_password", "123456");
        WithdrawActivity withdraw = withdrawFromYjt("30");
        payPassword("123456");
        // On success the withdraw screen closes and opens the history, which next picks up.
        WithdrawListActivity list = next(WithdrawListActivity.class);
        assertEquals("申请成功，等待后台审核", ShadowToast.getTextOfLatestToast());
        assertTrue(withdraw.isFinishing());
        assertEquals("70.00", Db.s(user, "yjt_fee"));

        ListView rows = list.findViewById(R.id.list_view);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        // Row 0 is a header row, so the single pending withdrawal is row 1, shown as 未审核 with type
        // 一券通.
        assertEquals(Arrays.asList("时间", "金额", "状态", "类型"), row(rows, 0));
        assertTrue(row(rows, 1).containsAll(Arrays.asList("30.00", "未审核", "一券通")));
    }

    @Test
    public void aWrongPayPasswordStopsTheWithdrawal() {
        JsonObject user = Wallet.user("13910000203", "yjt_fee", "100.00", "pay_password", "123456");
        WithdrawActivity withdraw = withdrawFromYjt("30");
        // A wrong password is refused before any debit. The toast shows, the screen stays open and
        // no withdraws row is written.
        payPassword("654321");
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(withdraw.isFinishing());
        assertEquals("100.00", Db.s(user, "yjt_fee"));
        assertTrue(rows("withdraws", "user_id", Db.s(user, "user_id")).isEmpty());
    }

    @Test
    public void theServerRefusesMoreThanTheBalance() {
        JsonObject user = Wallet.user("13910000204", "yjt_fee", "20.00", "pay_password", "123456");
        // Withdrawing 30 against a 20.00 balance is refused by the server with 余额不足. The screen
        // stays open and nothing is debited.
        WithdrawActivity withdraw = withdrawFromYjt("30");
        payPassword("123456");
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(withdraw.isFinishing());
        assertEquals("20.00", Db.s(user, "yjt_fee"));
    }

    @Test
    public void historyListsNewestFirstAndLabelsEveryState() {
        String uid = Db.s(Wallet.user("13910000205"), "user_id");
        for (int i = 1; i <= 12; i++) {
            // Status is 1 + i % 4, so i = 12, 11, 10 and 9 give statuses 1, 4, 3 and 2. The
            // apply_time grows with i, which makes 12.00 the newest.
            insert("withdraws", "user_id", uid, "withdraw_money", i + ".00", "status", String.valueOf(1 + i % 4), "withdraw_type", "YJT", "apply_time", "17000000" + (10 + i));
        }
        YJTActivity yjt = Wallet.open(tab(4), R.id.layout_yjt, YJTActivity.class);
        yjt.findViewById(R.id.ly_tixian).performClick();
        WithdrawActivity withdraw = next(WithdrawActivity.class);
        // The right-hand button in the title bar opens the history without making a withdrawal.
        withdraw.findViewById(R.id.tv_app_title_layout_right).performClick();
        WithdrawListActivity list = next(WithdrawListActivity.class);
        ListView rows = list.findViewById(R.id.list_view);
        // Eleven rows are the header plus ten of the twelve withdrawals, so the first load is a
        // page of ten.
        waitFor(() -> rows.getAdapter().getCount() == 11);
        // Newest first: row 1 is 12.00 with status 1, 未审核. Rows 2 to 4 have statuses 4 (已完成), 3
        // (驳回) and 2 (通过).
        assertEquals(Arrays.asList("12.00", "未审核", "已完成", "驳回", "通过"),
                Arrays.asList(row(rows, 1).get(1), row(rows, 1).get(2), row(rows, 2).get(2), row(rows, 3).get(2), row(rows, 4).get(2)));
    }
}
