/*
 * Binds one address row of the item_address_list layout from three variables: a Typeface for the
 * edit and delete icon labels, an isDefault flag that shows or hides the default label, and an
 * AddressListBean whose fields fill the name, mobile, region and street texts. Each setter sets
 * its own dirty bit and requests a rebind, and executeBindings then updates only the views whose
 * bit, or the rebind-all bit, is set. The bits are 0x1 typeface, 0x2 isDefault, 0x4 addressBean
 * and 0x8 rebind all, while 0x10 and 0x20 mark the chosen isDefault branch within a single run.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.bean.AddressListBean;

public class AddressListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two clickable rows are found by id, in slots 8 and 9; the root and the text
        // views in slots 0 to 7 are found by their tags.
        sViewsWithIds.put(R.id.address_edit, 8);
        sViewsWithIds.put(R.id.address_delete, 9);
    }
    // views
    public final LinearLayout addressDelete;
    public final LinearLayout addressEdit;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView defaultLabel;
    public final TextView tvLvItemActivityAddress;
    public final TextView tvLvItemActivityAddressContactsMobile;
    public final TextView tvLvItemActivityAddressContactsName;
    public final TextView tvLvItemActivityAddressDeleteIcon;
    public final TextView tvLvItemActivityAddressEditIcon;
    public final TextView tvLvItemActivityAddressInfo;
    // variables
    private Typeface mTypeface;
    private Boolean mIsDefault;
    private AddressListBean mAddressBean;

    private long mDirtyFlags = -1;

    public AddressListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots, matching the highest index, 9, used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.addressDelete = (LinearLayout) bindings[9];
        this.addressEdit = (LinearLayout) bindings[8];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Held privately; only executeBindings touches it, setting its visibility from isDefault.
        this.defaultLabel = (android.widget.TextView) bindings[5];
        this.defaultLabel.setTag(null);
        this.tvLvItemActivityAddress = (TextView) bindings[3];
        this.tvLvItemActivityAddress.setTag(null);
        this.tvLvItemActivityAddressContactsMobile = (TextView) bindings[2];
        this.tvLvItemActivityAddressContactsMobile.setTag(null);
        this.tvLvItemActivityAddressContactsName = (TextView) bindings[1];
        this.tvLvItemActivityAddressContactsName.setTag(null);
        this.tvLvItemActivityAddressDeleteIcon = (TextView) bindings[7];
        this.tvLvItemActivityAddressDeleteIcon.setTag(null);
        this.tvLvItemActivityAddressEditIcon = (TextView) bindings[6];
        this.tvLvItemActivityAddressEditIcon.setTag(null);
        this.tvLvItemActivityAddressInfo = (TextView) bindings[4];
        this.tvLvItemActivityAddressInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The rebind-all bit 0x8 is inside all three masks (0xa, 0xc and 0x9), so every
                // view is refreshed on the next run.
                mDirtyFlags = 0x8L;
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
        switch(variableId) {
            // Ids 30, 15 and 1 select typeface, isDefault and addressBean; any other id returns
            // false.
            case 30 :
                setTypeface((Typeface) variable);
                break;
            case 15 :
                setIsDefault((Boolean) variable);
                break;
            case 1 :
                setAddressBean((AddressListBean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setTypeface(Typeface Typeface) {
        this.mTypeface = Typeface;
        synchronized(this) {
            // 0x1 feeds mask 0x9, so only the icon typefaces are reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public Typeface getTypeface() {
        return mTypeface;
    }
    public void setIsDefault(Boolean IsDefault) {
        this.mIsDefault = IsDefault;
        synchronized(this) {
            // 0x2 feeds mask 0xa, so only the default label's visibility is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public Boolean getIsDefault() {
        return mIsDefault;
    }
    public void setAddressBean(AddressListBean AddressBean) {
        this.mAddressBean = AddressBean;
        synchronized(this) {
            // 0x4 feeds mask 0xc, so only the four address texts are reset.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public AddressListBean getAddressBean() {
        return mAddressBean;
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
        java.lang.String addressBeanDistrict = null;
        java.lang.String addressBeanConsignee = null;
        java.lang.String addressBeanAddress = null;
        android.graphics.Typeface typeface = mTypeface;
        java.lang.String addressBeanCity = null;
        java.lang.Boolean isDefault = mIsDefault;
        java.lang.String addressBeanMobile = null;
        java.lang.String addressBeanProvince = null;
        java.lang.String tvLvItemActivityAddressJavaLangStringAddressBeanProvinceJavaLangStringAddressBeanCityJavaLangStringAddressBeanDistrict = null;
        com.ralsano.tongdui.bean.AddressListBean addressBean = mAddressBean;
        // Starts at 0, the value of View.VISIBLE, but it is read only under mask 0xa, after it has
        // been assigned below.
        int ViewVISIBLEViewGONE = 0;
        boolean isDefaultBoolean = false;

        // Mask 0xa means isDefault changed or everything is rebound; a null isDefault unboxes to
        // false, which hides the label.
        if ((dirtyFlags & 0xaL) != 0) {

                // read isDefault
                isDefaultBoolean = DynamicUtil.safeUnbox(isDefault);
            // Records the branch taken (0x20 for true, 0x10 for false) in the local copy only;
            // nothing later in this method reads those bits.
            if((dirtyFlags & 0xaL) != 0) {
                if(isDefaultBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isDefault ? View.VISIBLE : View.GONE
                ViewVISIBLEViewGONE = isDefaultBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean every field stays null, and Java string concatenation then
                // gives the region text "null null null". Otherwise province, city and district
                // are joined by single spaces, so P, C and D give "P C D".
                if (addressBean != null) {
                    // read addressBean.district
                    addressBeanDistrict = addressBean.getDistrict();
                    // read addressBean.consignee
                    addressBeanConsignee = addressBean.getConsignee();
                    // read addressBean.address
                    addressBeanAddress = addressBean.getAddress();
                    // read addressBean.city
                    addressBeanCity = addressBean.getCity();
                    // read addressBean.mobile
                    addressBeanMobile = addressBean.getMobile();
                    // read addressBean.province
                    addressBeanProvince = addressBean.getProvince();
                }
            // read (addressBean.province) + (" ")
            java.lang.String addressBeanProvinceJavaLangString = (addressBeanProvince) + (" ");
            // read ((addressBean.province) + (" ")) + (addressBean.city)
            java.lang.String addressBeanProvinceJavaLangStringAddressBeanCity = (addressBeanProvinceJavaLangString) + (addressBeanCity);
            // read (((addressBean.province) + (" ")) + (addressBean.city)) + (" ")
            java.lang.String addressBeanProvinceJavaLangStringAddressBeanCityJavaLangString = (addressBeanProvinceJavaLangStringAddressBeanCity) + (" ");
            // read ((((addressBean.province) + (" ")) + (addressBean.city)) + (" ")) + (addressBean.district)
            tvLvItemActivityAddressJavaLangStringAddressBeanProvinceJavaLangStringAddressBeanCityJavaLangStringAddressBeanDistrict = (addressBeanProvinceJavaLangStringAddressBeanCityJavaLangString) + (addressBeanDistrict);
        }
        // GONE rather than INVISIBLE, so a row that is not the default leaves no space for the
        // label.
        if ((dirtyFlags & 0xaL) != 0) {
            this.defaultLabel.setVisibility(ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The region string goes to tvLvItemActivityAddress and the street address to
            // tvLvItemActivityAddressInfo, so the two appear in separate views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLvItemActivityAddress, tvLvItemActivityAddressJavaLangStringAddressBeanProvinceJavaLangStringAddressBeanCityJavaLangStringAddressBeanDistrict);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLvItemActivityAddressContactsMobile, addressBeanMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLvItemActivityAddressContactsName, addressBeanConsignee);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLvItemActivityAddressInfo, addressBeanAddress);
        }
        // Mask 0x9 means the typeface was set or everything is rebound; a null typeface is passed
        // straight to setTypeface.
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvLvItemActivityAddressDeleteIcon.setTypeface(typeface);
            this.tvLvItemActivityAddressEditIcon.setTypeface(typeface);
        }
    }

    public static AddressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AddressListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ralsano.tongdui.R.layout.item_address_list, root, attachToRoot, bindingComponent);
    }
    public static AddressListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddressListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.item_address_list, null, false), bindingComponent);
    }
    public static AddressListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddressListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not inflated from item_address_list, so the ten slot casts in the
        // constructor match the tree.
        if (!"layout/item_address_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressListBinding(bindingComponent, view);
    }
}
