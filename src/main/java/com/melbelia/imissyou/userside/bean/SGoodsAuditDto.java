/*
 * The supplier's submitted goods review: review status and rejection reason, and what was
 * submitted with it (goods name, contact name and phone, express company and number).
 */
package com.melbelia.imissyou.userside.bean;

/**
 * Every field is set on its own and unchecked, so a record can carry a rejectContent whatever its
 * status; screens should decide what to show from status.
 */
public class SGoodsAuditDto {

    /**
     * A bare int review status code; 0 until set.
     */
    private int status;
    private String rejectContent;
    private String goodsName;
    /**
     * userName and userPhone are the contact given with the submission, separate from the account
     * names in LoginDto.
     */
    private String userName;
    private String userPhone;
    /**
     * expressName and expressSn are plain Strings and stay null when never set, so a display must
     * handle a missing courier.
     */
    private String expressName;
    private String expressSn;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRejectContent() {
        return rejectContent;
    }

    public void setRejectContent(String rejectContent) {
        this.rejectContent = rejectContent;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressSn() {
        return expressSn;
    }

    public void setExpressSn(String expressSn) {
        this.expressSn = expressSn;
    }
}
