package com.lxj.pay;

/**
 *
 * @description: 微信支付回调 errCode
 */
public class WXPayKeys {


    //0 成功
    public static final String CALL_BACK_ERR_CODE_SUCCESS = "0";
    //-1 错误
    public static final String CALL_BACK_ERR_CODE_ERROR= "-1";
    //-2 用户取消
    public static final String CALL_BACK_ERR_CODE_CANCEL="-2";
}
