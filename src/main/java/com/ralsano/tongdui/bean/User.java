/*
 * The logged-in user: token, names, head photo, real-name status, mobile, rank and an int deliver
 * level. It is Serializable, so the whole object can be written out and read back. Only head_photo
 * and rank have setters, so only those two can change after loading.
 */
package com.ralsano.tongdui.bean;

import java.io.Serializable;

/**
 * 登录用户：登录接口返回，序列化保存在本地文件中
 */
public class User implements Serializable {

    private String token;
    private String username;
    private String real_name;
    private String head_photo;
    private String real_name_auth;
    private String mobile;
    private String rank;
    /**
     * The only int field; an unset value reads as 0.
     */
    private int deliver_level;

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getHead_photo() {
        return head_photo;
    }

    public void setHead_photo(String head_photo) {
        this.head_photo = head_photo;
    }

    public String getReal_name_auth() {
        return real_name_auth;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public int getDeliver_level() {
        return deliver_level;
    }
}
