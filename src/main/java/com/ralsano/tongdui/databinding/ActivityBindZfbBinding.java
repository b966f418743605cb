/*
 * Binds the activity_bind_zfb layout and routes its two clickable views to a presenter. The
 * constructor maps the tree into six slots, creates two click callbacks numbered 1 and 2 that
 * report back to this binding, and calls invalidateAll. The first executeBindings then attaches
 * those callbacks to btnSendSms and btnSubmit. Each click arrives in _internalCallbackOnClick,
 * which reads the presenter current at that moment and calls sendSMS or submit on it, or does
 * nothing if no presenter is set.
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
import com.ralsano.tongdui.main.fragment.mine.account.my_zfb.BindZHB.BindZFBPresenter;

public class ActivityBindZfbBinding extends ViewDataBinding implements OnClickListener.Listener {
        
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the three EditTexts need this table. The root and the two clickable views take
        // slots 0 to 2 and are found through their tags, which the constructor clears after
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_zfbcount, 4);
        sViewsWithIds.put(R.id.et_sms, 5);
    }
    // views
    public final android.widget.TextView btnSendSms;
    public final android.widget.Button btnSubmit;
    public final android.widget.EditText etPhone;
    public final android.widget.EditText etSms;
    public final android.widget.EditText etZfbcount;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private BindZFBPresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback29;

    public ActivityBindZfbBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSendSms = (android.widget.TextView) bindings[1];
        // Clears the tag used to find this view during mapping, so it does not stay on the view.
        this.btnSendSms.setTag(null);
        this.btnSubmit = (android.widget.Button) bindings[2];
        this.btnSubmit.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[3];
        this.etSms = (android.widget.EditText) bindings[5];
        this.etZfbcount = (android.widget.EditText) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which executeBindings tests before it attaches the click
                // listeners.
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

    /**
     * Only id 21 is accepted. Any other id returns false and leaves the presenter unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
        
            case 21 :
                setPresenter((com.ralsano.tongdui.main.fragment.mine.account.my_zfb.BindZHB.BindZFBPresenter) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

        /**
         * Stores the presenter, sets bit 0x1, reports property 21 as changed, then schedules a
         * rebind. Clicks read mPresenter when they happen, so a presenter set later is used by the
         * next click without re-attaching the listeners.
         */
        public void setPresenter(BindZFBPresenter Presenter) {
            this.mPresenter = Presenter;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(21);
                super.requestRebind();
    }
    public BindZFBPresenter getPresenter() {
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
        com.ralsano.tongdui.main.fragment.mine.account.my_zfb.BindZHB.BindZFBPresenter presenter = mPresenter;
        // Listeners are attached only when bit 0x2 is set. A presenter change alone sets 0x1 and
        // leaves them as they are. Example: setPresenter on a fresh binding gives flags 0x2 | 0x1
        // = 0x3, and 0x3 & 0x2 = 0x2 is non-zero, so the listeners attach.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSendSms.setOnClickListener(mCallback28);
            this.btnSubmit.setOnClickListener(mCallback29);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.ralsano.tongdui.main.fragment.mine.account.my_zfb.BindZHB.BindZFBPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Source 1 is btnSendSms and source 2 is btnSubmit, matching the ids given to mCallback28
        // and mCallback29. Any other id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // A click that arrives before any presenter is set is ignored rather than
                // throwing.
                if (presenterJavaLangObjectNull) {




                    presenter.sendSMS();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.submit();
                }
                break;
            }
        }
    }
    public static ActivityBindZfbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindZfbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityBindZfbBinding)DataBindingUtil.inflate(inflater, R.layout.activity_bind_zfb, root, attachToRoot, bindingComponent);
    }
    public static ActivityBindZfbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindZfbBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_bind_zfb, null, false), bindingComponent);
    }
    public static ActivityBindZfbBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindZfbBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws a RuntimeException
        // before the constructor casts the mapped slots.
        if (!"layout/activity_bind_zfb_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindZfbBinding(bindingComponent, view);
    }


    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
