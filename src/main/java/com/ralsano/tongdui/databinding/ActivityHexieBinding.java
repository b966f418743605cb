/*
 * Binds activity_hexie to an object that exposes a SpringView, a ListView and a LoadAnimationView
 * by id and holds a presenter. setPresenter stores the presenter, sets bit 0x1, reports property
 * 21 as changed and requests a rebind. invalidateAll sets bit 0x2 instead. Either way
 * executeBindings only clears the bits, because no view takes a value from the presenter.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ralsano.tongdui.R;

/**
 * Binds activity_hexie: the pull-to-refresh container, the level list and the loading view.
 */
public class ActivityHexieBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.spring_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }
    // views
    public final com.liaoinstan.springview.widget.SpringView springView;
    public final android.widget.ListView recyclerView;
    public final com.ralsano.tongdui.view.LoadAnimationView loading;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.ralsano.tongdui.main.fragment.mine.hexie.HeXiePresenter mPresenter;

    private long mDirtyFlags = -1L;

    public ActivityHexieBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots hold the root at 0, then spring_view, recycler_view and loading at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.springView = (com.liaoinstan.springview.widget.SpringView) bindings[1];
        this.recyclerView = (android.widget.ListView) bindings[2];
        this.loading = (com.ralsano.tongdui.view.LoadAnimationView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Because this is a plain assignment, a pending 0x1 from setPresenter is replaced by
            // 0x2, and the pass does the same thing either way.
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
            // Id 21 is the only accepted variable, and it is also the property id that
            // setPresenter reports.
            case 21 :
                setPresenter((com.ralsano.tongdui.main.fragment.mine.hexie.HeXiePresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(com.ralsano.tongdui.main.fragment.mine.hexie.HeXiePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // The bit is ORed in under the lock, so a 0x2 already set by invalidateAll stays
            // pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear of the presenter change before the rebind is
        // scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing is the whole pass, since neither bit leads to a view update here.
            mDirtyFlags = 0;
        }
    }

    public static ActivityHexieBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHexieBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // This fails for a null tag, another layout's tag, or a root whose tag the constructor
        // already cleared.
        if (!"layout/activity_hexie_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHexieBinding(bindingComponent, view);
    }
}
