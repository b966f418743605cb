/*
 * Groups cart goods under a shop for a sectioned list. Because it extends the adapter library's
 * SectionEntity, each instance is either a header row built from a title or an item row that wraps
 * one goods object. Alongside that, the shop keeps its list position, its goods list, a visibility
 * flag and a whole-shop selection flag, each set only through its accessor.
 */
package com.ralsano.tongdui.bean.base;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class ShoppingCartShopBase<T extends ShoppingCartGoodsBase> extends SectionEntity<T> {
    protected int groupPosition;
    protected List<T> goodsList;
    /**
     * Visible by default, like each item in the goods list.
     */
    protected boolean isVisible = true;
    protected boolean isShopSelect;

    /**
     * Item-row constructor: the wrapped goods object is passed to SectionEntity.
     */
    public ShoppingCartShopBase(T t) {
        super(t);
    }

    /**
     * Header-row constructor: the flag and title text are passed to SectionEntity.
     */
    public ShoppingCartShopBase(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public List<T> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<T> goodsList) {
        this.goodsList = goodsList;
    }

    public boolean isShopSelect() {
        return isShopSelect;
    }

    public void setShopSelect(boolean shopSelect) {
        isShopSelect = shopSelect;
    }
}
