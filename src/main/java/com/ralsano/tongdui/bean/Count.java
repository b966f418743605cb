/*
 * Holds one count value as text, so parse it before doing any arithmetic with it.
 */
package com.ralsano.tongdui.bean;

/**
 * 人数统计
 */
public class Count {
    private String count;

    public String getCount() {
        return count;
    }
}
