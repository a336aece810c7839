/*
 * The result of a login, registration or phone binding: the session token (authentication, the
 * value every later request sends in its "authentication" header), account names, avatar and the user's id.
 */
package com.melbelia.imissyou.userside.bean;

/**
 * Plain mutable holder with no checks; each field keeps its default (0 for the ints, null for the
 * strings) until its setter runs, so a response that omits a field leaves it at that default.
 */
public class LoginDto {

    /**
     * Kept apart from userId; nothing in the class sets either one from the other, so the two can
     * hold different numbers.
     */
    private int id;
    private int userId;
    private String username;
    private String account;
    private String nickname;
    private String avatar;
    /**
     * Held separately from authentication; nothing here copies one into the other, so reading the
     * wrong one gives a different or null value.
     */
    private String sessionId;
    private String authentication;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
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

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getAuthentication() {
        return authentication;
    }

    /**
     * Stores the value as given, null or empty included; code that builds request headers from it
     * must handle the case where it was never set.
     */
    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }
}
