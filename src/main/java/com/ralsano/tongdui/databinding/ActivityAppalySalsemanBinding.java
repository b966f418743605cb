/*
 * Binds the activity_appaly_salseman layout and sends taps on its button to the presenter's submit
 * method. The constructor resolves the root, the button and the phone field in one mapBindings
 * pass, creates a single click callback with source id 1, and then calls invalidateAll. The first
 * executeBindings after that sees bit 0x2 and attaches the callback to the button. On each tap,
 * _internalCallbackOnClick reads whatever presenter is set at that moment and calls submit when it
 * is not null.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.fragment.mine.appaly_salseman.AppalysalsemanPresenter;

public class ActivityAppalySalsemanBinding extends ViewDataBinding implements
    OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the phone field is looked up by id; the button takes slot 1 without an entry here,
        // and its tag is cleared in the constructor after mapBindings has read it.
        sViewsWithIds.put(R.id.et_contactPhone, 2);
    }

    public final Button btnApplyAgent;
    public final EditText etContactPhone;
    private final LinearLayout mboundView0;
    /**
     * Created once and reused for every bind; it forwards clicks to _internalCallbackOnClick with
     * source id 1.
     */
    private final View.OnClickListener mCallback6;
    // variables
    private AppalysalsemanPresenter mPresenter;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityAppalySalsemanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the button at 1 and the phone field at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnApplyAgent = (Button) bindings[1];
        this.btnApplyAgent.setTag(null);
        this.etContactPhone = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Called after mCallback6 is assigned, so the first executeBindings attaches a listener
        // that is not null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit that makes executeBindings attach the click listener; writing it
            // replaces any pending presenter bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means some bit is still set; it stays true until executeBindings clears the
            // mask.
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
            // Only id 21 is accepted, with a cast that throws ClassCastException for any other
            // type; other ids return false.
            case 21:
                setPresenter((com.ralsano.tongdui.main.fragment.mine.appaly_salseman.AppalysalsemanPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(AppalysalsemanPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Sets bit 0x1 under the lock, notifies observers of property 21 and schedules a
            // rebind. The button needs no new listener, since the callback reads mPresenter at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public AppalysalsemanPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so a bit set during the pass waits for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppalysalsemanPresenter Presenter = mPresenter;

        // Only bit 0x2 attaches the listener; a presenter change on its own (mask 0x1) leaves the
        // button as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnApplyAgent.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {

        // Reads the field at click time, so a presenter set after binding is used without a
        // rebind, and with no presenter a tap does nothing. sourceId is not checked, because one
        // callback is the only source.
        AppalysalsemanPresenter Presenter = mPresenter;
        boolean Presenterjava_langObjectNull = false;

        Presenterjava_langObjectNull = (Presenter) != (null);
        if (Presenterjava_langObjectNull) {

            Presenter.submit();
        }
    }

    public static ActivityAppalySalsemanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAppalySalsemanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                        DataBindingComponent bindingComponent) {
        return DataBindingUtil
            .<ActivityAppalySalsemanBinding>inflate(inflater, R.layout.activity_appaly_salseman, root, attachToRoot,
                bindingComponent);
    }

    public static ActivityAppalySalsemanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAppalySalsemanBinding inflate(LayoutInflater inflater,
                                                        DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.activity_appaly_salseman, null, false), bindingComponent);
    }

    public static ActivityAppalySalsemanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAppalySalsemanBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag fails the check and throws, with the tag it found in the message.
        if (!"layout/activity_appaly_salseman_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAppalySalsemanBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
