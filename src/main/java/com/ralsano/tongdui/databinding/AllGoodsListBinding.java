/*
 * Binds the goods-list fragment layout: a drawer whose side panel holds brand, price and attribute
 * filters, plus an included content layout, and routes two clicks to a presenter. Three variables
 * (the presenter, a filter bean and a price list) are stored by their setters, which each set one
 * dirty bit and request a rebind. executeBindings then takes a snapshot of the bits and reruns
 * only the view updates whose mask matches. It passes the presenter down to the included binding
 * and executes that binding last. Changes reported by the included binding come back through
 * onFieldChange as local field 0.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AllGoodsListBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. Slot 0, the root drawer, contains the include of
        // activity_all_goods_list_content, whose binding is placed in slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"activity_all_goods_list_content"},
            new int[] {5},
            new int[] {com.ralsano.tongdui.R.layout.activity_all_goods_list_content});
        // Views looked up by id take slots 6 to 9, and the constructor casts must use the same
        // numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsano.tongdui.R.id.rl_activity_search_title, 6);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.tv_activity_search_screen_menu_back, 7);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.lv_goods_filter_attr, 8);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.textView, 9);
    }
    // views
    @NonNull
    public final android.widget.Button btnActivitySearchBegin;
    /**
     * Binding of the included content layout. It receives the presenter and is executed from this
     * binding's executeBindings.
     */
    @NonNull
    public final com.ralsano.tongdui.databinding.ActivityAllGoodsListContentBinding goodsListContent;
    @NonNull
    public final com.ralsano.tongdui.view.NoScrollGridView gridGoodsFilterBrand;
    @NonNull
    public final com.ralsano.tongdui.view.NoScrollGridView gridGoodsFilterPrice;
    @NonNull
    public final com.ralsano.tongdui.view.NoScrollListView lvGoodsFilterAttr;
    /**
     * Clickable text whose clicks reach the presenter's filter reset through callback source 1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.RelativeLayout rlActivitySearchTitle;
    @NonNull
    public final android.support.v4.widget.DrawerLayout screenGoodsAttr;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView tvActivitySearchScreenMenuBack;
    // variables
    @Nullable
    private com.ralsano.tongdui.shop.fragment.AllGoodsListPresenter mPresenter;
    /**
     * Source of the brand list shown in the brand grid; it is read only when bit 0x4 or 0x10 is
     * set.
     */
    @Nullable
    private com.ralsano.tongdui.bean.GoodsFilterBean mFilterBean;
    /**
     * Feeds both the price grid adapter and its item-click handling.
     */
    @Nullable
    private java.util.ArrayList<com.ralsano.tongdui.bean.GoodsFilterPriceBean> mPriceList;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    /**
     * mCallback19 carries source id 1 and mCallback20 carries source id 2. These ids pick the
     * branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback20;

    public AllGoodsListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares one observable local field: the included binding, registered below as
        // local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnActivitySearchBegin = (android.widget.Button) bindings[4];
        this.btnActivitySearchBegin.setTag(null);
        this.goodsListContent = (com.ralsano.tongdui.databinding.ActivityAllGoodsListContentBinding) bindings[5];
        // Registers the included binding as a contained child, so that its change notices are
        // reported to onFieldChange.
        setContainedBinding(this.goodsListContent);
        this.gridGoodsFilterBrand = (com.ralsano.tongdui.view.NoScrollGridView) bindings[3];
        this.gridGoodsFilterBrand.setTag(null);
        this.gridGoodsFilterPrice = (com.ralsano.tongdui.view.NoScrollGridView) bindings[2];
        this.gridGoodsFilterPrice.setTag(null);
        this.lvGoodsFilterAttr = (com.ralsano.tongdui.view.NoScrollListView) bindings[8];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlActivitySearchTitle = (android.widget.RelativeLayout) bindings[6];
        this.screenGoodsAttr = (android.support.v4.widget.DrawerLayout) bindings[0];
        this.screenGoodsAttr.setTag(null);
        this.textView = (android.widget.TextView) bindings[9];
        this.tvActivitySearchScreenMenuBack = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        mCallback20 = new OnClickListener(this, 2);
        // The listeners are created before invalidateAll, so the first executeBindings has them to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so this one bit triggers a full
                // pass: 0x10 & 0x14, 0x10 & 0x12 and 0x10 & 0x18 are all nonzero. The included
                // binding is invalidated as well.
                mDirtyFlags = 0x10L;
        }
        goodsListContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since that binding is executed from
        // here.
        if (goodsListContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged by the setters. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        switch (variableId) {
            case 21 :
                setPresenter((com.ralsano.tongdui.shop.fragment.AllGoodsListPresenter) variable);
                break;
            case 8 :
                setFilterBean((com.ralsano.tongdui.bean.GoodsFilterBean) variable);
                break;
            case 23 :
                // This cast checks only for ArrayList; the element type is not checked here.
                setPriceList((java.util.ArrayList<com.ralsano.tongdui.bean.GoodsFilterPriceBean>) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.ralsano.tongdui.shop.fragment.AllGoodsListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is tested only by mask 0x12, so a new presenter reaches the included binding
            // without redoing the filter adapters.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.ralsano.tongdui.shop.fragment.AllGoodsListPresenter getPresenter() {
        return mPresenter;
    }
    public void setFilterBean(@Nullable com.ralsano.tongdui.bean.GoodsFilterBean FilterBean) {
        this.mFilterBean = FilterBean;
        synchronized(this) {
            // Bit 0x4 matches mask 0x14, so the brand list is reread and passed to the brand grid
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.ralsano.tongdui.bean.GoodsFilterBean getFilterBean() {
        return mFilterBean;
    }
    public void setPriceList(@Nullable java.util.ArrayList<com.ralsano.tongdui.bean.GoodsFilterPriceBean> PriceList) {
        this.mPriceList = PriceList;
        synchronized(this) {
            // Example: with flags 0x8, 0x8 & 0x18 gives 0x8, but 0x8 & 0x14 and 0x8 & 0x12 give
            // zero, so only the two price grid calls rerun.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public java.util.ArrayList<com.ralsano.tongdui.bean.GoodsFilterPriceBean> getPriceList() {
        return mPriceList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding registered by setContainedBinding.
                return onChangeGoodsListContent((com.ralsano.tongdui.databinding.ActivityAllGoodsListContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsListContent(com.ralsano.tongdui.databinding.ActivityAllGoodsListContentBinding GoodsListContent, int fieldId) {
        switch (fieldId) {
            // Field 0 sets bit 0x1 and reports the change as handled; any other field id returns
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running meanwhile sets bits
            // for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every step of this pass sees the same values.
        com.ralsano.tongdui.shop.fragment.AllGoodsListPresenter presenter = mPresenter;
        com.ralsano.tongdui.bean.GoodsFilterBean filterBean = mFilterBean;
        java.util.ArrayList<com.ralsano.tongdui.bean.GoodsFilterPriceBean> priceList = mPriceList;
        java.util.List<com.ralsano.tongdui.bean.GoodsFilterBean.BrandBean> filterBeanBrand = null;

        if ((dirtyFlags & 0x14L) != 0) {
            // A null filter bean leaves the brand list null, and that null is what the brand grid
            // adapter receives.
            if(filterBean != null) {
                // read filterBean.brand
                filterBeanBrand = filterBean.getBrand();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full pass (bit 0x10), since the same listener
            // objects are reused for the life of the binding.
            this.btnActivitySearchBegin.setOnClickListener(mCallback20);
            this.mboundView1.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs on bit 0x2 or 0x10. The included binding applies the presenter during its own
            // rebind.
            this.goodsListContent.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.ralsano.tongdui.component.BindingComponent.setGoodsFilterBrandAdapter(this.gridGoodsFilterBrand, filterBeanBrand);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both calls get the same list, so the price grid's items and its click handling work
            // from one source.
            com.ralsano.tongdui.component.BindingComponent.goodsFilterPriceAdapter(this.gridGoodsFilterPrice, priceList);
            com.ralsano.tongdui.component.BindingComponent.onPriceItemClick(this.gridGoodsFilterPrice, priceList);
        }
        // Runs last, so the included binding sees the presenter set above in the same pass.
        executeBindingsOn(goodsListContent);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the reset text and source 2 is the begin button, as attached in
        // executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.ralsano.tongdui.shop.fragment.AllGoodsListPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // The presenter is read into a local once, so a setPresenter on another thread
                // cannot null it between the check and the call. With no presenter, the click is
                // ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onGoodsFilterReset();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.ralsano.tongdui.shop.fragment.AllGoodsListPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClickFilterListener();
                }
                break;
            }
        }
    }
    @NonNull
    public static AllGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AllGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AllGoodsListBinding)DataBindingUtil.<AllGoodsListBinding>inflate(inflater, com.ralsano.tongdui.R.layout.fragment_all_goods_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AllGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AllGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so that the layout tag is checked.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.fragment_all_goods_list, null, false), bindingComponent);
    }
    @NonNull
    public static AllGoodsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AllGoodsListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws if the view was not inflated from this layout, including when the view has no
        // tag.
        if (!"layout/fragment_all_goods_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AllGoodsListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): goodsListContent
        flag 1 (0x2L): presenter
        flag 2 (0x4L): filterBean
        flag 3 (0x8L): priceList
        flag 4 (0x10L): null
    flag mapping end*/
}
