/*
 * Read-only title and body of one article; the body needs a view that renders HTML rather than a
 * plain setText.
 */
package com.ralsano.tongdui.bean;

/**
 * 文章详情: article_content is HTML.
 */
public class ArticleDetailBean {
    private String article_title;
    private String article_content;

    public String getArticle_title() {
        return article_title;
    }

    public String getArticle_content() {
        return article_content;
    }
}
