/*
 * Holds one order's detail as returned by the server: amounts, recipient data, payment, shipping,
 * settlement and review status codes, pick-up times, the store, the ordered goods and an optional
 * delivery record. Gson fills the fields by matching JSON keys to field names, and the nested
 * DeliverBean does the same for the delivery object, with one key renamed through SerializedName.
 * The store and goods list reuse nested types of OrderInfoBean, so both beans parse the same shape
 * for those parts. Every getter returns its field as stored and every setter replaces it, with no
 * checks or conversions.
 */
package com.ralsano.tongdui.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * order_sn	varchar	订单号
 * cash	    float	渐进现金
 * pay_time	datetime	付款时间
 * consignee	varchar	收件人
 * settlement_no	varchar	结算单号
 * address	varchar	收件地址
 * settlement_status	tinyint	结算状态：1-已分成；0-未分成
 * integral	integer	消耗积分
 * pay_id	integer	支付方式
 * mobile	char	收件人电话
 * yjt	    float	总应级统
 * postscript	text	留言
 * confirm_time	datetime	确认收货时间
 * total	float	总额
 * shipping_id	integer	退货单id
 * shipping_sn	char	快递单号
 * settlement_already	float	已结算
 * freight	float	运费
 * gwq	    float	购物券
 * order_time	datetime	下单时间
 * order_ip	varchar	取货动态码（暂废弃）
 * receipt_status	tinyint	收货状态：1-已收货；2-未收货
 * store_id	integer	店铺id
 * shipping_status	tinyint	发货状态:0-未发货；1-已发货
 * uid	    integer	用户id
 * send_time	datetime	发货时间
 * settlement_time	datetime	结算时间
 * settlement_total	float	总结算
 * pay_status	tinyint	支付状态：1-已支付；0-未支付
 * <p>
 * "evaluate_status": "0", /*评价状态: 1-已评价; 0-未评价
 * "is_exchange":"0",是否兑换商品 是-1，否-0
 */
public class OrderDetailBean {

    /**
     * is_water : 1 已兑
     * pick_create_time : 2018-09-14 18:25:29
     * pick_time : 2018-09-14 18:45:47
     * refund_status : 1 用户已申请退款
     */

    private String is_water;
    /**
     * The pick-up timestamps are plain text in the "yyyy-MM-dd HH:mm:ss" shape shown above, so
     * sorting or comparing them needs parsing with a matching pattern.
     */
    private String pick_create_time;
    private String pick_time;
    /**
     * refund_status and is_water are code strings, so tests compare text such as "1" rather than
     * numbers; the value is null when the key is absent or null in the JSON.
     */
    private String refund_status;


    /**
     * Money and point totals are kept as strings; arithmetic on them needs parsing, and BigDecimal
     * keeps two-decimal values exact where double may not.
     */
    private String cash;
    private String integral;
    private String total;
    private String yjt;
    private String gwq;
    private String settlement_total;
    private String settlement_already;
    /**
     * is_love and upgrade are kept exactly as received; nothing in this class reads or interprets
     * them.
     */
    private String is_love;
    private String upgrade;
    private String send_gwj;//备货间

    public String getIs_water() {
        return is_water;
    }

    public void setIs_water(String is_water) {
        this.is_water = is_water;
    }

    public String getPick_create_time() {
        return pick_create_time;
    }

    public void setPick_create_time(String pick_create_time) {
        this.pick_create_time = pick_create_time;
    }

    public String getPick_time() {
        return pick_time;
    }

    public void setPick_time(String pick_time) {
        this.pick_time = pick_time;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }

    private String is_exchange;


    /**
     * Fields typed Object accept whatever JSON value arrives: Gson stores null as null, a string
     * as String and a number as a Double, so callers check instanceof or use String.valueOf before
     * display.
     */
    private Object confirm_time;
    private String consignee;
    private String address;

    private String mobile;
    /**
     * shipping_id and shipping_sn follow the same Object rule; a numeric id would come back as a
     * Double such as 12.0, so convert it before building a string key from it.
     */
    private Object shipping_id;
    private Object shipping_sn;
    private String freight;
    private String pay_id;
    private Object postscript;
    private String order_time;
    /**
     * pay_time and send_time are also Object while order_time is a String, so only order_time can
     * be used as text directly.
     */
    private Object pay_time;
    private Object send_time;
    private String order_ip;
    private String store_id;
    /**
     * barcode is not in the table above; it is read and written like the other strings.
     */
    private String barcode;

