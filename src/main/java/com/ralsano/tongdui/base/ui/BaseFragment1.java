/*
 * Inflates the layout from getLayoutId into mDataBinding in onCreateView and calls initViews
 * before returning the binding's root.
 */
package com.ralsano.tongdui.base.ui;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 不带Presenter的Fragment基类：绑定布局后调用initViews
 */
public abstract class BaseFragment1<B extends ViewDataBinding> extends Fragment {

    protected B mDataBinding;
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so mContext is already set when initViews runs.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned root to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initViews();
        return mDataBinding.getRoot();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();
}
