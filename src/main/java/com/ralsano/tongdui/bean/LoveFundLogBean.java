/*
 * A donation log page with three totals kept as strings plus this page's records; the end flag is
 * inherited from LogBean.
 */
package com.ralsano.tongdui.bean;

import java.util.List;

/**
 * 爱心基金捐赠记录：合计（全部、购物券、一券通）与本页记录
 */
public class LoveFundLogBean extends LogBean {
    private String all;
    private String gwq;
    private String yjt;
    private List<FundBean> list;

    public String getAll() {
        return all;
    }

    public String getGwq() {
        return gwq;
    }

    public String getYjt() {
        return yjt;
    }

    public List<FundBean> getList() {
        return list;
    }

    /**
     * type：1 购物券，2 一券通，其他为产品；grant_time 为秒级时间戳
     */
    public static class FundBean {
        /**
         * type, fee and grant_time are raw strings, so grant_time must be parsed as a number
         * before it can be shown as a date.
         */
        private String type;
        private String fee;
        private String grant_time;

        public String getType() {
            return type;
        }

        public String getFee() {
            return fee;
        }

        public String getGrant_time() {
            return grant_time;
        }
    }
}
