/*
 * The user's loan application: applicant, ID card and its images, amount, type, date, review
 * status and the reviewer's reason.
 */
package com.melbelia.imissyou.userside.bean;

/**
 * Not Serializable. Holds one loan application as plain fields with no validation.
 */
public class LoanDto {

    private String name;
    private String phone;
    /**
     * The ID card number is kept as a String, so leading zeros or a trailing letter are preserved.
     */
    private String card;
    /**
     * Two image references kept as plain Strings, stored and returned unchanged.
     */
    private String cardImgJust;
    private String cardImgLose;
    /**
     * Amount held as a double that defaults to 0.0.
     */
    private double money;
    /**
     * The loan type already arrives as display text, so no code-to-text mapping happens here.
     */
    private String loansTypeString;
    /**
     * A long date whose unit is set by the sender; 0 until set.
     */
    private long loansDate;
    /**
     * Integer review status, 0 until set; nothing in this class maps its values to meanings.
     */
    private int status;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getCardImgJust() {
        return cardImgJust;
    }

    public void setCardImgJust(String cardImgJust) {
        this.cardImgJust = cardImgJust;
    }

    public String getCardImgLose() {
        return cardImgLose;
    }

    public void setCardImgLose(String cardImgLose) {
        this.cardImgLose = cardImgLose;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getLoansTypeString() {
        return loansTypeString;
    }

    public void setLoansTypeString(String loansTypeString) {
        this.loansTypeString = loansTypeString;
    }

    public long getLoansDate() {
        return loansDate;
    }

    public void setLoansDate(long loansDate) {
        this.loansDate = loansDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
