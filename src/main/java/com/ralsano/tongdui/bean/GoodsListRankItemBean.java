/*
 * Holds the display state of one ranking option in a goods list: its label plus flags for
 * selection, a right-hand area and up and down icons. Each flag is a plain field except that
 * setSelect also drives the icon flags, so selection and icon state change together.
 */
package com.ralsano.tongdui.bean;

public class GoodsListRankItemBean {
    private boolean isSelect;
    private boolean isShowRight;
    private boolean isIconUp;
    private boolean isIconDown;
    private String rankName;

    public GoodsListRankItemBean(boolean isSelect, boolean isShowRight, boolean isIconUp, boolean isIconDown, String rankName) {
        this.isSelect = isSelect;
        this.isShowRight = isShowRight;
        this.isIconUp = isIconUp;
        this.isIconDown = isIconDown;
        this.rankName = rankName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Selecting turns the up icon on, and deselecting turns both icons off; selecting leaves
     * isIconDown as it was.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        isIconUp = select;
        if (!select) {
            isIconDown = false;
        }
    }

    public boolean isShowRight() {
        return isShowRight;
    }

    public void setShowRight(boolean showRight) {
        isShowRight = showRight;
    }

    public boolean isIconUp() {
        return isIconUp;
    }

    public void setIconUp(boolean iconUp) {
        isIconUp = iconUp;
    }

    public boolean isIconDown() {
        return isIconDown;
    }

    public void setIconDown(boolean iconDown) {
        isIconDown = iconDown;
    }

    public String isRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }
}
