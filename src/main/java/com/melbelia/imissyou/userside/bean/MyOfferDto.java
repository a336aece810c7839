/*
 * One of the supplier's offers, with the purchase request it answers.
 */
package com.melbelia.imissyou.userside.bean;

/**
 * Carries both purchaseId and the nested purchase; nothing here checks that the two refer to the
 * same request.
 */
public class MyOfferDto {

    private int purchaseId;
    private int status;
    /**
     * Spelled remaker, as in OfferDto and MyPurchaseDto, so code copying between these classes can
     * use the same name.
     */
    private String remaker;
    /**
     * A long, so a large count such as 1,000,000,000,000 fits; an int stops at 2147483647.
     */
    private long createTime;
    /**
     * Null until set; getPurchase returns the stored object itself, so changes made through it
     * show up here.
     */
    private IsellDto purchase;

    public int getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(int purchaseId) {
        this.purchaseId = purchaseId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemaker() {
        return remaker;
    }

    public void setRemaker(String remaker) {
        this.remaker = remaker;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public IsellDto getPurchase() {
        return purchase;
    }

    public void setPurchase(IsellDto purchase) {
        this.purchase = purchase;
    }
}
