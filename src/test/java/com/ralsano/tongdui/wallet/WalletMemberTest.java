/*
 * Checks the member pages reached from the Mine tab against rows put straight into the test
 * server. The team screen sums spending and recharges by referral level, and the VIP upgrade
 * screen lists tasks or goods depending on rank. Customer service launches a QQ intent and a dial
 * intent. Each test makes its own user by phone number through Wallet.user after setUp calls
 * MallTestSupport.server(). Every click is followed by next or started to catch the activity or
 * intent it launched.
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
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.goods_info.GoodsInfoActivity;
import com.ralsano.tongdui.main.fragment.mine.contact_kefu.ContactKeFuActivity;
import com.ralsano.tongdui.main.fragment.mine.hexie.HeXieActivity;
import com.ralsano.tongdui.main.fragment.mine.hexie.HeXieTem.HeXieTemInfoActivity;
import com.ralsano.tongdui.main.fragment.mine.vip_upgrade.VipUpgradeActivity;
import com.ralsano.tongdui.main.fragment.mine.voucher.gwq.GWQActivity;
import com.ralsano.tongdui.utils.UserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import mallserver.Db;

/** The team's dedication, the VIP upgrade requirements, contacting customer service. */
@RunWith(RobolectricTestRunner.class)
public class WalletMemberTest {

    @Before
    public void setUp() {
        MallTestSupport.server();
    }

    @Test
    public void teamCardsSumEachLevelAndOpenTheMembers() {
        String uid = Db.s(Wallet.user("13910000601"), "user_id");
        // The test user refers 9601 (level one), and 9601 refers 9602 (level two). Each level's
        // card sums only its own members' rows.
        insert("users", "user_id", "9601", "username", "friend601", "real_name", "李四", "referrer_id", uid);
        insert("users", "user_id", "9602", "username", "friend602", "referrer_id", "9601");
        // A spend stored as -30.00 shows on the card as 30.00, without the sign.
        insert("fund_log", "user_id", "9601", "kind", "yjt", "desc", "购物消费", "trade_fee", "-30.00", "time_start", "1700000000");
        // Only this paid GWQ recharge feeds the 100.00 in the 购物券充值 line.
        insert("recharges", "user_id", "9601", "out_trade_no", "T601", "fee", "100.00", "type", "GWQ", "paid", "true", "time", "1700000000");
        insert("fund_log", "user_id", "9602", "kind", "yjt", "desc", "购物消费", "trade_fee", "-5.00", "time_start", "1700000000");

        HeXieActivity team = Wallet.open(tab(4), R.id.layout_melodious, HeXieActivity.class);
        ListView cards = team.findViewById(R.id.recycler_view);
        // The adapter is set only once the load returns, hence the null check. Three cards come
        // back even though only two levels hold members.
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 3);
        assertEquals(Arrays.asList("一级会员", "一券通消费:  30.00", "购物券充值:  100.00"), row(cards, 0).subList(0, 3));
        // The level-two card shows 9602's 5.00 alone, not added into level one's sum.
        assertEquals("一券通消费:  5.00", row(cards, 1).get(1));

        // The detail button's listener is attached in getView. The test therefore builds a fresh
        // view for position 0 and clicks that one.
        cards.getAdapter().getView(0, null, cards).findViewById(R.id.tv_detail).performClick();
        HeXieTemInfoActivity members = next(HeXieTemInfoActivity.class);
        assertEquals("一级会员", text(members, R.id.title));
        ListView list = members.findViewById(R.id.list_view);
        assertEquals(1, list.getAdapter().getCount());
        // The member row shows the real name, then Y for 一券通 spending and G for 购物券 recharge,
        // matching the level-one sums above.
        assertEquals(Arrays.asList("李四", "Y: 30.00", "G: 100.00"), row(list, 0));
    }

    @Test
    public void memberTasksLeadToGwqRechargeUntilDone() {
        // At rank 1 the user sees the task list, and three referrals meet the share task exactly.
        String uid = Db.s(Wallet.user("13910000602", "rank", "1"), "user_id");
        for (int i = 0; i < 3; i++) {
            insert("users", "user_id", "961" + i, "username", "friend61" + i, "referrer_id", uid);
        }
        VipUpgradeActivity vip = Wallet.open(tab(4), R.id.btn_upgrade, VipUpgradeActivity.class);
        LinearLayout rows = vip.findViewById(R.id.layout_upgrade_info);
        // Rank 1 gets two tasks: share three members, and recharge 1000 in 购物券.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("分享会员3人（已分享3人），已完成", text(rows.getChildAt(0), R.id.tv_upgradeInfo));
        assertEquals("累计充值购物券1000元（已充值0.00元）", text(rows.getChildAt(1), R.id.tv_upgradeInfo));
        // A finished task has no click listener, so only the unfinished recharge task leads
        // anywhere.
        assertFalse(rows.getChildAt(0).hasOnClickListeners());
        rows.getChildAt(1).performClick();
        // Tapping the unfinished recharge task launches the 购物券 page.
        assertEquals(GWQActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void higherRanksBuyAnUpgradeGoods() {
        // From rank 2 the upgrade screen holds a single child, a ListView of upgrade goods, in
        // place of tasks.
        Wallet.user("13910000603", "rank", "2");
        VipUpgradeActivity vip = Wallet.open(tab(4), R.id.btn_upgrade, VipUpgradeActivity.class);
        LinearLayout rows = vip.findViewById(R.id.layout_upgrade_info);
        waitFor(() -> rows.getChildCount() == 1);
        ListView goods = (ListView) rows.getChildAt(0);
        assertEquals(2, goods.getAdapter().getCount());
        assertEquals(Arrays.asList("绿茶250g", "88.00"), row(goods, 0));
        // Opening the screen leaves the locally stored rank at 2.
        assertEquals("2", UserUtils.getUser(vip).getRank());

        // Position 1 opens GoodsInfoActivity with goods_id 13 and the upgrande extra set to 1.
        goods.performItemClick(null, 1, 1);
        Intent intent = started();
        assertEquals(GoodsInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Arrays.asList("13", "1"), Arrays.asList(intent.getStringExtra("goods_id"), intent.getStringExtra("upgrande")));
    }

    @Test
    public void customerServiceOpensQqAndTheDialler() {
        Wallet.user("13910000604");
        ContactKeFuActivity kefu = Wallet.open(tab(4), R.id.layout_contact_customeservice, ContactKeFuActivity.class);
        // The QQ entry sends a VIEW intent on the mqqwpa scheme. The phone entry sends
        // ACTION_DIAL, which only fills the dialler and places no call.
        kefu.findViewById(R.id.tv_qq).performClick();
        Intent qq = started();
        assertEquals(Intent.ACTION_VIEW, qq.getAction());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=123456789", qq.getDataString());
        kefu.findViewById(R.id.tv_phone).performClick();
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }
}
