package com.ralsano.tongdui.bean;

/**
 * 首页广告位: ad_value is the image file under Uploads/Adsense/, goods_id one id or a comma list.
 */
public class HomeAdBean {
    private String ad_value;
    private String goods_id;

    public String getAd_value() {
        return ad_value;
    }

    public String getGoods_id() {
        return goods_id;
    }
}
