/*
 * Holds the result of an image upload: a stored file name and the upload server, both plain
 * Strings with no checks.
 */
package com.melbelia.imissyou.userside.bean;

public class ImageService {

    /**
     * file : 7428ACCF64F129BDE46C7B00B055A7B49C4A17208AD8F7A87B3D90902BCD89C4E5088C72744DE3C16964C9C822CABDC773DBD00A3BF6CA5B3D509A46F77897B19A6B33749DF6D217A178AB6C7DCF6768F77BBF4F6B29568436DB20F97232AEB521FFAEE39255C5DE31FC6286FF80F949A5A4B4BB189FFCFAF9E9D345826D6.img
     */

    private String file;
    /**
     * Kept separate from file; nothing here joins the two into a full address.
     */
    private String imgUploadServer;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getImgUploadServer() {
        return imgUploadServer;
    }

    public void setImgUploadServer(String imgUploadServer) {
        this.imgUploadServer = imgUploadServer;
    }
}
