/*
 * Holds upgrade details read from JSON: an int upgrade value, rank and star_level text, and an
 * array of info lines.
 */
package com.ralsano.tongdui.bean;

/**
 * 类说明：升级说明
 */
public class UpgradeBean {

    /**
     * upgrade : 1
     * rank : VIP会员
     * star_level : 1
     * upgrade_info : ["升级要求：累计积分达到0","升级权益：积分消费","回报为交易额的0.5%"]
     */

    private int upgrade;
    private String rank;
    private String star_level;
    private String[] upgrade_info;

    public String[] getUpgrade_info() {
        return upgrade_info;
    }

    public void setUpgrade_info(String[] upgrade_info) {
        this.upgrade_info = upgrade_info;
    }

    /**
     * upgrade is an int, so an absent key reads as 0, indistinguishable from an explicit 0;
     * VipUpgradeBean keeps the same key as a String instead.
     */
    public int getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(int upgrade) {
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
