/*
 * Form holder for an agent or courier application, built by calling setters; each field stays null
 * until it is set. Of the eight fields only address can be read back, and the other seven are
 * write-only here.
 */
package com.ralsano.tongdui.bean.reques;

/**
 * 申请代理商/配送员的表单，每个字段按字段名作为表单参数提交
 */
public class ApplyAgentRequestBean {
    private String token;
    private String address;
    private String mobile;
    /**
     * Held as a String with no range check here.
     */
    private String apply_level;
    private String real_name;
    private String agent_province;
    private String agent_city;
    private String agent_district;

    public void setToken(String token) {
        this.token = token;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setApply_level(String apply_level) {
        this.apply_level = apply_level;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setAgent_province(String agent_province) {
        this.agent_province = agent_province;
    }

    public void setAgent_city(String agent_city) {
        this.agent_city = agent_city;
    }

    public void setAgent_district(String agent_district) {
        this.agent_district = agent_district;
    }
}
