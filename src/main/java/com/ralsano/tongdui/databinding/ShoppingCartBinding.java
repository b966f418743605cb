/*
 * Binds the shopping cart fragment layout. It holds the views of the cart list and the bottom bar,
 * and it includes the empty-cart layout as a nested ShoppingCartEmptyViewBinding. The nested
 * binding is this class's one observed field: its changes arrive through onFieldChange and set bit
 * 0x1. invalidateAll, hasPendingBindings and executeBindings each pass through to it as well. The
 * three variable setters only store their values, and the values can be read back through the
 * getters.
 */
package com.ralsano.tongdui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsano.tongdui.R;

public class ShoppingCartBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots. The RelativeLayout in slot 1 includes
        // layout_shopping_cart_empty_view, and the binding for that include goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_shopping_cart_empty_view"},
            new int[] {2},
            new int[] {com.ralsano.tongdui.R.layout.layout_shopping_cart_empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids only, in slots 3 to 8, that mapBindings finds by id; their tags are left
        // unchanged.
        sViewsWithIds.put(R.id.ll_shopping_cart_content, 3);
        sViewsWithIds.put(R.id.recycler_shopping_cart, 4);
        sViewsWithIds.put(R.id.layout_bottom, 5);
        sViewsWithIds.put(R.id.cbx_all, 6);
        sViewsWithIds.put(R.id.tv_total, 7);
        sViewsWithIds.put(R.id.shop_cart_settlement, 8);
    }
    // views
    public final android.widget.CheckBox cbxAll;
    /**
     * Binding of the included empty-cart layout. It is registered as a contained binding so that
     * it follows this binding's lifecycle.
     */
    public final ShoppingCartEmptyViewBinding emptyView;
    public final android.widget.LinearLayout layoutBottom;
    public final android.widget.LinearLayout llShoppingCartContent;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.RelativeLayout contentContainer;
    public final com.ralsano.tongdui.view.EmptyRecyclerView recyclerShoppingCart;
    public final android.widget.TextView shopCartSettlement;
    public final android.widget.TextView tvTotal;
    // variables
    private com.ralsano.tongdui.main.fragment.shopping_cart.ShoppingCartPresenter mPresneter;
    private com.ralsano.tongdui.bean.ShoppingCartBean mShoppingCartBean;
    private String mShoppingCartPrice;
    private long mDirtyFlags = -1L;

    public ShoppingCartBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument 1 reserves one observed local field, index 0, which onFieldChange
        // treats as emptyView.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cbxAll = (android.widget.CheckBox) bindings[6];
        this.emptyView = (ShoppingCartEmptyViewBinding) bindings[2];
        setContainedBinding(this.emptyView);
        this.layoutBottom = (android.widget.LinearLayout) bindings[5];
        this.llShoppingCartContent = (android.widget.LinearLayout) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentContainer = (android.widget.RelativeLayout) bindings[1];
        this.contentContainer.setTag(null);
        this.recyclerShoppingCart = (com.ralsano.tongdui.view.EmptyRecyclerView) bindings[4];
        this.shopCartSettlement = (android.widget.TextView) bindings[8];
        this.tvTotal = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidation bit 0x10 and also invalidates the included binding,
                // so both are redrawn on the next pass.
                mDirtyFlags = 0x10L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so this returns true even when this
        // binding's own flags are clear.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids 27, 22 and 28 route to the cart bean, presenter and price setters; any
        // other id returns false.
        switch (variableId) {
            case 27 :
                setShoppingCartBean((com.ralsano.tongdui.bean.ShoppingCartBean) variable);
                return true;
            case 22 :
                setPresneter((com.ralsano.tongdui.main.fragment.shopping_cart.ShoppingCartPresenter) variable);
                return true;
            case 28 :
                setShoppingCartPrice((java.lang.String) variable);
                return true;
            default:
                variableSet = false;
                break;
        }

        return variableSet;
    }

    public void setShoppingCartPrice(String ShoppingCartPrice) {
        this.mShoppingCartPrice = ShoppingCartPrice;
    }
    public String getShoppingCartPrice() {
        return mShoppingCartPrice;
    }
    public void setPresneter(com.ralsano.tongdui.main.fragment.shopping_cart.ShoppingCartPresenter Presneter) {
        this.mPresneter = Presneter;
    }
    public com.ralsano.tongdui.main.fragment.shopping_cart.ShoppingCartPresenter getPresneter() {
        return mPresneter;
    }
    public void setShoppingCartBean(com.ralsano.tongdui.bean.ShoppingCartBean ShoppingCartBean) {
        this.mShoppingCartBean = ShoppingCartBean;
    }
    public com.ralsano.tongdui.bean.ShoppingCartBean getShoppingCartBean() {
        return mShoppingCartBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other index reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((ShoppingCartEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(ShoppingCartEmptyViewBinding EmptyView, int fieldId) {
        // Only field id 0 of the included binding sets bit 0x1 and returns true; other field ids
        // are ignored.
        switch (fieldId) {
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
        // The flags are taken and cleared under the lock, so a concurrent onChangeEmptyView adds
        // its bit to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinding the included layout here makes its pending changes appear whenever this
        // binding executes.
        executeBindingsOn(emptyView);
    }

    public static ShoppingCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ShoppingCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
            return DataBindingUtil.<ShoppingCartBinding>inflate(inflater, com.ralsano.tongdui.R.layout.fragment_shopping_cart, root, attachToRoot, bindingComponent);
    }
    public static ShoppingCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ShoppingCartBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_shopping_cart with no parent and then checks the root tag through
        // bind.
        return bind(inflater.inflate(com.ralsano.tongdui.R.layout.fragment_shopping_cart, null, false), bindingComponent);
    }
    public static ShoppingCartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShoppingCartBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the fragment_shopping_cart layout tag; otherwise a RuntimeException
        // reports the tag found.
        if (!"layout/fragment_shopping_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShoppingCartBinding(bindingComponent, view);
    }
}
