/*
 * Holds the filter options for a goods list as three lists: price-range strings, brands, and
 * attribute groups that each carry their values. Only brand entries and attribute values have a
 * mutable select flag, so UI code records picks by changing those objects in place. The getters
 * return the stored lists themselves, so every holder sees the same selection state.
 */
package com.ralsano.tongdui.bean;

import java.util.List;

/**
 * 商品筛选条件: price ranges, brands and attributes. The select flags are the user's picks in the
 * filter drawer.
 */
public class GoodsFilterBean {
    /**
     * Range strings are plain text with no select state, unlike brands and attribute values, so a
     * pick of a range has to be tracked outside this bean.
     */
    private List<String> range;
    private List<BrandBean> brand;
    private List<AttrBean> attr;

    public List<String> getRange() {
        return range;
    }

    public List<BrandBean> getBrand() {
        return brand;
    }

    public List<AttrBean> getAttr() {
        return attr;
    }

    public static class BrandBean {
        private String brand_id;
        private String brand_name;
        private String brand_logo;
        /**
         * Starts false for every brand, because only setSelect changes it; toggling it changes the
         * shared instance that getBrand returns.
         */
        private boolean select;

        public String getBrand_id() {
            return brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getBrand_logo() {
            return brand_logo;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    public static class AttrBean {
        private String attr_name;
        /**
         * Each attribute group owns its values, and a pick is recorded on one AttrValueBean rather
         * than on the group, so a group can hold several picked values at once.
         */
        private List<AttrValueBean> attr_value;

        public String getAttr_name() {
            return attr_name;
        }

        public List<AttrValueBean> getAttr_value() {
            return attr_value;
        }

        public static class AttrValueBean {
            private String atv_id;
            private String attr_value;
            private boolean select;

            public String getAtv_id() {
                return atv_id;
            }

            public String getAttr_value() {
                return attr_value;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
