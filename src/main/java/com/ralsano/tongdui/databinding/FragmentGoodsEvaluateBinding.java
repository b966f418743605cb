/*
 * Inflates or binds the goods review layout, exposes the SpringView and the review RecyclerView as
 * public fields, and holds one presenter reference. The presenter setter only stores the
 * reference: it sets no dirty bit and requests no rebind. The rebind cycle therefore runs only
 * from invalidateAll, and it clears the single bit used there without writing any view.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;

/**
 * Holds the fragment_goods_evaluate views: the review list inside the SpringView. The presenter
 * variable is only stored; no view reads it.
 */
public class FragmentGoodsEvaluateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the SpringView and slot 2 the list inside it; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spring_view, 1);
        sViewsWithIds.put(R.id.recycler_evaluate_list, 2);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerEvaluateList;
    @NonNull
    public final com.liaoinstan.springview.widget.SpringView springView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.ralsano.tongdui.goods_info.fragment.evaluate.GoodsEvaluatePresenter mPresenter;
    private long mDirtyFlags = -1L;

    public FragmentGoodsEvaluateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 sizes the array for the root and the two mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is dropped once mapping has read it.
        this.mboundView0.setTag(null);
        this.springView = (com.liaoinstan.springview.widget.SpringView) bindings[1];
        this.recyclerEvaluateList = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is used for the full rebind. Bit 0x1, listed for presenter in the
                // mapping, is never set by any method here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // setPresenter never makes this true, since it changes no flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 21 stores the presenter, and a value of another type fails the cast with
            // ClassCastException. Every other id returns false.
            case 21 :
                setPresenter((com.ralsano.tongdui.goods_info.fragment.evaluate.GoodsEvaluatePresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable com.ralsano.tongdui.goods_info.fragment.evaluate.GoodsEvaluatePresenter Presenter) {
        // No notifyPropertyChanged call follows, so listeners on this binding hear nothing when
        // the presenter changes.
        this.mPresenter = Presenter;
    }

    @Nullable
    public com.ralsano.tongdui.goods_info.fragment.evaluate.GoodsEvaluatePresenter getPresenter() {
        // Returns whatever setPresenter last stored, or null before any call.
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are always rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing is the whole rebind; the copied flags are not used.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate maps fragment_goods_evaluate to this class and applies root and
        // attachToRoot.
        return DataBindingUtil.<FragmentGoodsEvaluateBinding>inflate(inflater, R.layout.fragment_goods_evaluate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied to the root, then checks
        // the tag in bind().
        return bind(inflater.inflate(R.layout.fragment_goods_evaluate, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGoodsEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's root raises a RuntimeException naming the tag it
        // found.
        if (!"layout/fragment_goods_evaluate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGoodsEvaluateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
