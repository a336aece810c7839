/*
 * A supplier's submitted qualification: review status and rejection reason, the applicant's
 * name and phone, the qualification type's name and the license image.
 */
package com.melbelia.imissyou.userside.bean;

/**
 * A mutable bean with no checks: each getter returns what its setter last stored, with Strings
 * null and status 0 until set.
 */
public class UserAptitudeDto {

    /**
     * An int code whose values are not defined in this class.
     */
    private int status;
    /**
     * Stored independently of status, so changing status here neither sets nor clears the reason.
     */
    private String rejectContent;
    private String userName;
    private String userPhone;
    private String aptitudeName;
    private String licenseImg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRejectContent() {
        return rejectContent;
    }

    public void setRejectContent(String rejectContent) {
        this.rejectContent = rejectContent;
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

    public String getAptitudeName() {
        return aptitudeName;
    }

    public void setAptitudeName(String aptitudeName) {
        this.aptitudeName = aptitudeName;
    }

    public String getLicenseImg() {
        return licenseImg;
    }

    public void setLicenseImg(String licenseImg) {
        this.licenseImg = licenseImg;
    }
}
