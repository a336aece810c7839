/*
 * One headline in the scrolling notice bar, opened in a web view with its title and content.
 */
package com.melbelia.imissyou.userside.bean;

public class HeadlinesDto {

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
