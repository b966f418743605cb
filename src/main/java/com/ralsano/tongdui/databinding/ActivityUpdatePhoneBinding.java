/*
 * Maps the activity_update_phone tree into five slots and exposes the two edit fields and the two
 * buttons as typed fields; btnSendSms is an ImageView. An UpdatePhonePresenter can be stored
 * through setVariable or setPresenter. executeBindings only swaps the dirty mask to zero, however,
 * and nothing reads the presenter back except getPresenter. Callers get an instance through the
 * inflate overloads or through bind, which checks the root's layout tag first.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.fragment.mine.account.update_phone.UpdatePhonePresenter;

/**
 * Holds the old phone, the image captcha and the submit button of activity_update_phone. The
 * activity sets every click itself, so no view is bound to the presenter.
 */
public class ActivityUpdatePhoneBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root without an id; the ids fill slots 1 to 4 in layout order.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_phone, 1);
        sViewsWithIds.put(R.id.et_sms, 2);
        sViewsWithIds.put(R.id.btn_send_sms, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
    }
    // views
    public final android.widget.ImageView btnSendSms;
    public final android.widget.Button btnSubmit;
    public final android.widget.EditText etPhone;
    public final android.widget.EditText etSms;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private UpdatePhonePresenter mPresenter;

    private long mDirtyFlags = -1L;

    public ActivityUpdatePhoneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 5 is the root plus the four ids. The array order fixes the casts below, so
        // bindings[3] must stay an ImageView or the cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etPhone = (android.widget.EditText) bindings[1];
        this.etSms = (android.widget.EditText) bindings[2];
        this.btnSendSms = (android.widget.ImageView) bindings[3];
        this.btnSubmit = (android.widget.Button) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x2, the full-rebind bit, while setPresenter sets no bit at all. Nothing in
            // executeBindings tests either bit.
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
            // Variable id 21 is routed to setPresenter. The cast throws ClassCastException if a
            // value of another type is passed for that id, and any other id returns false without
            // storing anything.
            case 21 :
                setPresenter((UpdatePhonePresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the presenter only: no view reads it.
     */
    public void setPresenter(UpdatePhonePresenter Presenter) {
        this.mPresenter = Presenter;
    }

    public UpdatePhonePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is cleared under the lock, so hasPendingBindings reports false after this runs,
        // until invalidateAll sets a bit again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityUpdatePhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdatePhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityUpdatePhoneBinding>inflate(inflater, com.ralsano.tongdui.R.layout.activity_update_phone, root, attachToRoot, bindingComponent);
    }

    public static ActivityUpdatePhoneBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdatePhoneBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent and with attachToRoot false means no parent layout params
        // are applied. bind then checks the tag and throws on a mismatch.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.activity_update_phone, null, false), bindingComponent);
    }

    public static ActivityUpdatePhoneBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdatePhoneBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_update_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding. The constructor clears the root's tag, so calling bind
        // on the same view again throws.
        return new ActivityUpdatePhoneBinding(bindingComponent, view);
    }
}
