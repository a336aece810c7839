/*
 * Holds the detail of one after-sale request: the order it belongs to, payment and refund data,
 * express info, the request's content and images, its status, and its timestamps. All fields are
 * mutable and pass through plain accessors without checks, so unset Strings read as null and unset
 * numbers as 0.
 */
package com.melbelia.imissyou.userside.bean;

public class SaleAfterDetailDto {

    /**
     * orderPayType : 2
     * orderCashAmount : 29.9
     * refundType : 0
     * createDate : 1562834242757
     * expressName :
     * expressSn : 12
     * id : 5
     * orderGoodsId : 5
     * orderId : 5
     * refundSn : RC19071123243587512
     * saleAfterAuditDate : 1562834398432
     * saleAfterContent : 不要
     * saleAfterImgs :
     * saleAfterState : 售后审核驳回，平台介入审核中。。。。。。
     * saleAfterStatus : 11
     * saleAfterType : 1
     * merchantName : 自营枣
     * refundAddress : 12
     * refundOther : 222
     * refundPhone :
     * refundUserName : 12
     * updateDate : 1562840990597
     */

    private int orderPayType;
    /**
     * Stored as a double, 29.9 in the sample; no rounding is done here.
     */
    private double orderCashAmount;
    private int refundType;
    /**
     * createDate is a long, but saleAfterAuditDate and updateDate are Strings even though their
     * samples are numbers of the same size. Callers must parse those two before comparing them
     * with createDate.
     */
    private long createDate;
    private String expressName;
    /**
     * A String, so the express number is returned as text even when it looks numeric, as with 12
     * in the sample.
     */
    private String expressSn;
    /**
     * id is a long while orderId and orderGoodsId are ints. All three are 5 in the sample, but
     * each is set independently.
     */
    private long id;
    private int orderGoodsId;
    private int orderId;
    /**
     * refundSn is opaque text passed through unchanged.
     */
    private String refundSn;
    private String saleAfterAuditDate;
    private String saleAfterContent;
    /**
     * Kept as one String, empty in the sample; this class does not split it into separate images.
     */
    private String saleAfterImgs;
    /**
     * saleAfterState is display text while saleAfterStatus is an int code, 11 in the sample, and
     * nothing here keeps the two in step.
     */
    private String saleAfterState;
    private int saleAfterStatus;
    /**
     * saleAfterType and refundType are int codes returned as stored. An unset value reads as 0,
     * the same value refundType has in the sample.
     */
    private int saleAfterType;
    private String merchantName;
    /**
     * The refund contact fields are plain Strings. refundPhone is empty in the sample, and no
     * accessor substitutes a default.
     */
    private String refundAddress;
    private String refundOther;
    private String refundPhone;
    private String refundUserName;
    private String updateDate;

    public int getOrderPayType() {
        return orderPayType;
    }

    public void setOrderPayType(int orderPayType) {
        this.orderPayType = orderPayType;
    }

    public double getOrderCashAmount() {
        return orderCashAmount;
    }

    public void setOrderCashAmount(double orderCashAmount) {
        this.orderCashAmount = orderCashAmount;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    /**
     * Returns the raw long; nothing here converts it to a date object.
     */
    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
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

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getRefundSn() {
        return refundSn;
    }

    public void setRefundSn(String refundSn) {
        this.refundSn = refundSn;
    }

    /**
     * Returns the raw text, which callers must parse themselves.
     */
    public String getSaleAfterAuditDate() {
        return saleAfterAuditDate;
    }

    public void setSaleAfterAuditDate(String saleAfterAuditDate) {
        this.saleAfterAuditDate = saleAfterAuditDate;
    }

    public String getSaleAfterContent() {
        return saleAfterContent;
    }

    public void setSaleAfterContent(String saleAfterContent) {
        this.saleAfterContent = saleAfterContent;
    }

    public String getSaleAfterImgs() {
        return saleAfterImgs;
    }

    public void setSaleAfterImgs(String saleAfterImgs) {
        this.saleAfterImgs = saleAfterImgs;
    }

    public String getSaleAfterState() {
        return saleAfterState;
    }

    public void setSaleAfterState(String saleAfterState) {
        this.saleAfterState = saleAfterState;
    }

    public int getSaleAfterStatus() {
        return saleAfterStatus;
    }

    public void setSaleAfterStatus(int saleAfterStatus) {
        this.saleAfterStatus = saleAfterStatus;
    }

    public int getSaleAfterType() {
        return saleAfterType;
    }

    public void setSaleAfterType(int saleAfterType) {
        this.saleAfterType = saleAfterType;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getRefundAddress() {
        return refundAddress;
    }

    public void setRefundAddress(String refundAddress) {
        this.refundAddress = refundAddress;
    }

    public String getRefundOther() {
        return refundOther;
    }

    public void setRefundOther(String refundOther) {
        this.refundOther = refundOther;
    }

    public String getRefundPhone() {
        return refundPhone;
    }

    public void setRefundPhone(String refundPhone) {
        this.refundPhone = refundPhone;
    }

    public String getRefundUserName() {
        return refundUserName;
    }

    public void setRefundUserName(String refundUserName) {
        this.refundUserName = refundUserName;
    }

    /**
     * Returned as text, like saleAfterAuditDate.
     */
    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
