/*
 * A page of a supplier's order income: one entry per paid order.
 */
package com.melbelia.imissyou.userside.bean;

import java.util.List;

/**
 * Wraps the entries in a data list; the getter returns that list itself, and the list is null
 * until set, so callers must check before iterating.
 */
public class OrderIncomeDto {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested and separate from OrderStatisticsDto.DataBean despite the same simple name;
     * code that uses both must qualify them.
     */
    public static class DataBean {
        private String goodsNames;
        /**
         * A double for one order; nothing here adds the entries into a page total.
         */
        private double orderAmount;
        private String orderSn;
        /**
         * A String, shown as given; it is not parsed here.
         */
        private String payDate;

        public String getGoodsNames() {
            return goodsNames;
        }

        public void setGoodsNames(String goodsNames) {
            this.goodsNames = goodsNames;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }
    }
}
