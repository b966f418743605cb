/*
 * Unlike most beans here, every field has a setter, so instances are built in code. The list is
 * typed as ShoppingCartBean's goods entries, so the same objects serve both the cart and this
 * page.
 */
package com.ralsano.tongdui.bean;

import java.util.List;

/**
 * 确认订单页：一个店铺及其选中的购物车商品
 */
public class SettlementGoodsBean {
    private String store_id;
    private String store_name;
    private List<ShoppingCartBean.StoreBean.GoodsListBean> list;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public List<ShoppingCartBean.StoreBean.GoodsListBean> getList() {
        return list;
    }

    /**
     * The list is stored by reference, so later changes to it show through this bean.
     */
    public void setList(List<ShoppingCartBean.StoreBean.GoodsListBean> list) {
        this.list = list;
    }
}
