/*
 * One page of collected goods; the end flag comes from LogBean and the entries are GoodsInfoBean.
 */
package com.ralsano.tongdui.bean;

import java.util.List;

/**
 * 商品收藏列表一页；end "1" 为最后一页
 */
public class GoodsListConllectBean extends LogBean {
    private List<GoodsInfoBean> list;

    public List<GoodsInfoBean> getList() {
        return list;
    }
}
