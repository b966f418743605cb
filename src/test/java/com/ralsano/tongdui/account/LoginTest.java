/*
 * Covers signing in, registering and resetting a password through the app's screens against the
 * test server. Users are created directly on the server with fixed balances and a deliver_level.
 * The test then drives the login, register or reset screen and waits for its toasts. It checks
 * both the users table and what UserUtils stored in the app. A successful login's result is handed
 * back to MainActivity by hand so the Mine tab reloads. Each test uses its own mobile number so
 * that rows from different tests do not collide.
 */
package com.ralsano.tongdui.account;

import static com.ralsano.tongdui.MallTestSupport.click;
import static com.ralsano.tongdui.MallTestSupport.field;
import static com.ralsano.tongdui.MallTestSupport.forget;
import static com.ralsano.tongdui.MallTestSupport.next;
import static com.ralsano.tongdui.MallTestSupport.open;
import static com.ralsano.tongdui.MallTestSupport.started;
import static com.ralsano.tongdui.MallTestSupport.tab;
import static com.ralsano.tongdui.MallTestSupport.text;
import static com.ralsano.tongdui.MallTestSupport.type;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static com.ralsano.tongdui.MallTestSupport.waitToast;
import static com.ralsano.tongdui.account.AccountSteps.click;
import static com.ralsano.tongdui.account.AccountSteps.openAccount;
import static com.ralsano.tongdui.account.AccountSteps.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.login.activity.login.LoginActivity;
import com.ralsano.tongdui.login.activity.register.RegisterActivity;
import com.ralsano.tongdui.login.activity.reset.ResetActivity;
import com.ralsano.tongdui.main.MainActivity;
import com.ralsano.tongdui.main.fragment.mine.account.account_security.AccountSecurityActivity;
import com.ralsano.tongdui.service.ThreadGetDeliverOrderService;
import com.ralsano.tongdui.utils.UserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mallserver.Db;

