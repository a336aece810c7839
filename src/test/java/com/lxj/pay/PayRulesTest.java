/*
 * Robolectric tests of the pay module's result handling. They cover how each payment channel's
 * result codes become success, fail or cancel calls on a PayCallBack, an Alipay order run that
 * ends in a cancel report, and the WeChat request signature. Outcomes records each call as text,
 * so a test can compare the whole sequence with one assertion.
 */
package com.lxj.pay;

import android.app.Activity;
import android.app.Application;

import com.melbelia.imissyou.userside.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

/** What the app makes of the payment channels' answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayRulesTest {

    static class Outcomes implements PayCallBack {
        /**
         * Each entry is the PayType name plus the outcome, in the order the callbacks arrived.
         */
        final List<String> seen = new ArrayList<>();

        @Override public void onPaySuccess(PayType payType) { seen.add(payType + " success"); }
        @Override public void onPayFail(PayType payType) { seen.add(payType + " fail"); }
        @Override public void onPayCancel(PayType payType) { seen.add(payType + " cancel"); }
    }

    @Test
    public void resultCodesOfEachChannelMapToSuccessFailOrCancel() {
        Outcomes outcomes = new Outcomes();
        for (String code : new String[]{"9000", "8000", "4000", "6001", "6002", "5000", ""}) {
            new PayCallBackEvent(PayType.ALIPAY, code).payAction(outcomes);
        }
        for (String code : new String[]{"0", "-1", "-2", "3"}) {
            new PayCallBackEvent(PayType.WXPAY, code).payAction(outcomes);
        }
        // Seven expected entries for eleven codes, so four of the codes must produce no callback
        // at all.
        assertEquals("[ALIPAY success, ALIPAY fail, ALIPAY cancel, ALIPAY fail, WXPAY success, WXPAY fail, WXPAY cancel]",
                outcomes.seen.toString());
    }

    @Test
    public void anUnpaidAlipayAnswerReachesTheCallbackAsCancelled() throws Exception {
        final Outcomes outcomes = new Outcomes();
        new ExternalPartner(Robolectric.setupActivity(Activity.class), outcomes).pay("out_trade_no=\"SN7\"");
        // Waits until the condition reports at least one recorded outcome before asserting.
        Server.await(new Callable<Boolean>() {
            public Boolean call() { return !outcomes.seen.isEmpty(); }
        });
        assertEquals("[ALIPAY cancel]", outcomes.seen.toString());
    }

    @Test
    public void weChatSignIsTheUpperCaseMd5OfTheOrderedParameters() throws Exception {
        PayWeixinDto dto = new PayWeixinDto();
        dto.setAppid("wx01");
        dto.setNoncestr("n0nce");
        dto.setPartnerid("1900");
        dto.setPrepayid("wx2026");
        dto.setTimestamp(1766000000L);
        // genSign is private, so it is looked up and invoked through reflection; PayUtils is built
        // with null arguments, which this test needs the constructor to accept.
        Method genSign = PayUtils.class.getDeclaredMethod("genSign", PayWeixinDto.class);
        genSign.setAccessible(true);
        String sign = (String) genSign.invoke(new PayUtils(null, null), dto);
        // The expected plain text lists the parameters in alphabetical key order, with package
        // fixed to Sign=WXPay and the key appended last.
        String plain = "appid=wx01&noncestr=n0nce&package=Sign=WXPay&partnerid=1900&prepayid=wx2026"
                + "&timestamp=1766000000&key=YOUR_WXPAY_API_KEY";
        byte[] md5 = MessageDigest.getInstance("MD5").digest(plain.getBytes("UTF-8"));
        // BigInteger with signum 1 reads the digest as positive, and %032X pads it to 32
        // upper-case hex digits, so leading zero bytes are kept.
        assertEquals(String.format("%032X", new BigInteger(1, md5)), sign);
    }
}
