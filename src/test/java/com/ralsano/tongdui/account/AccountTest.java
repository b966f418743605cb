/*
 * Robolectric tests that drive the account page and each screen it opens, then check the outcome
 * both on screen and in the server's users table through field, row and Db.s. Each test calls
 * MallTestSupport.server() first, signs in with its own mobile number, and reaches screens by
 * clicking a row on the account page. The helpers fake what the device would supply: a gallery
 * picture, the model Glide was asked to load, and the text a scanner reads from a QR image. Every
 * launch follows the same order: forget(), then the click, then next() or getNextStartedActivity()
 * to take the started screen.
 */
package com.ralsano.tongdui.account;

import static com.ralsano.tongdui.MallTestSupport.click;
import static com.ralsano.tongdui.MallTestSupport.fetch;
import static com.ralsano.tongdui.MallTestSupport.field;
import static com.ralsano.tongdui.MallTestSupport.forget;
import static com.ralsano.tongdui.MallTestSupport.next;
import static com.ralsano.tongdui.MallTestSupport.open;
import static com.ralsano.tongdui.MallTestSupport.row;
import static com.ralsano.tongdui.MallTestSupport.set;
import static com.ralsano.tongdui.MallTestSupport.started;
import static com.ralsano.tongdui.MallTestSupport.tab;
import static com.ralsano.tongdui.MallTestSupport.text;
import static com.ralsano.tongdui.MallTestSupport.type;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static com.ralsano.tongdui.MallTestSupport.waitToast;
import static com.ralsano.tongdui.account.AccountSteps.click;
import static com.ralsano.tongdui.account.AccountSteps.openAccount;
import static com.ralsano.tongdui.account.AccountSteps.waitShown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.delivery.ScanTest;
import com.ralsano.tongdui.login.activity.register.RegisterActivity;
import com.ralsano.tongdui.main.MainActivity;
import com.ralsano.tongdui.main.fragment.mine.account.AccountAcitvity;
import com.ralsano.tongdui.main.fragment.mine.account.account_security.AccountSecurityActivity;
import com.ralsano.tongdui.main.fragment.mine.account.authentication.AuthenticationActivity;
import com.ralsano.tongdui.main.fragment.mine.account.extension_code.ExtensionCodeActivity;
import com.ralsano.tongdui.main.fragment.mine.account.my_zfb.BindZHB.BindZFBActivity;
import com.ralsano.tongdui.main.fragment.mine.account.my_zfb.MyZFBActivity;
import com.ralsano.tongdui.main.fragment.mine.account.my_zfb.ZfbInfo.ZfbInfoActivity;
import com.ralsano.tongdui.main.fragment.mine.account.update_phone.UpdatePhoneActivity;
import com.ralsano.tongdui.main.fragment.mine.account.update_phone.update_phone2.UpdatePhone2Activity;
import com.ralsano.tongdui.main.fragment.mine.account.version_control.VersionControlActivity;
import com.ralsano.tongdui.utils.CodeUtils;
import com.ralsano.tongdui.utils.UserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

import mallserver.Db;

