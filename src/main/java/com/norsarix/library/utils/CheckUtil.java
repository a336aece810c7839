/*
 * Static string checks: blank detection, null-tolerant equality, and whole-string matching of
 * trimmed input against http(s) and file URL patterns.
 */
package com.norsarix.library.utils;

import java.util.regex.Pattern;

/**
 * <pre>
 *     desc   : 常用校验工具
 * </pre>
 */
public final class CheckUtil {

    private static final Pattern URL_PATTERN = Pattern.compile("^(?i)https?://\\S+$");
    private static final Pattern FILE_URL_PATTERN = Pattern.compile("^(?i)file://\\S+$");

    private CheckUtil() {
    }

    /**
     * 字符串是否为空（null、空串或只有空白字符）
     */
    public static boolean isNull(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * 两个字符串是否相等，null 与空串视为相等
     */
    public static boolean checkEqual(String str1, String str2) {
        // Example: checkEqual(null, "") is true, but " " and "" differ because nothing is trimmed.
        return (str1 == null ? "" : str1).equals(str2 == null ? "" : str2);
    }

    /**
     * 是否为 http/https 网址
     */
    public static boolean checkURL(String url) {
        return url != null && URL_PATTERN.matcher(url.trim()).matches();
    }

    /**
     * 是否为本地文件地址（file://）
     */
    public static boolean checkFileURL(String url) {
        return url != null && FILE_URL_PATTERN.matcher(url.trim()).matches();
    }
}
