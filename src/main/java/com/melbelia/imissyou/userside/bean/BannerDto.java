/*
 * One banner entry: the image address and the page opened when it is tapped.
 */
package com.melbelia.imissyou.userside.bean;

public class BannerDto {

    private String imgurl;
    private String httpurl;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getHttpurl() {
        return httpurl;
    }

    public void setHttpurl(String httpurl) {
        this.httpurl = httpurl;
    }
}
