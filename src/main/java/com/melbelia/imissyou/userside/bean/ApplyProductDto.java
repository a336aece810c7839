/*
 * One warehousing application: applicant, company, warehouse, product, quantity and in-storage
 * date. Passed to the detail screen as a Serializable extra.
 */
package com.melbelia.imissyou.userside.bean;

import java.io.Serializable;

/**
 * Every field is a String or a long, so default serialization writes the whole object with no
 * further work.
 */
public class ApplyProductDto implements Serializable {

    /**
     * Order number held as text rather than a numeric id, so leading zeros or letters survive
     * unchanged.
     */
    private String orderSn;
    private String userName;
    private String userPhone;
    private String unitName;
    private String jobName;
    private String warehouseName;
    private String goodsName;
    /**
     * Quantity is kept as a String, so it is neither parsed nor range-checked here and is returned
     * exactly as stored.
     */
    private String number;
    /**
     * A long timestamp whose unit is set by whoever fills it; it stays 0 until setInStorageDate is
     * called.
     */
    private long inStorageDate;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public long getInStorageDate() {
        return inStorageDate;
    }

    public void setInStorageDate(long inStorageDate) {
        this.inStorageDate = inStorageDate;
    }
}
