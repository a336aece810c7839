/*
 * One of the supplier's offers, with the purchase request it answers.
 */
package com.melbelia.imissyou.userside.bean;

public class MyOfferDto {

    private int purchaseId;
    private int status;
    private String remaker;
    private long createTime;
    private PurchaseBean purchase;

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

    public PurchaseBean getPurchase() {
        return purchase;
    }

    public void setPurchase(PurchaseBean purchase) {
        this.purchase = purchase;
    }

    public static class PurchaseBean {

        private int id;
        private int userId;
        private String contactPhone;
        private int category;
        private double num;
        private double priceMin;
        private double priceMax;
        private int level;
        private String originFullName;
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

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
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

        public int getOfferNumber() {
            return offerNumber;
        }

        public void setOfferNumber(int offerNumber) {
            this.offerNumber = offerNumber;
        }
    }
}
