/*
 * Drives the after-sale screens against the test server. It covers reviews and follow-up reviews
 * of a received order, a return request on a goods line awaiting shipment, and the returns list
 * with its logistics form. Each test makes its own user and order through Steps and moves the
 * order along by setting fields of server rows. It then opens OrderActivity on the matching tab
 * and follows a button to the screen under test. Picked pictures are files in the app cache
 * directory, written after the screen has its result, and the checks cover both what the screens
 * show and the rows the server stores.
 */
package com.ralsano.tongdui.orders;

import static com.ralsano.tongdui.MallTestSupport.fetch;
import static com.ralsano.tongdui.MallTestSupport.field;
import static com.ralsano.tongdui.MallTestSupport.itemTexts;
import static com.ralsano.tongdui.MallTestSupport.next;
import static com.ralsano.tongdui.MallTestSupport.row;
import static com.ralsano.tongdui.MallTestSupport.rows;
import static com.ralsano.tongdui.MallTestSupport.rowsOf;
import static com.ralsano.tongdui.MallTestSupport.set;
import static com.ralsano.tongdui.MallTestSupport.tab;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.api.OrderService;
import com.ralsano.tongdui.api.RetrofitManager;
import com.ralsano.tongdui.bean.User;
import com.ralsano.tongdui.main.fragment.mine.order.OrderActivity;
import com.ralsano.tongdui.main.fragment.mine.order.refund.RefundActivity;
import com.ralsano.tongdui.main.fragment.mine.order.refund.RefundModule;
import com.ralsano.tongdui.main.fragment.mine.order.review.ReviewActivity;
import com.ralsano.tongdui.main.fragment.mine.return_goods.ReturnGoodsActivity;
import com.ralsano.tongdui.main.fragment.mine.return_goods.submit_logistics.SubmitLogisticsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import mallserver.Db;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** After the sale: reviews and follow-up reviews with photos, refund or exchange of a goods line, the returns list and its logistics. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {

    @Before
    public void setUp() {
        MallTestSupport.server();
    }

    /**
     * Only names a file in the cache directory; nothing is created until write is called.
     */
    static File photo(String name) {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    }

    /**
     * Puts the chosen pictures on disk once the screen has its result: the screen's preview decodes them through a
     * JDK file-descriptor access that this test JVM does not open, and shows nothing for a missing file.
     */
    static void write(File... files) throws IOException {
        for (File file : files) {
            // Every file gets the same four bytes, and the upload check later compares the served
            // copy with them byte for byte.
            Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
    }

    /** Tab of the order screen → the order action button of its one order → the screen it starts. */
    static <T extends Activity> T action(OrderActivity orders, int tab, int button, Class<T> cls) {
        // Assumes the tab shows the test's order at index 0; with more orders on that tab, the
        // click could land on another one.
        OrderListTest.rows(OrderListTest.page(orders, tab), 1).get(0).findViewById(button).performClick();
        return next(cls);
    }

    /** Writes a review of the one goods: ratings, text and the photos the gallery stand-in gives. */
    static void review(ReviewActivity review, String text, File... photos) throws IOException {
        ((RatingBar) review.findViewById(R.id.rating_des_credit)).setRating(5);
        ((RatingBar) review.findViewById(R.id.rating_service_credit)).setRating(4);
        ((RatingBar) review.findViewById(R.id.rating_deliverly_credit)).setRating(4);
        ((RatingBar) review.findViewById(R.id.rating_des)).setRating(4.5f);
        ((EditText) review.findViewById(R.id.et_review_content)).setText(text);
        // Without photos, the review is only rated and written. With photos, exactly two are
        // expected, since the property joins photos[0] and photos[1], so a single photo throws
        // ArrayIndexOutOfBoundsException.
        if (photos.length > 0) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            // Holds the two paths joined by a comma, such as "<cache>/r1.png,<cache>/r2.png". It
            // is cleared once the selector has given its result, so later reviews get no preset
            // pictures.
            System.setProperty("image.selector.paths", photos[0].getPath() + "," + photos[1].getPath());
            review.findViewById(R.id.layout_img).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(review).getNextStartedActivityForResult();
            // The selector is built from the pick intent, and its result code and intent are
            // handed to the review screen through receiveResult, since no platform round trip
            // happens here.
            MultiImageSelectorActivity gallery = Robolectric.buildActivity(MultiImageSelectorActivity.class, pick.intent).setup().get();
            shadowOf(review).receiveResult(pick.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
            System.clearProperty("image.selector.paths");
            write(photos);
        }
        review.findViewById(R.id.tv_refund_submit).performClick();
    }

    @Test
    public void receivedOrderIsReviewedWithPhotosThenFollowedUp() throws IOException {
        User user = Steps.user("13900000401", "0.00", "0.00");
        // The order is shipped and its receipt_status set to "1" on the server, which puts it on
        // the to-be-evaluated tab opened next.
        String sn = Steps.order(user, "2", true);
        Steps.ship(sn);
        set("orders", "order_sn", sn, "receipt_status", "1");
        OrderActivity orders = OrderListTest.orders(R.id.layout_tobe_evaluated);

        // Tab 4 holds the order awaiting a review, and after that review the order is looked for
        // on tab 5 with its follow-up button.
        ReviewActivity review = action(orders, 4, R.id.tv_order_review, ReviewActivity.class);
        review(review, "很好吃", photo("r1.png"), photo("r2.png"));
        waitFor(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(review.isFinishing());
        JsonObject first = rows("evaluates", "order_sn", sn).get(0);
        assertEquals("很好吃", Db.s(first, "content"));
        // The stored score is the 4.5 of the goods rating bar, while desccredit holds the 5 of the
        // description bar.
        assertEquals("4.5", Db.s(first, "score"));
        // Two photos give two comma-separated names in the image field.
        assertEquals(2, Db.s(first, "image").split(",").length);
        // The goods page's reviews load the photos from Uploads/Member/.
        assertArrayEquals(Files.readAllBytes(photo("r1.png").toPath()), fetch("http://www.shop.example/Uploads/Member/" + Db.s(first, "image").split(",")[0]));
        assertEquals("5", Db.s(first, "desccredit"));

        // The follow-up has text only; the test waits for evaluate_status to reach "2", then finds
        // the text in the second evaluates row.
        ReviewActivity more = action(orders, 5, R.id.tv_order_more_review, ReviewActivity.class);
        review(more, "回购了");
        waitFor(() -> "2".equals(field("orders", "order_sn", sn, "evaluate_status")));
        assertEquals("回购了", Db.s(rows("evaluates", "order_sn", sn).get(1), "content"));
    }

    /** The goods line of the one order on the 待发货 tab, as shown now. */
    static View goodsLine(OrderActivity orders) {
        // Looked up afresh on every call rather than kept, so the final wait of the return test
        // sees the line after the list is shown again.
        View order = OrderListTest.rows(OrderListTest.page(orders, 2), 1).get(0);
        return rowsOf((RecyclerView) order.findViewById(R.id.recycler_order_goods_list), 1).get(0);
    }

    @Test
    public void goodsLineIsReturnedAndShowsItsRefundState() throws IOException {
        User user = Steps.user("13900000402", "0.00", "0.00");
        String sn = Steps.order(user, "2", true);
        OrderActivity orders = OrderListTest.orders(R.id.layout_tobe_shipped);
        goodsLine(orders).findViewById(R.id.tv_goods_refund).performClick();
        RefundActivity refund = next(RefundActivity.class);
        // Waiting for the amount 45.00 makes sure the goods details have loaded before the form is
        // used.
        waitFor(() -> MallTestSupport.texts(refund).contains("45.00"));

        // Submitting with no type or reason gives only the incomplete-info toast.
        refund.findViewById(R.id.tv_refund_submit).performClick();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());

        refund.findViewById(R.id.rb_refund_order).performClick();
        ((EditText) refund.findViewById(R.id.et_order_refund_reson)).setText("包装破损");
        refund.findViewById(R.id.iv_refund_img).performClick();
        ListView sources = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 1 of the source dialog starts the pick asserted as ACTION_PICK below.
        sources.performItemClick(sources.getAdapter().getView(1, null, sources), 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(refund).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(refund).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("broken.png"))));
        // Written after the result has been delivered, before the submit sends it.
        write(photo("broken.png"));
        refund.findViewById(R.id.tv_refund_submit).performClick();

        waitFor(refund::isFinishing);
        JsonObject row = rows("refunds", "order_sn", sn).get(0);
        assertEquals("退货", Db.s(row, "type"));
        assertEquals("包装破损", Db.s(row, "reason"));
        // The goods line on the to-be-shipped tab changes to the returning state.
        waitFor(() -> MallTestSupport.texts(goodsLine(orders)).contains("退货中"));
    }

    @Test
    public void confirmedReturnGetsItsLogisticsAndTheListShowsItSent() throws IOException {
        User user = Steps.user("13900000403", "0.00", "0.00");
        String sn = Steps.order(user, "2", true);
        // The return request goes straight through the order service, not the refund screen.
        // toBlocking().first() waits for the reply, so the refunds row exists before it is
        // changed.
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("token", RefundModule.toRequestBody(user.getToken()));
        parts.put("order_sn", RefundModule.toRequestBody(sn));
        parts.put("goods_id", RefundModule.toRequestBody("2"));
        parts.put("reason", RefundModule.toRequestBody("不想要了"));
        parts.put("type", RefundModule.toRequestBody("退货"));
        write(photo("a.png"));
        // Retrofit puts a part key inside name="...", so the quotes in this key close the name and
        // add a file name, giving name="refund_img"; filename="a.png".
        parts.put("refund_img\"; filename=\"a.png", RequestBody.create(MediaType.parse("multipart/form-data"), photo("a.png")));
        ApiClient.getApiService(OrderService.class, RetrofitManager.RetrofitType.Object).refundOrder(parts).toBlocking().first();
        // The refund row is changed while holding the server db's monitor; status "1" then shows
        // in the returns list as confirmed.
        synchronized (MallTestSupport.server().db) {
            rows("refunds", "order_sn", sn).get(0).addProperty("status", "1");
        }

        tab(4).findViewById(R.id.layout_return_goods).performClick();
        ReturnGoodsActivity returns = next(ReturnGoodsActivity.class);
        ListView list = returns.findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // A null convertView makes the adapter build a fresh row view for item 0.
        View item = list.getAdapter().getView(0, null, list);
        assertTrue(itemTexts(item).toString(), itemTexts(item).contains("已确认"));
        item.findViewById(R.id.btn).performClick();

        ShadowActivity.IntentForResult form = shadowOf(returns).getNextStartedActivityForResult();
        // A non-negative request code shows the form was started for a result, which the returns
        // screen needs to get its answer back.
        assertTrue("started for a result", form.requestCode >= 0);
        SubmitLogisticsActivity logistics = Robolectric.buildActivity(SubmitLogisticsActivity.class, form.intent).setup().get();
        logistics.findViewById(R.id.tv_logistics_submit).performClick();
        // With no company entered, submit only sets the error on that field.
        assertEquals("请输入物流公司", ((EditText) logistics.findViewById(R.id.et_logistics_company)).getError().toString());
        ((EditText) logistics.findViewById(R.id.et_logistics_company)).setText("顺丰速运");
        ((EditText) logistics.findViewById(R.id.et_logistics_num)).setText("SF123456");
        logistics.findViewById(R.id.tv_logistics_submit).performClick();
        waitFor(logistics::isFinishing);
        assertEquals("物流信息已提交", ShadowToast.getTextOfLatestToast());

        // The form's result is handed back to the returns screen by hand. The list then shows the
        // item as sent back, and the refund row holds the tracking number.
        shadowOf(returns).receiveResult(form.intent, shadowOf(logistics).getResultCode(), shadowOf(logistics).getResultIntent());
        waitFor(() -> row(list, 0).contains("已发回"));
        assertEquals("SF123456", field("refunds", "order_sn", sn, "ship_id"));
    }
}
