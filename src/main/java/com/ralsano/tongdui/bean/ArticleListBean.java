/*
 * Read-only id and title of one article entry, both strings with no setters.
 */
package com.ralsano.tongdui.bean;

/**
 * 文章列表项
 */
public class ArticleListBean {
    private String article_id;
    private String article_title;

    public String getArticle_id() {
        return article_id;
    }

    public String getArticle_title() {
        return article_title;
    }
}
