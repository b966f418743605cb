/*
 * Mutable tree for one product. goods_info holds prices, the promotion window, freight and images;
 * store_info holds the store; sku holds the attribute groups; and two lists hold related goods.
 * Every field is text or a list, so prices and dates must be parsed before they are compared or
 * summed. Each sku value also carries two local flags, select and enabled, that the attribute
 * picker changes in place.
 */
package com.ralsano.tongdui.bean;

import java.util.List;

/**
 * 商品详情 ("data" of Mobile/Goods/info), read with fastjson, so every class has setters. goods_spec
 * of goods_info is read apart into GoodsSpecBean by GoodsBasicModule.
 */
public class GoodsDataBean {
    /**
     * Java leaves this null when nothing assigns it, so check it before chaining into prices or
     * images.
     */
    private GoodsInfoBean goods_info;
    private StoreInfoBean store_info;
    /**
     * One entry per attribute group, such as a color group and a size group, each with its own
     * list of values.
     */
    private List<SkuBean> sku;
    /**
     * SglistBean adds nothing to GoodsListBean.ListBean, so every element can also be passed
     * wherever a ListBean is expected.
     */
    private List<SglistBean> sglist;
    /**
     * TlglistBean likewise adds nothing to ListBean, so its elements can be used as ListBean too.
     */
    private List<TlglistBean> tlglist;

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(GoodsInfoBean goods_info) {
        this.goods_info = goods_info;
    }

    public StoreInfoBean getStore_info() {
        return store_info;
    }

    public void setStore_info(StoreInfoBean store_info) {
        this.store_info = store_info;
    }

    public List<SkuBean> getSku() {
        return sku;
    }

    public void setSku(List<SkuBean> sku) {
        this.sku = sku;
    }

    public List<SglistBean> getSglist() {
        return sglist;
    }

    public void setSglist(List<SglistBean> sglist) {
        this.sglist = sglist;
    }

    public List<TlglistBean> getTlglist() {
        return tlglist;
    }

    public void setTlglist(List<TlglistBean> tlglist) {
        this.tlglist = tlglist;
    }

    /**
     * Every product field here is a string except goods_img, and each has a setter as well as a
     * getter.
     */
    public static class GoodsInfoBean {
        private String goods_name;
        private String goods_sn;
        /**
         * Prices are strings as received, so a value such as "12.50" must be parsed as a decimal,
         * and a null or blank value will not parse.
         */
        private String shop_price;
        private String market_price;
        private String promote_price;
        /**
         * The promotion start and end are plain strings; comparing them with the current time
         * needs parsing them first.
         */
        private String promote_start_date;
        private String promote_end_date;
        private String consumption_type;
        /**
         * Freight is text like the prices and needs the same parsing before any arithmetic.
         */
        private String freight;
        private String gwq_send;
        private String gwq_extra;
        private String love_amount;
        /**
         * Each entry keeps save_path and save_name as separate strings; nothing in this class
         * joins them into an address.
         */
        private List<GoodsImgBean> goods_img;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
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

        public String getPromote_price() {
            return promote_price;
        }

        public void setPromote_price(String promote_price) {
            this.promote_price = promote_price;
        }

        public String getPromote_start_date() {
            return promote_start_date;
        }

        public void setPromote_start_date(String promote_start_date) {
            this.promote_start_date = promote_start_date;
        }

        public String getPromote_end_date() {
            return promote_end_date;
        }

        public void setPromote_end_date(String promote_end_date) {
            this.promote_end_date = promote_end_date;
        }

        public String getConsumption_type() {
            return consumption_type;
        }

        public void setConsumption_type(String consumption_type) {
            this.consumption_type = consumption_type;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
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

        public List<GoodsImgBean> getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(List<GoodsImgBean> goods_img) {
            this.goods_img = goods_img;
        }

        public static class GoodsImgBean {
            private String save_path;
            private String save_name;

            public String getSave_path() {
                return save_path;
            }

            public void setSave_path(String save_path) {
                this.save_path = save_path;
            }

            public String getSave_name() {
                return save_name;
            }

            public void setSave_name(String save_name) {
                this.save_name = save_name;
            }
        }
    }

    /**
     * Store fields are stored as received; store_logo is only a string and is not loaded here.
     */
    public static class StoreInfoBean {
        private String store_id;
        private String store_name;
        private String store_logo;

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

        public String getStore_logo() {
            return store_logo;
        }

        public void setStore_logo(String store_logo) {
            this.store_logo = store_logo;
        }
    }

    /**
     * 规格组: one attribute with its values.
     */
    public static class SkuBean {
        /**
         * Group label shown above the value tabs; it has no id of its own, unlike each value.
         */
        private String attr_name;
        /**
         * The value list is shared with the picker, so flag changes on its elements show wherever
         * this SkuBean is read.
         */
        private List<AttrValueBean> attr_value;

        public String getAttr_name() {
            return attr_name;
        }

        public void setAttr_name(String attr_name) {
            this.attr_name = attr_name;
        }

        public List<AttrValueBean> getAttr_value() {
            return attr_value;
        }

        public void setAttr_value(List<AttrValueBean> attr_value) {
            this.attr_value = attr_value;
        }

        /**
         * A value tab of the attribute pop: select is the user's pick; enabled (true until the
         * picks rule it out) tells whether it still joins a spec.
         */
        public static class AttrValueBean {
            /**
             * Id of one attribute value, kept as text like every other id here.
             */
            private String atv_id;
            private String attr_value;
            /**
             * False until the picker sets it; it is changed in place, so every holder of this bean
             * sees the choice.
             */
            private boolean select;
            /**
             * The field initializer runs on construction, so a value read from JSON without this
             * key still starts as enabled.
             */
            private boolean enabled = true;

            public String getAtv_id() {
                return atv_id;
            }

            public void setAtv_id(String atv_id) {
                this.atv_id = atv_id;
            }

            public String getAttr_value() {
                return attr_value;
            }

            public void setAttr_value(String attr_value) {
                this.attr_value = attr_value;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public boolean isEnabled() {
                return enabled;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }
        }
    }

    /**
     * 店铺推荐商品, copied into GoodsListBean.ListBean by field name.
     */
    public static class SglistBean extends GoodsListBean.ListBean {
    }

    /**
     * 同类商品, copied into GoodsListBean.ListBean by field name.
     */
    public static class TlglistBean extends GoodsListBean.ListBean {
    }
}
