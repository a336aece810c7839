/* Stand-in for the Umeng analytics SDK (not served by any registry): records nothing. */
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    public enum EScenarioType { E_UM_NORMAL, E_UM_GAME }

    private MobclickAgent() {
    }

    public static void setScenarioType(Context context, EScenarioType type) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
