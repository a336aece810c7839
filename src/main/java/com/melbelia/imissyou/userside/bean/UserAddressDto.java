/*
 * One delivery address: consignee, phone, province, city, county, detail and type (1 default,
 * 2 not).
 */
package com.melbelia.imissyou.userside.bean;

/**
 * A mutable bean with no constructor arguments and no checks: each getter returns what its setter
 * last stored, String fields stay null and id and type stay 0 until set.
 */
public class UserAddressDto {

    /**
     * Held as a long, unlike the int ids of the other beans here.
     */
    private long id;
    private String userName;
    private String userPhone;
    /**
     * Province, city and county are kept as three separate strings; nothing in this class joins
     * them with content into one line.
     */
    private String province;
    private String city;
    private String county;
    private String content;
    /**
     * Stays 0 until setType is called, which is neither of the two codes this address uses.
     */
    private int type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
