/*
 * Binds a search title bar whose EditText forwards clicks to a SearchGoodsListPresenter. The
 * constructor maps the two views, creates one click callback with source id 1 and requests a first
 * pass. executeBindings attaches that callback to the edit text only when bit 0x2 is set, and
 * invalidateAll is what sets it. On a click, _internalCallbackOnClick reads the presenter current
 * at that moment and calls onTitleEditClickListener if one is set. The static inflate and bind
 * methods build instances after checking the root tag.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

public class SearchGoodsTitleBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; mapBindings finds both by tag.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout boundView0;
    public final android.widget.EditText searchTitleView;
    // variables
    private com.ralsano.tongdui.search_goods.SearchGoodsListPresenter mPresenter;
    // listeners
    private OnClickListener mCallback1;

    public SearchGoodsTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root layout at 0 and the edit text at 1.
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
                // 0x2 is the bit with no variable and the only one executeBindings tests, so this
                // sets up the listener attachment.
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
            // A cast to the wrong presenter type throws ClassCastException; any other id returns
            // false.
            case 21 :
                setPresenter((com.ralsano.tongdui.search_goods.SearchGoodsListPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets 0x1, which executeBindings never tests, so a new presenter attaches nothing; because
     * the click path reads mPresenter directly, it takes effect on the next click.
     */
    public void setPresenter(com.ralsano.tongdui.search_goods.SearchGoodsListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public com.ralsano.tongdui.search_goods.SearchGoodsListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps bits that a setter sets during the pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsano.tongdui.search_goods.SearchGoodsListPresenter presenter = mPresenter;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a pass after invalidateAll; a pass caused by setPresenter alone
            // skips it, since 0x1 & 0x2 = 0.
            this.searchTitleView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralsano.tongdui.search_goods.SearchGoodsListPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is not checked because only one callback exists; with no presenter set the
        // click is simply ignored.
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
    public static SearchGoodsTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchGoodsTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates layout_goods_search_title under root and casts the binding that DataBindingUtil
        // builds for it.
        return (SearchGoodsTitleBinding)android.databinding.DataBindingUtil.<com.ralsano.tongdui.databinding.SearchGoodsTitleBinding>inflate(inflater, com.ralsano.tongdui.R.layout.layout_goods_search_title, root, attachToRoot, bindingComponent);
    }
    public static SearchGoodsTitleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchGoodsTitleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.layout_goods_search_title, null, false), bindingComponent);
    }
    public static SearchGoodsTitleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchGoodsTitleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view that is not the root of this layout gets a RuntimeException that shows the tag
        // it found.
        if (!"layout/layout_goods_search_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchGoodsTitleBinding(bindingComponent, view);
    }
}
