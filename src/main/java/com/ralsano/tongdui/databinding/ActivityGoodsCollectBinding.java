/*
 * Binds activity_goods_collect by finding its spring view, order RecyclerView and loading view
 * once through mapBindings and exposing them as fields. The constructor sets the dirty flags and
 * asks for a rebind. executeBindings later takes the flags and clears them without touching a
 * view. The inflate helpers either go through DataBindingUtil or inflate the layout and pass the
 * view to bind, which checks the root's layout tag before calling the constructor.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;

/**
 * Binds activity_goods_collect. It also holds a presenter variable that no binding step reads.
 */
public class ActivityGoodsCollectBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.spring_view, 1);
        sViewsWithIds.put(R.id.recycler_order_list, 2);
        // Each value is the slot the view gets in the array from mapBindings; slot 0 is the root
        // LinearLayout, which needs no id entry.
        sViewsWithIds.put(R.id.loading, 3);
    }

    // views
    public final com.ralsano.tongdui.view.LoadAnimationView loading;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerOrderList;
    public final com.liaoinstan.springview.widget.SpringView springView;
    // variables
    private com.ralsano.tongdui.main.fragment.mine.collect.goods.GoodsCollectPresenter mPresenter;

    /**
     * -1 sets every bit, so hasPendingBindings is true from the first moment; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityGoodsCollectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 4 is the root plus the three id'd views; a layout change that adds an id'd view
        // must grow it and add a slot above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loading = (com.ralsano.tongdui.view.LoadAnimationView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag now that the views are mapped; setRootTag next stores the
        // binding on the root.
        this.mboundView0.setTag(null);
        this.recyclerOrderList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.springView = (com.liaoinstan.springview.widget.SpringView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits are replaced by the single
                // full-invalidation bit before the rebind is requested.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has run and zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 21 :
                // Throws ClassCastException if the value is not a GoodsCollectPresenter. A null
                // value passes through.
                setPresenter((com.ralsano.tongdui.main.fragment.mine.collect.goods.GoodsCollectPresenter) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(com.ralsano.tongdui.main.fragment.mine.collect.goods.GoodsCollectPresenter Presenter) {
        // Marks nothing dirty, so no rebind follows a new presenter.
        this.mPresenter = Presenter;
    }
    public com.ralsano.tongdui.main.fragment.mine.collect.goods.GoodsCollectPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered (the super call passes 0), every id falls to false.
        switch (localFieldId) {
                default:
            return false;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step so that no invalidation is lost
            // between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityGoodsCollectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoodsCollectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for the layout and builds it; the cast holds for
        // activity_goods_collect.
        return (ActivityGoodsCollectBinding)DataBindingUtil.<ActivityGoodsCollectBinding>inflate(inflater, R.layout.activity_goods_collect, root, attachToRoot, bindingComponent);
    }
    public static ActivityGoodsCollectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoodsCollectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_goods_collect, null, false), bindingComponent);
    }
    public static ActivityGoodsCollectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoodsCollectBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without the activity_goods_collect tag, including one with a null tag, is
        // rejected with a RuntimeException.
        if (!"layout/activity_goods_collect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsCollectBinding(bindingComponent, view);
    }
}