    /**
     * The status fields hold the server's codes as text; compare with equals on the exact string,
     * since receipt_status uses "2" for not received where pay_status and shipping_status use "0".
     */
    private String order_sn;
    private String uid;
    private String receipt_status;
    private String shipping_status;
    private String pay_status;
    private String evaluate_status;//评价状态: 1-已评价; 0-未评价
    private String settlement_no;
    private String settlement_status;
    private String settlement_time;

    public String getIs_exchange() {
        return is_exchange;
    }

    public void setIs_exchange(String is_exchange) {
        this.is_exchange = is_exchange;
    }

    public String getSend_gwj() {
        return send_gwj;
    }

    public void setSend_gwj(String send_gwj) {
        this.send_gwj = send_gwj;
    }

    /**
     * deliverboss_id appears both here and inside DeliverBean; each is filled only from its own
     * JSON level, so the two can differ and nothing here keeps them in step.
     */
    private String deliverboss_id; //接单配送商
    private String deliver_status;
    /**
     * deliver stays null when the response has no deliver object, so callers check it before
     * reading fees or status.
     */
    private DeliverBean deliver;
    /**
     * store and order_goods use OrderInfoBean's nested types, so a change to those classes changes
     * how this bean parses too.
     */
    private OrderInfoBean.ListBean.StoreBean store;

    /**
     * order_goods is null, not an empty list, when the key is missing.
     */
    private List<OrderInfoBean.ListBean.OrderGoodsBean> order_goods;

    public String getDeliverboss_id() {
        return deliverboss_id;
    }

    public void setDeliverboss_id(String deliverboss_id) {
        this.deliverboss_id = deliverboss_id;
    }

    public String getDeliver_status() {
        return deliver_status;
    }

    public void setDeliver_status(String deliver_status) {
        this.deliver_status = deliver_status;
    }

    public DeliverBean getDeliver() {
        return deliver;
    }

