/*
 * Static helpers that adjust the status bar by API level. On Lollipop and above they use window
 * flags, a transparent bar color and system UI visibility bits. On KitKat only the translucent
 * status flag is toggled, and below KitKat nothing changes.
 */
package com.norsarix.library.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * <pre>
 *     desc   : 状态栏设置（沉浸式、黑色字体）
 * </pre>
 */
public final class StatusBarUtil {

    /**
     * LAYOUT_FULLSCREEN lets content draw under the status bar; LAYOUT_STABLE keeps the insets
     * steady when the bars show or hide.
     */
    private static final int FULL_SCREEN_FLAGS =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

    private StatusBarUtil() {
    }

    /**
     * 系统是否支持内容延伸到状态栏（4.4及以上）
     */
    public static boolean isSetFillBar() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * 设置是否沉浸式：true 时内容延伸到透明状态栏下，false 时恢复普通状态栏
     */
    public static void isSetFullScreen(Activity activity, boolean isFullScreen) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = window.getDecorView();
            int visibility = decorView.getSystemUiVisibility();
            if (isFullScreen) {
                // The translucent flag must be cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS added, or
                // setStatusBarColor has no visible effect.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                visibility |= FULL_SCREEN_FLAGS;
            } else {
                // Only the two layout bits are removed; other visibility flags, such as the light
                // status bar flag, are kept.
                visibility &= ~FULL_SCREEN_FLAGS;
            }
            decorView.setSystemUiVisibility(visibility);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (isFullScreen)
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            else
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 状态栏黑色字体图标（6.0及以上）
     */
    public static void statusBarDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // The flag is ORed onto the current visibility so earlier fullscreen bits survive;
            // below Android 6.0 the call does nothing.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
