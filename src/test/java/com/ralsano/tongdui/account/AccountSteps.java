package com.ralsano.tongdui.account;

import static com.ralsano.tongdui.MallTestSupport.forget;
import static com.ralsano.tongdui.MallTestSupport.idle;
import static com.ralsano.tongdui.MallTestSupport.next;
import static com.ralsano.tongdui.MallTestSupport.tab;
import static com.ralsano.tongdui.MallTestSupport.text;
import static com.ralsano.tongdui.MallTestSupport.type;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static com.ralsano.tongdui.MallTestSupport.waitToast;

import android.app.Activity;

import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.login.activity.register.RegisterActivity;
import com.ralsano.tongdui.main.MainActivity;
import com.ralsano.tongdui.main.fragment.mine.account.AccountAcitvity;

import mallserver.Db;

/** Steps the account tests share: the account screen, clicks by id, texts shown. */
final class AccountSteps {
    private AccountSteps() {
    }

    /** Mine tab → 账户管理, as the signed-in user of this mobile; waits for the profile to be shown. */
    static AccountAcitvity openAccount(String mobile) {
        MainActivity main = tab(4);
        forget();
        main.findViewById(R.id.layout_account_manage).performClick();
        AccountAcitvity account = next(AccountAcitvity.class);
        waitFor(() -> mobile.equals(text(account, R.id.tv_nickname)));
        return account;
    }

    static void click(Activity activity, int id) {
        idle();
        activity.findViewById(id).performClick();
    }

    /** Fills the registration form (the mobile, the SMS code sent to it, the password twice) and presses 注册. */
    static void register(RegisterActivity register, String mobile, String password, String again) {
        type(register, R.id.et_userphone, mobile);
        MallTestSupport.click(register, "获取验证码");
        waitToast("验证码已发送");
        type(register, R.id.et_sms, Db.smsCode());
        type(register, R.id.et_password, password);
        type(register, R.id.et_passwordagain, again);
        MallTestSupport.click(register, "注册");
    }

    /** Waits until the screen shows this text (snackbars included). */
    static void waitShown(Activity activity, String text) {
        waitFor(() -> MallTestSupport.texts(activity).contains(text));
    }
}
