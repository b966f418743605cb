/*
 * Holds a pushed delivery notice with an order number and a distance, both as text. Parse
 * distance, for example "0.0", before comparing it as a number.
 */
package com.ralsano.tongdui.bean;

public class DeliverRecivePushBean {

    /**
     * distance : 0.0
     * order_sn : aa
     */

    private String distance;
    private String order_sn;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }
}
