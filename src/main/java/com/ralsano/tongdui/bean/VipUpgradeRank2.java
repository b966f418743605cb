/*
 * Upgrade data: a list of goods that can be bought, each with a name, price, store id, image file
 * name and goods id. Only getters exist, so the list and its entries are read as given, and the
 * list is null when it was never filled in.
 */
package com.ralsano.tongdui.bean;

import java.util.List;

/**
 * 会员升级信息（等级 2、3）：upgrade_info 为可购买的升级商品
 */
public class VipUpgradeRank2 {
    private List<UpgradeInfo> upgrade_info;

    public List<UpgradeInfo> getUpgrade_info() {
        return upgrade_info;
    }

    public static class UpgradeInfo {
        private String goods_name;
        /**
         * The price stays a string, so any comparison or total needs parsing first.
         */
        private String shop_price;
        private String store_id;
        private String save_name;
        private String goods_id;

        public String getGoods_name() {
            return goods_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getSave_name() {
            return save_name;
        }

        public String getGoods_id() {
            return goods_id;
        }
    }
}
