package com.melbelia.imissyou.userside.utils;

import android.content.Context;

/**
 * 屏幕尺寸工具
 */
public class DensityUtil {
    /** @param context
     * @return px of width
     */
    public static final float getWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** @return px of height */
    public static final float getHeightInPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
