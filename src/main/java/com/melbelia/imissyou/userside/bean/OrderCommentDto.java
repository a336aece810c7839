/*
 * A comment on an order: the three star ratings, its text, comma-separated image addresses and
 * type (1 anonymous, 2 not).
 */
package com.melbelia.imissyou.userside.bean;

/**
 * Each of the three levels is a bare int and the setters accept any value, so a rating outside the
 * range the screen offers is stored unchanged.
 */
public class OrderCommentDto {

    /**
     * A long, the same type as OrderDto.id.
     */
    private long id;
    private int describeLevel;
    private int serveLevel;
    private int logisticsLevel;
    private String content;
    /**
     * A single String rather than a list; splitting it with String.split(",") gives one element
     * per address, and an empty string still yields one empty element.
     */
    private String imgs;
    /**
     * Only 1 and 2 carry a meaning; 0, the default, matches neither.
     */
    private int type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getDescribeLevel() {
        return describeLevel;
    }

    public void setDescribeLevel(int describeLevel) {
        this.describeLevel = describeLevel;
    }

    public int getServeLevel() {
        return serveLevel;
    }

    public void setServeLevel(int serveLevel) {
        this.serveLevel = serveLevel;
    }

    public int getLogisticsLevel() {
        return logisticsLevel;
    }

    public void setLogisticsLevel(int logisticsLevel) {
        this.logisticsLevel = logisticsLevel;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
