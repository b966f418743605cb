/*
 * Presenter for HeXieTemInfoActivity. It only passes the context to BasePresenter and adds no
 * requests or state of its own.
 */
package com.ralsano.tongdui.main.fragment.mine.hexie.HeXieTem;

import android.content.Context;

import com.ralsano.tongdui.base.mvp.BasePresenter;

public class HeXieTemPresenter extends BasePresenter<HeXieTemContact.View> implements HeXieTemContact.Presenter {

    public HeXieTemPresenter(Context context) {
        super(context);
    }
}
