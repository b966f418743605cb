/*
 * Drives the address screens end to end against the test server. A seeded default address is
 * listed first. A second address is then added through the region wheel popup and made the
 * default. The first is edited back to being the default, and the second is deleted. Each step
 * checks three things: the RecyclerView rows, the server's addresses table, and the default
 * address returned by the API. The single test depends on its step order, because later row
 * positions and is_def values assume the earlier inserts and edits.
 */
package com.ralsano.tongdui.account;

import static com.ralsano.tongdui.MallTestSupport.field;
import static com.ralsano.tongdui.MallTestSupport.forget;
import static com.ralsano.tongdui.MallTestSupport.open;
import static com.ralsano.tongdui.MallTestSupport.rows;
import static com.ralsano.tongdui.MallTestSupport.rowsOf;
import static com.ralsano.tongdui.MallTestSupport.started;
import static com.ralsano.tongdui.MallTestSupport.text;
import static com.ralsano.tongdui.MallTestSupport.texts;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static com.ralsano.tongdui.account.AccountSteps.click;
import static com.ralsano.tongdui.account.AccountSteps.openAccount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.google.gson.JsonObject;
import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.ApiService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.AddressDefaultBean;
import com.ralsano.tongdui.main.fragment.mine.account.AccountAcitvity;
import com.ralsano.tongdui.main.fragment.mine.address.AddressActivity;
import com.ralsano.tongdui.main.fragment.mine.address.add.AddAddressActivity;
import com.ralsano.tongdui.view.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import mallserver.Db;

