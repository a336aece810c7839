/*
 * Reads this app's own package info to return its version name and version code. A failed lookup
 * becomes an empty string or 0.
 */
package com.norsarix.library.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * <pre>
 *     desc   : 应用版本信息
 * </pre>
 */
public final class SystemUtil {

    private SystemUtil() {
    }

    /**
     * 版本名称，如 1.0.0，获取失败返回空串
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 版本号 versionCode，获取失败返回0
     */
    @SuppressWarnings("deprecation")
    public static int getVesion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags of 0 request basic info only. NameNotFoundException is the only failure
            // caught, and it becomes null for both callers.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
