/*
 * Holds one user's authentication and profile record as plain mutable fields, each with a getter
 * and a setter, covering personal, enterprise and planting details. Most accessors pass values
 * through unchanged, so unset String fields read as null and unset int fields read as 0, which
 * callers cannot tell apart from a real zero. Only getBirthday and getCongyeYear change what they
 * return, giving "0" when CheckUtil.isNull reports the stored value as null.
 */
package com.melbelia.imissyou.userside.bean;

import com.norsarix.library.utils.CheckUtil;

public class AuthenticationInfoDto {

    /**
     * Area text. The numeric areaId and areaMinute are separate fields, and nothing here keeps the
     * three consistent.
     */
    private String area;
    private int areaId;
    private String areaMinute;
    private String avatar;    // 头像
    /**
     * Kept as a String rather than a date type; see getBirthday for the "0" fallback.
     */
    private String birthday;
    private String businessLicence; // 营业执照
    private String congyeYear;
    private String enterpriseAddress;
    private String enterpriseFzr;
    private String enterpriseName;

    /**
     * These five fictitiousPerson fields form a group kept apart from the user's own idcard,
     * mobile and card fields, and setting one does not touch the others.
     */
    private String fictitiousPerson;
    private String fictitiousPersonCardFm;
    private String fictitiousPersonCardZm;
    private String fictitiousPersonIdcard;
    private String fictitiousPersonMobile;

    /**
     * One of three int identifiers, with uid and userId. Each is set and read on its own, and all
     * three default to 0.
     */
    private int id;
    private String idcard;
    private String industrialName;

    /**
     * 职位
     */
    private int jobPosition;

    /**
     * jujubaTreeAge, perMu and plantingArea are ints here, so they cannot hold fractional values.
     */
    private int jujubaTreeAge;
    /**
     * 品种
     */
    private int jujubaType;
    /**
     * jurisdArea is an int, unlike area and registArea, which are Strings.
     */
    private int jurisdArea;
    private String mail;
    private String mainBusiness;
    private String mobile;
    private String name;
    private String nation;
    /**
     * 昵称
     */
    private String nickName;
    private int onStatus;   // 在职状态
    private String openid;
    private String password;

    private int perMu;
    private String plantingAdvance;
    private int plantingArea;

    /**
     * 类型
     */
    private int productType;
    private String registArea;

    private int sex;
    private String socialCreditCode;
    /**
     * status and userType are int codes, and this class holds no mapping for them; 0 is also what
     * an unset value reads as.
     */
    private int status;
    /**
     * 供应商类型
     */
    private int supplierType;
    private String tudi_img;
    private int uid;
    private String unitType;

    /**
     * userCardFm and userCardZm mirror the Fm/Zm pair in the fictitiousPerson group.
     */
    private String userCardFm;
    private String userCardZm;

    private int userType;

    private String yearTradeNum;

    /**
     * The userId accessors are declared before the field, which Java allows; the field's position
     * does not change how they behave.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    private int userId;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaMinute() {
        return areaMinute;
    }

    public void setAreaMinute(String areaMinute) {
        this.areaMinute = areaMinute;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Returns "0" instead of the stored value when CheckUtil.isNull reports it as null, so a
     * caller that parses the result gets a number-like string rather than null. The field itself
     * is left unchanged.
     */
    public String getBirthday() {
        if (CheckUtil.isNull(birthday)) {
            return "0";
        }
        return birthday;
    }

    /**
     * Stores the value as given, including null, so the field can differ from what getBirthday
     * returns.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBusinessLicence() {
        return businessLicence;
    }

    public void setBusinessLicence(String businessLicence) {
        this.businessLicence = businessLicence;
    }

    /**
     * Same fallback as getBirthday: a stored null comes back as "0", and anything else is returned
     * as stored.
     */
    public String getCongyeYear() {
        if (CheckUtil.isNull(congyeYear)) {
            return "0";
        }
        return congyeYear;
    }

    /**
     * Stores the value as given; the "0" substitution happens only on read.
     */
    public void setCongyeYear(String congyeYear) {
        this.congyeYear = congyeYear;
    }

    public String getEnterpriseAddress() {
        return enterpriseAddress;
    }

    public void setEnterpriseAddress(String enterpriseAddress) {
        this.enterpriseAddress = enterpriseAddress;
    }

    public String getEnterpriseFzr() {
        return enterpriseFzr;
    }

