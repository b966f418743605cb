/*
 * One collected goods entry with id, name, price, review count, store id and an image file name.
 * All fields are strings with getters only, so the class itself never changes them.
 */
package com.ralsano.tongdui.bean;

/**
 * 收藏的商品
 */
public class GoodsInfoBean {
    private String goods_id;
    private String goods_name;
    private String shop_price;
    private String evaluate_count;
    private String store_id;
    private String save_name;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getEvaluate_count() {
        return evaluate_count;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getSave_name() {
        return save_name;
    }
}
