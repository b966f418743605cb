/*
 * Presenter for the account security screen that only hands the context to BasePresenter and adds
 * no methods.
 */
package com.ralsano.tongdui.main.fragment.mine.account.account_security;

import android.content.Context;

import com.ralsano.tongdui.base.mvp.BasePresenter;

public class AccountSecurityPresenter extends BasePresenter<AccountSecurityContract.View> implements AccountSecurityContract.Presenter {
    public AccountSecurityPresenter(Context context) {
        super(context);
    }
}
