/*
 * Holds the same four keys as UpgradeBean, except that upgrade is text, so an absent key gives
 * null rather than 0.
 */
package com.ralsano.tongdui.bean;

public class VipUpgradeBean {

    /**
     * upgrade : 1
     * rank : VIP会员
     * star_level : 1
     * upgrade_info : ["升级要求：累计积分达到0","升级权益：积分消费","回报为交易额的0.5%"]
     */

    private String upgrade;
    private String rank;
    private String star_level;
    private String[] upgrade_info;

    /**
     * Returns the array itself, not a copy, so changing an element through the result changes this
     * bean.
     */
    public String[] getUpgrade_info() {
        return upgrade_info;
    }

    public void setUpgrade_info(String[] upgrade_info) {
        this.upgrade_info = upgrade_info;
    }

    public String getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(String upgrade) {
        this.upgrade = upgrade;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getStar_level() {
        return star_level;
    }

    public void setStar_level(String star_level) {
        this.star_level = star_level;
    }
}