/** Log in from the Mine tab, register with an SMS code, reset the password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The application context that UserUtils reads the signed-in user's stored values from.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        MallTestSupport.server();
    }

    /** A user on the server only (the app is not signed in). */
    private static void serverUser(String mobile, String password, int deliverLevel) {
        // The balances are stored as two-decimal strings, and the Mine tab shows them reformatted:
        // for example, "12.50" is shown as "12.5".
        MallTestSupport.serverUser(mobile, "password", password, "rank", "2", "real_name_auth", "0", "deliver_level", deliverLevel,
                "yjt_fee", "12.50", "gwq_fee", "3.00", "jf_sum", "7.00", "hj_fee", "1.50");
    }

    /**
     * forget, then the Mine tab's login button, then next returns the LoginActivity that the click
     * started.
     */
    private LoginActivity loginFromMine(MainActivity main) {
        forget();
        main.findViewById(R.id.btn_go_login).performClick();
        return next(LoginActivity.class);
    }

    @Test
    public void logInFromMineTab() {
        String mobile = "13704000401";
        serverUser(mobile, "pw401", 0);
        // Index 4 is the Mine tab, where a signed-out user sees the login button.
        MainActivity main = tab(4);
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_go_login).getVisibility());
        forget();
        main.findViewById(R.id.btn_go_login).performClick();
        Intent loginIntent = started(LoginActivity.class);
        LoginActivity login = open(LoginActivity.class, loginIntent);

        type(login, R.id.et_username, mobile);
        // A wrong password must give the error toast and leave the login screen open.
        type(login, R.id.et_password, "wrong");
        click(login, R.id.btn_login);
        waitToast("用户名或密码错误");
        assertFalse(login.isFinishing());

        type(login, R.id.et_password, "pw401");
        click(login, R.id.btn_login);
        // A correct password finishes the screen with RESULT_OK and stores the server's token, the
        // mobile and the plain password in the app.
        waitFor(login::isFinishing);
        waitToast("登录成功！");
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(field("users", "mobile", mobile, "token"), UserUtils.getUserToken(app));
        assertEquals(mobile, UserUtils.getUserName(app));
        assertEquals("pw401", UserUtils.getUserPass(app));

        // The login result is handed to the main screen with the intent that started the login, as
        // the system would deliver it.
        shadowOf(main).receiveResult(loginIntent, Activity.RESULT_OK, null);
        // Waiting for the yjt balance to read "12.5" shows that the profile has reloaded before
        // the other fields are checked.
        waitFor(() -> "12.5".equals(text(main, R.id.tv_yjt_fee)));
        assertEquals(mobile, text(main, R.id.tv_user_name));
        // The level label for the rank "2" user created by serverUser.
        assertEquals("合格的消费商", text(main, R.id.tv_user_level));
        // "3.00", "7.00" and "1.50" are shown as "3.0", "7.0" and "1.5".
        assertEquals("3.0 7.0 1.5", text(main, R.id.tv_gwq_fee) + " " + text(main, R.id.tv_jf_sum) + " " + text(main, R.id.tv_hj_fee));
        // Once the user is signed in, the login button is gone.
        assertEquals(View.GONE, main.findViewById(R.id.btn_go_login).getVisibility());
    }

    @Test
    public void delivererLoginStartsTheOrderService() {
        // deliver_level 1 makes this user a courier, whose login is expected to start the order
        // service.
        serverUser("13704000404", "pw404", 1);
        LoginActivity login = loginFromMine(tab(4));
        type(login, R.id.et_username, "13704000404");
        type(login, R.id.et_password, "pw404");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        // The next service recorded as started by the application must be
        // ThreadGetDeliverOrderService.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(service);
        assertEquals(ThreadGetDeliverOrderService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void offlineMineEntriesOpenLogin() {
        MainActivity main = tab(4);
        // With no user signed in, each of these entries must start the login screen instead of its
        // own screen.
        for (int id : new int[]{R.id.layout_account_manage, R.id.layout_myOrder, R.id.layout_yjt, R.id.go_address}) {
            forget();
            main.findViewById(id).performClick();
            started(LoginActivity.class);
        }
    }

    @Test
    public void registerWithSmsCode() {
        String mobile = "13704000402";
        LoginActivity login = loginFromMine(tab(4));
        forget();
        click(login, "立即注册");
        RegisterActivity register = next(RegisterActivity.class);

        // A four-digit number is refused on screen before any code is requested.
        type(register, R.id.et_userphone, "1234");
        click(register, "获取验证码");
        waitShown(register, "请输入正确的手机号码");
        type(register, R.id.et_userphone, mobile);
        click(register, "获取验证码");
        waitToast("验证码已发送");

        type(register, R.id.et_password, "pw402");
        type(register, R.id.et_passwordagain, "pw402");
        // "000000" is not the issued code, so registration fails, and the null password shows that
        // no user row was made.
        type(register, R.id.et_sms, "000000");
        click(register, "注册");
        waitToast("验证码错误");
        assertNull(field("users", "mobile", mobile, "password"));

        // Db.smsCode() gives the code that the server issued for the last request.
        type(register, R.id.et_sms, Db.smsCode());
        click(register, "注册");
        waitToast("注册成功，请登录！");
        assertEquals(true, register.isFinishing());
        assertEquals("pw402", field("users", "mobile", mobile, "password"));
        // A newly registered user starts with real_name_auth "0".
        assertEquals("0", field("users", "mobile", mobile, "real_name_auth"));
    }

    @Test
    public void registerRefusesAKnownMobile() {
        serverUser("13704000405", "pw405", 0);
        forget();
        click(loginFromMine(tab(4)), "立即注册");
        RegisterActivity register = next(RegisterActivity.class);
        // Passwords "other" and "other2" differ, so the mismatch message must show first; its text
        // is checked as the app writes it.
        AccountSteps.register(register, "13704000405", "other", "other2");
        waitShown(register, "密码不一致不一致，请重新输入");
        type(register, R.id.et_passwordagain, "other");
        click(register, "注册");
        // Once the passwords match, the known mobile is refused, and the existing password is left
        // unchanged.
        waitToast("该手机号已注册");
        assertEquals("pw405", field("users", "mobile", "13704000405", "password"));
    }

    @Test
    public void forgetPasswordOpensReset() {
        LoginActivity login = loginFromMine(tab(4));
        forget();
        // The forgot-password link only has to start ResetActivity.
        click(login, "忘记密码？");
        started(ResetActivity.class);
    }

    @Test
    public void resetPasswordFromAccountSecurity() {
        String mobile = "13704000403";
        // signIn leaves the app signed in as this user, which openAccount needs.
        MallTestSupport.signIn(mobile, "old403");
        forget();
        openAccount(mobile).findViewById(R.id.layout_account_security).performClick();
        AccountSecurityActivity security = next(AccountSecurityActivity.class);
        click(security, R.id.layout_update_password);
        ResetActivity reset = next(ResetActivity.class);

        type(reset, R.id.et_userphone, mobile);
        click(reset, "获取验证码");
        waitToast("验证码已发送");
        type(reset, R.id.et_password, "new403");
        // "999999" is not the issued code, so the reset must fail first.
        type(reset, R.id.et_sms, "999999");
        click(reset, "确定");
        waitToast("验证码错误");
        type(reset, R.id.et_sms, Db.smsCode());
        click(reset, "确定");
        waitToast("密码重置成功！");
        assertEquals(true, reset.isFinishing());
        assertEquals("new403", field("users", "mobile", mobile, "password"));
        // The reset changes the password both on the server and in the app's stored user.
        assertEquals("new403", UserUtils.getUserPass(app));
        // The stored password still signs the account page in.
        openAccount(mobile);
    }
}
