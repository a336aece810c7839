/* Stand-in for the PictureSelector library (not served by any registry): one picked image, its path and MIME type. */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String compressPath;
    private String cutPath;
    private String pictureType = "image/jpeg";

    public LocalMedia(String path, String pictureType) {
        this.path = path;
        this.pictureType = pictureType;
    }

    public String getPath() { return path; }
    public String getCompressPath() { return compressPath; }
    public String getCutPath() { return cutPath; }
    public String getPictureType() { return pictureType; }
}
