/*
 * Shared constants: numeric user-type codes, two platform labels, an update key string, and the
 * permission name for the app's broadcasts.
 */
package com.melbelia.imissyou.userside.utils;

public class Contants {

    public static final int BUYER_TYPE = 1;
    public static final int BUSINESS_TYPE = 0;

    public static final String weChat="WeChat";
    public static final String qq="QQ";

    public static final String UPDATE_GOODS_LIST = "update_goods_list";

    // 本应用的广播只收本应用发出的：Android 13 以下动态注册的接收器以此签名权限把守
    public static final String BROADCAST_PERMISSION = "com.melbelia.imissyou.userside.permission.BROADCAST";

}
