/*
 * Plain data holder for one pick order. It holds order-level identifiers, statuses, amounts and
 * times, plus a nested store summary, a nested delivery record and the list of ordered goods.
 * Every value is a String with no parsing or checks, so each setter stores exactly what it is
 * given, null included, and each getter hands it back unchanged. Callers that compare statuses or
 * do arithmetic on amounts must convert the strings themselves. The goods list reuses the nested
 * goods class from OrderInfoBean, so goods entries here have that class's shape.
 */
package com.ralsano.tongdui.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until its
 * setter runs.
 */
public class PickOrderDetail {
    /**
     * DeliverBean has its own order_sn field, and nothing here keeps the two equal.
     */
    private String order_sn;
    private String uid;
    /**
     * Kept apart from order_sn; a pick record and its order are identified by two separate
     * strings.
     */
    private String pick_sn;
    /**
     * Raw status text with no set of allowed values checked here, so a caller comparing it must
     * match the exact string it was set to.
     */
    private String pick_status;
    /**
     * Time strings are stored in whatever form they arrive; nothing orders pick_create_time before
     * pick_time.
     */
    private String pick_time;
    private String pick_create_time;
    /**
     * Stays null until setStore is called, so read its fields only after a null check.
     */
    private StoreBean store;
    /**
     * Stays null until setDeliver is called; callers must check it before reading delivery times
     * or fees.
     */
    private DeliverBean deliver;
    /**
     * The five status fields below are independent strings, and setting one never updates another.
     */
    private String receipt_status;
    private String shipping_status;
    private String pay_status;
    private String refund_status;
    private String evaluate_status;
    /**
     * Receiver details are stored unvalidated; an empty or malformed mobile value is accepted as
     * is.
     */
    private String consignee;
    private String address;
    private String mobile;
    private String shipping_id;
    private String shipping_sn;
    /**
     * Amounts are strings, so a numeric parse such as Double.parseDouble would throw on null or on
     * an empty value.
     */
    private String freight;
    private String pay_id;
    private String postscript;
    /**
     * Order lifecycle times, each set on its own with no check that pay_time follows order_time or
     * the like.
     */
    private String order_time;
    private String pay_time;
    private String send_time;
    private String confirm_time;
    /**
     * No code here relates total to freight, cash, integral or any other amount field.
     */
    private String total;
    private String order_ip;
    /**
     * Separate from store.store_id; nothing copies one into the other, so the two can disagree.
     */
    private String store_id;
    /**
     * Like total, these values are strings, and no code here checks how they relate to total or to
     * each other.
     */
    private String cash;
    private String integral;
    private String yjt;
    private String gwq;
    /**
     * The settlement fields are independent, and settlement_already is not checked against
     * settlement_total.
     */
    private String settlement_total;
    private String settlement_already;
    private String settlement_no;
    private String settlement_status;
    private String settlement_time;
    /**
     * Flag-like values are kept as strings rather than booleans, so a test must compare against
     * the exact text.
     */
    private String is_love;
    private String upgrade;
    private String is_exchange;
    private String send_gwj;
    /**
     * DeliverBean has its own deliverboss_id and deliver_id fields; the outer and nested copies
     * are set independently.
     */
    private String deliverboss_id;
    /**
     * Distinct from deliver.status; neither value is derived from the other.
     */
    private String deliver_status;
    private String deliver_id;
    /**
     * Stays null, not an empty list, until setOrder_goods is called.
     */
    private List<OrderInfoBean.ListBean.OrderGoodsBean> order_goods;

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

    public String getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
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

    public String getShipping_id() {
        return shipping_id;
    }

    public void setShipping_id(String shipping_id) {
        this.shipping_id = shipping_id;
    }

    public String getShipping_sn() {
        return shipping_sn;
    }

    public void setShipping_sn(String shipping_sn) {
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

    public String getPostscript() {
        return postscript;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public void setConfirm_time(String confirm_time) {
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

    public String getDeliver_id() {
        return deliver_id;
    }

    public void setDeliver_id(String deliver_id) {
        this.deliver_id = deliver_id;
    }

    public String getPick_sn() {
        return pick_sn;
    }

    public void setPick_sn(String pick_sn) {
        this.pick_sn = pick_sn;
    }

    public String getPick_status() {
        return pick_status;
    }

    /**
     * Stores the value as given, with no check against the other status fields.
     */
    public void setPick_status(String pick_status) {
        this.pick_status = pick_status;
    }

    public String getPick_time() {
        return pick_time;
    }

    public void setPick_time(String pick_time) {
        this.pick_time = pick_time;
    }

    public String getPick_create_time() {
        return pick_create_time;
    }

    public void setPick_create_time(String pick_create_time) {
        this.pick_create_time = pick_create_time;
    }

    /**
     * Returns the held StoreBean instance itself, so changes made through it show up in this
     * object.
     */
    public StoreBean getStore() {
        return store;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    public DeliverBean getDeliver() {
        return deliver;
    }

    public void setDeliver(DeliverBean deliver) {
        this.deliver = deliver;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this object's goods.
     */
    public List<OrderInfoBean.ListBean.OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getOrder_goods.
     */
    public void setOrder_goods(List<OrderInfoBean.ListBean.OrderGoodsBean> order_goods) {
        this.order_goods = order_goods;
    }

    /**
     * Minimal store summary with only an id and a name; its store_id is not kept in sync with the
     * outer store_id.
     */
    public static class StoreBean {
        private String store_id;
        private String store_name;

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
    }

    /**
     * Delivery record for the order: a status, the deliverboss_id and deliver_id values, several
     * times, three fees and two numbers, all held as strings.
     */
    public static class DeliverBean {
        /**
         * Separate from the outer deliver_status; setting one leaves the other unchanged.
         */
        private String status;
        private String deliverboss_id;
        private String deliver_id;
        /**
         * Stored as given, with no ordering enforced, so a finish_time earlier than shipping_time
         * is not rejected.
         */
        private String shipping_time;
        private String get_time;
        private String finish_time;
        private String bossget_time;
        /**
         * Any sum of the three fees needs parsing first, and a null or empty fee would make a
         * numeric parse throw.
         */
        private String deliverboss_fee;
        private String deliver_fee;
        private String system_fee;
        /**
         * An identifier for the delivery itself, distinct from the order_sn that follows it.
         */
        private String deliver_sn;
        /**
         * May differ from the outer order_sn, since the two fields are filled independently.
         */
        private String order_sn;

        public String getDeliver_sn() {
            return deliver_sn;
        }

        public void setDeliver_sn(String deliver_sn) {
            this.deliver_sn = deliver_sn;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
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

        public String getGet_time() {
            return get_time;
        }

        public void setGet_time(String get_time) {
            this.get_time = get_time;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public String getDeliver_id() {
            return deliver_id;
        }

        public void setDeliver_id(String deliver_id) {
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
