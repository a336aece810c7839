/*
 * One system message: title, content, creation time in milliseconds and as text, and whether
 * it is new, which the list sets from the creation time (the field can't be named new).
 */
package com.melbelia.imissyou.userside.bean;

public class SystemMessageDto {

    private String title;
    private String content;
    private long createTime;
    private String createTimeFormat;
    private boolean isNew;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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

    public String getCreateTimeFormat() {
        return createTimeFormat;
    }

    public void setCreateTimeFormat(String createTimeFormat) {
        this.createTimeFormat = createTimeFormat;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }
}
