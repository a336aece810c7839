/*
 * Callback that receives a WeChat payment result flag as a string.
 */
package com.lxj.pay;

public interface WeiXinPayCallBack {

    void onWXPay(String PayFlag);

}
