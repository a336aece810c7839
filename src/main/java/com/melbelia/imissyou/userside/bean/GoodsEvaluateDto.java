/*
 * One evaluation of a product: text, images (one comma-separated String), the three ratings,
 * whether it is anonymous (type), creation time and the author's account.
 */
package com.melbelia.imissyou.userside.bean;

/**
 * Not Serializable. Carries one product review whose author is reached through account then
 * social.
 */
public class GoodsEvaluateDto {

    /**
     * Integer code marking anonymity; its values are not interpreted in this class, and it is 0
     * until set.
     */
    private int type;
    private String content;
    /**
     * Held as one String rather than a list, so nothing here splits or validates it.
     */
    private String imgs;
    /**
     * Three independent integer ratings with no range check here, so any int, including negatives,
     * is stored as given.
     */
    private int describeLevel;
    private int logisticsLevel;
    private int serveLevel;
    /**
     * A long timestamp whose unit is set by the sender; 0 until set.
     */
    private long createTime;
    /**
     * May be null, as may its social object, so getAccount().getSocial().getAvatar() needs a check
     * at each step.
     */
    private AccountBean account;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public int getDescribeLevel() {
        return describeLevel;
    }

    public void setDescribeLevel(int describeLevel) {
        this.describeLevel = describeLevel;
    }

    public int getLogisticsLevel() {
        return logisticsLevel;
    }

    public void setLogisticsLevel(int logisticsLevel) {
        this.logisticsLevel = logisticsLevel;
    }

    public int getServeLevel() {
        return serveLevel;
    }

    public void setServeLevel(int serveLevel) {
        this.serveLevel = serveLevel;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    /**
     * Distinct from EvaluationDto.AccountBean even though both have the same shape, so an instance
     * of one cannot be assigned to the other without copying fields.
     */
    public static class AccountBean {

        private SocialBean social;

        public SocialBean getSocial() {
            return social;
        }

        public void setSocial(SocialBean social) {
            this.social = social;
        }

        public static class SocialBean {

            private String avatar;
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
