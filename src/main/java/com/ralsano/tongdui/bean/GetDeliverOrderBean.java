/*
 * Data holder for one delivery order: identifiers, status, four timestamps and three fees. Every
 * value is stored as a String with plain getters and setters and no checks, so parsing and numeric
 * comparison are left to the caller.
 */
package com.ralsano.tongdui.bean;

public class GetDeliverOrderBean {

    /**
     * distance : 0.0
     * deliver_sn : 11111111111111111
     * order_sn : aa
     * deliverboss_id : 4
     * shipping_time : 2017-06-07 03:59:55
     * get_time : 2017-06-07 02:59:55
     * finish_time : 2017-06-07 04:02:03
     * deliver_id : 0
     * status : 2
     * bossget_time : 2017-06-07 01:59:55
     * deliverboss_fee : 2
     * deliver_fee : 0.01
     * system_fee : 0.01
     */

    private String distance;
    /**
     * Keep this as text: a 17-digit number like the sample exceeds int's limit of 2147483647,
     * though it fits in a long.
     */
    private String deliver_sn;
    private String order_sn;
    private String deliverboss_id;
    /**
     * If all four times keep the sample's fixed-width year-month-day hour:minute:second pattern,
     * plain string comparison orders them by time.
     */
    private String shipping_time;
    private String get_time;
    private String finish_time;
    /**
     * Held as text, so the sample value "0" is a String and needs parsing before any numeric
     * check.
     */
    private String deliver_id;
    /**
     * Compare the status with equals, not ==, since it is a String.
     */
    private String status;
    private String bossget_time;
    /**
     * The three fees are independent strings, and nothing here sums them or checks their total.
     * Exact arithmetic on them needs BigDecimal rather than double.
     */
    private String deliverboss_fee;
    private String deliver_fee;
    private String system_fee;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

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
