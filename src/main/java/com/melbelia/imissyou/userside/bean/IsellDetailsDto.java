/*
 * The detail of one purchase request: category, quantity, price range, level, origin, remark,
 * offers and timing. Passed to the offer screen as a Serializable extra.
 */
package com.melbelia.imissyou.userside.bean;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so default serialization writes the whole object with no
 * custom code.
 */
public class IsellDetailsDto implements Serializable {

    private int id;
    private int category;
    /**
     * A double, so the requested quantity may be fractional, for example 2.5.
     */
    private double num;
    /**
     * priceMin and priceMax are stored independently; nothing here checks that priceMin is at most
     * priceMax.
     */
    private double priceMin;
    private double priceMax;
    private int level;
    private String originFullName;
    /**
     * Free text stored under the name remaker, and that name is used as it stands by its getter
     * and setter.
     */
    private String remaker;
    /**
     * Count of offers received, 0 until set and not computed here.
     */
    private int offerNumber;
    /**
     * Remaining time arrives as ready-made text, so nothing here counts down or recomputes it.
     */
    private String remainingTime;
    /**
     * Integer status code, 0 until set, with no meaning assigned inside this class.
     */
    private int startStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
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

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getOriginFullName() {
        return originFullName;
    }

    public void setOriginFullName(String originFullName) {
        this.originFullName = originFullName;
    }

    public String getRemaker() {
        return remaker;
    }

    public void setRemaker(String remaker) {
        this.remaker = remaker;
    }

    public int getOfferNumber() {
        return offerNumber;
    }

    public void setOfferNumber(int offerNumber) {
        this.offerNumber = offerNumber;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    public int getStartStatus() {
        return startStatus;
    }

    public void setStartStatus(int startStatus) {
        this.startStatus = startStatus;
    }
}
