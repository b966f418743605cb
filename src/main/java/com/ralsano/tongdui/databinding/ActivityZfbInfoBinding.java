/*
 * Binds the activity_zfb_info layout: three TextViews and a submit Button inside a root
 * LinearLayout, with a ZfbInfoPresenter under variable id 21. The button gets one click listener
 * that calls back into this class, and the callback reads the current presenter at click time and
 * calls its UpdateInfo method. Because the listener is attached only on a full rebind and looks up
 * the presenter on each click, setting a new presenter needs no change to the listener.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.fragment.mine.account.my_zfb.ZfbInfo.ZfbInfoPresenter;

public class ActivityZfbInfoBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The text fields are found by id in slots 2 to 4; the button in slot 1 has no entry here
        // and is found through its tag.
        sViewsWithIds.put(R.id.et_count, 2);
        sViewsWithIds.put(R.id.et_sms, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
    }
    // views
    public final Button btnSubmit;
    public final TextView etCount;
    public final TextView etPhone;
    public final TextView etSms;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private ZfbInfoPresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener callbackListener;

    private long mDirtyFlags = -1;

    public ActivityZfbInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observed fields, which is why onFieldChange simply returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[1];
        // Clears the button's lookup tag once the button is held in a field.
        this.btnSubmit.setTag(null);
        this.etCount = (TextView) bindings[2];
        this.etPhone = (TextView) bindings[4];
        this.etSms = (TextView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        callbackListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit; 0x1 is the presenter bit.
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
        switch(variableId) {
            // Only 21 is accepted; any other id returns false.
            case 21 :
                setPresenter((ZfbInfoPresenter) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(ZfbInfoPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Marks the presenter as changed; executeBindings tests only 0x2, because the click
            // callback reads mPresenter directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public ZfbInfoPresenter getPresenter() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsano.tongdui.main.fragment.mine.account.my_zfb.ZfbInfo.ZfbInfoPresenter presenter = mPresenter;
        // Only the rebind-all bit attaches the listener, so this happens on the first run and
        // after invalidateAll, but not after setPresenter.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSubmit.setOnClickListener(callbackListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.ralsano.tongdui.main.fragment.mine.account.my_zfb.ZfbInfo.ZfbInfoPresenter presenter = mPresenter;

        // A click before any presenter is set, or after it is set to null, does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.UpdateInfo();
        }
    }

    public static ActivityZfbInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityZfbInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityZfbInfoBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ralsano.tongdui.R.layout.activity_zfb_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityZfbInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityZfbInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.activity_zfb_info, null, false), bindingComponent);
    }
    public static ActivityZfbInfoBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityZfbInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not inflated from activity_zfb_info, so the slot casts in the constructor
        // match the tree.
        if (!"layout/activity_zfb_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityZfbInfoBinding(bindingComponent, view);
    }
}
