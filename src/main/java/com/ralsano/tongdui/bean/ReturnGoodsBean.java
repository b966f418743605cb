/*
 * One return or exchange record: id, an int status code, three amount strings, the order number, a
 * creation time and the goods involved. status is the only int, so it can be switched on directly;
 * an unset status reads as 0, which is not among the listed codes.
 */
package com.ralsano.tongdui.bean;

/**
 * 退换货记录：status 1-已确认，2-已发回，3-已退款，4-已换货，5-已驳回；create_time 为秒
 */
public class ReturnGoodsBean {
    private String refund_id;
    private int status;
    /**
     * cash, yqt and gwq are separate strings, so a combined amount needs each one parsed.
     */
    private String cash;
    private String yqt;
    private String gwq;
    private String order_sn;
    private String create_time;
    private OrderGoodsBean order_goods;

    public String getRefund_id() {
        return refund_id;
    }

    public int getStatus() {
        return status;
    }

    public String getCash() {
        return cash;
    }

    public String getYqt() {
        return yqt;
    }

    public String getGwq() {
        return gwq;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getCreate_time() {
        return create_time;
    }

    public OrderGoodsBean getOrder_goods() {
        return order_goods;
    }

    /**
     * A reduced goods view holding a name, prosum and image, separate from OrderInfoBean's goods
     * bean of the same name.
     */
    public static class OrderGoodsBean {
        private String goods_name;
        private String prosum;
        private String goods_img;

        public String getGoods_name() {
            return goods_name;
        }

        public String getProsum() {
            return prosum;
        }

        public String getGoods_img() {
            return goods_img;
        }
    }
}
