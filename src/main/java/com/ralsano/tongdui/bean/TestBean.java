/*
 * Holds one spec record as eleven text fields matching JSON keys of the same names, with plain
 * getters and setters and no other logic.
 */
package com.ralsano.tongdui.bean;

public class TestBean {


    /**
     * spec_id : 1
     * spec_cover : 1.jpg
     * spec_sn : 12313
     * spec_name : 草变绿茶
     * spec_value : 5号
     * spec_cost_price : 120.00
     * spec_add_price : 12000.00
     * spec_sales : 0
     * spec_inventory : 1487
     * goods_id : 1
     * store_id : 1
     */

    private String spec_id;
    /**
     * A bare image file name such as 1.jpg, with no folder or host.
     */
    private String spec_cover;
    private String spec_sn;
    private String spec_name;
    private String spec_value;
    /**
     * Both prices are decimal text, 120.00 and 12000.00 as listed; new BigDecimal keeps their two
     * decimals, and this class never adds or compares them.
     */
    private String spec_cost_price;
    private String spec_add_price;
    /**
     * spec_sales and spec_inventory stay text; Integer.parseInt("1487") gives 1487, but an empty
     * string makes it throw NumberFormatException, so check before converting.
     */
    private String spec_sales;
    private String spec_inventory;
    /**
     * goods_id and store_id relate this record to others only by matching text; nothing here
     * checks them.
     */
    private String goods_id;
    private String store_id;

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getSpec_cover() {
        return spec_cover;
    }

    public void setSpec_cover(String spec_cover) {
        this.spec_cover = spec_cover;
    }

    public String getSpec_sn() {
        return spec_sn;
    }

    public void setSpec_sn(String spec_sn) {
        this.spec_sn = spec_sn;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public String getSpec_value() {
        return spec_value;
    }

    public void setSpec_value(String spec_value) {
        this.spec_value = spec_value;
    }

    public String getSpec_cost_price() {
        return spec_cost_price;
    }

    public void setSpec_cost_price(String spec_cost_price) {
        this.spec_cost_price = spec_cost_price;
    }

    public String getSpec_add_price() {
        return spec_add_price;
    }

    public void setSpec_add_price(String spec_add_price) {
        this.spec_add_price = spec_add_price;
    }

    public String getSpec_sales() {
        return spec_sales;
    }

    public void setSpec_sales(String spec_sales) {
        this.spec_sales = spec_sales;
    }

    public String getSpec_inventory() {
        return spec_inventory;
    }

    public void setSpec_inventory(String spec_inventory) {
        this.spec_inventory = spec_inventory;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }
}
