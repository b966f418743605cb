/*
 * One page of orders with an int page number and the order list. Each ListBean holds its status
 * codes as strings, along with totals, shipping data, the store and its goods, and getOrderStatus
 * turns four of those codes into one display label. The order bean and its nested store and goods
 * beans are Serializable, so an order can be passed on whole.
 */
package com.ralsano.tongdui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表一页：p 为页码（从 1 开始），list 为订单
 */
public class OrderInfoBean {
    /**
     * An int, unlike the string p in GoodsListBean, so an unset page reads as 0.
     */
    private int p;
    private List<ListBean> list;

    public int getP() {
        return p;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * pay_status 1-已支付，0-未支付；shipping_status 1-已发货，0-未发货；receipt_status 1-已收货，2-未收货；
     * evaluate_status 0-未评价，1-已评价（可追评），2-已追评
     */
    public static class ListBean implements Serializable {
        private String order_sn;
        private String pick_sn;
        private String pay_status;
        private String shipping_status;
        private String receipt_status;
        private String evaluate_status;
        private String pay_id;
        private String total;
        private String store_id;
        private String address;
        private String shipping_id;
        private String shipping_sn;
        private StoreBean store;
        private List<OrderGoodsBean> order_goods;

        /**
         * 订单状态：待付款，待发货，待收货，待评价，待追评，已完成；没有支付状态时为 ""
         */
        public static String getOrderStatus(ListBean listBean) {
            // Without pay_status no label can be chosen, so the empty string is returned before
            // any other field is read; a null listBean throws here.
            if (listBean.pay_status == null) {
                return "";
            } else if ("0".equals(listBean.pay_status)) {
                return "待付款";
            } else if ("0".equals(listBean.shipping_status)) {
                return "待发货";
            } else if (!"1".equals(listBean.receipt_status)) {
                return "待收货";
            } else if ("0".equals(listBean.evaluate_status)) {
                return "待评价";
            } else if ("1".equals(listBean.evaluate_status)) {
                return "待追评";
            }
            // Reached for evaluate "2", but also for a null or any other evaluate value once the
            // order counts as paid, shipped and received.
            return "已完成";
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getPick_sn() {
            return pick_sn;
        }

        public String getPay_status() {
            return pay_status;
        }

        public String getPay_id() {
            return pay_id;
        }

        public String getTotal() {
            return total;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getAddress() {
            return address;
        }

        public String getShipping_id() {
            return shipping_id;
        }

        public String getShipping_sn() {
            return shipping_sn;
        }

        public StoreBean getStore() {
            return store;
        }

        public List<OrderGoodsBean> getOrder_goods() {
            return order_goods;
        }

        /**
         * A nested store reduced to its name; it is Serializable so that serializing a whole
         * ListBean does not fail on it.
         */
        public static class StoreBean implements Serializable {
            private String store_name;

            public String getStore_name() {
                return store_name;
            }
        }

        /**
         * is_refund 0-可退换，1-退货中，2-换货中；goods_img 为完整地址
         */
        public static class OrderGoodsBean implements Serializable {
            private String goods_id;
            private String goods_name;
            private String goods_img;
            private String price;
            private String prosum;
            private String is_refund;
            private String order_sn;

            public String getGoods_id() {
                return goods_id;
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

            public String getIs_refund() {
                return is_refund;
            }

            public String getOrder_sn() {
                return order_sn;
            }
        }
    }
}
