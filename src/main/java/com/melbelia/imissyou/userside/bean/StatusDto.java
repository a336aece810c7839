/*
 * Whether the user has applied for a loan, as a status code.
 */
package com.melbelia.imissyou.userside.bean;

public class StatusDto {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
