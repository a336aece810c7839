/*
 * Holds one published selling listing: contact details, a price range, quantity, origin area,
 * status codes and a favourite flag, as mutable fields with plain accessors. No accessor checks or
 * changes a value, so unset Strings read as null and unset numbers as 0.
 */
package com.melbelia.imissyou.userside.bean;

public class IsellDto {

    /**
     * contactPhone : 12345678911
     * contactCode : 4567890
     * contactName : 联系人
     * priceMax : 11.0
     * openStatus : 3
     * level : 2
     * evaluationQuantity : 1
     * num : 110.11
     * startStatus :
     * userId : 486
     * offerNumber : 0
     * priceMin : 12.0
     * originFullName : 新疆维吾尔自治区博乐市
     * id : 508
     * category : 1
     * originAreaId : 244
     * status : 2
     */

    private String contactPhone;
    /**
     * Contact fields are Strings, so values such as phone numbers keep any leading zeros.
     */
    private String contactCode;
    private String contactName;
    /**
     * priceMax and priceMin are stored independently and nothing orders them; the sample record
     * above has priceMin 12.0, which is higher than priceMax 11.0.
     */
    private double priceMax;
    private int openStatus;
    private int level;
    private int evaluationQuantity;
    /**
     * Held as a double, as with the sample value 110.11.
     */
    private double num;
    private int startStatus;
    private int userId;
    /**
     * offerNumber and evaluationQuantity are plain counts, and nothing here increments them.
     */
    private int offerNumber;

    /**
     * 倒计时时间
     */
    private String remainingTime;
    private double priceMin;
    /**
     * Text form of the origin. originAreaId holds the numeric area separately, and the two are not
     * checked against each other.
     */
    private String originFullName;
    /**
     * 发布id
     */
    private int id;
    /**
     * 种类
     */
    private int category;
    /**
     * 备注
     */
    private String remaker;
    /**
     * account and remaker are plain Strings passed through unchanged.
     */
    private String account;

    /**
     * 省市县
     */
    private int originAreaId;

    /**
     * A String rather than a boolean, so callers must compare its text to decide whether the
     * listing is a favourite.
     */
    private String isFavorite;

    /**
     * status and openStatus are separate int codes, 2 and 3 in the sample, and nothing here links
     * them.
     */
    private int status;


    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactCode() {
        return contactCode;
    }

    public void setContactCode(String contactCode) {
        this.contactCode = contactCode;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public double getPriceMax() {
        return priceMax;
    }

    public void setPriceMax(double priceMax) {
        this.priceMax = priceMax;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getEvaluationQuantity() {
        return evaluationQuantity;
    }

    public void setEvaluationQuantity(int evaluationQuantity) {
        this.evaluationQuantity = evaluationQuantity;
    }

    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public int getStartStatus() {
        return startStatus;
    }

    public void setStartStatus(int startStatus) {
        this.startStatus = startStatus;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getOfferNumber() {
        return offerNumber;
    }

    public void setOfferNumber(int offerNumber) {
        this.offerNumber = offerNumber;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    public double getPriceMin() {
        return priceMin;
    }

    public void setPriceMin(double priceMin) {
        this.priceMin = priceMin;
    }

    public String getOriginFullName() {
        return originFullName;
    }

    public void setOriginFullName(String originFullName) {
        this.originFullName = originFullName;
    }

    /**
     * The listing id is distinct from userId; both default to 0 when unset.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getRemaker() {
        return remaker;
    }

    public void setRemaker(String remaker) {
        this.remaker = remaker;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getOriginAreaId() {
        return originAreaId;
    }

    public void setOriginAreaId(int originAreaId) {
        this.originAreaId = originAreaId;
    }

    /**
     * Returns the raw text, which is null if it was never set.
     */
    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
