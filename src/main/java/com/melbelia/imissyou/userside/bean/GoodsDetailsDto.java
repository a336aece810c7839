/*
 * A mall product: name, category, level, price, stock, costs, origin and delivery areas,
 * details and images. Passed to the edit screen as a Serializable extra.
 */
package com.melbelia.imissyou.userside.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization covers the two List<String> fields, so both stored lists must be serializable
 * implementations, or writing the object to an Intent extra fails.
 */
public class GoodsDetailsDto implements Serializable {

    private int id;
    private String name;
    /**
     * Integer codes for category and level; this class maps neither to text, and both are 0 until
     * set.
     */
    private int category;
    private int level;
    private double price;
    /**
     * stock is a long here while other beans hold it as an int, so copying into those needs a
     * narrowing cast.
     */
    private long stock;
    private double freight;
    private double insurance;
    private int supplierId;
    /**
     * An int flag rather than a boolean; nothing here limits it to 0 or 1.
     */
    private int isFavorite;
    /**
     * A long timestamp whose unit is set by the sender; 0 until set.
     */
    private long createTime;
    /**
     * Each area is held twice, as an id and as a full name. Setting one never updates the other,
     * so an edit must set both to stay consistent.
     */
    private int originAreaId;
    private String originFullName;
    /**
     * Delivery area id, paired with deliverFullName below under the same rule as the origin pair.
     */
    private int deliverAreaId;
    private String deliverFullName;
    /**
     * Free-form detail text kept as a single String with no length or format check here.
     */
    private String goodsDetails;
    /**
     * Both image lists are null until set. Their getters return the stored references, so changes
     * through them alter this object, and nothing checks that entries are non-null.
     */
    private List<String> goodsImgList;
    private List<String> goodsDetailImgList;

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

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public long getStock() {
        return stock;
    }

    public void setStock(long stock) {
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

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getOriginAreaId() {
        return originAreaId;
    }

    public void setOriginAreaId(int originAreaId) {
        this.originAreaId = originAreaId;
    }

    public String getOriginFullName() {
        return originFullName;
    }

    public void setOriginFullName(String originFullName) {
        this.originFullName = originFullName;
    }

    public int getDeliverAreaId() {
        return deliverAreaId;
    }

    public void setDeliverAreaId(int deliverAreaId) {
        this.deliverAreaId = deliverAreaId;
    }

    public String getDeliverFullName() {
        return deliverFullName;
    }

    public void setDeliverFullName(String deliverFullName) {
        this.deliverFullName = deliverFullName;
    }

    public String getGoodsDetails() {
        return goodsDetails;
    }

    public void setGoodsDetails(String goodsDetails) {
        this.goodsDetails = goodsDetails;
    }

    public List<String> getGoodsImgList() {
        return goodsImgList;
    }

    public void setGoodsImgList(List<String> goodsImgList) {
        this.goodsImgList = goodsImgList;
    }

    public List<String> getGoodsDetailImgList() {
        return goodsDetailImgList;
    }

    public void setGoodsDetailImgList(List<String> goodsDetailImgList) {
        this.goodsDetailImgList = goodsDetailImgList;
    }
}
