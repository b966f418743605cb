/*
 * Write-only holder carrying only the page number, as a String.
 */
package com.ralsano.tongdui.bean.reques;

/**
 * 资金/捐赠记录列表的请求页码
 */
public class LoveFundListRequestBean {
    private String p;

    public void setP(String p) {
        this.p = p;
    }
}
