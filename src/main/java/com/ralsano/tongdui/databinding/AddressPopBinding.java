/*
 * Binds the views of the address pop-up layout (a title text, a close image and three curved wheel
 * pickers) to public fields, so calling code can reach them without lookups. The layout declares
 * no variables, so the only state is a dirty-flag word. The constructor sets it through
 * invalidateAll, and executeBindings simply clears it. Instances come from the static inflate or
 * bind methods, which all end in bind, where the root tag is checked before construction.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;

public class AddressPopBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included sub-layouts exist, so mapBindings is given null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so
        // these ids take slots 1 to 5, and the casts in the constructor must use these same slot
        // numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_config_pop, 1);
        sViewsWithIds.put(R.id.image_close_pop, 2);
        sViewsWithIds.put(R.id.wheel_province, 3);
        sViewsWithIds.put(R.id.wheel_city, 4);
        sViewsWithIds.put(R.id.wheel_county, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageClosePop;
    /**
     * The root LinearLayout is kept private; setRootTag attaches the binding itself to it as a
     * tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvConfigPop;
    @NonNull
    public final com.aigestudio.wheelpicker.view.WheelCurvedPicker wheelCity;
    @NonNull
    public final com.aigestudio.wheelpicker.view.WheelCurvedPicker wheelCounty;
    @NonNull
    public final com.aigestudio.wheelpicker.view.WheelCurvedPicker wheelProvince;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AddressPopBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 6 covers slot 0 for the root plus slots 1 to 5 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageClosePop = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag string that bind checked, before setRootTag stores this binding on
        // the same root view.
        this.mboundView0.setTag(null);
        this.tvConfigPop = (android.widget.TextView) bindings[1];
        this.wheelCity = (com.aigestudio.wheelpicker.view.WheelCurvedPicker) bindings[4];
        this.wheelCounty = (com.aigestudio.wheelpicker.view.WheelCurvedPicker) bindings[5];
        this.wheelProvince = (com.aigestudio.wheelpicker.view.WheelCurvedPicker) bindings[3];
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 0x1 is the single flag of this layout and stands for a full rebind. The lock guards
        // the flag word shared with hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is refused and false is returned.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0 to super, so no
        // change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. With nothing bound to data, this clearing is
        // the whole effect of a rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static AddressPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AddressPopBinding)DataBindingUtil.<AddressPopBinding>inflate(inflater, R.layout.layout_address_pop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddressPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so that the same tag check applies.
        return bind(inflater.inflate(R.layout.layout_address_pop, null, false), bindingComponent);
    }
    @NonNull
    public static AddressPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressPopBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws if the view was not inflated from this layout. A view with no tag also fails,
        // because equals with a null argument returns false.
        if (!"layout/layout_address_pop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressPopBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
