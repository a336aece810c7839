/*
 * Robolectric tests drive the buy-now and pay screens against canned server replies, tapping views
 * and checking the shown amounts, the forms posted to the backend, the toasts and the started
 * activities. Each test gets a backend from Jobs and signs in before opening an activity. Each
 * reply is registered with put or fail before the tap that makes the request, and Jobs.settle runs
 * between a tap and the checks on its result. The view helpers text, tap, row and pick come from
 * CartJobsTest. The first test follows one order from confirmation to a cancelled WeChat payment,
 * and the second pays a balance by Alipay.
 */
package com.melbelia.imissyou.userside.ui.user.mall;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.ui.user.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import backend.ShopBackend;

import static com.melbelia.imissyou.userside.ui.user.cart.CartJobsTest.pick;
import static com.melbelia.imissyou.userside.ui.user.cart.CartJobsTest.row;
import static com.melbelia.imissyou.userside.ui.user.cart.CartJobsTest.tap;
import static com.melbelia.imissyou.userside.ui.user.cart.CartJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Buy now into an order; paying an order through the server and the payment channels. */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    /**
     * Two addresses with ids 8 and 9. Picking list row 1 selects the second one, so the order form
     * must carry addressId 9.
     */
    private static final String ADDRESSES = "["
            + "{\"id\":8,\"userName\":\"李强\",\"userPhone\":\"13700001111\",\"province\":\"河北省\",\"city\":\"沧州市\",\"county\":\"新华区\",\"content\":\"解放路12号\",\"type\":2},"
            + "{\"id\":9,\"userName\":\"王芳\",\"userPhone\":\"13912345678\",\"province\":\"新疆维吾尔自治区\",\"city\":\"喀什地区\",\"county\":\"叶城县\",\"content\":\"枣园路8号\",\"type\":2}]";

    @Test
    public void buyNowChoosesAddressAndTermsAndOrdersThenOpensPayment() throws Exception {
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(1);
        // Failing the default-address call leaves the receiver empty, so the no-default hint shows
        // and the first pay tap is refused.
        backend.fail("userAddress/getDefaultUserAddresss.json", "0", "暂无默认地址");
        backend.put("common/setting/get.json", "{\"phone\":\"4000000000\",\"earnestAmount\":20}");
        // what the goods page's buy now hands on: 8 tons at 25.00, freight 1.50 a ton, insurance 6.00
        Intent buy = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class);
        // These extras fix the sums checked below. The goods total is 8 times 25.00, which is
        // 200.00. The freight is 8 times 1.50, which is 12.00.
        buy.putExtra("price", 25.0);
        buy.putExtra("number", 8);
        buy.putExtra("goodsName", "若羌灰枣");
        buy.putExtra("goodsId", 31);
        buy.putExtra("goodsImg", "");
        buy.putExtra("sellerId", 7);
        buy.putExtra("insurance", 6.0);
        buy.putExtra("freight", 1.5);
        buy.putExtra("supplierName", "枣农合作社");
        ConfirmOrderActivity confirm = Jobs.open(ConfirmOrderActivity.class, buy);
        Jobs.settle();
        View screen = confirm.findViewById(android.R.id.content);
        // Full payment is in effect here, so the pay sum is 200.00 plus 12.00, which is 212.00.
        // The earnest of 40.00 is the figure the screen must show from the setting of 20 and these
        // goods.
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.tv_no_default).getVisibility());
        assertEquals("枣农合作社", text(screen, R.id.tv_provider_name));
        assertEquals("×8", text(screen, R.id.tv_goods_num));
        assertEquals("￥200.00", text(screen, R.id.tv_goods_sum));
        assertEquals("￥12.00", text(screen, R.id.tv_freight));
        assertEquals("￥212.00", text(screen, R.id.tv_pay_sum));
        assertEquals("￥40.00", text(screen, R.id.tv_earnest));

        tap(confirm.findViewById(R.id.btn_pay));
        assertEquals("请选择收获地址", Jobs.toast());

        // choose the second address in the dialog
        backend.put("userAddress/getUserAddresss.json", ADDRESSES);
        tap(confirm.findViewById(R.id.item_receiver));
        Jobs.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        // Clicking position 1 must both pick the address and close the dialog.
        list.performItemClick(row(list, 1), 1, 1);
        assertFalse(dialog.isShowing());
        assertEquals("收货人：王芳", text(screen, R.id.tv_receiver_name));
        assertEquals("新疆维吾尔自治区喀什地区叶城县枣园路8号", text(screen, R.id.tv_receiver_address));

        // logistics delivery, deposit payment, insurance
        tap(confirm.findViewById(R.id.rl_delivery_type));
        // Index 1 of the delivery chooser is logistics and is sent as orderDeliveryType 1.
        pick(1);
        assertEquals("物流配送", text(screen, R.id.tv_delivery_type));
        tap(confirm.findViewById(R.id.rl_pay_type));
        // Index 1 of the pay-type chooser is the deposit, and it reaches the form as orderSnType
        // 2.
        pick(1);
        assertEquals("定金支付", text(screen, R.id.tv_pay_type));
        // On deposit the pay sum becomes the earnest plus freight, 40.00 plus 12.00, which is
        // 52.00. Ticking insurance then adds 6.00 for 58.00.
        assertEquals("￥52.00", text(screen, R.id.tv_pay_sum));
        ((CheckBox) confirm.findViewById(R.id.cb_insurance)).setChecked(true);
        assertEquals("￥58.00", text(screen, R.id.tv_pay_sum));
        tap(confirm.findViewById(R.id.btn_pay));
        // Ticking insurance alone is not enough, because the view box must also be ticked before
        // ordering.
        assertEquals("请勾选查看保险服务", Jobs.toast());
        ((CheckBox) confirm.findViewById(R.id.cb_view)).setChecked(true);

        // the contract article
        backend.put("loans/getArticles.json", "{\"pact\":\"<p>电子合同正文</p>\",\"content\":\"\"}");
        // Opening the contract shows the article's pact HTML in WebViewActivity and ticks the
        // agree box as a side effect.
        tap(confirm.findViewById(R.id.tv_contract));
        Jobs.settle();
        Intent contract = Shadows.shadowOf(confirm).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), contract.getComponent().getClassName());
        assertEquals("电子合同", contract.getStringExtra("title"));
        assertEquals("<p>电子合同正文</p>", contract.getStringExtra("url"));
        assertTrue(((CheckBox) confirm.findViewById(R.id.cb_agree)).isChecked());

        ((EditText) confirm.findViewById(R.id.tv_beizhu)).setText("周五前发货");
        // The created order's id u-42 returns later as the uuid in the signature request. Its sn
        // SN4200 is what getOrder is asked for.
        backend.put("order/createOrder.json", "{\"id\":\"u-42\",\"sn\":\"SN4200\"}");
        backend.put("order/getOrder.json", "{\"id\":42,\"orderSn\":\"SN4200\",\"orderSnType\":2,\"orderAmount\":200,"
                + "\"orderFreight\":12,\"orderInsurance\":6,\"earnestAmount\":40}");
        tap(confirm.findViewById(R.id.btn_pay));
        Jobs.settle();
        Map<String, String> order = backend.form("order/createOrder.json");
        assertEquals("9", order.get("addressId"));
        assertEquals("7", order.get("sellerId"));
        assertEquals("2", order.get("orderSnType"));
        assertEquals("1", order.get("orderDeliveryType"));
        assertEquals(200.0, Double.parseDouble(order.get("orderAmount")), 0.001);
        assertEquals(12.0, Double.parseDouble(order.get("orderFreight")), 0.001);
        assertEquals(6.0, Double.parseDouble(order.get("orderInsurance")), 0.001);
        assertEquals(40.0, Double.parseDouble(order.get("earnestAmount")), 0.001);
        assertEquals("周五前发货", order.get("orderRemark"));
        // With logistics delivery, no warehouseId is posted.
        assertNull(order.get("warehouseId"));
        JSONObject goods = JSON.parseArray(order.get("orderGoodsJson")).getJSONObject(0);
        assertEquals(31, goods.getIntValue("goodsId"));
        assertEquals(8, goods.getIntValue("number"));

        // A successful order moves on to PayActivity, which loads the order by its sn.
        PayActivity pay = Jobs.follow(confirm);
        Jobs.settle();
        assertEquals("SN4200", backend.form("order/getOrder.json").get("orderSn"));
        // The order reply gives earnest 40, freight 12 and insurance 6, and the pay screen shows
        // their sum, 58.00.
        assertEquals("￥58.00", text(pay.findViewById(android.R.id.content), R.id.tv_money));
        assertEquals("订单编号：SN4200", text(pay.findViewById(android.R.id.content), R.id.tv_order_no));

        // WeChat: the server signs the order, the PayReq built from it goes to the WeChat stand-in,
        // whose unpaid (cancelled) answer comes back through WXPayEntryActivity
        backend.put("pay/getPaySignature.json", "{\"appid\":\"wx01\",\"partnerid\":\"1900\",\"prepayid\":\"wx-prepay-42\","
                + "\"noncestr\":\"n42\",\"timestamp\":1500000000,\"sign\":\"S42\"}");
        tap(pay.findViewById(R.id.rb_wenxin));
        tap(pay.findViewById(R.id.btn_pay));
        Jobs.settle();
        Map<String, String> sign = backend.form("pay/getPaySignature.json");
        assertEquals("u-42", sign.get("uuid"));
        // WeChat is sent as payType 2, and Alipay as 1 in the second test.
        assertEquals("2", sign.get("payType"));
        // peek leaves the intent queued, so Jobs.follow can still start it afterwards.
        Intent answer = Shadows.shadowOf(pay).peekNextStartedActivity();
        // The prepay id in the answer intent matches the one signed by the server, so the PayReq
        // was built from the signature reply.
        assertEquals("wx-prepay-42", answer.getStringExtra("wxapi_resp_prepay_id"));
        com.melbelia.imissyou.userside.wxapi.WXPayEntryActivity entry = Jobs.follow(pay);
        assertTrue(entry.isFinishing());
        // Idling the main looper runs the work posted by the entry activity, so its toast is
        // present.
        ShadowLooper.idleMainLooper();
        assertEquals("支付已取消", Jobs.toast());
        // A cancelled payment starts no further screen and leaves the pay screen open.
        assertNull(Shadows.shadowOf(pay).getNextStartedActivity());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void payingTheBalanceByAlipayShowsWhatTheAppMadeOfTheUnpaidAnswer() throws Exception {
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(1);
        backend.put("order/getOrder.json", "{\"id\":88,\"orderSn\":\"SN88\",\"orderSnType\":2,\"orderAmount\":200,"
                + "\"orderFreight\":12,\"earnestAmount\":40,\"retainageAmount\":160}");
        // what an order list's "pay the balance" hands on
        Intent balance = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PayActivity.class);
        // In balance mode, the id and sn of an existing order are used instead of a freshly
        // created one.
        balance.putExtra("openType", PayActivity.OPEN_BALANCE);
        balance.putExtra("id", 88L);
        balance.putExtra("sn", "SN88");
        PayActivity pay = Jobs.open(PayActivity.class, balance);
        Jobs.settle();
        View screen = pay.findViewById(android.R.id.content);
        // The amount shown is the order's retainageAmount of 160, not the earnest or the total.
        assertEquals("￥160.00", text(screen, R.id.tv_money));
        assertEquals("确认支付￥160.00", text(screen, R.id.btn_pay));

        tap(pay.findViewById(R.id.btn_pay));
        // The first tap has no channel chosen and is refused with a toast.
        assertEquals("请选择付款方式", Jobs.toast());

        // Alipay: the server signs the balance payment, the stand-in answers unpaid (cancelled)
        backend.put("pay/getSpareMoneyPaySignature.json", "\"partner=2088&out_trade_no=SN88&sign=abc\"");
        tap(pay.findViewById(R.id.rb_zhifubao));
        tap(pay.findViewById(R.id.btn_pay));
        Jobs.settle();
        Map<String, String> sign = backend.form("pay/getSpareMoneyPaySignature.json");
        // The balance signature is requested by the numeric order id 88, whereas the WeChat path
        // sends the uuid.
        assertEquals("88", sign.get("id"));
        assertEquals("1", sign.get("payType"));
        // The toast is waited for through Jobs.await with a condition, unlike the WeChat path,
        // which idles the main looper once.
        Jobs.await(() -> "支付已取消".equals(Jobs.toast()));
        // As with WeChat, the unpaid answer starts no further screen and leaves the pay screen
        // open.
        assertNull(Shadows.shadowOf(pay).getNextStartedActivity());
        assertFalse(pay.isFinishing());
    }
}
