/*
 * The nearby shops result: a list whose entries carry a store id, logo, title and address. Only
 * getters exist, and the list is null when it was never filled in.
 */
package com.ralsano.tongdui.bean;

import java.util.List;

/**
 * 附近店铺: the place search answer, one entry of contents per shop.
 */
public class NearbyShopBean {
    private List<ContentsBean> contents;

    public List<ContentsBean> getContents() {
        return contents;
    }

    public static class ContentsBean {
        /**
         * All four values are strings, the logo included, so building an image address is up to
         * the caller.
         */
        private String store_id;
        private String store_logo;
        private String title;
        private String address;

        public String getStore_id() {
            return store_id;
        }

        public String getStore_logo() {
            return store_logo;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }
    }
}
