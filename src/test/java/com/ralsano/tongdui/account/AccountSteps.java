package com.ralsano.tongdui.account;

import static com.ralsano.tongdui.MallTestSupport.forget;
import static com.ralsano.tongdui.MallTestSupport.idle;
import static com.ralsano.tongdui.MallTestSupport.next;
import static com.ralsano.tongdui.MallTestSupport.tab;
import static com.ralsano.tongdui.MallTestSupport.text;
import static com.ralsano.tongdui.MallTestSupport.waitFor;

import android.app.Activity;

import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.MainActivity;
import com.ralsano.tongdui.main.fragment.mine.account.AccountAcitvity;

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

    /** Waits until the screen shows this text (snackbars included). */
    static void waitShown(Activity activity, String text) {
        waitFor(() -> MallTestSupport.texts(activity).contains(text));
    }
}
