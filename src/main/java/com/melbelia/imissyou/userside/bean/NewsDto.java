/*
 * One news article in a list: id, title, summary text, content address, cover image and its
 * creation time in milliseconds.
 */
package com.melbelia.imissyou.userside.bean;

/**
 * createDate is a long here, while OrderDto holds its creation date as a String, so date
 * formatting differs between the two classes.
 */
public class NewsDto {

    private int id;
    private String title;
    /**
     * Neither text nor content is derived from the other; each is set on its own and may be null
     * while the other is filled.
     */
    private String text;
    private String content;
    private String image;
    /**
     * A long, since a millisecond count passes int's limit of 2147483647 within about 25 days of
     * zero.
     */
    private long createDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }
}
