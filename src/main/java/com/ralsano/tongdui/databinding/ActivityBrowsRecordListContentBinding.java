/*
 * Binds the activity_brows_record_list_content layout and exposes gridRankSelect, springView,
 * recyclerGoodsList and loading as fields for callers to drive directly. The constructor maps the
 * tree into five slots using a static id table, then invalidates. The layout has no binding
 * expressions, so the only state kept is the dirty flags and a stored presenter. When this binding
 * is included by ActivityBrowsRecordListBinding, that binding passes its presenter in through
 * setPresenter and runs this binding's pending work through executeBindingsOn.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.fragment.mine.brows_record.BrowsingRecordPresenter;

public class ActivityBrowsRecordListContentBinding extends ViewDataBinding {
        
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 4 and slot 0 is the root, so mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grid_rank_select, 1);
        sViewsWithIds.put(R.id.spring_view, 2);
        sViewsWithIds.put(R.id.recycler_goods_list, 3);
        sViewsWithIds.put(R.id.loading, 4);
    }
    // views
    public final com.ralsano.tongdui.view.NoScrollGridView gridRankSelect;
    public final com.ralsano.tongdui.view.LoadAnimationView loading;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerGoodsList;
    public final com.liaoinstan.springview.widget.SpringView springView;
    // variables
    private BrowsingRecordPresenter mPresenter;

    public ActivityBrowsRecordListContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observed fields, so no change notices are tracked for this binding.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.gridRankSelect = (com.ralsano.tongdui.view.NoScrollGridView) bindings[1];
        this.loading = (com.ralsano.tongdui.view.LoadAnimationView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, and setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.recyclerGoodsList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.springView = (com.liaoinstan.springview.widget.SpringView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the only bit this binding uses. An including binding's
                // invalidateAll also calls this method.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // An including binding asks this too, so a non-zero value here keeps that binding
            // reporting pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 21 is accepted, and the value is cast to the presenter type. Any other id returns
     * false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
        
            case 21 :
                setPresenter((com.ralsano.tongdui.main.fragment.mine.brows_record.BrowsingRecordPresenter) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

        /**
         * Only stores the reference, with no dirty bit and no rebind request. The including
         * binding calls this from its own executeBindings.
         */
        public void setPresenter(BrowsingRecordPresenter Presenter) {
            this.mPresenter = Presenter;
    }
    public BrowsingRecordPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notice returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is all a run does. This lets hasPendingBindings return false
        // afterwards, both here and in an including binding.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * The overloads that take a parent go through DataBindingUtil.inflate. The detached overloads
     * inflate with a null root and then call bind.
     */
    public static ActivityBrowsRecordListContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBrowsRecordListContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityBrowsRecordListContentBinding)DataBindingUtil.inflate(inflater, R.layout.activity_brows_record_list_content, root, attachToRoot, bindingComponent);
    }
    public static ActivityBrowsRecordListContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBrowsRecordListContentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_brows_record_list_content, null, false), bindingComponent);
    }
    public static ActivityBrowsRecordListContentBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBrowsRecordListContentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws a RuntimeException
        // before any slot is cast.
        if (!"layout/activity_brows_record_list_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBrowsRecordListContentBinding(bindingComponent, view);
    }


    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
