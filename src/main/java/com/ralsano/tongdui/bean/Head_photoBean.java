/*
 * Holds the head photo upload reply; the outer class is empty and the stored name sits in
 * DataBean.
 */
package com.ralsano.tongdui.bean;

/**
 * 头像上传返回：data 为 {savename}
 */
public class Head_photoBean {

    public static class DataBean {
        private String savename;

        public String getSavename() {
            return savename;
        }
    }
}
