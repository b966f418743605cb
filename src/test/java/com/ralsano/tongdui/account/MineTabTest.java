/*
 * Checks the Mine tab for a signed-in user. Balances set on the server appear on the tab, and each
 * entry starts its screen with the expected extras. Courier entries refuse a level-0 user, and the
 * features that are not open all show the same toast. A second test raises deliver_level on the
 * server after the tab is open, and the courier entries then follow the new level.
 */
package com.ralsano.tongdui.account;

import static com.ralsano.tongdui.MallTestSupport.forget;
import static com.ralsano.tongdui.MallTestSupport.set;
import static com.ralsano.tongdui.MallTestSupport.started;
import static com.ralsano.tongdui.MallTestSupport.tab;
import static com.ralsano.tongdui.MallTestSupport.text;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static com.ralsano.tongdui.MallTestSupport.waitToast;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.MainActivity;
import com.ralsano.tongdui.main.fragment.mine.account.AccountAcitvity;
import com.ralsano.tongdui.main.fragment.mine.address.AddressActivity;
import com.ralsano.tongdui.main.fragment.mine.apply_peisong.ApplyPeisongActivity;
import com.ralsano.tongdui.main.fragment.mine.brows_record.BrowsingRecordActivity;
import com.ralsano.tongdui.main.fragment.mine.collect.goods.GoodsCollectActivity;
import com.ralsano.tongdui.main.fragment.mine.collect.shop.ShopCollectActivity;
import com.ralsano.tongdui.main.fragment.mine.contact_kefu.ContactKeFuActivity;
import com.ralsano.tongdui.main.fragment.mine.cztx.CZTXActivity;
import com.ralsano.tongdui.main.fragment.mine.hexie.HeXieActivity;
import com.ralsano.tongdui.main.fragment.mine.lovefund.LoveFundActivity;
import com.ralsano.tongdui.main.fragment.mine.order.OrderActivity;
import com.ralsano.tongdui.main.fragment.mine.return_goods.ReturnGoodsActivity;
import com.ralsano.tongdui.main.fragment.mine.vip_upgrade.VipUpgradeActivity;
import com.ralsano.tongdui.main.fragment.mine.voucher.gwq.GWQActivity;
import com.ralsano.tongdui.main.fragment.mine.voucher.staff_fund.StaffFundActivity;
import com.ralsano.tongdui.main.fragment.mine.voucher.yjt.YJTActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab shows the server's balances and each entry opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Before
    public void setUp() {
        MallTestSupport.server();
    }

    /**
     * Forgets, clicks the entry, and returns the intent that started the screen, so the caller can
     * check its extras.
     */
    private static Intent clickOpens(MainActivity main, int id, Class<? extends Activity> screen) {
        forget();
        main.findViewById(id).performClick();
        return started(screen);
    }

    @Test
    public void balancesAndEntries() {
        String mobile = "13704000411";
        MallTestSupport.signIn(mobile, "pw411");
        set("users", "mobile", mobile, "yjt_fee", "88.80");
        set("users", "mobile", mobile, "gwq_fee", "20.00");
        MainActivity main = tab(4);
        // "88.80" is shown as "88.8"; the wait covers the tab loading its data after it opens.
        waitFor(() -> "88.8".equals(text(main, R.id.tv_yjt_fee)));
        assertEquals("20.0", text(main, R.id.tv_gwq_fee));
        // jf_sum was not set for this user, so it shows "0.0".
        assertEquals("0.0", text(main, R.id.tv_jf_sum));
        // The level label for a user made by signIn.
        assertEquals("消费商", text(main, R.id.tv_user_level));
        // With deliver_level 0, the courier entry offers to apply.
        assertEquals("成为配送员", text(main, R.id.tv_apply_peisong));

        // -1 is the fallback value, so a missing extra fails the check; pending payment passes
        // order_status 1 and to-be-evaluated passes 4.
        assertEquals(1, clickOpens(main, R.id.layout_pending_payment, OrderActivity.class).getIntExtra("order_status", -1));
        assertEquals(4, clickOpens(main, R.id.layout_tobe_evaluated, OrderActivity.class).getIntExtra("order_status", -1));
        clickOpens(main, R.id.layout_myOrder, OrderActivity.class);
        // The water list reuses OrderActivity with type 4.
        assertEquals(4, clickOpens(main, R.id.water_list, OrderActivity.class).getIntExtra("type", -1));
        // The love fund passes its type as the string "1", not as an int.
        assertEquals("1", clickOpens(main, R.id.layout_love_fund, LoveFundActivity.class).getStringExtra("type"));
        assertEquals(1, clickOpens(main, R.id.layout_return_goods, ReturnGoodsActivity.class).getIntExtra("type", -1));
        clickOpens(main, R.id.layout_account_manage, AccountAcitvity.class);
        clickOpens(main, R.id.go_address, AddressActivity.class);
        clickOpens(main, R.id.layout_yjt, YJTActivity.class);
        clickOpens(main, R.id.layout_gwq, GWQActivity.class);
        clickOpens(main, R.id.layout_cztx, CZTXActivity.class);
        clickOpens(main, R.id.layout_goods_collect, GoodsCollectActivity.class);
        clickOpens(main, R.id.layout_shop_follow, ShopCollectActivity.class);
        clickOpens(main, R.id.layout_browing_record, BrowsingRecordActivity.class);
        clickOpens(main, R.id.layout_contact_customeservice, ContactKeFuActivity.class);
        clickOpens(main, R.id.btn_upgrade, VipUpgradeActivity.class);
        clickOpens(main, R.id.layout_melodious, HeXieActivity.class);
        // Re-login entries, level 0.
        clickOpens(main, R.id.tv_apply_peisong, ApplyPeisongActivity.class);
        // A level-0 user gets a refusal toast from the delivery orders entry and another from the
        // write-off entry.
        main.findViewById(R.id.layout_my_peisongdan).performClick();
        waitToast("您尚未成为配送员或配送主管");
        main.findViewById(R.id.write_off).performClick();
        waitToast("您当前还不是配送员或配送主管");

        // Each of these entries shows only the "not open" toast.
        for (int id : new int[]{R.id.tv_apply_agent, R.id.tv_apply_salesman, R.id.tv_seller_enter, R.id.layout_jf, R.id.layout_hj,
                R.id.layout_asset_package, R.id.rank_dream, R.id.simple_recharg, R.id.layout_change_goods}) {
            // The count is compared so that each click must add a new toast, rather than matching
            // the previous toast text.
            int shown = ShadowToast.shownToastCount();
            main.findViewById(id).performClick();
            assertEquals(shown + 1, ShadowToast.shownToastCount());
            assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void supervisorEntriesFollowTheFreshLevel() {
        String mobile = "13704000412";
        MallTestSupport.signIn(mobile, "pw412");
        MainActivity main = tab(4);
        // The level is read from a fresh login, not from the stored user.
        set("users", "mobile", mobile, "deliver_level", "2");
        // With deliver_level raised to 2, delivery orders open with type 2 and pick-up slips open
        // with type 3.
        Intent orders = clickOpens(main, R.id.layout_my_peisongdan, OrderActivity.class);
        assertEquals(2, orders.getIntExtra("type", -1));
        assertEquals(3, clickOpens(main, R.id.get_goods, OrderActivity.class).getIntExtra("type", -1));
        clickOpens(main, R.id.layout_my_peisongshouru, StaffFundActivity.class);
        // The write-off dialog refuses a count of 0 before any request, so the toast is read at
        // once without waiting.
        main.findViewById(R.id.write_off).performClick();
        Dialog writeOff = ShadowDialog.getLatestDialog();
        ((EditText) writeOff.findViewById(R.id.et_num)).setText("0");
        ((EditText) writeOff.findViewById(R.id.et_secret)).setText("s1");
        writeOff.findViewById(R.id.submit).performClick();
        assertEquals("核销的水票不能小于1", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.tv_apply_peisong).performClick();
        // At level 2 the apply entry reports a supervisor and its label changes.
        waitToast("您已经是配送主管");
        assertEquals("主管", text(main, R.id.tv_apply_peisong));
    }
}
