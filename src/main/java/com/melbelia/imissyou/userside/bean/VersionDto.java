/*
 * A newer app version: the address of its download page.
 */
package com.melbelia.imissyou.userside.bean;

public class VersionDto {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
