/*
 * Holds refund ceilings returned as text, split into cash, gwq and yjt amounts plus an overall
 * max, along with a send_gwq value, all through plain getters and setters.
 */
package com.ralsano.tongdui.bean;

public class MaxRefundBean {

    /**
     "max_cash": "179.99",
     "max_gwq": "1", /*爱心分可回填数量
     "max_yjt": "0",
     "max": "180"//最大可退款（现金180）
     */
    private String send_gwq;
    /**
     * In the sample above max_cash is "179.99" while max is "180", so each part is kept as sent
     * and none is computed from another here.
     */
    private String max_cash;
    private String max_gwq;
    private String max_yjt;
    private String max;

    public String getSend_gwq() {
        return send_gwq;
    }

    public void setSend_gwq(String send_gwq) {
        this.send_gwq = send_gwq;
    }

    public String getMax_cash() {
        return max_cash;
    }

    public void setMax_cash(String max_cash) {
        this.max_cash = max_cash;
    }

    public String getMax_gwq() {
        return max_gwq;
    }

    public void setMax_gwq(String max_gwq) {
        this.max_gwq = max_gwq;
    }

    public String getMax_yjt() {
        return max_yjt;
    }

    public void setMax_yjt(String max_yjt) {
        this.max_yjt = max_yjt;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }
}
