package com.ralsano.tongdui.bean;

/**
 * 收藏状态: count is "1" when collected, "0" when not.
 */
public class Collect {
    private String count;

    public String getCount() {
        return count;
    }
}
