/*
 * Carries the Alipay order parameters as public mutable String fields with no checks on their
 * values; total_fee is kept as text.
 */
package com.lxj.pay;

/**
 * 支付宝订单参数
 */
public class PayAlipayDto {
    public String partner;
    public String seller_id;
    public String subject;
    public String body;
    public String total_fee;
    public String notify_url;
}
