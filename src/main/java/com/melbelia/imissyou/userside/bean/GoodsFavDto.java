/*
 * One favourite in the user's goods favourites; goods is null when the product no longer exists.
 */
package com.melbelia.imissyou.userside.bean;

/**
 * Not Serializable. Wraps a single nested product record.
 */
public class GoodsFavDto {

    /**
     * Callers must test getGoods() for null before reading any product field, or the next call
     * throws NullPointerException.
     */
    private GoodsBean goods;

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    /**
     * A different type from CartDto's GoodsBean: this one carries id, mainImg and originFullName
     * but no freight or insurance.
     */
    public static class GoodsBean {

        private int id;
        private String name;
        private String mainImg;
        private double price;
        /**
         * An int stock, 0 until set, so zero stock and an unset value look the same here.
         */
        private int stock;
        private String originFullName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMainImg() {
            return mainImg;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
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

        public String getOriginFullName() {
            return originFullName;
        }

        public void setOriginFullName(String originFullName) {
            this.originFullName = originFullName;
        }
    }
}
