/*
 * Adds a list of ShopCollectInfoBean entries to whatever LogBean holds; the list stays null until
 * setList is called.
 */
package com.ralsano.tongdui.bean;

import java.util.List;

public class ShopCollectListBean extends LogBean {
    private List<ShopCollectInfoBean> list;

    public List<ShopCollectInfoBean> getList() {
        return list;
    }

    public void setList(List<ShopCollectInfoBean> list) {
        this.list = list;
    }
}
