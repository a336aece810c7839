/* Stand-in for the Easemob helpdesk UI kit (not served by any registry): voice playback; plays nothing. */
package com.hyphenate.helpdesk.easeui.recorder;

public final class MediaManager {
    private MediaManager() {
    }

    /** Nothing is ever playing, so there is nothing to free. */
    public static void release() {
    }
}
