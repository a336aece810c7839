/*
 * Creates, if absent, an http folder in the app's external cache directory, or in internal cache
 * when external storage is unavailable. Its absolute path is stored in a static field.
 */
package com.norsarix.library.utils;

import android.content.Context;

import java.io.File;

/**
 * <pre>
 *     desc   : 应用文件目录，位于应用自己的缓存目录下（无外部缓存目录时用内部缓存目录）
 * </pre>
 */
public final class SdCardUtil {

    /**
     * 网络请求缓存目录，initFileDir 之后可用
     */
    public static String CACHE_PATH;

    private SdCardUtil() {
    }

    /**
     * 初始化目录，在 Application 创建时调用
     */
    public static void initFileDir(Context context) {
        File root = context.getExternalCacheDir();
        if (root == null)
            root = context.getCacheDir();
        File cache = new File(root, "http");
        if (!cache.exists())
            cache.mkdirs();
        // CACHE_PATH stays null until this line runs, so readers must come after initFileDir.
        CACHE_PATH = cache.getAbsolutePath();
    }
}
