/*
 * A user's profile: nickname, avatar, sex, phone, area, main business, certification status,
 * role and type codes, helper status and referrer id. Passed between screens as a Serializable
 * extra.
 */
package com.melbelia.imissyou.userside.bean;

import java.io.Serializable;

/**
 * Implements Serializable so a whole profile can travel as a single Intent extra; every field is a
 * primitive or a String, so default Java serialization covers all of them without custom code.
 */
public class UserInfoDto implements Serializable {

    /**
     * An int id, while recommendId is a String, so the two can't be compared without conversion.
     */
    private int id;
    private String nickname;
    private String avatar;
    /**
     * An int code; this class gives its values no meaning and accepts any int.
     */
    private int sex;
    private String phone;
    private String area;
    private String mainBusiness;
    /**
     * Status, role, type and helper flag are all plain int codes with no range checks, so callers
     * must agree on their values; each is 0 until set.
     */
    private int status;
    private int userRole;
    private int userType;
    /**
     * An int rather than a boolean, so it can hold more than two values.
     */
    private int isHelper;
    /**
     * Null until set, which is different from an empty id.
     */
    private String recommendId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getMainBusiness() {
        return mainBusiness;
    }

    public void setMainBusiness(String mainBusiness) {
        this.mainBusiness = mainBusiness;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getIsHelper() {
        return isHelper;
    }

    public void setIsHelper(int isHelper) {
        this.isHelper = isHelper;
    }

    public String getRecommendId() {
        return recommendId;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }
}
