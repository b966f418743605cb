/*
 * Binds the search-results layout to a presenter, a goods filter bean and a price list. The layout
 * has a drawer root holding a title bar, filter grids and list, and an included goods-list content
 * layout. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * whose mask matches. Two click listeners made in the constructor route back through
 * _internalCallbackOnClick, by source id, to the presenter. The included content binding is
 * invalidated, checked for pending work and executed together with this one, and it gets the same
 * presenter.
 */
package com.ralsano.tongdui.databinding;

import android.view.View;

public class ActivitySearchGoodsListBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Says that view slot 0 includes the content layout, and that its binding is stored in slot 5.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no bound expression to fixed slots 6 to 9, so mapBindings
     * stores them at those indices.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 is the total slot count and must equal the count passed to mapBindings in the
        // constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"activity_search_goods_list_content"},
            new int[] {5},
            new int[] { com.ralsano.tongdui.R.layout.activity_search_goods_list_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsano.tongdui.R.id.rl_activity_search_title, 6);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.tv_activity_search_screen_menu_back, 7);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.lv_goods_filter_attr, 8);
        sViewsWithIds.put(com.ralsano.tongdui.R.id.textView, 9);
    }
    // views
    public final android.widget.Button btnActivitySearchBegin;
    public final com.ralsano.tongdui.databinding.ActivitySearchGoodsListContentBinding goodsListContent;
    public final com.ralsano.tongdui.view.NoScrollGridView gridGoodsFilterBrand;
    public final com.ralsano.tongdui.view.NoScrollGridView gridGoodsFilterPrice;
    public final com.ralsano.tongdui.view.NoScrollListView lvGoodsFilterAttr;
    /**
     * Has no id, so it is reachable only as binding slot 1; clicking it goes through callback 1 to
     * onGoodsFilterReset.
     */
    private final android.widget.TextView mboundView1;
    public final android.widget.RelativeLayout rlActivitySearchTitle;
    public final android.support.v4.widget.DrawerLayout screenGoodsAttr;
    public final android.widget.TextView textView;
    public final android.widget.TextView tvActivitySearchScreenMenuBack;
    // variables
    private com.ralsano.tongdui.search_goods.SearchGoodsListPresenter mPresenter;
    private com.ralsano.tongdui.bean.GoodsFilterBean mFilterBean;
    private java.util.ArrayList<com.ralsano.tongdui.bean.GoodsFilterPriceBean> mPriceList;

    public ActivitySearchGoodsListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; the included content binding is field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Fills a 10-slot array from the root. Each cast below relies on the slot numbers in
        // sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnActivitySearchBegin = (android.widget.Button) bindings[4];
        // Views found through binding tags have the tag cleared once assigned. Id-only views such
        // as rlActivitySearchTitle are left as they are.
        this.btnActivitySearchBegin.setTag(null);
        this.goodsListContent = (com.ralsano.tongdui.databinding.ActivitySearchGoodsListContentBinding) bindings[5];
        // Registers the included binding as a child, so the parent owns its lifecycle.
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
        // Stores this binding on the root view so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // listeners
        mCallback32 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback31 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial-bind flag. Every mask tested in executeBindings includes it;
                // for example, 0x10 & 0x18 is not 0, so one full pass refreshes all bound views.
                mDirtyFlags = 0x10L;
        }
        // Resets the child too, so both bindings have pending work.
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
        // Work is pending if either this binding or the included one still has dirty flags.
        if (goodsListContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids 21, 8 and 23 match the ids each setter passes to notifyPropertyChanged. Any
        // other id returns false, meaning the variable does not belong to this layout.
        switch(variableId) {
            case 21 :
                setPresenter((com.ralsano.tongdui.search_goods.SearchGoodsListPresenter) variable);
                return true;
            case 8 :
                setFilterBean((com.ralsano.tongdui.bean.GoodsFilterBean) variable);
                return true;
            case 23 :
                setPriceList((java.util.ArrayList<com.ralsano.tongdui.bean.GoodsFilterPriceBean>) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(com.ralsano.tongdui.search_goods.SearchGoodsListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The field is assigned before the bit is set, so a bind that sees 0x2 reads the new
            // presenter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public com.ralsano.tongdui.search_goods.SearchGoodsListPresenter getPresenter() {
        return mPresenter;
    }
    public void setFilterBean(com.ralsano.tongdui.bean.GoodsFilterBean FilterBean) {
        this.mFilterBean = FilterBean;
        synchronized(this) {
            // Bit 0x4 marks filterBean; executeBindings tests it through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.ralsano.tongdui.bean.GoodsFilterBean getFilterBean() {
        return mFilterBean;
    }
    public void setPriceList(java.util.ArrayList<com.ralsano.tongdui.bean.GoodsFilterPriceBean> PriceList) {
        this.mPriceList = PriceList;
        synchronized(this) {
            // Bit 0x8 marks priceList; executeBindings tests it through mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public java.util.ArrayList<com.ralsano.tongdui.bean.GoodsFilterPriceBean> getPriceList() {
        return mPriceList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsListContent((com.ralsano.tongdui.databinding.ActivitySearchGoodsListContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsListContent(com.ralsano.tongdui.databinding.ActivitySearchGoodsListContentBinding GoodsListContent, int fieldId) {
        switch (fieldId) {
            // A change with fieldId 0 sets bit 0x1 and returns true, so the base class schedules a
            // rebind.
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
        // Taking and clearing the bits under the lock means a setter running during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all later checks in this pass see the same
        // values.
        com.ralsano.tongdui.search_goods.SearchGoodsListPresenter presenter = mPresenter;
        java.util.List<com.ralsano.tongdui.bean.GoodsFilterBean.BrandBean> filterBeanBrand = null;
        com.ralsano.tongdui.bean.GoodsFilterBean filterBean = mFilterBean;
        java.util.ArrayList<com.ralsano.tongdui.bean.GoodsFilterPriceBean> priceList = mPriceList;
        // Mask 0x14 is filterBean (0x4) or the initial flag (0x10). When filterBean is null,
        // filterBeanBrand stays null, and that null is still passed to the brand adapter below.
        if ((dirtyFlags & 0x14L) != 0) {

                if (filterBean != null) {
                    // read filterBean.brand
                    filterBeanBrand = filterBean.getBrand();
                }
        }

        // Listeners are attached only on a full pass (0x10), because setVariable never changes
        // them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnActivitySearchBegin.setOnClickListener(mCallback32);
            this.mboundView1.setOnClickListener(mCallback31);
        }
        // Mask 0x12 is presenter (0x2) or the initial flag; the presenter, null included, is
        // passed on to the content binding.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read presenter
                this.goodsListContent.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                com.ralsano.tongdui.component.BindingComponent.setGoodsFilterBrandAdapter(this.gridGoodsFilterBrand, filterBeanBrand);
        }
        // Mask 0x18 is priceList (0x8) or the initial flag. The adapter and the item-click handler
        // both get the same list, even when it is null.
        if ((dirtyFlags & 0x18L) != 0) {

                com.ralsano.tongdui.component.BindingComponent.goodsFilterPriceAdapter(this.gridGoodsFilterPrice, priceList);
                com.ralsano.tongdui.component.BindingComponent.onPriceItemClick(this.gridGoodsFilterPrice, priceList);
        }
        // Runs the included binding's pending work in the same pass, after this binding has pushed
        // the presenter into it.
        executeBindingsOn(goodsListContent);
    }
    // Callback Impls
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.ralsano.tongdui.search_goods.SearchGoodsListPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickFilterListener();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.ralsano.tongdui.search_goods.SearchGoodsListPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onGoodsFilterReset();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsListContent
        flag 1 (0x2L): presenter
        flag 2 (0x4L): filterBean
        flag 3 (0x8L): priceList
        flag 4 (0x10L): null
    flag mapping end*/
    public static ActivitySearchGoodsListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchGoodsListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySearchGoodsListBinding)android.databinding.DataBindingUtil.<ActivitySearchGoodsListBinding>inflate(inflater, com.ralsano.tongdui.R.layout.activity_search_goods_list, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchGoodsListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchGoodsListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then checks and binds the new root.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.activity_search_goods_list, null, false), bindingComponent);
    }
    public static ActivitySearchGoodsListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchGoodsListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including null, throws a
        // RuntimeException that shows the tag found.
        if (!"layout/activity_search_goods_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchGoodsListBinding(bindingComponent, view);
    }
}
