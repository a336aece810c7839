/* Stand-in for the small-video recorder library (not served by any registry): the recorder's settings; the stand-in records nothing, so it keeps none. */
package com.mabeijianxi.smallvideorecord2.model;

public class MediaRecorderConfig {

    private MediaRecorderConfig() {
    }

    public static class Buidler {
        public MediaRecorderConfig build() {
            return new MediaRecorderConfig();
        }
    }
}
