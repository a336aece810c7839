/* Stand-in for the PictureSelector library (not served by any registry): selection-mode and request-code constants. */
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int MULTIPLE = 1;
    public static final int SINGLE = 2;
    public static final int CHOOSE_REQUEST = 188;
    public static final int REQUEST_CAMERA = 909;

    private PictureConfig() {
    }
}
