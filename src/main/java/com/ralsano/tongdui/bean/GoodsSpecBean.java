/*
 * Carries one goods specification as text fields named after the keys in the table below, each
 * read and written through a plain getter and setter pair; no field is checked or converted.
 */
package com.ralsano.tongdui.bean;

/**
 * spec_inventory	integer	库存
 * store_id	    integer	商家id
 * spec_sn	    varchar	商品货号
 * spec_name	varchar	型号名称
 * spec_sales	integer	销量
 * spec_id	    integer	型号id
 * spec_value   string  型号销售属性
 * spec_cost_price	float	成本价
 * spec_cover	string	型号封面
 * spec_add_price float   可选属性加价值
 * goods_id	    varchar	    商品id
 */
public class GoodsSpecBean {
    /**
     * Every field is a String, including the ones the table lists as integer or float such as
     * spec_inventory and spec_cost_price, so callers parse them before doing arithmetic and must
     * handle null or non-numeric text themselves.
     */
    private String goods_id;
    /**
     * The surcharge and cost price are decimal text; parsing them with BigDecimal keeps cents
     * exact when a surcharge is added to a price.
     */
    private String spec_add_price;
    private String spec_cost_price;
    private String spec_cover;
    /**
     * spec_id identifies this specification and goods_id the goods it belongs to, so the same
     * goods_id can appear on several spec beans.
     */
    private String spec_id;
    /**
     * Inventory and sales are integer counts held as text; Integer.parseInt throws
     * NumberFormatException on null or on text such as "", so guard before converting.
     */
    private String spec_inventory;
    private String spec_name;
    private String spec_sales;
    private String spec_sn;
    private String spec_value;
    private String store_id;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getSpec_add_price() {
        return spec_add_price;
    }

    public void setSpec_add_price(String spec_add_price) {
        this.spec_add_price = spec_add_price;
    }

    public String getSpec_cost_price() {
        return spec_cost_price;
    }

    public void setSpec_cost_price(String spec_cost_price) {
        this.spec_cost_price = spec_cost_price;
    }

    public String getSpec_cover() {
        return spec_cover;
    }

    public void setSpec_cover(String spec_cover) {
        this.spec_cover = spec_cover;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getSpec_inventory() {
        return spec_inventory;
    }

    public void setSpec_inventory(String spec_inventory) {
        this.spec_inventory = spec_inventory;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public String getSpec_sales() {
        return spec_sales;
    }

    public void setSpec_sales(String spec_sales) {
        this.spec_sales = spec_sales;
    }

    public String getSpec_sn() {
        return spec_sn;
    }

    public void setSpec_sn(String spec_sn) {
        this.spec_sn = spec_sn;
    }

    public String getSpec_value() {
        return spec_value;
    }

    public void setSpec_value(String spec_value) {
        this.spec_value = spec_value;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }
}
