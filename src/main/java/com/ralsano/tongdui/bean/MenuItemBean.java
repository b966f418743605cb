/*
 * A menu entry that pairs a display name with an Android Drawable icon; both have getters only.
 */
package com.ralsano.tongdui.bean;

import android.graphics.drawable.Drawable;

/**
 * 菜单项：图标和名称
 */
public class MenuItemBean {

    private String menuName;
    private Drawable menuIcon;

    public String getMenuName() {
        return menuName;
    }

    public Drawable getMenuIcon() {
        return menuIcon;
    }
}
