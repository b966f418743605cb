/*
 * One level of the dedication view: the level's name, numeric id and two totals, followed by the
 * members in that level. Only InfoBean is Serializable, so a single member entry can be passed on
 * by serialization while MyDedication itself cannot.
 */
package com.ralsano.tongdui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的奉献：每个等级的合计与该等级的成员
 */
public class MyDedication {
    private String level_name;
    /**
     * The only numeric field here; the totals stay strings and need parsing before they can be
     * summed.
     */
    private int level_id;
    private String all_charge;
    private String all_trade;
    private List<InfoBean> info;

    public String getLevel_name() {
        return level_name;
    }

    public int getLevel_id() {
        return level_id;
    }

    public String getAll_charge() {
        return all_charge;
    }

    public String getAll_trade() {
        return all_trade;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * Each member entry repeats the two totals for that member alone, beside the level-wide totals
     * in the outer class.
     */
    public static class InfoBean implements Serializable {
        private String card_img_1;
        private String real_name;
        private String username;
        private String all_charge;
        private String all_trade;

        public String getCard_img_1() {
            return card_img_1;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getUsername() {
            return username;
        }

        public String getAll_charge() {
            return all_charge;
        }

        public String getAll_trade() {
            return all_trade;
        }
    }
}
