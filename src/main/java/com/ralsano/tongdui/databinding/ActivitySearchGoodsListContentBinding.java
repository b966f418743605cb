/*
 * Binds the goods-list content layout, a linear-layout root holding a rank grid, a spring view, a
 * recycler and a loading view. The constructor only finds these views and exposes them as fields.
 * Dirty flags are set by invalidateAll and cleared by executeBindings, which updates no views.
 * setPresenter only stores the presenter, which the parent binding passes in during its own bind.
 */
package com.ralsano.tongdui.databinding;

import android.view.View;

public class ActivitySearchGoodsListContentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Maps the four id views to slots 1 to 4; the root is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsano.tongdui.R.id.grid_rank_select, 1);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.spring_view, 2);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.recycler_goods_list, 3);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.loading, 4);
    }
    // views
    public final com.ralsano.tongdui.view.NoScrollGridView gridRankSelect;
    public final com.ralsano.tongdui.view.LoadAnimationView loading;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerGoodsList;
    public final com.liaoinstan.springview.widget.SpringView springView;
    // variables
    private com.ralsano.tongdui.search_goods.SearchGoodsListPresenter mPresenter;

    public ActivitySearchGoodsListContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // 5 slots: the root plus the four id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.gridRankSelect = (com.ralsano.tongdui.view.NoScrollGridView) bindings[1];
        this.loading = (com.ralsano.tongdui.view.LoadAnimationView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's binding tag is cleared; the id views are found by id.
        this.mboundView0.setTag(null);
        this.recyclerGoodsList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.springView = (com.liaoinstan.springview.widget.SpringView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-bind flag; it keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 21 is the same presenter id the parent uses, so the parent's presenter can be set
            // here through setVariable.
            case 21 :
                setPresenter((com.ralsano.tongdui.search_goods.SearchGoodsListPresenter) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(com.ralsano.tongdui.search_goods.SearchGoodsListPresenter Presenter) {
        // Sets no dirty bit and requests no rebind; the value is only kept for getPresenter.
        this.mPresenter = Presenter;
    }
    public com.ralsano.tongdui.search_goods.SearchGoodsListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared and nothing else happens, so after this pass hasPendingBindings
        // returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    public static ActivitySearchGoodsListContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchGoodsListContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySearchGoodsListContentBinding)android.databinding.DataBindingUtil.<ActivitySearchGoodsListContentBinding>inflate(inflater, com.ralsano.tongdui.R.layout.activity_search_goods_list_content, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchGoodsListContentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchGoodsListContentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks and binds the new root.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.activity_search_goods_list_content, null, false), bindingComponent);
    }
    public static ActivitySearchGoodsListContentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchGoodsListContentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Binding a view without this layout's root tag throws a RuntimeException that shows the
        // tag found, even when it is null.
        if (!"layout/activity_search_goods_list_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchGoodsListContentBinding(bindingComponent, view);
    }
}
