/*
 * One help-center question: its article id and title.
 */
package com.melbelia.imissyou.userside.bean;

public class HelpeCenterDto {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
