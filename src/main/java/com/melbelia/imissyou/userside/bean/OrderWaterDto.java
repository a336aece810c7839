/*
 * One entry of a supplier's order flow: goods names, income or refund status, order status,
 * amount, order number and payment date.
 */
package com.melbelia.imissyou.userside.bean;

/**
 * A flat entry with the same goodsNames, orderAmount, orderSn and payDate fields as
 * OrderIncomeDto.DataBean, plus two status codes.
 */
public class OrderWaterDto {

    private String goodsNames;
    /**
     * status and orderStatus are separate codes: status tells income from refund, and orderStatus
     * is the order's own state; both read 0 until set.
     */
    private int status;
    private int orderStatus;
    /**
     * Nothing here negates the amount for a refund, so whether it is money in or out comes only
     * from status.
     */
    private double orderAmount;
    private String orderSn;
    private String payDate;

    public String getGoodsNames() {
        return goodsNames;
    }

    public void setGoodsNames(String goodsNames) {
        this.goodsNames = goodsNames;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }
}
