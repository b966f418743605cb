/*
 * Cart contents grouped by store: a list of StoreBean, each with a name, a freight amount and its
 * goods. GoodsListBean extends ShoppingCartGoodsBase and adds cart id, name, image, price, prosum
 * and store fields. Because of those store fields, an entry still knows its store when taken out
 * of its group.
 */
package com.ralsano.tongdui.bean;

import com.ralsano.tongdui.bean.base.ShoppingCartGoodsBase;

import java.util.List;

/**
 * 购物车：按店铺分组的商品（Mobile/Cart/info）
 */
public class ShoppingCartBean {
    private List<StoreBean> store;

    public List<StoreBean> getStore() {
        return store;
    }

    public static class StoreBean {
        private String store_name;
        /**
         * The only numeric field in the cart; freight is a double, while prices stay strings.
         */
        private double freight;
        private List<GoodsListBean> goods_list;

        public String getStore_name() {
            return store_name;
        }

        public double getFreight() {
            return freight;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * 购物车中的一件商品；消费类型、单件运费、数量和选择状态在父类中
         */
        public static class GoodsListBean extends ShoppingCartGoodsBase {
            private String cart_id;
            private String goods_name;
            private String goods_img;
            private String price;
            private String prosum;
            /**
             * Each goods entry repeats store_id and store_name, so the store stays reachable from
             * an entry moved out of its StoreBean, for example into SettlementGoodsBean.
             */
            private String store_id;
            private String store_name;

            public String getCart_id() {
                return cart_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getPrice() {
                return price;
            }

            public String getProsum() {
                return prosum;
            }

            public String getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }
        }
    }
}
