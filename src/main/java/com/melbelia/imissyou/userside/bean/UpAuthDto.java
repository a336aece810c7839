/*
 * Plain mutable data holder for a user's profile and authentication details, mixing text and int
 * values. Every field is private and has one matching getter and setter that store or return the
 * value unchanged, with no validation, copying or defaulting. Int fields left unset read as 0 and
 * String fields as null. The exceptions are productType, which starts at an explicit 0, and
 * jujubaType, which starts at -1. Nothing ties the fields to one another, so a caller must fill
 * whichever fields a given request needs.
 */
package com.melbelia.imissyou.userside.bean;

public class UpAuthDto {
    /**
     * Text form of the region; the numeric areaId is kept separately and the two are never synced
     * here, so setting one leaves the other as it was.
     */
    private String area;

    private int areaId;

    private String areaMinute;

    private String birthday;

    private String businessLicence;
    /**
     * Held as a String rather than a number, so no range or format check happens here and a
     * non-numeric value passes through unchanged.
     */
    private String congyeYear;
    /**
     * Stored as a String, so leading zeros and non-digit characters are kept exactly as given.
     */
    private String idcard;

    private String industrialName;

    /**
     * Like the other int fields here without an initializer, this starts at 0 when never set, so
     * an explicit 0 cannot be told apart from no value.
     */
    private int jobPosition;
    private int jujubaTreeAge;
    private int jurisdArea;
    private String mail;

    private String mainBusiness;
    private String mobile;
    private String name;
    private String nation;

    /**
     * perMu and plantingArea are ints, so fractional values cannot be stored and a caller
     * converting from a decimal must round or truncate first.
     */
    private int perMu;

    private String plantingAdvance;
    private int plantingArea;
    private String registArea;
    private int sex;
    private String socialCreditCode;
    private int status;
    private int supplierType;
    /**
     * The underscore in this name carries into getTudi_img and setTudi_img, so renaming the field
     * or its accessors changes the name that any field- or accessor-based mapping would see.
     */
    private String tudi_img;
    private String unitType;
    private String userCardFm;
    private String userCardZm;
    private int userId;
    /**
     * Like congyeYear, kept as text with no parsing.
     */
    private String yearTradeNum;
    /**
     * Explicitly starts at 0, the same value an unset int would have anyway.
     */
    private int productType = 0;
    /**
     * Starts at -1 so that a never-set value differs from a real 0; code that tests for an unset
     * value must compare against -1, not 0.
     */
    private int jujubaType = -1;

    private int userType;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getSupplierType() {
        return supplierType;
    }

    public void setSupplierType(int supplierType) {
        this.supplierType = supplierType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        // Accepts any int; no range is enforced here.
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaMinute() {
        return areaMinute;
    }

    public void setAreaMinute(String areaMinute) {
        this.areaMinute = areaMinute;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getJujubaType() {
        return jujubaType;
    }

    /**
     * Overwrites the -1 default; passing -1 back restores the unset state.
     */
    public void setJujubaType(int jujubaType) {
        this.jujubaType = jujubaType;
    }

    public int getJujubaTreeAge() {
        return jujubaTreeAge;
    }

    public void setJujubaTreeAge(int jujubaTreeAge) {
        this.jujubaTreeAge = jujubaTreeAge;
    }

    public int getPerMu() {
        return perMu;
    }

    public void setPerMu(int perMu) {
        this.perMu = perMu;
    }

    public int getPlantingArea() {
        return plantingArea;
    }

    public void setPlantingArea(int plantingArea) {
        this.plantingArea = plantingArea;
    }

    public String getPlantingAdvance() {
        return plantingAdvance;
    }

    public void setPlantingAdvance(String plantingAdvance) {
        this.plantingAdvance = plantingAdvance;
    }

    public String getUserCardZm() {
        return userCardZm;
    }

    public void setUserCardZm(String userCardZm) {
        this.userCardZm = userCardZm;
    }

    public String getUserCardFm() {
        return userCardFm;
    }

    public void setUserCardFm(String userCardFm) {
        this.userCardFm = userCardFm;
    }

    public String getBusinessLicence() {
        return businessLicence;
    }

    public void setBusinessLicence(String businessLicence) {
        this.businessLicence = businessLicence;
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

    public int getJurisdArea() {
        return jurisdArea;
    }

    public void setJurisdArea(int jurisdArea) {
        this.jurisdArea = jurisdArea;
    }


    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public int getJobPosition() {
        return jobPosition;
    }

    public void setJobPosition(int jobPosition) {
        this.jobPosition = jobPosition;
    }

    public String getRegistArea() {
        return registArea;
    }

    public void setRegistArea(String registArea) {
        this.registArea = registArea;
    }

    public String getIndustrialName() {
        return industrialName;
    }

    public void setIndustrialName(String industrialName) {
        this.industrialName = industrialName;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
    }

    public String getTudi_img() {
        return tudi_img;
    }

    public void setTudi_img(String tudi_img) {
        this.tudi_img = tudi_img;
    }

    public String getCongyeYear() {
        return congyeYear;
    }

    public void setCongyeYear(String congyeYear) {
        this.congyeYear = congyeYear;
    }

    public String getYearTradeNum() {
        return yearTradeNum;
    }

    public void setYearTradeNum(String yearTradeNum) {
        this.yearTradeNum = yearTradeNum;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

}
