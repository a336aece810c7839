/*
 * One entry of a typed list (loan types, warehouses, qualification types): its id and name.
 */
package com.melbelia.imissyou.userside.bean;

public class TypeDto {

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
