/*
 * One order: number, status and type codes, seller, consignee, its goods lines, the amounts
 * (goods, freight, insurance, deposit, balance, paid), remark, delivery type, payment serial
 * and creation time. A goods line is passed between screens as a Serializable extra.
 */
package com.melbelia.imissyou.userside.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike its nested OrderGoodsBean, the class is not Serializable, so Java serialization of a
 * whole OrderDto throws NotSerializableException; only its goods lines can be passed that way.
 */
public class OrderDto {

    /**
     * id and sellerId are longs while goodsId in the lines is an int; code copying ids between
     * them must keep these widths.
     */
    private long id;
    private String orderSn;
    /**
     * orderStatus and orderSnType are bare int codes with no constants or checks here; both read 0
     * until set.
     */
    private int orderStatus;
    private int orderSnType;
    private long sellerId;
    private String merchantName;
    private String orderConsigneeName;
    private String orderConsigneePhone;
    private String orderConsigneeAddress;
    /**
     * Null until set; getOrderGoods returns this same list, so adding to or removing from it
     * changes the order itself.
     */
    private List<OrderGoodsBean> orderGoods;
    /**
     * Each amount is its own field, and nothing here computes one from the others (for example,
     * paid from goods plus freight), so they agree only as far as the values set into them do.
     */
    private double orderAmount;
    private double orderFreight;
    private double orderInsurance;
    /**
     * Deposit and balance are doubles here, while SettingDto.earnestAmount is an int percentage;
     * the two are different quantities despite the shared name.
     */
    private double earnestAmount;
    private double retainageAmount;
    private double orderCashAmount;
    private String orderRemark;
    /**
     * Another bare int code, 0 until set.
     */
    private int orderDeliveryType;
    private String paySn;
    /**
     * A String rather than the long millisecond form NewsDto uses, so it cannot be compared or
     * sorted as a time without parsing.
     */
    private String createDate;
    /**
     * An int flag, not a boolean; 0 by default.
     */
    private int isStorage;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderSnType() {
        return orderSnType;
    }

    public void setOrderSnType(int orderSnType) {
        this.orderSnType = orderSnType;
    }

    public long getSellerId() {
        return sellerId;
    }

    public void setSellerId(long sellerId) {
        this.sellerId = sellerId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getOrderConsigneeName() {
        return orderConsigneeName;
    }

    public void setOrderConsigneeName(String orderConsigneeName) {
        this.orderConsigneeName = orderConsigneeName;
    }

    public String getOrderConsigneePhone() {
        return orderConsigneePhone;
    }

    public void setOrderConsigneePhone(String orderConsigneePhone) {
        this.orderConsigneePhone = orderConsigneePhone;
    }

    public String getOrderConsigneeAddress() {
        return orderConsigneeAddress;
    }

    public void setOrderConsigneeAddress(String orderConsigneeAddress) {
        this.orderConsigneeAddress = orderConsigneeAddress;
    }

    public List<OrderGoodsBean> getOrderGoods() {
        return orderGoods;
    }

    public void setOrderGoods(List<OrderGoodsBean> orderGoods) {
        this.orderGoods = orderGoods;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public double getOrderFreight() {
        return orderFreight;
    }

    public void setOrderFreight(double orderFreight) {
        this.orderFreight = orderFreight;
    }

    public double getOrderInsurance() {
        return orderInsurance;
    }

    public void setOrderInsurance(double orderInsurance) {
        this.orderInsurance = orderInsurance;
    }

    public double getEarnestAmount() {
        return earnestAmount;
    }

    public void setEarnestAmount(double earnestAmount) {
        this.earnestAmount = earnestAmount;
    }

    public double getRetainageAmount() {
        return retainageAmount;
    }

    public void setRetainageAmount(double retainageAmount) {
        this.retainageAmount = retainageAmount;
    }

    public double getOrderCashAmount() {
        return orderCashAmount;
    }

    public void setOrderCashAmount(double orderCashAmount) {
        this.orderCashAmount = orderCashAmount;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public int getOrderDeliveryType() {
        return orderDeliveryType;
    }

    public void setOrderDeliveryType(int orderDeliveryType) {
        this.orderDeliveryType = orderDeliveryType;
    }

    public String getPaySn() {
        return paySn;
    }

    public void setPaySn(String paySn) {
        this.paySn = paySn;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getIsStorage() {
        return isStorage;
    }

    public void setIsStorage(int isStorage) {
        this.isStorage = isStorage;
    }

    /**
     * Serializable so that a single goods line can be put into an extra; its fields are all
     * primitives or Strings, which serialize without throwing.
     */
    public static class OrderGoodsBean implements Serializable {
        /**
         * No serialVersionUID is declared, so Java computes one from the class's shape; adding or
         * removing a field changes it, and bytes written before such a change no longer read back.
         */
        private long id;
        private int goodsId;
        private String goodsImg;
        private String goodsName;
        /**
         * A unit price; the line total is not stored, so goodsPrice 12.5 with number 4 gives 50.0
         * only when a caller multiplies them.
         */
        private double goodsPrice;
        private int number;
        /**
         * A bare int code for the line's refund state; 0 until set.
         */
        private int refundType;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getRefundType() {
            return refundType;
        }

        public void setRefundType(int refundType) {
            this.refundType = refundType;
        }
    }
}
