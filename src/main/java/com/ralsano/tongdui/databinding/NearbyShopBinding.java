/*
 * Fills one nearby_shop_list row from a NearbyShopBean.ContentsBean: a name text, an address text
 * and an image. setNearbyShopBean stores the bean, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock. If either
 * bit is set, it reads the bean and pushes its values into the three views. All four views are
 * found through binding tags, so no id table is needed.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralsano.tongdui.R;
import com.ralsano.tongdui.api.ApiClient;
import com.ralsano.tongdui.bean.NearbyShopBean;

public class NearbyShopBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because every view gets its slot from a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView nearbyShopaddress;
    @NonNull
    public final android.widget.ImageView nearbyShopimage;
    @NonNull
    public final android.widget.TextView nearbyShopname;
    @NonNull
    public final android.widget.RelativeLayout rlNearby;
    // variables
    @Nullable
    private NearbyShopBean.ContentsBean mNearbyShopBean;
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public NearbyShopBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root rlNearby, 1 the image, 2 the name and 3 the address. Each
        // view's binding tag is cleared once it is mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.nearbyShopaddress = (android.widget.TextView) bindings[3];
        this.nearbyShopaddress.setTag(null);
        this.nearbyShopimage = (android.widget.ImageView) bindings[1];
        this.nearbyShopimage.setTag(null);
        this.nearbyShopname = (android.widget.TextView) bindings[2];
        this.nearbyShopname.setTag(null);
        this.rlNearby = (android.widget.RelativeLayout) bindings[0];
        this.rlNearby.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 19 is accepted, and the value is cast to ContentsBean. Any other id returns
            // false without storing anything.
            case 19 :
                setNearbyShopBean((NearbyShopBean.ContentsBean) variable);
                break;
            default:
                variableSet = false;
                break;
            }
            return variableSet;
    }

    public void setNearbyShopBean(@Nullable NearbyShopBean.ContentsBean NearbyShopBean) {
        this.mNearbyShopBean = NearbyShopBean;
        // Order matters here. The dirty bit is set under the lock before the rebind is requested,
        // so the next pass sees the change. Views update on that pass, not at once. Worked
        // example: after construction the flags are 0x2, this setter makes them 0x3, and
        // executeBindings sees 0x3 & 0x3 != 0, binds, and resets them to 0.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public NearbyShopBean.ContentsBean getNearbyShopBean() {
        return mNearbyShopBean;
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
        java.lang.String applicationApiClientgetNearbyListImageNearbyShopBean = null;
        java.lang.String nearbyShopBeanAddress = null;
        // The field is read once, so every value in this pass comes from the same bean.
        com.ralsano.tongdui.bean.NearbyShopBean.ContentsBean nearbyShopBean = mNearbyShopBean;
        java.lang.String nearbyShopBeanTitle = null;

        // The mask 0x3 covers both a new bean (0x1) and a full invalidate (0x2). Either one makes
        // the pass read and write all three views.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read ApiClient.getNearbyListImage(nearbyShopBean)
                    applicationApiClientgetNearbyListImageNearbyShopBean = ApiClient.getNearbyListImage(nearbyShopBean);

                // With a null bean, title and address stay null and are passed to the text views
                // as null.
                if (nearbyShopBean != null) {
                    // read nearbyShopBean.title
                    nearbyShopBeanTitle = nearbyShopBean.getTitle();
                    // read nearbyShopBean.address
                    nearbyShopBeanAddress = nearbyShopBean.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nearbyShopaddress, nearbyShopBeanAddress);
            // The image goes through BindingComponent.loadImageFromUrl together with a drawable
            // that is resolved from resources on every pass.
            com.ralsano.tongdui.component.BindingComponent.loadImageFromUrl(this.nearbyShopimage, applicationApiClientgetNearbyListImageNearbyShopBean, getDrawableFromResource(this.nearbyShopimage, R.drawable.ic_vector_main_home_unselect));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nearbyShopname, nearbyShopBeanTitle);
        }
    }
    @NonNull
    public static NearbyShopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }
    @NonNull
    public static NearbyShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.nearby_shop_list, null, false), bindingComponent);
   }
    @NonNull
    public static NearbyShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
    @NonNull
    public static NearbyShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NearbyShopBinding>inflate(inflater, R.layout.nearby_shop_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NearbyShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NearbyShopBinding bind(@NonNull View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is missing or is not this layout's tag, throwing a
        // RuntimeException.
        if (!"layout/nearby_shop_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NearbyShopBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): nearbyShopBean
        flag 1 (0x2L): null
    flag mapping end*/
}
