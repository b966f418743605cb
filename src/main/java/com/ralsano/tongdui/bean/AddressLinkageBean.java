/*
 * Three nested levels share the same id and name shape, and each level holds a list of the next
 * level in child. County entries end the tree. There are no setters, so values can only be filled
 * in by reflection, as a JSON reader does.
 */
package com.ralsano.tongdui.bean;

import java.util.List;

/**
 * 省市区三级联动数据（assets/hld_area.json）：省 → 市 → 区县
 */
public class AddressLinkageBean {
    private String id;
    private String name;
    /**
     * Index into this list to go from a province to its cities, then into each city's own child
     * list to reach its counties.
     */
    private List<CityBean> child;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getChild() {
        return child;
    }

    public static class CityBean {
        private String id;
        private String name;
        private List<CountyBean> child;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<CountyBean> getChild() {
            return child;
        }

        public static class CountyBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
