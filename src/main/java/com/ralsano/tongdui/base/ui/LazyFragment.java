/*
 * Calls loadData once per created view, from whichever of onCreateView or setUserVisibleHint first
 * finds the view created and the hint true. In a ViewPager the hint usually arrives before the
 * view exists, so onCreateView triggers the load later. Outside a pager the hint keeps the
 * Fragment default of true, so loading starts as soon as the view is created.
 */
package com.ralsano.tongdui.base.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.BaseView;

/**
 * 懒加载Fragment：视图已创建且页面对用户可见时才第一次加载数据
 */
public abstract class LazyFragment<B extends ViewDataBinding, V extends BaseView, P extends BasePresenter<V>>
        extends BaseFragment<B, V, P> {

    private boolean isViewCreated;
    private boolean isLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        isViewCreated = true;
        lazyLoad();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Both flags reset, so a view created again loads its data again.
        isViewCreated = false;
        isLoaded = false;
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    private void lazyLoad() {
        // Setting isLoaded before calling loadData stops any later trigger, such as another
        // visibility change, from loading again until onDestroyView.
        if (isViewCreated && getUserVisibleHint() && !isLoaded) {
            isLoaded = true;
            loadData();
        }
    }

    public abstract void loadData();
}
