package com.ralsano.tongdui.bean;

/**
 * 首页轮播图: save_name is the image file under Uploads/Slide/, goods_id is empty, one id or a
 * comma list such as "12,34".
 */
public class Banner {
    private String save_name;
    private String goods_id;

    public String getSave_name() {
        return save_name;
    }

    public String getGoods_id() {
        return goods_id;
    }
}
