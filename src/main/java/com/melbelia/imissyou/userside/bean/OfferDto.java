/*
 * One supplier's offer on a purchase request: the supplier's profile and certification status,
 * contact phones, the offered price, remarks and the offer time in milliseconds.
 */
package com.melbelia.imissyou.userside.bean;

/**
 * Holds one offer as received; setters store values unchecked, and until set the ints read 0, the
 * doubles 0.0 and the Strings null.
 */
public class OfferDto {

    private String avatar;
    /**
     * Spelled nicName, unlike the nickname field in LoginDto and SupplierByNameDto, so code
     * copying between them must map the two names by hand.
     */
    private String nicName;
    /**
     * A bare int code with no constants here; 0 means it was never set.
     */
    private int status;
    /**
     * phone and contactPhone are independent fields and neither falls back to the other, so a
     * screen that wants one contact number must choose between them and handle either being null.
     */
    private String phone;
    private String contactPhone;
    private String mainBusiness;
    private String area;
    /**
     * A double; nothing here ties it to the priceMin and priceMax range of MyPurchaseDto, so an
     * offer outside that range is stored unchanged.
     */
    private double price;
    private String remaker;
    /**
     * A long, since millisecond counts pass int's 2147483647 limit.
     */
    private long createTime;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNicName() {
        return nicName;
    }

    public void setNicName(String nicName) {
        this.nicName = nicName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getMainBusiness() {
        return mainBusiness;
    }

    public void setMainBusiness(String mainBusiness) {
        this.mainBusiness = mainBusiness;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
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
}