/** The account page and its sub-screens, reached from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Fixed bytes written as every picked picture; the tests expect these exact bytes back from
     * the server after upload, so any change here changes all upload comparisons.
     */
    private static final byte[] PICTURE = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
    /**
     * Shared by the helpers and tests for the cache directory, resources, and the Robolectric
     * shadow that records started activities, popups and permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before each test, so every test starts by calling the server setup.
        MallTestSupport.server();
    }

    /** A picture in the gallery, as the picker hands it back. */
    private Intent picked(String name) throws IOException {
        // A file with the same name in the cache is overwritten, because FileOutputStream
        // truncates by default.
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(PICTURE);
        }
        // Only the data Uri is set, which is what the screens receive as the picker's result.
        return new Intent().setData(Uri.fromFile(file));
    }

    /** The address an image view was last asked to load (Glide's request on the view). */
    private static String glideModel(View view) throws Exception {
        Object request = view.getTag(R.id.glide_tag);
        assertNotNull(request);
        // Reads the private field named model by reflection; if the request class has no such
        // field this throws NoSuchFieldException and the test fails.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        // String.valueOf turns a null model into the text "null" instead of throwing.
        return String.valueOf(model.get(request));
    }

    /** The text of a QR code picture, as a scanner reads it. */
    private static String qrText(byte[] png) throws Exception {
        // ImageIO.read returns null when no reader recognises the bytes, so a non-image response
        // fails here with a NullPointerException.
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(png));
        // Pixels come out row by row with the image width as the scan width, the layout
        // RGBLuminanceSource expects.
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        // The decoder throws if it finds no QR code, so a broken promo image fails the test
        // instead of yielding empty text.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
    }

    /**
     * Generic over the screen class, so the caller gets the typed activity that next() returns for
     * the clicked row.
     */
    private static <T extends Activity> T openFromAccount(AccountAcitvity account, int row, Class<T> screen) {
        forget();
        account.findViewById(row).performClick();
        return next(screen);
    }

    @Test
    public void profileNicknameAvatarAndLogout() throws Exception {
        String mobile = "13704000421";
        MallTestSupport.signIn(mobile, "pw421");
        MainActivity main = tab(4);
        forget();
        main.findViewById(R.id.layout_account_manage).performClick();
        // Opened through started and open instead of openAccount, so the intent main used is kept
        // and can carry the account screen's result back to main at logout.
        Intent accountIntent = started(AccountAcitvity.class);
        AccountAcitvity account = open(AccountAcitvity.class, accountIntent);
        waitFor(() -> mobile.equals(text(account, R.id.tv_nickname)));
        assertEquals("点击此处设置您的昵称", text(account, R.id.tv_userName));
        assertEquals("未认证", text(account, R.id.realname_authe));
        // The current version on the account page matches the current version the version screen
        // reports in versionInformation.
        assertEquals("1.2>", text(account, R.id.versionCode));

        click(account, R.id.tv_userName);
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        // Pressed with the nickname field still empty, so only the error toast is expected and no
        // server call.
        pop.getContentView().findViewById(R.id.btn_register).performClick();
        assertEquals("修改昵称不能为空", ShadowToast.getTextOfLatestToast());
        click(account, R.id.tv_userName);
        ((EditText) pop.getContentView().findViewById(R.id.et_nickname)).setText("小明");
        pop.getContentView().findViewById(R.id.btn_register).performClick();
        assertFalse(pop.isShowing());
        waitToast("修改成功");
        // The nickname is stored in the real_name column of the signed-in user's row.
        assertEquals("小明", field("users", "mobile", mobile, "real_name"));

        // Permissions are granted before the avatar tap, so the test runs the branch where camera
        // and storage access are held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        click(account, R.id.image_user_head);
        android.support.v7.app.AlertDialog source = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        forget();
        // Item position 1 of the source dialog is the choice that starts the ACTION_PICK intent
        // asserted below.
        source.getListView().performItemClick(null, 1, 1);
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(account).receiveResult(pick, Activity.RESULT_OK, picked("me.png"));
        // Waits in two steps: first for the server to store a name beginning with head_, then for
        // the locally cached user to hold that same name.
        waitFor(() -> field("users", "mobile", mobile, "head_photo").startsWith("head_"));
        waitFor(() -> field("users", "mobile", mobile, "head_photo").equals(UserUtils.getUser(app).getHead_photo()));
        // Reopens the account page and downloads what its avatar view loaded, so the check covers
        // upload, storage and display together.
        assertArrayEquals(PICTURE, fetch(glideModel(openAccount(mobile).findViewById(R.id.image_user_head))));

        click(account, R.id.btn_exitLogin);
        assertTrue(account.isFinishing());
        assertEquals("", UserUtils.getUserToken(app));
        // Robolectric does not pass the finished screen's result to main by itself, so it is
        // handed over with the intent main started and the account's result code.
        shadowOf(main).receiveResult(accountIntent, shadowOf(account).getResultCode(), null);
        // After logout main shows the login button again and hides the user name.
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_go_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_user_name).getVisibility());
    }

    @Test
    public void changePhoneInTwoSteps() {
        String mobile = "13704000422", newMobile = "13704000432";
        MallTestSupport.signIn(mobile, "pw422");
        AccountSecurityActivity security = openFromAccount(openAccount(mobile), R.id.layout_account_security, AccountSecurityActivity.class);
        click(security, R.id.layout_update_phone);
        UpdatePhoneActivity step1 = next(UpdatePhoneActivity.class);

        // A number that is not the signed-in mobile, with a valid code, must be rejected as the
        // wrong original phone.
        type(step1, R.id.et_phone, "13704009999");
        type(step1, R.id.et_sms, CodeUtils.getInstance().getCode());
        click(step1, R.id.btn_submit);
        waitShown(step1, "请输入正确的原手机号");
        type(step1, R.id.et_phone, mobile);
        // The right phone with a code that cannot match must give the wrong-code message.
        type(step1, R.id.et_sms, "####");
        click(step1, R.id.btn_submit);
        waitShown(step1, "验证码错误，请重新输入");
        // The lowercased code is accepted, so step one must compare codes without regard to case.
        type(step1, R.id.et_sms, CodeUtils.getInstance().getCode().toLowerCase());
        forget();
        click(step1, R.id.btn_submit);
        UpdatePhone2Activity step2 = next(UpdatePhone2Activity.class);

        // Step two is prefilled with the old mobile from step one.
        assertEquals(mobile, text(step2, R.id.et_phone));
        type(step2, R.id.et_newphonen, newMobile);
        click(step2, "获取验证码");
        waitToast("验证码已发送");
        // Unlike step one, step two uses the SMS code the server sent, read straight from the
        // database.
        type(step2, R.id.et_sms, Db.smsCode());
        click(step2, R.id.btn_submit);
        waitToast("修改成功");
        assertTrue(step2.isFinishing());
        // The row is looked up by the new mobile; its username still holds the old mobile, so a
        // phone change must leave username untouched.
        assertEquals(mobile, Db.s(row("users", "mobile", newMobile), "username"));
    }

    @Test
    public void realNameAuthentication() throws Exception {
        String mobile = "13704000423";
        MallTestSupport.signIn(mobile, "pw423");
        AuthenticationActivity auth = openFromAccount(openAccount(mobile), R.id.layout_Authentication, AuthenticationActivity.class);
        type(auth, R.id.et_real_name, "李四");
        // A 14-digit number is too short for an ID card, yet the first press fails earlier on the
        // empty-fields check because no pictures are chosen yet.
        type(auth, R.id.et_card_no, "53010219900101");
        type(auth, R.id.et_home_address, "昆明市五华区");
        click(auth, R.id.btn_upload);
        waitShown(auth, "填写信息不能为空，请重新输入");
        // Both card pictures go through the same dialog item 1 and pick path; the resource id in
        // the file name keeps the two files apart.
        for (int image : new int[]{R.id.img_pic_one, R.id.img_pic_two}) {
            click(auth, image);
            AlertDialog source = ShadowAlertDialog.getLatestAlertDialog();
            forget();
            shadowOf(source).clickOnItem(1);
            Intent pick = shadowOf(app).getNextStartedActivity();
            shadowOf(auth).receiveResult(pick, Activity.RESULT_OK, picked("card" + image + ".png"));
        }
        click(auth, R.id.btn_upload);
        // With both pictures set, the 14-digit number now reaches the ID-number check.
        waitToast("请输入正确的身份证号");
        // An 18-character number ending in X passes the check.
        type(auth, R.id.et_card_no, "53010219900101123X");
        click(auth, R.id.btn_upload);
        waitToast("成功！");
        assertTrue(auth.isFinishing());
        // Submitting sets real_name_auth to 2 and stores the card number exactly as typed.
        assertEquals("2", field("users", "mobile", mobile, "real_name_auth"));
        assertEquals("53010219900101123X", field("users", "mobile", mobile, "card_id"));

        // Submitted: the account page shows the review state and the form opens read-only.
        AccountAcitvity account = openAccount(mobile);
        assertEquals("审核中", text(account, R.id.realname_authe));
        AuthenticationActivity shown = openFromAccount(account, R.id.layout_Authentication, AuthenticationActivity.class);
        waitFor(() -> "李四".equals(text(shown, R.id.et_real_name)));
        // While under review the form is shown read-only: the card field is disabled and the
        // upload button is gone.
        assertFalse(shown.findViewById(R.id.et_card_no).isEnabled());
        assertEquals("昆明市五华区", text(shown, R.id.et_home_address));
        assertEquals(View.GONE, shown.findViewById(R.id.btn_upload).getVisibility());
        // Each image view loads a URL ending in a slash and the file name stored in card_img_1 or
        // card_img_2, and fetching it returns the uploaded bytes.
        assertTrue(glideModel(shown.findViewById(R.id.img_pic_one)).endsWith("/" + field("users", "mobile", mobile, "card_img_1")));
        assertTrue(glideModel(shown.findViewById(R.id.img_pic_two)).endsWith("/" + field("users", "mobile", mobile, "card_img_2")));
        assertArrayEquals(PICTURE, fetch(glideModel(shown.findViewById(R.id.img_pic_one))));
        assertArrayEquals(PICTURE, fetch(glideModel(shown.findViewById(R.id.img_pic_two))));
    }

    @Test
    public void bindAndViewAlipay() {
        String mobile = "13704000424";
        MallTestSupport.signIn(mobile, "pw424");
        set("users", "mobile", mobile, "real_name", "王五");
        AccountAcitvity account = openAccount(mobile);
        MyZFBActivity check = openFromAccount(account, R.id.layout_bank_card, MyZFBActivity.class);
        type(check, R.id.et_phone, mobile);
        // A wrong code on the check screen keeps it open with an error; the right code from
        // CodeUtils finishes it and opens the bind screen.
        type(check, R.id.et_sms, "####");
        forget();
        click(check, "下一步");
        waitShown(check, "验证码错误");
        type(check, R.id.et_sms, CodeUtils.getInstance().getCode());
        click(check, "下一步");
        assertTrue(check.isFinishing());
        BindZFBActivity bind = next(BindZFBActivity.class);

        assertEquals(mobile, text(bind, R.id.et_phone));
        type(bind, R.id.et_zfbcount, "wangwu@alipay.example");
        // The bind is pressed before any SMS code has been requested, and the server rejects it.
        type(bind, R.id.et_sms, Db.smsCode());
        click(bind, "绑定");
        waitShown(bind, "验证码错误");
        click(bind, "获取验证码");
        waitShown(bind, "验证码已发送");
        // The code typed earlier is left in place; after a code has been sent the same press
        // succeeds and the screen finishes.
        click(bind, "绑定");
        waitFor(bind::isFinishing);
        assertEquals("wangwu@alipay.example", field("users", "mobile", mobile, "alipay_id"));

        // The same account row now opens ZfbInfoActivity, not MyZFBActivity, because an Alipay id
        // is stored.
        ZfbInfoActivity info = openFromAccount(account, R.id.layout_bank_card, ZfbInfoActivity.class);
        waitFor(() -> "wangwu@alipay.example".equals(text(info, R.id.et_count)));
        // The stored real_name is expected in the view with id et_sms on this screen.
        assertEquals("王五", text(info, R.id.et_sms));
        assertEquals(mobile, text(info, R.id.et_phone));
    }

    @Test
    public void promoCodeTabsAndShare() throws Exception {
        String mobile = "13704000425";
        MallTestSupport.signIn(mobile, "pw425");
        set("users", "mobile", mobile, "rank", "3");
        // Signed in a second time after rank is raised to 3 and before the screen opens; with that
        // rank the promo section is expected to be visible.
        MallTestSupport.signIn(mobile, "pw425");
        ExtensionCodeActivity code = openFromAccount(openAccount(mobile), R.id.layout_ExtensionCode, ExtensionCodeActivity.class);
        String token = field("users", "mobile", mobile, "token");
        int red = app.getResources().getColor(R.color.colorTextRed);
        assertEquals(View.VISIBLE, code.findViewById(R.id.layout_extension).getVisibility());
        assertEquals(red, ((TextView) code.findViewById(R.id.tv_extension_one)).getCurrentTextColor());
        click(code, R.id.tv_extension_two);
        // Switching tabs moves the red colour to the chosen tab and turns the other one black.
        assertEquals(red, ((TextView) code.findViewById(R.id.tv_extension_two)).getCurrentTextColor());
        assertEquals(app.getResources().getColor(R.color.colorTextBlack), ((TextView) code.findViewById(R.id.tv_extension_one)).getCurrentTextColor());
        // The second tab's image requests the promo code for the member's token with position
        // right.
        assertTrue(glideModel(code.findViewById(R.id.img_one)).endsWith("promoCode?token=" + token + "&position=right"));

        forget();
        code.findViewById(R.id.img_one).performLongClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The long press starts a chooser whose wrapped send intent carries the share page link
        // for the same token.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("share_page/?token=" + token));

        // A new user scans the right-hand code from the home tab and registers: this member is the referrer.
        ScanTest.scan(tab(0), qrText(fetch(glideModel(code.findViewById(R.id.img_one)))));
        // System properties are shared by the whole JVM, so capture.result is cleared so it cannot
        // carry into later tests.
        System.clearProperty("capture.result");
        RegisterActivity register = next(RegisterActivity.class);
        AccountSteps.register(register, "13704000435", "pw435", "pw435");
        waitToast("注册成功，请登录！");
        JsonObject referred = row("users", "mobile", "13704000435");
        String uid = field("users", "mobile", mobile, "user_id");
        // Joined into one string so a failure shows all three values; for a member with user_id 7
        // the expected text is 7 7 right.
        assertEquals(uid + " " + uid + " right", Db.s(referred, "referrer_id") + " " + Db.s(referred, "referrer_node_id") + " " + Db.s(referred, "position"));
    }

    @Test
    public void versionInformation() {
        String mobile = "13704000426";
        MallTestSupport.signIn(mobile, "pw426");
        VersionControlActivity version = openFromAccount(openAccount(mobile), R.id.layout_versioncode, VersionControlActivity.class);
        // Waits for the update time first, because the screen fills in after loading; the version
        // and log checks then run on loaded text.
        waitFor(() -> "最后更新时间:2024-05-20".equals(text(version, R.id.update_time)));
        assertEquals("最新版本号:V1.3          当前版本号:1.2", text(version, R.id.versionCode));
        assertTrue(text(version, R.id.log).startsWith("新版本信息:\r\n1. 新增推广码分享"));
        forget();
        click(version, R.id.btn_update);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The update button opens the download address in a viewer rather than downloading in the
        // app.
        assertEquals("http://www.app-download.example", view.getDataString());
    }
}
