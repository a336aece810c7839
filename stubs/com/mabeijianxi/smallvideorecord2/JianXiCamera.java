/* Stand-in for the small-video recorder library (not served by any registry): keeps the cache path; no camera. */
package com.mabeijianxi.smallvideorecord2;

public final class JianXiCamera {
    private static String videoCachePath;

    private JianXiCamera() {
    }

    public static void setVideoCachePath(String path) {
        videoCachePath = path;
    }

    /** Nothing to set up: there is no recorder. */
    public static void initialize(boolean debug, String logPath) {
    }
}
