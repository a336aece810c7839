/*
 * The order created by the server, identified by id and order number sn, used to open payment.
 */
package com.melbelia.imissyou.userside.bean;

public class CreateOrderDto {

    private String id;
    private String sn;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
