/*
 * Binds the reset screen's layout to a ResetPresenter. It looks up the root, two tagged buttons
 * and three edit texts found by id, and routes the two buttons' clicks to the presenter.
 * Construction marks the bindings dirty and requests a rebind. executeBindings later clears the
 * dirty bits and, when bit 0x2 was set, attaches the two click listeners. Each listener carries a
 * source id that _internalCallbackOnClick maps back to sendSMS or register, reading the current
 * presenter at click time, so the presenter may be set before or after binding. mDirtyFlags is
 * shared state guarded by synchronizing on this.
 */
package com.ralsano.tongdui.databinding;

import android.view.View;

import com.ralsano.tongdui.R;

public class ActivityResetBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array built by mapBindings; slots 3 to 5 hold the
     * edit texts, which are found by id rather than by a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_userphone, 3);
        sViewsWithIds.put(R.id.et_sms, 4);
        sViewsWithIds.put(R.id.et_password, 5);
    }
    // views
    public final android.widget.Button btnRegister;
    public final android.widget.TextView btnSendSms;
    public final android.widget.EditText etPassword;
    public final android.widget.EditText etSms;
    public final android.widget.EditText etUserphone;
    private final android.widget.LinearLayout layoutRoot;
    private com.ralsano.tongdui.login.activity.reset.ResetPresenter mPresenter;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings; bit 0x1 marks a presenter change and bit 0x2 marks a full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Both listeners are created once in the constructor; their source ids (2 for register, 1 for
     * send SMS) must match the cases in _internalCallbackOnClick or clicks go nowhere.
     */
    private final android.view.View.OnClickListener mCallbackRegister;
    private final android.view.View.OnClickListener mCallbackSendSms;

    public ActivityResetBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 and 2 are the tagged buttons, and 3 to 5 are the views
        // listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnRegister = (android.widget.Button) bindings[2];
        // Clearing the tag after mapping leaves the view's tag free for other use; the edit texts
        // are found by id and are not cleared.
        this.btnRegister.setTag(null);
        this.btnSendSms = (android.widget.TextView) bindings[1];
        this.btnSendSms.setTag(null);
        this.etPassword = (android.widget.EditText) bindings[5];
        this.etSms = (android.widget.EditText) bindings[4];
        this.etUserphone = (android.widget.EditText) bindings[3];
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackRegister = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallbackSendSms = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so that the click listeners are attached on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so only the full-rebind bit stays pending and any earlier
            // presenter bit is dropped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted, and it is routed to setPresenter; any other id returns false. A
        // value of another type throws ClassCastException.
        if (21 == variableId) {
            setPresenter((com.ralsano.tongdui.login.activity.reset.ResetPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(com.ralsano.tongdui.login.activity.reset.ResetPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Marks the presenter bit and requests a rebind. executeBindings tests only 0x2, so
            // this pass attaches nothing; clicks still reach the new presenter because the
            // listeners read mPresenter when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public com.ralsano.tongdui.login.activity.reset.ResetPresenter getPresenter() {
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
            // Copies and zeroes the flags under the lock, so a change made during this pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsano.tongdui.login.activity.reset.ResetPresenter presenter = mPresenter;
        // Listeners are attached only on a full rebind; they hold no presenter reference, so a
        // later presenter change needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnRegister.setOnClickListener(mCallbackRegister);
            this.btnSendSms.setOnClickListener(mCallbackSendSms);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener built in the constructor: 1 is the send-SMS
        // button and 2 is the register button. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.ralsano.tongdui.login.activity.reset.ResetPresenter presenter = mPresenter;



                // mPresenter is read into a local once, so the null check and the call use the
                // same object. With no presenter set, the click is ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.sendSMS();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.ralsano.tongdui.login.activity.reset.ResetPresenter presenter = mPresenter;



                // Same pattern as case 1: with a null presenter the register click is a no-op.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.register();
                }
                break;
            }
        }
    }
    public static ActivityResetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityResetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // returns the binding for it.
        return android.databinding.DataBindingUtil.<ActivityResetBinding>inflate(inflater, com.ralsano.tongdui.R.layout.activity_reset, root, attachToRoot, bindingComponent);
    }
    public static ActivityResetBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityResetBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the new root to bind, which checks its tag.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.activity_reset, null, false), bindingComponent);
    }
    public static ActivityResetBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityResetBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, or a null tag, throws
        // RuntimeException, so views from other layouts are rejected.
        if (!"layout/activity_reset_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResetBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
