/*
 * A supplier's review progress: the merchant and goods review status codes, the goods name, and
 * the addresses of the merchant qualification and goods certificate pages.
 */
package com.melbelia.imissyou.userside.bean;

public class PtitudeDto {

    private int userType;
    private int goodsType;
    private String goodsName;
    private String userData;
    private String data;

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getUserData() {
        return userData;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
