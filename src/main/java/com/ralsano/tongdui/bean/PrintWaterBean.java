/*
 * Carries one string flag, is_lock, with a getter only.
 */
package com.ralsano.tongdui.bean;

/**
 * 打印水票：is_lock "1" 表示打印机忙，需重发
 */
public class PrintWaterBean {
    private String is_lock;

    public String getIs_lock() {
        return is_lock;
    }
}
