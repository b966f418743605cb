/*
 * One page of a goods list: the page marker p, the end flag and the item list. Paging state is
 * kept as strings, so callers compare text, for example end against "1", rather than numbers. Each
 * ListBean has a getter and setter for every field, so an item can be built up field by field as
 * well as read.
 */
package com.ralsano.tongdui.bean;

import java.util.List;

/**
 * 商品列表的一页: p is the page the server returned, end is "1" on the last page.
 */
public class GoodsListBean {
    /**
     * Page value as text; converting it to a number is left to callers, and a non-numeric value
     * would fail there, not here.
     */
    private String p;
    private String end;
    /**
     * No default list is created, so this stays null when no list was filled in and callers must
     * check before iterating.
     */
    private List<ListBean> list;

    public String getP() {
        return p;
    }

    public String getEnd() {
        return end;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 商品列表项. Also the target of ObjectCloneUtils, which copies same-named fields through the
     * setters.
     */
    public static class ListBean {
        private String goods_id;
        private String goods_name;
        private String store_id;
        private String save_name;
        /**
         * Both prices are strings, so any arithmetic or comparison needs parsing first; an empty
         * or malformed value is passed through unchanged.
         */
        private String shop_price;
        private String market_price;
        private String consumption_type;
        private String sales;
        private String evaluate_count;
        /**
         * gwq_send, gwq_extra and love_amount are kept as raw strings, and their setters do no
         * checks.
         */
        private String gwq_send;
        private String gwq_extra;
        private String love_amount;

        /**
         * Every setter stores its argument as is, null included, and every getter returns the
         * stored reference. equals is not overridden, so two items holding the same strings still
         * compare unequal.
         */
        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getSave_name() {
            return save_name;
        }

        public void setSave_name(String save_name) {
            this.save_name = save_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getConsumption_type() {
            return consumption_type;
        }

        public void setConsumption_type(String consumption_type) {
            this.consumption_type = consumption_type;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getEvaluate_count() {
            return evaluate_count;
        }

        public void setEvaluate_count(String evaluate_count) {
            this.evaluate_count = evaluate_count;
        }

        public String getGwq_send() {
            return gwq_send;
        }

        public void setGwq_send(String gwq_send) {
            this.gwq_send = gwq_send;
        }

        public String getGwq_extra() {
            return gwq_extra;
        }

        public void setGwq_extra(String gwq_extra) {
            this.gwq_extra = gwq_extra;
        }

        public String getLove_amount() {
            return love_amount;
        }

        public void setLove_amount(String love_amount) {
            this.love_amount = love_amount;
        }
    }
}
