/*
 * One poverty-alleviation helper linked to the supplier, with the relation status.
 */
package com.melbelia.imissyou.userside.bean;

/**
 * Close to FuPinInfoDto but uses mobile instead of phone and has no address, so one cannot be
 * copied into the other field for field.
 */
public class HelperDto {

    private int id;
    private String avatar;
    private String name;
    private String mobile;
    /**
     * Integer relation code, 0 until set; this class gives its values no meaning.
     */
    private int acceptStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getAcceptStatus() {
        return acceptStatus;
    }

    public void setAcceptStatus(int acceptStatus) {
        this.acceptStatus = acceptStatus;
    }
}
