/*
 * MVP presenter base that holds the context and the view through weak references, so it never
 * keeps them alive. Call attach once the view exists and deAttach when the view is destroyed.
 * getView returns null before attach, after deAttach or once the view is collected, so check the
 * result before use.
 */
package com.ralsano.tongdui.base.mvp;

import android.content.Context;

import java.lang.ref.WeakReference;

public class BasePresenter<V extends BaseView> {
    //使用弱引用处理Context，避免内存泄漏
    private WeakReference<Context> mWeakReferenceContext;
    private WeakReference<V>       mWeakReferenceView;



    //用来跟View关联的
    public void attach(V v) {
        this.mWeakReferenceView = new WeakReference<>(v);
    }
    //当View被销毁的时候，调用此方法，与View解除关联
    public void deAttach() {
        if (mWeakReferenceView != null) {
            mWeakReferenceView.clear();
            mWeakReferenceView = null;
        }
    }
    public BasePresenter(Context context) {
        mWeakReferenceContext = new WeakReference<Context>(context);
    }
    public Context getContext(){
        return mWeakReferenceContext == null?null:mWeakReferenceContext.get();
    }

    //获取View
    public V getView() {
        return (mWeakReferenceView != null) ? mWeakReferenceView.get() : null;
    }
}
