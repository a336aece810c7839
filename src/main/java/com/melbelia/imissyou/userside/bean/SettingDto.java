/*
 * Common settings: the service phone, the deposit percentage and the allowed loan range.
 */
package com.melbelia.imissyou.userside.bean;

/**
 * Plain holder for shared settings; values stay at 0, 0.0 or null until set.
 */
public class SettingDto {

    private String phone;
    /**
     * An int, so only whole percentages fit, unlike the double deposit amount in OrderDto.
     */
    private int earnestAmount;
    /**
     * The range is two independent doubles with no check that min is at most max, so a loan amount
     * check should test both bounds.
     */
    private double minLoanMoney;
    private double maxLoanMoney;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getEarnestAmount() {
        return earnestAmount;
    }

    public void setEarnestAmount(int earnestAmount) {
        this.earnestAmount = earnestAmount;
    }

    public double getMinLoanMoney() {
        return minLoanMoney;
    }

    public void setMinLoanMoney(double minLoanMoney) {
        this.minLoanMoney = minLoanMoney;
    }

    public double getMaxLoanMoney() {
        return maxLoanMoney;
    }

    public void setMaxLoanMoney(double maxLoanMoney) {
        this.maxLoanMoney = maxLoanMoney;
    }
}
