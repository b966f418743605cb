package com.ralsano.tongdui.bean.reques;

/**
 * Paging fields of a list request: p is the page (from 1), num the page size.
 */
public class PageRequestBean {
    private String p;
    private String num;

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
