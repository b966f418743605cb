/*
 * Holds account amounts as float fields plus a text uid, covering the keys of both listings above;
 * gwq_fee appears in both and maps to one field.
 */
package com.ralsano.tongdui.bean;

/**
 * 类说明：账户相关信息的实体类
 */
public class UserInfo {

    /**
     * gwq_fee : 333
     * jf_sum : 8
     * jf_fee : 0
     * jf_feeze : 0
     */
    
    /**
     * uid : 1
     * dzb_fee : 0.00
     * yjt_feeze : 0.00
     * yjt_give : 0.00
     * yjt_fee : 0.00
     * gwq_fee : 0.00
     * hj_fee : 0.00
     * bdb_fee : 0.00
     * zcb_fee : 0.00
     */
    private String uid;


    /**
     * Each amount is a float, which keeps about seven significant digits, so a value like
     * 12345678.91 cannot be stored exactly; the listed 0.00 becomes 0.0. A key absent from the
     * JSON leaves 0.0f, the same as an explicit zero.
     */
    private float dzb_fee;
    private float yjt_feeze;
    private float yjt_give;
    private float yjt_fee;
    private float gwq_fee;
    private float bdb_fee;
    private float zcb_fee;

    /**
     * These accessors come before the hj_fee field they use; Java allows that because field order
     * within a class does not limit method access.
     */
    public float getHj_fee() {
        return hj_fee;
    }

    public void setHj_fee(float hj_fee) {
        this.hj_fee = hj_fee;
    }

    private float hj_fee;


    /**
     * jf_sum, jf_fee and jf_feeze belong to the first listing; a response carrying only the second
     * listing's keys leaves all three at 0.
     */
    private float jf_sum;
    private float jf_fee;
    private float jf_feeze;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public float getYjt_fee() {
        return yjt_fee;
    }

    public void setYjt_fee(float yjt_fee) {
        this.yjt_fee = yjt_fee;
    }

    public float getYjt_give() {
        return yjt_give;
    }

    public void setYjt_give(float yjt_give) {
        this.yjt_give = yjt_give;
    }

    public float getYjt_feeze() {
        return yjt_feeze;
    }

    public void setYjt_feeze(float yjt_feeze) {
        this.yjt_feeze = yjt_feeze;
    }

    public float getGwq_fee() {
        return gwq_fee;
    }

    public void setGwq_fee(float gwq_fee) {
        this.gwq_fee = gwq_fee;
    }

    public float getBdb_fee() {
        return bdb_fee;
    }

    public void setBdb_fee(float bdb_fee) {
        this.bdb_fee = bdb_fee;
    }

    public float getDzb_fee() {
        return dzb_fee;
    }

    public void setDzb_fee(float dzb_fee) {
        this.dzb_fee = dzb_fee;
    }

    public float getZcb_fee() {
        return zcb_fee;
    }

    public void setZcb_fee(float zcb_fee) {
        this.zcb_fee = zcb_fee;
    }


    public float getJf_sum() {
        return jf_sum;
    }

    public void setJf_sum(float jf_sum) {
        this.jf_sum = jf_sum;
    }

    public float getJf_fee() {
        return jf_fee;
    }

    public void setJf_fee(float jf_fee) {
        this.jf_fee = jf_fee;
    }

    public float getJf_feeze() {
        return jf_feeze;
    }

    public void setJf_feeze(float jf_feeze) {
        this.jf_feeze = jf_feeze;
    }
}
