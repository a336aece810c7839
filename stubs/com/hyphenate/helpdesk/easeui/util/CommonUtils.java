/* Stand-in for the Easemob helpdesk UI kit (not served by any registry): activity helper. */
package com.hyphenate.helpdesk.easeui.util;

import android.app.Activity;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** True when the activity is the root of its task, i.e. nothing lies under it to go back to. */
    public static boolean isSingleActivity(Activity activity) {
        return activity != null && activity.isTaskRoot();
    }
}