    public void setEnterpriseFzr(String enterpriseFzr) {
        this.enterpriseFzr = enterpriseFzr;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getFictitiousPerson() {
        return fictitiousPerson;
    }

    public void setFictitiousPerson(String fictitiousPerson) {
        this.fictitiousPerson = fictitiousPerson;
    }

    public String getFictitiousPersonCardFm() {
        return fictitiousPersonCardFm;
    }

    public void setFictitiousPersonCardFm(String fictitiousPersonCardFm) {
        this.fictitiousPersonCardFm = fictitiousPersonCardFm;
    }

    public String getFictitiousPersonCardZm() {
        return fictitiousPersonCardZm;
    }

    public void setFictitiousPersonCardZm(String fictitiousPersonCardZm) {
        this.fictitiousPersonCardZm = fictitiousPersonCardZm;
    }

    public String getFictitiousPersonIdcard() {
        return fictitiousPersonIdcard;
    }

    public void setFictitiousPersonIdcard(String fictitiousPersonIdcard) {
        this.fictitiousPersonIdcard = fictitiousPersonIdcard;
    }

    public String getFictitiousPersonMobile() {
        return fictitiousPersonMobile;
    }

    public void setFictitiousPersonMobile(String fictitiousPersonMobile) {
        this.fictitiousPersonMobile = fictitiousPersonMobile;
    }

    /**
     * Returns 0 both when the id was set to 0 and when it was never set.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIndustrialName() {
        return industrialName;
    }

    public void setIndustrialName(String industrialName) {
        this.industrialName = industrialName;
    }

    /**
     * Returns the raw int code; the label noted on the field is not applied here.
     */
    public int getJobPosition() {
        return jobPosition;
    }

    public void setJobPosition(int jobPosition) {
        this.jobPosition = jobPosition;
    }

    public int getJujubaTreeAge() {
        return jujubaTreeAge;
    }

    public void setJujubaTreeAge(int jujubaTreeAge) {
        this.jujubaTreeAge = jujubaTreeAge;
    }

    public int getJujubaType() {
        return jujubaType;
    }

    public void setJujubaType(int jujubaType) {
        this.jujubaType = jujubaType;
    }

    public int getJurisdArea() {
        return jurisdArea;
    }

    public void setJurisdArea(int jurisdArea) {
        this.jurisdArea = jurisdArea;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getMainBusiness() {
        return mainBusiness;
    }

    public void setMainBusiness(String mainBusiness) {
        this.mainBusiness = mainBusiness;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getOnStatus() {
        return onStatus;
    }

    public void setOnStatus(int onStatus) {
        this.onStatus = onStatus;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    /**
     * Returns the stored value unchanged, with no fallback like the one used for birthday.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getPerMu() {
        return perMu;
    }

    public void setPerMu(int perMu) {
        this.perMu = perMu;
    }

    public String getPlantingAdvance() {
        return plantingAdvance;
    }

    public void setPlantingAdvance(String plantingAdvance) {
        this.plantingAdvance = plantingAdvance;
    }

    public int getPlantingArea() {
        return plantingArea;
    }

    public void setPlantingArea(int plantingArea) {
        this.plantingArea = plantingArea;
    }

    /**
     * productType and supplierType are returned as raw int codes with no range check, so any int a
     * caller sets comes back unchanged.
     */
    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getRegistArea() {
        return registArea;
    }

    public void setRegistArea(String registArea) {
        this.registArea = registArea;
    }

    /**
     * Returns the int as stored; an unset value reads as 0.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSupplierType() {
        return supplierType;
    }

    public void setSupplierType(int supplierType) {
        this.supplierType = supplierType;
    }

    /**
     * tudi_img is reached through getTudi_img and setTudi_img, which keep the field's underscore
     * in the accessor names.
     */
    public String getTudi_img() {
        return tudi_img;
    }

    public void setTudi_img(String tudi_img) {
        this.tudi_img = tudi_img;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public String getUserCardFm() {
        return userCardFm;
    }

    public void setUserCardFm(String userCardFm) {
        this.userCardFm = userCardFm;
    }

    public String getUserCardZm() {
        return userCardZm;
    }

    public void setUserCardZm(String userCardZm) {
        this.userCardZm = userCardZm;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * yearTradeNum is a String, so it is returned as text with no numeric conversion and no "0"
     * fallback.
     */
    public String getYearTradeNum() {
        return yearTradeNum;
    }

    public void setYearTradeNum(String yearTradeNum) {
        this.yearTradeNum = yearTradeNum;
    }

}
