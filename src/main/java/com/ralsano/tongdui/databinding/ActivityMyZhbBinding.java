/*
 * Binds the activity_my_zhb layout: a root LinearLayout with two EditTexts found by id, plus an
 * ImageView and a Button whose clicks go to the presenter. Two OnClickListener callbacks, numbered
 * 1 and 2, are built once in the constructor. They are attached to those views on the first
 * executeBindings after a full invalidate. When clicked, a callback calls _internalCallbackOnClick
 * with its number, which reads the current mPresenter and calls onClickImage or onSubmit on it.
 * Because the presenter is read at click time, replacing it changes where clicks go without
 * reattaching the listeners.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;

public class ActivityMyZhbBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two EditTexts are reached by id as slots 3 and 4. The ImageView and Button fill
        // slots 1 and 2 through mapping tags that the constructor then clears. Slot 0 is the root,
        // giving five slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_sms, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView btnSendSms;
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etSms;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.ralsano.tongdui.main.fragment.mine.account.my_zfb.MyZFBPresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityMyZhbBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSendSms = (android.widget.ImageView) bindings[1];
        this.btnSendSms.setTag(null);
        this.btnSubmit = (android.widget.Button) bindings[2];
        this.btnSubmit.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[3];
        this.etSms = (android.widget.EditText) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it is the only bit that leads to the click
                // listeners being attached.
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
            case 21 :
                setPresenter((com.ralsano.tongdui.main.fragment.mine.account.my_zfb.MyZFBPresenter) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.ralsano.tongdui.main.fragment.mine.account.my_zfb.MyZFBPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 records the presenter change. executeBindings does not test it, because the
            // callbacks look up mPresenter when clicked.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told about id 21, and a rebind pass is scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public com.ralsano.tongdui.main.fragment.mine.account.my_zfb.MyZFBPresenter getPresenter() {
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
        com.ralsano.tongdui.main.fragment.mine.account.my_zfb.MyZFBPresenter Presenter = mPresenter;
        // Listeners are set only while the full-refresh bit is present. Example: the constructor
        // leaves 0x2, so the first pass attaches both. A later setPresenter leaves 0x1, and 0x1 &
        // 0x2 = 0, so the listeners already in place stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSendSms.setOnClickListener(mCallback16);
            this.btnSubmit.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the callback when it was built: 1 comes from btnSendSms
        // and 2 from btnSubmit. Any other number does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralsano.tongdui.main.fragment.mine.account.my_zfb.MyZFBPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                // With no presenter set, the image click is dropped instead of throwing a
                // NullPointerException.
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    Presenter.onClickImage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ralsano.tongdui.main.fragment.mine.account.my_zfb.MyZFBPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                // The same guard applies to the submit click: before a presenter is set, pressing
                // the button does nothing.
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    Presenter.onSubmit();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityMyZhbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyZhbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil selects the binding class by layout id, and the cast assumes
        // activity_my_zhb resolves to this class.
        return (ActivityMyZhbBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ralsano.tongdui.R.layout.activity_my_zhb, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyZhbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyZhbBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attach, then relies on bind to verify the root tag.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.activity_my_zhb, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyZhbBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyZhbBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's default-variant tag. A view from another layout throws
        // a RuntimeException naming the tag it had.
        if (!"layout/activity_my_zhb_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyZhbBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
