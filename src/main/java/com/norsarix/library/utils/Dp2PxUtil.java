package com.norsarix.library.utils;

import android.content.Context;

/**
 * <pre>
 *     desc   : dp 与 px 转换
 * </pre>
 */
public final class Dp2PxUtil {

    private Dp2PxUtil() {
    }

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px 转 dp
     */
    public static float px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return pxValue / scale;
    }
}
