/*
 * Shared paging field, inherited by GoodsListConllectBean and LoveFundLogBean.
 */
package com.ralsano.tongdui.bean;

/**
 * 分页列表的公共字段：end 为 "1" 时表示已是最后一页
 */
public class LogBean {
    private String end;

    public String getEnd() {
        return end;
    }
}
