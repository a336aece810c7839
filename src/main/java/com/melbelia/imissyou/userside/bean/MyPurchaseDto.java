/*
 * One of the user's own purchase requests: category and grade codes, the price range, remarks,
 * origin, remaining time and the number of offers received.
 */
package com.melbelia.imissyou.userside.bean;

/**
 * The range is two separate doubles with no check between them: a setter accepts priceMin 50.0
 * with priceMax 30.0, so display code should not assume min is at most max.
 */
public class MyPurchaseDto {

    private int id;
    private int userId;
    /**
     * category and level are bare int codes; nothing here maps them to names or limits their
     * range, and both read 0 until set.
     */
    private int category;
    private int level;
    private double priceMin;
    private double priceMax;
    private String remaker;
    /**
     * A String, not a number, so it cannot be compared or counted down without parsing; it is
     * shown as received.
     */
    private String remainingTime;
    private String originFullName;
    /**
     * Defaults to 0, so a request that was never filled in reads as having no offers.
     */
    private int offerNumber;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public double getPriceMin() {
        return priceMin;
    }

    public void setPriceMin(double priceMin) {
        this.priceMin = priceMin;
    }

    public double getPriceMax() {
        return priceMax;
    }

    public void setPriceMax(double priceMax) {
        this.priceMax = priceMax;
    }

    public String getRemaker() {
        return remaker;
    }

    public void setRemaker(String remaker) {
        this.remaker = remaker;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    public String getOriginFullName() {
        return originFullName;
    }

    public void setOriginFullName(String originFullName) {
        this.originFullName = originFullName;
    }

    public int getOfferNumber() {
        return offerNumber;
    }

    public void setOfferNumber(int offerNumber) {
        this.offerNumber = offerNumber;
    }
}
