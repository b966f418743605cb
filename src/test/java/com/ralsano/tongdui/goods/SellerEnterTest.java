/*
 * Fills and submits the seller application screen against the test server, then checks what lands
 * in store_applications. FIELDS and VALUES are parallel arrays: VALUES[i] goes into the edit text
 * FIELDS[i], so both need the same length and order. The first test also picks a region from the
 * popup and a licence photo through the gallery result. It then reopens the screen to see the
 * stored application shown as under review. The second test leaves region and photo unset and
 * expects the form to be refused.
 */
package com.ralsano.tongdui.goods;

import static com.ralsano.tongdui.MallTestSupport.click;
import static com.ralsano.tongdui.MallTestSupport.rows;
import static com.ralsano.tongdui.MallTestSupport.texts;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.seller_enter.SellerEnterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The seller application (started by its intent): form, region, licence photo from the gallery, submit, prefill. */
@RunWith(RobolectricTestRunner.class)
public class SellerEnterTest {

    /**
     * The form's edit texts, in the order the loops fill them.
     */
    private static final int[] FIELDS = {R.id.et_shop_name, R.id.et_company_name, R.id.et_details_address, R.id.et_company_tel,
            R.id.et_people_num, R.id.et_reg_money, R.id.et_contact_people, R.id.et_contact_phone, R.id.et_contact_email,
            R.id.et_no, R.id.et_area};
    /**
     * One value per entry of FIELDS, at the same index.
     */
    private static final String[] VALUES = {"山野小店", "山野商贸有限公司", "人民路8号", "0871-5550001", "12", "50万", "李四",
            "13950000010", "li@example.com", "91530100MA000001", "食品零售"};

    @Before
    public void setUp() {
        MallTestSupport.server();
    }

    @Test
    public void applicationIsSentAndShownBackUnderReview() throws Exception {
        MallTestSupport.signIn("13950000010", "pw10");
        SellerEnterActivity activity = Robolectric.buildActivity(SellerEnterActivity.class, new Intent()).setup().get();
        waitFor(() -> true);
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) activity.findViewById(FIELDS[i])).setText(VALUES[i]);
        }
        activity.findViewById(R.id.ly_choose_address).performClick();
        // Confirming the region popup as it opens gives the region asserted next.
        click(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "确定");
        assertEquals("云南省 昆明市 五华区", ((TextView) activity.findViewById(R.id.tv_company_address)).getText().toString());

        activity.findViewById(R.id.img_pic).performClick();
        // Item 1 of the photo dialog starts an ACTION_PICK for a result, checked next. The
        // temporary file is then handed back as the picked image.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = File.createTempFile("licence", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        activity.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
        JsonObject row = rows("store_applications", "store_name", "山野小店").get(0);
        assertEquals("云南省 昆明市 五华区", row.get("company_location").getAsString());
        assertEquals("人民路8号", row.get("company_address").getAsString());
        // The province is stored as a code, and the status is stored as "2".
        assertEquals("530000", row.get("company_province").getAsString());
        assertEquals("2", row.get("store_status").getAsString());

        // A second instance for the same signed-in user fills the form from the stored
        // application; the submit button reads as under review and is disabled.
        SellerEnterActivity again = Robolectric.buildActivity(SellerEnterActivity.class, new Intent()).setup().get();
        waitFor(() -> "审核中".equals(((Button) again.findViewById(R.id.btn_submit)).getText().toString()));
        assertEquals("云南省 昆明市 五华区", ((TextView) again.findViewById(R.id.tv_company_address)).getText().toString());
        assertEquals("人民路8号", ((EditText) again.findViewById(R.id.et_details_address)).getText().toString());
        assertEquals("山野商贸有限公司", ((EditText) again.findViewById(R.id.et_company_name)).getText().toString());
        assertFalse(again.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void incompleteFormIsNotSent() {
        MallTestSupport.signIn("13950000011", "pw11");
        SellerEnterActivity activity = Robolectric.buildActivity(SellerEnterActivity.class, new Intent()).setup().get();
        waitFor(() -> true);
        // Every value gets an "x" appended, so the absence check below looks for that changed shop
        // name; region and licence photo stay unset.
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) activity.findViewById(FIELDS[i])).setText(VALUES[i] + "x");
        }
        activity.findViewById(R.id.btn_submit).performClick();
        // The empty-field message is looked for among the shown texts, and no row is stored for
        // the changed name.
        waitFor(() -> texts(activity).contains("填写信息不能为空，请重新输入"));
        assertTrue(rows("store_applications", "store_name", "山野小店x").isEmpty());
        assertFalse(activity.isFinishing());
    }
}
