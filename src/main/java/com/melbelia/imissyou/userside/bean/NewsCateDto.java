/*
 * One news category: its id and the name shown as a tab title.
 */
package com.melbelia.imissyou.userside.bean;

public class NewsCateDto {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