/** The address list, adding with the region wheels, editing, the default, deleting. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Before
    public void setUp() {
        // Obtains the shared server object before each test; the test body reaches its db through
        // this same call.
        MallTestSupport.server();
    }

    /**
     * Asks rowsOf for as many rows as the adapter reports, then returns the texts of one of them;
     * a position past the end of that list makes get throw.
     */
    private static List<String> row(RecyclerView list, int position) {
        return texts(rowsOf(list, list.getAdapter().getItemCount()).get(position));
    }

    /**
     * The id must belong to the app's own TextInputLayout, or the cast fails with a
     * ClassCastException; the text goes into its inner input view.
     */
    private static void input(Activity activity, int layout, String text) {
        ((TextInputLayout) activity.findViewById(layout)).getInputView().setText(text);
    }

    /** Saves the form and hands its result back to the list, as the system does. */
    private static void save(AddressActivity list, Intent formIntent, AddAddressActivity form) {
        // Save first, then poll until the form is finishing, and only then read its result code
        // and intent from the shadow.
        click(form, R.id.btn_address_save);
        waitFor(form::isFinishing);
        // The form's result is not delivered to the list automatically here, so it is handed over
        // together with the intent that started the form, as onActivityResult would receive it.
        shadowOf(list).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    /**
     * Calls the default-address endpoint directly with the user's server token, blocks for the
     * first emission and returns only its data payload.
     */
    private static AddressDefaultBean.DataBean defaultAddress(String mobile) {
        return ApiClient.getApiService(ApiService.class, RetrofitManager.RetrofitType.Object)
                .getDefault(field("users", "mobile", mobile, "token"), "1", "1").toBlocking().first().getData();
    }

    @Test
    public void addEditDefaultAndDelete() {
        String mobile = "13704000441";
        MallTestSupport.signIn(mobile, "pw441");
        // The user id is read after signIn so that the seeded address below belongs to the
        // signed-in user.
        String userId = field("users", "mobile", mobile, "user_id");
        JsonObject first = new JsonObject();
        // The seeded address has is_def 1, so it starts as the only default.
        for (String[] kv : new String[][]{{"user_id", userId}, {"consignee", "甲"}, {"mobile", mobile}, {"province", "云南省"}, {"city", "昆明市"},
                {"district", "五华区"}, {"province_id", "530000"}, {"city_id", "530100"}, {"district_id", "530102"}, {"address", "一号"}, {"is_def", "1"}}) {
            first.addProperty(kv[0], kv[1]);
        }
        // Inserts under the db's monitor, the same lock the Courier helpers take when they write
        // rows.
        synchronized (MallTestSupport.server().db) {
            // The last check of the test reads this same object, so the edit is expected to change
            // the stored instance itself.
            MallTestSupport.server().db.insert("addresses", "address_id", first);
        }

        AccountAcitvity account = openAccount(mobile);
        forget();
        click(account, R.id.layout_address);
        AddressActivity list = open(AddressActivity.class, started(AddressActivity.class));
        RecyclerView recycler = list.findViewById(R.id.recycler_address_list);
        waitFor(() -> recycler.getAdapter().getItemCount() == 1);
        // The first five texts are the consignee, the mobile, the province, city and district
        // joined by spaces, the detail address, and the default label.
        assertEquals("[甲, " + mobile + ", 云南省 昆明市 五华区, 一号, 默认地址]", row(recycler, 0).subList(0, 5).toString());

        // Add a second address with the region wheels, as the new default.
        forget();
        click(list, R.id.btn_address_add);
        Intent addIntent = started(AddAddressActivity.class);
        AddAddressActivity add = open(AddAddressActivity.class, addIntent);
        input(add, R.id.input_layout_real_name, "乙");
        input(add, R.id.input_layout_mobile, "13704000442");
        input(add, R.id.input_layout_address_info, "深南大道2号");
        click(add, R.id.tv_address_select);
        // The popup opened by the region click above is the latest one recorded by the application
        // shadow.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((AbstractWheelPicker) pop.getContentView().findViewById(R.id.wheel_province)).setItemIndex(2);
        ((AbstractWheelPicker) pop.getContentView().findViewById(R.id.wheel_city)).setItemIndex(1);
        // Confirming must close the popup and write the chosen names into the region field;
        // startsWith is used because the district is whatever the wheel was showing.
        pop.getContentView().findViewById(R.id.tv_config_pop).performClick();
        assertFalse(pop.isShowing());
        assertTrue(text(add, R.id.tv_address_select).startsWith("广东省 深圳市 "));
        // Turns the default switch on for the new address.
        click(add, R.id.switch_default);
        save(list, addIntent, add);
        waitFor(() -> recycler.getAdapter().getItemCount() == 2);
        // The new address is at position 1, after the seeded one.
        assertEquals("[乙, 13704000442]", row(recycler, 1).subList(0, 2).toString());
        assertTrue(row(recycler, 1).contains("默认地址"));
        assertFalse(row(recycler, 0).contains("默认地址"));
        List<JsonObject> stored = rows("addresses", "user_id", userId);
        // Saving the new default clears is_def on the old row, giving "0 1".
        assertEquals("0 1", Db.s(stored.get(0), "is_def") + " " + Db.s(stored.get(1), "is_def"));
        // city_id is checked alongside the names, so the picked city's id reaches the server too.
        assertEquals("广东省 深圳市 440300", Db.s(stored.get(1), "province") + " " + Db.s(stored.get(1), "city") + " " + Db.s(stored.get(1), "city_id"));

        // The settlement reads the default address of the server.
        AddressDefaultBean.DataBean def = defaultAddress(mobile);
        // The default endpoint now returns the new address; its address field joins the region and
        // the detail address, hence the startsWith and endsWith checks.
        assertEquals("乙", def.getConsignee());
        assertTrue(def.getAddress().startsWith("广东省 深圳市 ") && def.getAddress().endsWith(" 深南大道2号"));

        // Edit the first one without picking the region again.
        forget();
        // The returned texts are dropped; this call only makes sure the holder at position 0 can
        // be found on the next line.
        row(recycler, 0);
        recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.address_edit).performClick();
        Intent editIntent = started(AddAddressActivity.class);
        AddAddressActivity edit = open(AddAddressActivity.class, editIntent);
        // The edit form is filled with the stored region, so saving without picking again keeps
        // the seeded province and district.
        assertEquals("云南省 昆明市 五华区", text(edit, R.id.tv_address_select));
        input(edit, R.id.input_layout_real_name, "甲二");
        // The seeded address lost its default when the second one was added, so this click turns
        // it back on.
        click(edit, R.id.switch_default);
        save(list, editIntent, edit);
        assertEquals("甲二", row(recycler, 0).get(0));
        // The rows fetched earlier are read again and now show "1 0", so the server updates these
        // same objects in place.
        assertEquals("1 0", Db.s(stored.get(0), "is_def") + " " + Db.s(stored.get(1), "is_def"));
        assertEquals("甲二", defaultAddress(mobile).getConsignee());
        // The consignee changed, while the province and district keep their seeded values.
        assertEquals("甲二 云南省 五华区", Db.s(first, "consignee") + " " + Db.s(first, "province") + " " + Db.s(first, "district"));

        // Delete the second one.
        recycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.address_delete).performClick();
        // The delete asks for confirmation first; this clicks the confirm button of the latest
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        waitFor(() -> recycler.getAdapter().getItemCount() == 1);
        // One row is left on the server for this user, and it is the edited first address.
        assertEquals(1, rows("addresses", "user_id", userId).size());
        assertEquals("甲二", row(recycler, 0).get(0));
    }
}
