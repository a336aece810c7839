/*
 * Enumerates the two payment channels, Alipay and WeChat Pay, with no data attached to either
 * constant.
 */
package com.lxj.pay;

/**
 * 支付方式
 */
public enum PayType {
    ALIPAY,
    WXPAY
}
