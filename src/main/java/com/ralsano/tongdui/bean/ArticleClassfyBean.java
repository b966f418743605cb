/*
 * Read-only pair of a category id and its display name, both held as strings.
 */
package com.ralsano.tongdui.bean;

/**
 * 文章分类
 */
public class ArticleClassfyBean {
    private String ac_id;
    private String ac_name;

    public String getAc_id() {
        return ac_id;
    }

    public String getAc_name() {
        return ac_name;
    }
}
