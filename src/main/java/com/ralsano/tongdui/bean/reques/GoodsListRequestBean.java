/*
 * Carries the query parameters for a goods list request, all held as strings. Most setters return
 * nothing. The category setter returns the bean, so only that one call can be chained inline. The
 * page size starts at ten and has no accessor in this class. toString prints every parameter
 * except the token.
 */
package com.ralsano.tongdui.bean.reques;

public class GoodsListRequestBean {
    /**
     * Kept out of toString, so it never shows in the printed form of the request.
     */
    private String token;
    //分类id
    private String gc_id;
    //搜索关键词
    private String keywords;
    //活动ID
    private String atv_id_str;
    //品牌id
    private String brand_id;
    //价格区间
    private String range;
    //店铺id
    private String store_id;
    //排序索引
    private String order_index;
    //查询页码
    private String p;
    //查询每页显示数：默认：10
    private String num = "10";
    //消费类型
    private String consumption_type;
    //商品id
    private String goods_id;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getConsumption_type() {
        return consumption_type;
    }

    public void setConsumption_type(String consumption_type) {
        this.consumption_type = consumption_type;
    }

    public String getGc_id() {
        return gc_id;
    }

    /**
     * Returns this, so a category can be set while building the request, e.g. new
     * GoodsListRequestBean().setGc_id(id).
     */
    public GoodsListRequestBean setGc_id(String gc_id) {
        this.gc_id = gc_id;
        return this;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getAtv_id_str() {
        return atv_id_str;
    }

    public void setAtv_id_str(String atv_id_str) {
        this.atv_id_str = atv_id_str;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getOrder_index() {
        return order_index;
    }

    public void setOrder_index(String order_index) {
        this.order_index = order_index;
    }

    public String getP() {
        return p;
    }

    /**
     * The page number is stored as text, the same as every other parameter.
     */
    public void setP(String p) {
        this.p = p;
    }

    @Override
    public String toString() {
        // Includes num even though it has no getter, so the printed form shows the fixed page size
        // of ten unless it was changed elsewhere.
        return "GoodsListRequestBean{" +
                "gc_id='" + gc_id + '\'' +
                ", keywords='" + keywords + '\'' +
                ", atv_id_str='" + atv_id_str + '\'' +
                ", brand_id='" + brand_id + '\'' +
                ", range='" + range + '\'' +
                ", store_id='" + store_id + '\'' +
                ", order_index='" + order_index + '\'' +
                ", p='" + p + '\'' +
                ", num='" + num + '\'' +
                ", consumption_type='" + consumption_type + '\'' +
                ", goods_id='" + goods_id + '\'' +
                '}';
    }
}
