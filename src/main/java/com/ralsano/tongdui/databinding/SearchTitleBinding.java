/*
 * Binds a search title bar whose EditText forwards clicks to a GoodsListPresenter. The constructor
 * maps the root layout and edit text, creates one click callback with source id 1 and requests a
 * first pass. That pass attaches the callback because invalidateAll sets bit 0x2. Setting a
 * presenter changes no view and only updates the field that the click path reads. Each click calls
 * onTitleEditClickListener on whichever presenter is set at that moment. Instances come from the
 * static inflate and bind methods, which require the layout_searct_title root tag.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

public class SearchTitleBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both views are located by tag, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout boundView0;
    public final android.widget.EditText searchTitleView;
    // variables
    private com.ralsano.tongdui.goods_list.GoodsListPresenter mPresenter;
    // listeners
    private OnClickListener mCallback1;

    public SearchTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count is 2: the root layout at index 0 and the edit text at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.searchTitleView = (android.widget.EditText) bindings[1];
        this.searchTitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit makes executeBindings attach the click listener, so a full
                // invalidation always re-attaches it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // A value that is not a GoodsListPresenter makes the cast throw; an unknown id returns
            // false.
            case 21 :
                setPresenter((com.ralsano.tongdui.goods_list.GoodsListPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings ignores; since the callback reads mPresenter on each
     * click, the new value is used from the next click without a rebind.
     */
    public void setPresenter(com.ralsano.tongdui.goods_list.GoodsListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public com.ralsano.tongdui.goods_list.GoodsListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means bits set during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsano.tongdui.goods_list.GoodsListPresenter presenter = mPresenter;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after invalidateAll dirtyFlags is 0x2 and the listener is set; after
            // setPresenter alone it is 0x1, and 0x1 & 0x2 = 0 skips this.
            this.searchTitleView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralsano.tongdui.goods_list.GoodsListPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The one callback makes sourceId irrelevant; a click before any presenter is set does
        // nothing instead of throwing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onTitleEditClickListener();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    public static SearchTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates layout_searct_title under root and casts the binding that DataBindingUtil
        // builds for it.
        return (SearchTitleBinding)android.databinding.DataBindingUtil.<com.ralsano.tongdui.databinding.SearchTitleBinding>inflate(inflater, com.ralsano.tongdui.R.layout.layout_searct_title, root, attachToRoot, bindingComponent);
    }
    public static SearchTitleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchTitleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root tag through bind.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.layout_searct_title, null, false), bindingComponent);
    }
    public static SearchTitleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchTitleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that shows the actual tag when the view is not the root of
        // this layout.
        if (!"layout/layout_searct_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchTitleBinding(bindingComponent, view);
    }
}
