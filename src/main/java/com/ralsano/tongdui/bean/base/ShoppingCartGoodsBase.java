/*
 * Holds the per-item state that cart item beans share: consumption type, freight, quantity and
 * price (all kept as strings), plus visibility and selection flags. The plain accessors are the
 * only way these are read or changed. A new item starts visible and unselected.
 */
package com.ralsano.tongdui.bean.base;

public class ShoppingCartGoodsBase {
    private String consumption_type;//2一券通，3购物券
    private String freight;
    /**
     * Visible by default, and set apart from the selection flag, so an item can be hidden while it
     * is still selected.
     */
    protected boolean isVisible = true;
    /**
     * Quantity and price are text, so callers must parse them before doing any arithmetic.
     */
    protected String goodsNum;
    protected String goodsPrice;
    protected boolean isGoodsSelect;

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getConsumption_type() {
        return consumption_type;
    }

    public void setConsumption_type(String consumption_type) {
        this.consumption_type = consumption_type;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public boolean isGoodsSelect() {
        return isGoodsSelect;
    }

    public void setGoodsSelect(boolean goodsSelect) {
        isGoodsSelect = goodsSelect;
    }
}
