/*
 * Binds the return-goods screen's layout by mapping the root, a SpringView and a ListView, and
 * holds a ReturnGoodsPresenter. No view is bound to the presenter, so executeBindings only clears
 * the dirty flags. Setting the presenter stores it without marking anything dirty or requesting a
 * rebind. The static inflate and bind methods create the binding either from a fresh inflation or
 * from an existing view whose root tag matches this layout.
 */
package com.ralsano.tongdui.databinding;

import android.view.View;

import com.ralsano.tongdui.R;

public class ActivityReturnGoodsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * springView and listView are found by id and placed in slots 1 and 2; slot 0 is the tagged
     * root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.spring_view, 1);
        sViewsWithIds.put(R.id.list_view, 2);
    }
    // views
    public final android.widget.ListView listView;
    public final com.liaoinstan.springview.widget.SpringView springView;
    private final android.widget.LinearLayout layoutRoot;
    private com.ralsano.tongdui.main.fragment.mine.return_goods.ReturnGoodsPresenter mPresenter;
    /**
     * All bits are set at first, so hasPendingBindings stays true until executeBindings clears
     * them.
     */
    private long mDirtyFlags = -1L;

    public ActivityReturnGoodsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (android.widget.ListView) bindings[2];
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.springView = (com.liaoinstan.springview.widget.SpringView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set, and executeBindings does no view work for it.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 21 is the only variable accepted; other ids return false, and a value of another type
        // throws ClassCastException.
        if (21 == variableId) {
            setPresenter((com.ralsano.tongdui.main.fragment.mine.return_goods.ReturnGoodsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(com.ralsano.tongdui.main.fragment.mine.return_goods.ReturnGoodsPresenter Presenter) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, because no
        // view reads the presenter.
        this.mPresenter = Presenter;
    }
    public com.ralsano.tongdui.main.fragment.mine.return_goods.ReturnGoodsPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock is the whole binding pass, which leaves
            // hasPendingBindings false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityReturnGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityReturnGoodsBinding>inflate(inflater, com.ralsano.tongdui.R.layout.activity_return_goods, root, attachToRoot, bindingComponent);
    }
    public static ActivityReturnGoodsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnGoodsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, which checks its tag.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.activity_return_goods, null, false), bindingComponent);
    }
    public static ActivityReturnGoodsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnGoodsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, including a null tag, throws
        // RuntimeException.
        if (!"layout/activity_return_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReturnGoodsBinding(bindingComponent, view);
    }
}
