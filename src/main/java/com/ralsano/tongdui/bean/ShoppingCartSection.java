/*
 * Wraps either a header item or one cart goods entry through ShoppingCartShopBase, and adds a
 * consumption_type text set separately after construction.
 */
package com.ralsano.tongdui.bean;

import com.ralsano.tongdui.bean.base.ShoppingCartShopBase;

public class ShoppingCartSection extends ShoppingCartShopBase<ShoppingCartBean.StoreBean.GoodsListBean> {
    private String consumption_type;

    public String getConsumption_type() {
        return consumption_type;
    }

    public void setConsumption_type(String consumption_type) {
        this.consumption_type = consumption_type;
    }

    /**
     * Builds a header item; isHeader and header go straight to the base constructor.
     */
    public ShoppingCartSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ShoppingCartSection(ShoppingCartBean.StoreBean.GoodsListBean shoppingCartShopBase) {
        super(shoppingCartShopBase);
    }

}
