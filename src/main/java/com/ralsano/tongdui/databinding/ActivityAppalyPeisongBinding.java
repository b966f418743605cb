/*
 * Binds the activity_appaly_peisong layout to typed view fields and keeps an ApplyPeisongPresenter
 * reference without pushing anything into the views. The static factories either inflate the
 * layout through DataBindingUtil or check the root tag of a view that is already inflated. Both
 * paths end in the constructor, which resolves the root LinearLayout and eight id-tagged views
 * from one mapBindings pass, then calls invalidateAll. Callers read the public view fields
 * directly and hand over the presenter through setVariable or setPresenter.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.main.fragment.mine.apply_peisong.ApplyPeisongPresenter;

public class ActivityAppalyPeisongBinding extends ViewDataBinding {

    /**
     * No layouts are included, so null is passed to mapBindings for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root, so the ids take slots 1 to 8 and the array size passed below is 9.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_applyGrade, 1);
        sViewsWithIds.put(R.id.rb_staff, 2);
        sViewsWithIds.put(R.id.rb_director, 3);
        sViewsWithIds.put(R.id.tv_option_address, 4);
        sViewsWithIds.put(R.id.et_detailedAddress, 5);
        sViewsWithIds.put(R.id.et_contactPhone, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.btn_applyAgent, 8);
    }

    public final Button btnApplyAgent;
    public final EditText etContactPhone;
    public final EditText etDetailedAddress;
    public final EditText etName;
    private final LinearLayout mboundView0;
    public final RadioButton rbDirector;
    public final RadioButton rbStaff;
    public final RadioGroup rgApplyGrade;
    public final TextView tvOptionAddress;
    // variables
    private ApplyPeisongPresenter mPresenter;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityAppalyPeisongBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One walk of the view tree fills the array, and each cast below must match the view type
        // declared in the layout for that id, or construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnApplyAgent = (Button) bindings[8];
        this.etContactPhone = (EditText) bindings[6];
        this.etDetailedAddress = (EditText) bindings[5];
        this.etName = (EditText) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared after mapBindings has read it, and setRootTag then ties
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.rbDirector = (RadioButton) bindings[3];
        this.rbStaff = (RadioButton) bindings[2];
        this.rgApplyGrade = (RadioGroup) bindings[1];
        this.tvOptionAddress = (TextView) bindings[4];
        setRootTag(root);
        // Runs last, so every field is assigned before a rebind can be requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole mask with 0x2 rather than OR-ing it in, so an earlier presenter
            // bit is dropped; the lock keeps this write from racing with executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; the mask drops to 0 once executeBindings has run, and
            // no included binding needs checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 21 is accepted, and its value is cast to ApplyPeisongPresenter, so a value of
        // another type under that id throws ClassCastException; any other id returns false and
        // changes nothing.
        switch (variableId) {
            case 21:
                setPresenter((com.ralsano.tongdui.main.fragment.mine.apply_peisong.ApplyPeisongPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(ApplyPeisongPresenter Presenter) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mPresenter = Presenter;
    }

    public ApplyPeisongPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no change is ever reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a bit set during this pass waits for
        // the next pass; no view is updated from it here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityAppalyPeisongBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAppalyPeisongBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                       DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding; when attachToRoot is false,
        // root only supplies the layout parameters.
        return DataBindingUtil
                .<ActivityAppalyPeisongBinding>inflate(inflater, R.layout.activity_appaly_peisong, root, attachToRoot,
                        bindingComponent);
    }

    public static ActivityAppalyPeisongBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAppalyPeisongBinding inflate(LayoutInflater inflater,
                                                       DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_appaly_peisong, null, false), bindingComponent);
    }

    public static ActivityAppalyPeisongBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAppalyPeisongBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a null tag fails the check instead of throwing
        // NullPointerException, and the message shows the tag that was found.
        if (!"layout/activity_appaly_peisong_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAppalyPeisongBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
