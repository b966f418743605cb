/*
 * Connects the activity_update_phone2 views to an UpdatePhone2Presenter. It maps six slots and
 * creates two click callbacks with source ids 1 and 2, which the first executeBindings attaches to
 * the send-SMS text and the submit button. Dirty bit 0x1 tracks the presenter and 0x2 stands for a
 * full rebind. Only 0x2 attaches listeners, so they are set after construction or after
 * invalidateAll. Each click reads mPresenter at that moment, so a presenter set later takes effect
 * without reattaching. Clicks made before any presenter is set do nothing.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.fragment.mine.account.update_phone.update_phone2.UpdatePhone2Presenter;

/**
 * Binds the activity_update_phone2 layout. The send-SMS text (slot 1) and the submit button
 * (slot 2) forward clicks to the presenter.
 */
public class ActivityUpdatePhone2Binding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the three views without a binding expression are looked up by id, and they take slots 3
     * to 5. Slots 1 and 2 are the clickable views, which the library finds by their binding tags
     * instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_newphonen, 4);
        sViewsWithIds.put(R.id.et_sms, 5);
    }
    // views
    public final android.widget.TextView btnSendSms;
    public final android.widget.Button btnSubmit;
    public final android.widget.EditText etNewphonen;
    public final android.widget.TextView etPhone;
    public final android.widget.EditText etSms;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private UpdatePhone2Presenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public ActivityUpdatePhone2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSendSms = (android.widget.TextView) bindings[1];
        this.btnSendSms.setTag(null);
        this.btnSubmit = (android.widget.Button) bindings[2];
        this.btnSubmit.setTag(null);
        this.etNewphonen = (android.widget.EditText) bindings[4];
        this.etPhone = (android.widget.TextView) bindings[3];
        this.etSms = (android.widget.EditText) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The second argument is the source id handed back to _internalCallbackOnClick, which uses
        // it to choose between sendSMS and submit.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns only the full-rebind bit 0x2, replacing any pending presenter bit. That is
            // enough, because a full rebind covers every view.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 21 is the same variable id that setPresenter passes to notifyPropertyChanged. Any
            // other id leaves the binding untouched and returns false.
            case 21 :
                setPresenter((UpdatePhone2Presenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(UpdatePhone2Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Marks only the presenter bit. executeBindings attaches listeners just for bit 0x2,
            // so no view is touched, and clicks pick up the new presenter through mPresenter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public UpdatePhone2Presenter getPresenter() {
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
            // The snapshot and reset happen under the lock, so a change that arrives during
            // binding sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor, dirtyFlags is 0x2, so both listeners are attached. After only
        // setPresenter it is 0x1, and 0x1 & 0x2 is 0, so nothing is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSendSms.setOnClickListener(mCallback1);
            this.btnSubmit.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        UpdatePhone2Presenter presenter = mPresenter;
        // Reading mPresenter once into a local stops a setPresenter(null) on another thread from
        // landing between the null check and the call. With no presenter, the click is dropped.
        if (presenter == null) {
            return;
        }
        // Source ids other than 1 and 2 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                presenter.sendSMS();
                break;
            }
            case 2: {
                presenter.submit();
                break;
            }
        }
    }
    public static ActivityUpdatePhone2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdatePhone2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUpdatePhone2Binding>inflate(inflater, R.layout.activity_update_phone2, root, attachToRoot, bindingComponent);
    }
    public static ActivityUpdatePhone2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdatePhone2Binding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_update_phone2, null, false), bindingComponent);
    }
    public static ActivityUpdatePhone2Binding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdatePhone2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_update_phone2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdatePhone2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
