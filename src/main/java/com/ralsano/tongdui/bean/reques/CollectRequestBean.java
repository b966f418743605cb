/*
 * Write-only holder for a collection-list query: token plus paging, with num and p kept as
 * Strings.
 */
package com.ralsano.tongdui.bean.reques;

/**
 * 收藏列表请求参数；每个字段都作为查询参数发送
 */
public class CollectRequestBean {
    private String token;
    private String num;
    private String p;

    public void setToken(String token) {
        this.token = token;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setP(String p) {
        this.p = p;
    }
}
