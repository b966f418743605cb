/*
 * Binds the registration layout and sends taps on two views to RegisterPresenter: the send-SMS
 * text view calls sendSMS and the register button calls register. Each view gets its own listener
 * with a distinct source id, 1 or 2, and both lead into _internalCallbackOnClick, which picks the
 * presenter method by that id. executeBindings attaches the listeners when bit 0x2 is set, which
 * the constructor's invalidateAll does. The presenter is read at click time, so taps do nothing
 * while it is null. The four EditText fields are exposed for callers to read.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.login.activity.register.RegisterPresenter;

public class ActivityRegisterBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four input fields in slots 3 to 6 are found by id. Slots 0 to 2 (the root and the two
     * clickable views) are found by their tags, so the constructor clears those tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_userphone, 3);
        sViewsWithIds.put(R.id.et_sms, 4);
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.et_passwordagain, 6);
    }
    // views
    public final Button btnRegister;
    public final TextView btnSendSms;
    public final android.widget.EditText etPassword;
    public final android.widget.EditText etPasswordagain;
    public final android.widget.EditText etSms;
    public final android.widget.EditText etUserphone;
    private final LinearLayout rootLayout;
    // variables
    private RegisterPresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener sendSmsCallback;
    private final android.view.View.OnClickListener registerCallback;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step. A bit set concurrently after this
            // point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterPresenter presenter = mPresenter;
        // Bit 0x2, set by invalidateAll, attaches both listeners together. setPresenter sets only
        // 0x1 and does not reattach them, which is enough because clicks read mPresenter when they
        // happen.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnRegister.setOnClickListener(registerCallback);
            this.btnSendSms.setOnClickListener(sendSmsCallback);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceid , android.view.View callbackArg_0) {
        // localize variables for thread safety
        RegisterPresenter presenter = mPresenter;
        // presenter
        boolean presenterJavaLangObjectNull = false;

        // The source ids match the constructor: 2 is registerCallback on btnRegister and 1 is
        // sendSmsCallback on btnSendSms. Any other id falls through and does nothing.
        switch(sourceid) {
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    (presenter).register();
                }
                break;
            }
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    (presenter).sendSMS();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRegisterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 7 views into slots 0 to 6. The casts below rely on each slot holding the widget
        // type the layout puts there.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnRegister = (Button) bindings[2];
        this.btnRegister.setTag(null);
        this.btnSendSms = (TextView) bindings[1];
        this.btnSendSms.setTag(null);
        this.etPassword = (android.widget.EditText) bindings[5];
        this.etPasswordagain = (android.widget.EditText) bindings[6];
        this.etSms = (android.widget.EditText) bindings[4];
        this.etUserphone = (android.widget.EditText) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        sendSmsCallback = new OnClickListener(this, 1);
        registerCallback = new OnClickListener(this, 2);
        // Must follow the listener creation, because the scheduled pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so pending bits are replaced by the bit that makes
                // executeBindings attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, between a setter or invalidate and the next pass.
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
        
            // 21 is the only variable id accepted. Other ids return false, and a value that is not
            // a RegisterPresenter fails the cast.
            case 21 :
                setPresenter((RegisterPresenter) variable);
                break;
            default:
                variableSet = false;
            }
        return variableSet;
    }

    public void setPresenter(RegisterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Marks the presenter dirty before notifying observers of property 21 and scheduling a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public RegisterPresenter getPresenter() {
        return mPresenter;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the new root through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }
    public static ActivityRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag, with a
        // RuntimeException before the constructor runs.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
}
