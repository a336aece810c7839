/*
 * One after-sale request in the list: its order and goods line, the merchant, the request's
 * status code and the goods shown.
 */
package com.melbelia.imissyou.userside.bean;

/**
 * One row per goods line, not per order: orderSn names the order and orderGoodsId the line, so a
 * single order can give several rows.
 */
public class SaleAfterDto {

    private String orderSn;
    /**
     * A long, the same type as OrderDto.OrderGoodsBean.id, so a line's id can be passed across
     * without narrowing.
     */
    private long orderGoodsId;
    private String merchantName;
    /**
     * A bare int code; 0 until set.
     */
    private int saleAfterStatus;
    private String goodsImg;
    private String goodsName;
    /**
     * Unit price and quantity are kept apart, with no total: a line with goodsPrice 8.0 and number
     * 3 comes to 24.0 only when a caller multiplies them.
     */
    private double goodsPrice;
    private int number;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public long getOrderGoodsId() {
        return orderGoodsId;
    }

    public void setOrderGoodsId(long orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public int getSaleAfterStatus() {
        return saleAfterStatus;
    }

    public void setSaleAfterStatus(int saleAfterStatus) {
        this.saleAfterStatus = saleAfterStatus;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
