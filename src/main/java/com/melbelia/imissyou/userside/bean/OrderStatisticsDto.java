/*
 * A supplier's sales statistics for a period: the total and one entry per goods.
 */
package com.melbelia.imissyou.userside.bean;

import java.util.List;

/**
 * totalAmount is stored, not computed, and nothing here keeps it equal to the sum of the entries:
 * a list with amounts 10.0 and 15.0 can sit beside any total that was set.
 */
public class OrderStatisticsDto {

    private double totalAmount;
    /**
     * Null until set; the getter hands out this same list, not a copy.
     */
    private List<DataBean> data;

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One goods entry of the statistics; category is a bare int code, as in MyPurchaseDto.
     */
    public static class DataBean {
        private String goodsName;
        private int category;
        private double amount;
        /**
         * count and amount are independent; a unit price is not kept, and dividing amount by a
         * count of 0 gives Infinity or NaN, since amount is a double.
         */
        private int count;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
