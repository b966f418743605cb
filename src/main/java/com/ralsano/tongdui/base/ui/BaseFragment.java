/*
 * Creates the presenter in onCreate, which runs before onCreateView, so initViews from
 * BaseFragment1 can already use mPresenter. The fragment itself must implement V. deAttach runs in
 * onDestroy, after the view is gone.
 */
package com.ralsano.tongdui.base.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.BaseView;

/**
 * MVP Fragment基类：onCreate中创建Presenter并与View关联，销毁时解除关联
 */
public abstract class BaseFragment<B extends ViewDataBinding, V extends BaseView, P extends BasePresenter<V>>
        extends BaseFragment1<B> {

    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        mPresenter.attach((V) this);
    }

    protected abstract P createPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.deAttach();
    }
}
