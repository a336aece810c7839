/* Stand-in for the PictureSelector library (not served by any registry): media kinds and file suffixes. */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final String PNG = ".png";
    public static final String JPEG = ".jpeg";

    private PictureMimeType() {
    }

    public static int ofImage() { return 1; }

    public static int ofVideo() { return 2; }

    /** MIME type guessed from a path's suffix; image/jpeg when it has no known one. */
    public static String fromPath(String path) {
        String p = path == null ? "" : path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".webp")) return "image/webp";
        if (p.endsWith(".bmp")) return "image/bmp";
        return "image/jpeg";
    }
}
