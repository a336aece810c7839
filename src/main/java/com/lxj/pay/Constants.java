/*
 * Holds the WeChat Pay app ID as a shared compile-time constant.
 */
package com.lxj.pay;

public class Constants {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";//微信支付APPID

}
