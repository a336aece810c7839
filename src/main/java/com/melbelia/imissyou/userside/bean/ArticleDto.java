/*
 * An article (agreement or explanation) shown in a web view: its title and HTML content.
 */
package com.melbelia.imissyou.userside.bean;

public class ArticleDto {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
