/*
 * Plain holder of one delivery address, with a getter and a setter for each field. Being
 * Serializable, a whole address can be put into an Intent extra or Bundle and read back on another
 * page.
 */
package com.ralsano.tongdui.bean;

import java.io.Serializable;

/**
 * 收货地址：省市区为名称，is_def "1" 为默认地址
 */
public class AddressListBean implements Serializable {
    private String address_id;
    private String consignee;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * Held as text, so test it with string equality against "1" rather than as a number or a
     * boolean.
     */
    private String is_def;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIs_def() {
        return is_def;
    }

    public void setIs_def(String is_def) {
        this.is_def = is_def;
    }
}
