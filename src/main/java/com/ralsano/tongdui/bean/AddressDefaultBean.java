/*
 * Only the nested DataBean carries fields: the id, consignee, mobile and address text of the
 * default address. Neither class has setters, so the values can only be filled in by reflection,
 * as a JSON reader does.
 */
package com.ralsano.tongdui.bean;

/**
 * 默认收货地址
 */
public class AddressDefaultBean {

    public static class DataBean {
        private String address_id;
        private String consignee;
        private String mobile;
        private String address;

        public String getAddress_id() {
            return address_id;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }
    }
}
