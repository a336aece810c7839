/*
 * One evaluation of a purchase request: its text, creation time and the author's account.
 */
package com.melbelia.imissyou.userside.bean;

/**
 * Not Serializable, so unlike the cart and order beans it cannot be written by default Java
 * serialization.
 */
public class EvaluationDto {

    private String content;
    /**
     * A long timestamp whose unit is set by the sender; 0 until set.
     */
    private long createTime;
    /**
     * The author's name is reached through getAccount().getSocial().getNickname(); either link can
     * be null, so each step needs a null check before the next call.
     */
    private AccountBean account;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
     * Static nested classes whose instances can be created without an EvaluationDto. Being
     * non-Serializable, they would also block serialization of any holder.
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
