/* Stand-in for the small-video recorder library (not served by any registry): device checks. */
package com.mabeijianxi.smallvideorecord2;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isZte() {
        return false;
    }
}
