/*
 * Holds three member counts from a response as strings, exposed through plain getters and setters
 * with no parsing.
 */
package com.ralsano.tongdui.bean;

public class LoveAmountBean {

    /**
     "people_num": "0",//爱心会员人数
     "yjt_num": "0",//总应级统人数
     "gwq_num": "0"//购物区人数
     */
    private String people_num;
    /**
     * Counts arrive as text such as "0", so compare or sum them only after parsing.
     */
    private String yjt_num;
    private String gwq_num;

    public String getPeople_num() {
        return people_num;
    }

    public void setPeople_num(String people_num) {
        this.people_num = people_num;
    }

    public String getYjt_num() {
        return yjt_num;
    }

    public void setYjt_num(String yjt_num) {
        this.yjt_num = yjt_num;
    }

    public String getGwq_num() {
        return gwq_num;
    }

    public void setGwq_num(String gwq_num) {
        this.gwq_num = gwq_num;
    }
}
