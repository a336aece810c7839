/*
 * One after-sale order in the supplier's after-sale list: its ids, the goods it concerns and
 * the after-sale type. Passed between screens as a Serializable extra.
 */
package com.melbelia.imissyou.userside.bean;

import java.io.Serializable;

/**
 * Default Java serialization covers every field because each is a primitive or a String. Adding a
 * field of a non-serializable type would make writing this object throw NotSerializableException.
 */
public class AfterSaleOrderDto implements Serializable {

    /**
     * id is a long while orderGoodsId is an int, so the two identifiers cannot be swapped without
     * a narrowing cast.
     */
    private long id;
    private int orderGoodsId;
    private String goodsImg;
    private String goodsName;
    private double goodsPrice;
    private int number;
    /**
     * Integer code for the after-sale kind; nothing in this class maps its values to meanings, and
     * it is 0 until set.
     */
    private int saleAfterType;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getOrderGoodsId() {
        return orderGoodsId;
    }

    public void setOrderGoodsId(int orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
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

    public int getSaleAfterType() {
        return saleAfterType;
    }

    public void setSaleAfterType(int saleAfterType) {
        this.saleAfterType = saleAfterType;
    }
}
