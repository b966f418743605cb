/*
 * Binds the goods-list content layout, exposing a rank-selection grid, a spring view wrapping the
 * goods RecyclerView, and a loading view, and it holds an AllGoodsListPresenter. All inflate and
 * bind paths lead to the constructor, which maps 5 slots, tags the root and invalidates. The dirty
 * flags are shared by invalidateAll, hasPendingBindings and executeBindings under
 * synchronized(this), and executeBindings clears them without binding any view.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.liaoinstan.springview.widget.SpringView;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.shop.fragment.AllGoodsListPresenter;
import com.ralsano.tongdui.view.LoadAnimationView;
import com.ralsano.tongdui.view.NoScrollGridView;

public class ActivityAllGoodsListContentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots fixed here drive the casts below, e.g. R.id.recycler_goods_list at 3 becomes the
     * RecyclerView; slot 0 is left for the unnamed root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.grid_rank_select, 1);
        sViewsWithIds.put(R.id.spring_view, 2);
        sViewsWithIds.put(R.id.recycler_goods_list, 3);
        sViewsWithIds.put(R.id.loading, 4);
    }
    // views
    public final NoScrollGridView gridRankSelect;
    public final LoadAnimationView loading;
    /**
     * Root LinearLayout taken from slot 0; having no id, it stays private.
     */
    private final android.widget.LinearLayout mboundView0;
    public final RecyclerView recyclerGoodsList;
    public final SpringView springView;
    // variables
    private AllGoodsListPresenter mPresenter;

    /**
     * Starting at -1 keeps a binding pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityAllGoodsListContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root at 0 and the four mapped views at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.gridRankSelect = (NoScrollGridView) bindings[1];
        this.loading = (LoadAnimationView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag after mapping, before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        this.recyclerGoodsList = (RecyclerView) bindings[3];
        this.springView = (SpringView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a nonzero flag, so hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 21 is taken, and it is cast to AllGoodsListPresenter, so a wrong type throws
            // ClassCastException; other ids return false.
            case 21 :
                setPresenter((com.ralsano.tongdui.shop.fragment.AllGoodsListPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(AllGoodsListPresenter Presenter) {
        // Holds the presenter without marking anything dirty, so no rebind follows this call.
        this.mPresenter = Presenter;
    }

    public AllGoodsListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Resets the flags inside the lock, so each set flag is consumed by exactly one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityAllGoodsListContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAllGoodsListContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil with the supplied parent, which attachToRoot may
        // or may not attach to.
        return (ActivityAllGoodsListContentBinding) android.databinding.DataBindingUtil.<ActivityAllGoodsListContentBinding>inflate(inflater, com.ralsano.tongdui.R.layout.activity_all_goods_list_content, root, attachToRoot, bindingComponent);
    }

    public static ActivityAllGoodsListContentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAllGoodsListContentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then lets bind check the tag.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.activity_all_goods_list_content, null, false), bindingComponent);
    }

    public static ActivityAllGoodsListContentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAllGoodsListContentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than "layout/activity_all_goods_list_content_0", including null, is
        // rejected with a RuntimeException that reports the tag found.
        if (!"layout/activity_all_goods_list_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAllGoodsListContentBinding(bindingComponent, view);
    }
}
