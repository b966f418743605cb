/*
 * A collected store with id, name, offline address and logo, all strings with getters only. The
 * logo is kept as given and is not turned into a full address.
 */
package com.ralsano.tongdui.bean;

/**
 * 收藏的店铺
 */
public class ShopCollectInfoBean {
    private String store_id;
    private String store_name;
    private String offline_address;
    private String store_logo;

    public String getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getOffline_address() {
        return offline_address;
    }

    public String getStore_logo() {
        return store_logo;
    }
}
