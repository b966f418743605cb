package com.ralsano.tongdui.bean;

/**
 * One price range of the goods filter, e.g. "0-100", and whether it is picked.
 */
public class GoodsFilterPriceBean {
    private String price;
    private boolean select;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
