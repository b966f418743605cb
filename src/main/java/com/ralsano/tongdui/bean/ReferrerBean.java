/*
 * Holds one referrer record as three strings: referrer_id, referrer_node_id and position. Each is
 * set and read through its own accessor, with no checks and with null as the default.
 */
package com.ralsano.tongdui.bean;

public class ReferrerBean {
    private String referrer_id;
    private String referrer_node_id;
    private String position;

    public String getReferrer_id() {
        return referrer_id;
    }

    public void setReferrer_id(String referrer_id) {
        this.referrer_id = referrer_id;
    }

    public String getReferrer_node_id() {
        return referrer_node_id;
    }

    public void setReferrer_node_id(String referrer_node_id) {
        this.referrer_node_id = referrer_node_id;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
