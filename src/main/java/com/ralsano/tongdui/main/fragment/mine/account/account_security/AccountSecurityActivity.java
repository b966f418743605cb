/*
 * Account security screen with two rows: one starts ResetActivity to change the password and the
 * other starts UpdatePhoneActivity. initViews registers this activity as the click listener for
 * both rows, and onClick dispatches on the row id. The presenter holds no logic and showMessage
 * does nothing.
 */
package com.ralsano.tongdui.main.fragment.mine.account.account_security;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.base.ui.BaseActivity;
import com.ralsano.tongdui.databinding.ActivityAccountSecurityBinding;
import com.ralsano.tongdui.login.activity.reset.ResetActivity;
import com.ralsano.tongdui.main.fragment.mine.account.update_phone.UpdatePhoneActivity;

public class AccountSecurityActivity extends BaseActivity<ActivityAccountSecurityBinding, AccountSecurityContract.View, AccountSecurityPresenter> implements AccountSecurityContract.View, View.OnClickListener {
    /**
     * Starts this screen from any context without extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AccountSecurityActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void showMessage(String mag) {

    }

    @Override
    protected void setupTitle() {
        openTitleLeftView(this, true);
        setTextTitleView("账户安全", DEFAULT_TITLE_TEXT_COLOR);
    }

    @Override
    protected void initViews() {
        mDataBinding.layoutUpdatePassword.setOnClickListener(this);
        mDataBinding.layoutUpdatePhone.setOnClickListener(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected AccountSecurityPresenter createPresenter() {
        return new AccountSecurityPresenter(mContext);
    }


    /**
     * Only the two rows registered in initViews reach this method. The password row starts
     * ResetActivity with an explicit intent, while the phone row goes through
     * UpdatePhoneActivity.actionStart. Each case ends with break, so a tap never falls through to
     * the other screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_update_password: {
                Intent intent = new Intent(mContext, ResetActivity.class);
                mContext.startActivity(intent);
            }
            break;
            case R.id.layout_update_phone: {
                UpdatePhoneActivity.actionStart(mContext);
            }
            break;
        }
    }
}
