/*
 * One verification fee rule: the fee for quantities strictly between minNum and maxNum.
 */
package com.melbelia.imissyou.userside.bean;

public class VerifyFeeDto {

    private double minNum;
    private double maxNum;
    private double money;

    public double getMinNum() {
        return minNum;
    }

    public void setMinNum(double minNum) {
        this.minNum = minNum;
    }

    public double getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(double maxNum) {
        this.maxNum = maxNum;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
