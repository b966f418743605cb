/*
 * Presenter for ShopContract.View that passes the context to BasePresenter and adds no behavior of
 * its own.
 */
package com.ralsano.tongdui.shop;

import android.content.Context;

import com.ralsano.tongdui.base.mvp.BasePresenter;

public class ShopPresenter extends BasePresenter<ShopContract.View> implements ShopContract.Presenter {
    public ShopPresenter(Context contetx) {
        super(contetx);
    }
}
