/*
 * Binds activity_login and routes clicks on three of its views to a LoginPresenter. The
 * constructor maps six slots, clears the tags of the root and the three clickable views, and
 * builds three click callbacks numbered 1 to 3 that call back into this binding. The first pass,
 * triggered when invalidateAll sets 0x2, installs those callbacks, while later presenter changes
 * set only 0x1 and install nothing. At click time _internalCallbackOnClick reads the current
 * presenter and calls login, register or forgetPasswrod according to the callback number.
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
import com.ralsano.tongdui.login.activity.login.LoginPresenter;

/**
 * Binds the activity_login layout. The login button (slot 1), the register text (slot 2) and the
 * forget-password text (slot 3) forward clicks to the presenter.
 */
public class ActivityLoginBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two EditTexts are found by id, at slots 4 and 5. Slots 1 to 3 have no id entry
        // here, and the constructor clears their tags.
        sViewsWithIds.put(R.id.et_username, 4);
        sViewsWithIds.put(R.id.et_password, 5);
    }
    // views
    public final android.widget.Button btnLogin;
    public final android.widget.EditText etPassword;
    public final android.widget.EditText etUsername;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private LoginPresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * The constructor's invalidateAll replaces this starting value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots hold the root at 0, the button and two TextViews at 1 to 3, and the EditTexts
        // at 4 and 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnLogin = (android.widget.Button) bindings[1];
        this.btnLogin.setTag(null);
        this.etPassword = (android.widget.EditText) bindings[5];
        this.etUsername = (android.widget.EditText) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            case 21 :
                setPresenter((LoginPresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(LoginPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings does not test it, so the listeners are not
            // reinstalled; they read mPresenter at click time instead.
            mDirtyFlags |= 0x1L;
        }
        // This reports id 21, the same id setVariable accepts, to observers of this binding.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public LoginPresenter getPresenter() {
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
        // Only a full invalidation installs the listeners. For example, the constructor leaves
        // 0x2, so the first pass installs all three, but a later setPresenter leaves 0x1, and 0x1
        // & 0x2 is 0, so that pass skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnLogin.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        LoginPresenter presenter = mPresenter;
        // A click that comes before any presenter is set, or after it is set to null, is ignored.
        if (presenter == null) {
            return;
        }
        // The numbers match the callbacks: 1 is btnLogin, 2 is mboundView2 and 3 is mboundView3,
        // and any other id does nothing.
        switch(sourceId) {
            case 1: {
                presenter.login();
                break;
            }
            case 2: {
                presenter.register();
                break;
            }
            case 3: {
                presenter.forgetPasswrod();
                break;
            }
        }
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The layout and parent are handed to DataBindingUtil, which inflates the layout and
        // returns the binding for its root.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    public static ActivityLoginBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // This throws for a null tag, another layout's tag, or a root whose tag this binding
        // already cleared.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
