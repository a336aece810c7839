/*
 * A recommended product shown under a product's details: image, name and price.
 */
package com.melbelia.imissyou.userside.bean;

/**
 * Not Serializable. Holds one product with a single image reference.
 */
public class GuessLoveDto {

    private int id;
    private String name;
    /**
     * One image String rather than a list.
     */
    private String img;
    /**
     * Price is a double that defaults to 0.0 until set.
     */
    private double price;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
