/*
 * Form holder for adding or editing an address; every field starts null until its setter runs.
 * Token, address_id and the three region ids are write-only here, while consignee, mobile, address
 * and is_def also have getters, so code can read those back before the form is sent.
 */
package com.ralsano.tongdui.bean.reques;

/**
 * 添加、修改地址的表单参数：字段名即提交的参数名，省市区为地区 id
 */
public class AddressRequestBean {
    private String token;
    private String address_id;
    private String province;
    private String city;
    private String district;
    private String consignee;
    private String mobile;
    private String address;
    /**
     * A String like the rest, so the caller picks the exact value sent; nothing here converts or
     * checks it.
     */
    private String is_def;

    public void setToken(String token) {
        this.token = token;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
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
