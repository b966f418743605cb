/*
 * Defines the cart screen's MVP pair. The presenter loads the cart and handles select-all, edit,
 * delete and quantity changes. It reports back through the view's setup and checkbox methods, and
 * it reaches the view's adapter through getShoppingCartAdapter.
 */
package com.ralsano.tongdui.main.fragment.shopping_cart;

import com.ralsano.tongdui.adapter.ShoppingCartAdapterDemo;
import com.ralsano.tongdui.base.mvp.BaseView;
import com.ralsano.tongdui.bean.ShoppingCartBean;
import com.ralsano.tongdui.bean.ShoppingCartSection;

import java.util.List;

/**
 * 购物车契约类
 */
public interface ShoppingCartContract {

    interface View extends BaseView {
        void setupShoppingCartBean(ShoppingCartBean shoppingCartBean);

        void setupShoppingCartList(List<ShoppingCartSection> listData);

        void changeAllCbx(boolean isSelectAll);

        /**
         * Lets the presenter read and change the adapter that the view creates and owns.
         */
        ShoppingCartAdapterDemo getShoppingCartAdapter();
    }

    interface Presenter {
        void loadShoppingCart();

        /**
         * The view calls this both for user clicks on the select-all box and for resets, so it
         * must accept a false value at any time.
         */
        void onAllCheckChange(boolean isSelectAll);

        void onClickEdit(boolean isEdit);

        void onClickDelete(List<ShoppingCartSection> listData, int position);

        void setGoodsNumChange(String flag, String cartId);

        void updateGoodsNum();

    }
}
