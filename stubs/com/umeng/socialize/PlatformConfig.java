/* Stand-in for the Umeng share SDK (not served by any registry): keeps the platform keys, uses them for nothing. */
package com.umeng.socialize;

public final class PlatformConfig {
    private static String weixinId, weixinSecret, qqId, qqKey;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinId = appId;
        weixinSecret = appSecret;
    }

    public static void setQQZone(String appId, String appKey) {
        qqId = appId;
        qqKey = appKey;
    }
}