    public void setDeliver(DeliverBean deliver) {
        this.deliver = deliver;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getReceipt_status() {
        return receipt_status;
    }

    public void setReceipt_status(String receipt_status) {
        this.receipt_status = receipt_status;
    }

    public String getShipping_status() {
        return shipping_status;
    }

    public void setShipping_status(String shipping_status) {
        this.shipping_status = shipping_status;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getEvaluate_status() {
        return evaluate_status;
    }

    public void setEvaluate_status(String evaluate_status) {
        this.evaluate_status = evaluate_status;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Object getShipping_id() {
        return shipping_id;
    }

    public void setShipping_id(Object shipping_id) {
        this.shipping_id = shipping_id;
    }

    public Object getShipping_sn() {
        return shipping_sn;
    }

    public void setShipping_sn(Object shipping_sn) {
        this.shipping_sn = shipping_sn;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }


    public Object getPostscript() {
        return postscript;
    }

    public void setPostscript(Object postscript) {
        this.postscript = postscript;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public Object getPay_time() {
        return pay_time;
    }

    public void setPay_time(Object pay_time) {
        this.pay_time = pay_time;
    }

    public Object getSend_time() {
        return send_time;
    }

    public void setSend_time(Object send_time) {
        this.send_time = send_time;
    }

    public Object getConfirm_time() {
        return confirm_time;
    }

    public void setConfirm_time(Object confirm_time) {
        this.confirm_time = confirm_time;
    }

    public String getOrder_ip() {
        return order_ip;
    }

    public void setOrder_ip(String order_ip) {
        this.order_ip = order_ip;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getYjt() {
        return yjt;
    }

    public void setYjt(String yjt) {
        this.yjt = yjt;
    }

    public String getGwq() {
        return gwq;
    }

    public void setGwq(String gwq) {
        this.gwq = gwq;
    }

    public String getSettlement_total() {
        return settlement_total;
    }

    public void setSettlement_total(String settlement_total) {
        this.settlement_total = settlement_total;
    }

    public String getSettlement_already() {
        return settlement_already;
    }

    public void setSettlement_already(String settlement_already) {
        this.settlement_already = settlement_already;
    }

    public String getSettlement_no() {
        return settlement_no;
    }

    public void setSettlement_no(String settlement_no) {
        this.settlement_no = settlement_no;
    }

    public String getSettlement_status() {
        return settlement_status;
    }

    public void setSettlement_status(String settlement_status) {
        this.settlement_status = settlement_status;
    }

    public String getSettlement_time() {
        return settlement_time;
    }

    public void setSettlement_time(String settlement_time) {
        this.settlement_time = settlement_time;
    }

    public String getIs_love() {
        return is_love;
    }

    public void setIs_love(String is_love) {
        this.is_love = is_love;
    }

    public String getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(String upgrade) {
        this.upgrade = upgrade;
    }

    public OrderInfoBean.ListBean.StoreBean getStore() {
        return store;
    }

    public void setStore(OrderInfoBean.ListBean.StoreBean store) {
        this.store = store;
    }

    /**
     * Returns the list held by this bean itself, so adding or removing items through it changes
     * this order's goods.
     */
    public List<OrderInfoBean.ListBean.OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list show up here.
     */
    public void setOrder_goods(List<OrderInfoBean.ListBean.OrderGoodsBean> order_goods) {
        this.order_goods = order_goods;
    }

    //配送单对象
    public static class DeliverBean {
        /**
         * deliver_sn : D20180802093925VL1qR1533173965
         * order_sn : 20180802093925VL1qR
         * deliverboss_id : 2 //接单配送商
         * shipping_time : 2018-08-02 09:52:45
         * get_time : null
         * finish_time : null
         * deliver_id : null  //配送员ID
         * status : 0
         * bossget_time : 2018-08-02 09:52:14
         * deliverboss_fee : 7.00
         * deliver_fee : 0.00
         * system_fee : 1.00
         */

        private String deliver_sn;
        /**
         * Gson reads the JSON key "order_sn" into order_snX; the field can be renamed as long as
         * the annotation keeps that key, but dropping the annotation leaves it null.
         */
        @SerializedName("order_sn")
        private String order_snX;
        /**
         * This copy of deliverboss_id belongs to the delivery record, separate from the
         * order-level field.
         */
        private String deliverboss_id;
        private String shipping_time;
        /**
         * get_time, finish_time and deliver_id are Object, and the sample above shows each as
         * null, so code reading them must allow null.
         */
        private Object get_time;
        private Object finish_time;
        private Object deliver_id;
        /**
         * status is a code string; the sample shows "0", and no other values are defined here.
         */
        private String status;
        private String bossget_time;
        /**
         * Fees are decimal strings such as "7.00" and "1.00" in the sample; if summed, 7.00 + 0.00
         * + 1.00 gives 8.00 exactly with BigDecimal.
         */
        private String deliverboss_fee;
        private String deliver_fee;
        private String system_fee;

        public String getDeliver_sn() {
            return deliver_sn;
        }

        public void setDeliver_sn(String deliver_sn) {
            this.deliver_sn = deliver_sn;
        }

        /**
         * The getter and setter keep the X suffix, so code calls getOrder_snX even though the JSON
         * key is order_sn.
         */
        public String getOrder_snX() {
            return order_snX;
        }

        public void setOrder_snX(String order_snX) {
            this.order_snX = order_snX;
        }

        public String getDeliverboss_id() {
            return deliverboss_id;
        }

        public void setDeliverboss_id(String deliverboss_id) {
            this.deliverboss_id = deliverboss_id;
        }

        public String getShipping_time() {
            return shipping_time;
        }

        public void setShipping_time(String shipping_time) {
            this.shipping_time = shipping_time;
        }

        public Object getGet_time() {
            return get_time;
        }

        public void setGet_time(Object get_time) {
            this.get_time = get_time;
        }

        public Object getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(Object finish_time) {
            this.finish_time = finish_time;
        }

        public Object getDeliver_id() {
            return deliver_id;
        }

        public void setDeliver_id(Object deliver_id) {
            this.deliver_id = deliver_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getBossget_time() {
            return bossget_time;
        }

        public void setBossget_time(String bossget_time) {
            this.bossget_time = bossget_time;
        }

        public String getDeliverboss_fee() {
            return deliverboss_fee;
        }

        public void setDeliverboss_fee(String deliverboss_fee) {
            this.deliverboss_fee = deliverboss_fee;
        }

        public String getDeliver_fee() {
            return deliver_fee;
        }

        public void setDeliver_fee(String deliver_fee) {
            this.deliver_fee = deliver_fee;
        }

        public String getSystem_fee() {
            return system_fee;
        }

        public void setSystem_fee(String system_fee) {
            this.system_fee = system_fee;
        }
    }
}
