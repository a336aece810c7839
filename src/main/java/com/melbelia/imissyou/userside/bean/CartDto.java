/*
 * One supplier's group in the shopping cart with its lines (ShoppingsBean, each holding its
 * GoodsBean), the selection flags, and the per-supplier amounts and remarks filled in at checkout.
 * The list is passed to the checkout screen as a Serializable extra.
 */
package com.melbelia.imissyou.userside.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization walks CartDto, then its List of ShoppingsBean, then each GoodsBean. That is why
 * all three implement Serializable, and the stored List must itself be a serializable
 * implementation such as ArrayList, or writing fails with NotSerializableException.
 */
public class CartDto implements Serializable {

    private int supplierId;
    private String supplierName;
    /**
     * Supplier-level selection flag, separate from each line's own choose flag. Nothing in this
     * class keeps the two in step, so callers that toggle one must update the other themselves.
     */
    private boolean choose;
    /**
     * Null until set. The getter returns the stored list itself, so adding or removing lines
     * through it changes this object directly.
     */
    private List<ShoppingsBean> shoppings;
    private String remarks;
    /**
     * The four amounts default to 0.0 and are never derived from the lines here; they hold only
     * what a setter stored.
     */
    private double orderAmount;
    private double orderFreight;
    private double orderInsurance;
    private double earnestAmount;

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public List<ShoppingsBean> getShoppings() {
        return shoppings;
    }

    public void setShoppings(List<ShoppingsBean> shoppings) {
        this.shoppings = shoppings;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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

    /**
     * Declared static so that it holds no hidden reference to an enclosing CartDto. This lets it
     * be created and serialized on its own.
     */
    public static class ShoppingsBean implements Serializable {

        /**
         * A long id, while the supplier id above is an int.
         */
        private long id;
        private int number;
        /**
         * The image is held on the line, not on GoodsBean, so a line's picture is read from here.
         */
        private String goodsImg;
        private boolean choose;
        /**
         * May be null until set; callers reading name or price must check it first.
         */
        private GoodsBean goods;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        /**
         * Must be Serializable because ShoppingsBean holds it as a field; otherwise serializing
         * the cart list would throw.
         */
        public static class GoodsBean implements Serializable {

            private String name;
            private double price;
            /**
             * stock is an int here but a long in GoodsDetailsDto, so copying from that class needs
             * a narrowing cast.
             */
            private int stock;
            /**
             * Per-goods freight and insurance, distinct from the per-supplier orderFreight and
             * orderInsurance above; this class computes no relation between them.
             */
            private double freight;
            private double insurance;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public double getFreight() {
                return freight;
            }

            public void setFreight(double freight) {
                this.freight = freight;
            }

            public double getInsurance() {
                return insurance;
            }

            public void setInsurance(double insurance) {
                this.insurance = insurance;
            }
        }
    }
}
