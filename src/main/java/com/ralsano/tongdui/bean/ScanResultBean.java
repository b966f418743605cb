/*
 * Holds the values of one scan result as strings: an api value plus identifiers for goods, store,
 * order, pick, water_sn and ti_order. Each stays null unless set, so callers must check which ones
 * are present before using them. Nothing here ties the api value to which identifiers are filled
 * in.
 */
package com.ralsano.tongdui.bean;

public class ScanResultBean {
    /**
     * Raw text; no check here limits it to known values.
     */
    private String api;
    private String goods_id;
    private String store_id;
    private String order_sn;
    private String pick_sn;
    private String water_sn;
    private String ti_order;

    public String getTi_order() {
        return ti_order;
    }

    public void setTi_order(String ti_order) {
        this.ti_order = ti_order;
    }

    public String getWater_sn() {
        return water_sn;
    }

    public void setWater_sn(String water_sn) {
        this.water_sn = water_sn;
    }

    public String getPick_sn() {
        return pick_sn;
    }

    public void setPick_sn(String pick_sn) {
        this.pick_sn = pick_sn;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }
}
