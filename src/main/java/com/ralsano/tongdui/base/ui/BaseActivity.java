/*
 * Adds a presenter to BaseActivity1 through a package-private hook that onCreate calls after the
 * layout is bound and before setupTitle and initViews, so both can use mPresenter.
 */
package com.ralsano.tongdui.base.ui;

import android.databinding.ViewDataBinding;

import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.BaseView;

/**
 * MVP Activity基类：在setupTitle之前创建Presenter并与View关联，销毁时解除关联
 */
public abstract class BaseActivity<B extends ViewDataBinding, V extends BaseView, P extends BasePresenter<V>>
        extends BaseActivity1<B> {

    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    void createAndAttachPresenter() {
        mPresenter = createPresenter();
        // The activity itself must implement V for this cast.
        mPresenter.attach((V) this);
    }

    protected abstract P createPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // deAttach runs after super.onDestroy has finished.
        mPresenter.deAttach();
    }
}
