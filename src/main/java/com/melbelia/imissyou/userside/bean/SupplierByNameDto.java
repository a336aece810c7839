/*
 * A supplier (jujube farmer) found by name or phone: profile, certification status and the
 * helper who assists them. checked is the selection state in the helper list. Passed between
 * screens as a Serializable extra; it can also be built from a UserInfoDto, copying the profile.
 */
package com.melbelia.imissyou.userside.bean;

import java.io.Serializable;

/**
 * Its only reference fields are Strings and HelperBean, which is itself Serializable; a field of a
 * non-serializable type would make writing this object throw NotSerializableException whenever
 * that field is set.
 */
public class SupplierByNameDto implements Serializable {

    private int id;
    private String name;
    private String nickname;
    private String avatar;
    private int sex;
    private String area;
    private String mainBusiness;
    private int status;
    /**
     * Null unless set; the UserInfoDto constructor never fills it.
     */
    private HelperBean helper;
    /**
     * False by default and never copied from UserInfoDto; because the class is Serializable, the
     * selection state travels with the object when it is passed as an extra.
     */
    private boolean checked;

    /**
     * Declaring the UserInfoDto constructor removes the implicit no-argument one, so this keeps
     * new SupplierByNameDto() available.
     */
    public SupplierByNameDto() {
    }

    /**
     * Copies seven fields and leaves name, helper and checked at null, null and false; a null
     * userInfo throws NullPointerException at the first getter, and String fields share the same
     * references rather than copies.
     */
    public SupplierByNameDto(UserInfoDto userInfo) {
        this.id = userInfo.getId();
        this.nickname = userInfo.getNickname();
        this.avatar = userInfo.getAvatar();
        this.sex = userInfo.getSex();
        this.area = userInfo.getArea();
        this.mainBusiness = userInfo.getMainBusiness();
        this.status = userInfo.getStatus();
    }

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

    public HelperBean getHelper() {
        return helper;
    }

    public void setHelper(HelperBean helper) {
        this.helper = helper;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Static nested, so it can be built without a supplier instance; only the helper's name,
     * avatar and phone are kept.
     */
    public static class HelperBean implements Serializable {
        private String name;
        private String avatar;
        private String phone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
