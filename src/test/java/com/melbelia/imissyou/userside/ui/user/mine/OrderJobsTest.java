/*
 * Exercises the buyer's order flows against a stubbed ShopBackend: the order manager's five-tab
 * pager, the all-orders list with its remind, confirm-receipt, pay and cancel buttons, and the
 * detail pages for orders waiting to ship, pay, be received and be commented on. order builds one
 * order's JSON, so each step stubs just the record it needs. Each action is a click, often
 * followed by tapDialog and Jobs.settle, then checks on the form the backend received, the toast
 * and freshly built rows. tearDown unsubscribes the manager's fragments from the shared EventBus.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.ui.user.mall.PayActivity;
import com.melbelia.imissyou.userside.widget.ViewPagerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.ShopBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The buyer's orders by state, their actions and their detail pages. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * Goods lines reused by the orders below; goodsPrice 38.5 is what the list formats as
     * "￥38.50", and goodsName is what the express page shows.
     */
    static final String GOODS_A = "{\"id\":1011,\"goodsId\":51,\"goodsName\":\"骏枣\",\"goodsPrice\":38.5,\"number\":2,\"goodsImg\":\"\"}";
    static final String GOODS_B = "{\"id\":1021,\"goodsId\":52,\"goodsName\":\"灰枣\",\"goodsPrice\":20,\"number\":5,\"goodsImg\":\"\"}";
    static final String GOODS_C = "{\"id\":1031,\"goodsId\":53,\"goodsName\":\"冬枣\",\"goodsPrice\":12,\"number\":3,\"goodsImg\":\"\"}";

    /**
     * Only id, status, type, seller and goods vary. The amounts are fixed so that orderAmount 77 +
     * freight 8 + insurance 5 equals orderCashAmount 90, the "￥90.00" the detail pages show. In
     * this test status 1 waits for payment, 2 for shipping, 3 for receipt and 4 for a comment.
     */
    static String order(long id, int status, int snType, long seller, String goods) {
        return "{\"id\":" + id + ",\"orderSn\":\"SN" + id + "\",\"orderStatus\":" + status + ",\"orderSnType\":" + snType
                + ",\"sellerId\":" + seller + ",\"merchantName\":\"红枣庄园\",\"orderConsigneeName\":\"王五\","
                + "\"orderConsigneePhone\":\"13900001111\",\"orderConsigneeAddress\":\"新疆 和田 于田县\","
                + "\"orderAmount\":77,\"orderFreight\":8,\"orderInsurance\":5,\"orderCashAmount\":90,"
                + "\"orderDeliveryType\":1,\"paySn\":\"P" + id + "\",\"createDate\":\"2026-12-01 10:00\",\"orderGoods\":[" + goods + "]}";
    }

    private ShopBackend backend;
    /**
     * Kept in a field only so tearDown can reach the opened manager's fragments; it stays null if
     * the test fails before opening it.
     */
    private ManageOrderActivity manage;

    @Before
    public void setUp() throws Exception {
        backend = Jobs.backend();
        Jobs.signedIn(1);
        tapsEnabled();
    }

    /**
     * ButterKnife ignores a tap until the main looper has run the re-enabling task that the last
     * tap posted; a test that ended right after a tap leaves that task unrun in its looper, so the
     * shared flag is set again before a test taps.
     */
    static void tapsEnabled() throws Exception {
        // enabled is a static field, so it is set on null through reflection; getDeclaredField
        // throws if the field is absent, which fails setUp.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** The order lists stay subscribed to the app's event bus, which outlives this test: unsubscribe them. */
    @After
    public void tearDown() {
        // Without an opened manager there are no fragments to unsubscribe.
        if (manage == null) return;
        for (android.support.v4.app.Fragment fragment : manage.getSupportFragmentManager().getFragments()) {
            if (EventBus.getDefault().isRegistered(fragment)) EventBus.getDefault().unregister(fragment);
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the button of the dialog shown last whose text is label. */
    static void tapDialog(String label) {
        // Only the most recent dialog is searched; a label no view shows leaves button null, and
        // the click then throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View button = find(dialog.getWindow().getDecorView(), label);
        button.performClick();
    }

    private static View find(View view, String label) {
        // contentEquals compares against the view's CharSequence directly, so styled text matches
        // too; the first match in depth-first child order wins.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View row(ListView list, int position) {
        // A null convertView makes the adapter build a new row on each call, so assertions read
        // the adapter's current data rather than a stale view.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void ordersByStateWithCancelRemindConfirmPayAndTheirPages() throws Exception {
        String orders = "[" + order(101, 1, 1, 7, GOODS_A) + "," + order(102, 2, 1, 9, GOODS_B) + ","
                + order(103, 3, 1, 0, GOODS_C) + "]";
        backend.put("order/getUserOrders.json", orders);
        // position 1 selects the pager's second tab, and type 1 is passed through as the type
        // field of the order-list request.
        Intent intent = new Intent().putExtra("position", 1).putExtra("type", 1);
        manage = Jobs.open(ManageOrderActivity.class, intent);
        Jobs.settle();
        ViewPager pager = manage.findViewById(R.id.viewpager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("1", backend.form("order/getUserOrders.json").get("type"));
        assertEquals("待评价", pager.getAdapter().getPageTitle(4));
        // getItem(0) is the all-orders tab, whose list holds all three stubbed orders in the order
        // they were stubbed.
        OrderFragment all = (OrderFragment) ((ViewPagerAdapter) pager.getAdapter()).getItem(0);
        ListView list = all.getView().findViewById(R.id.listview);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("待付款", text(row(list, 0), R.id.tv_status));
        assertEquals("立即支付", text(row(list, 0), R.id.btn_right));
        assertEquals("￥38.50", text(row(list, 0), R.id.tv_goods_price));
        assertEquals("提醒发货", text(row(list, 1), R.id.btn_right));
        // Order 103 has seller 0, which the row shows as the platform's own store instead of
        // merchantName.
        assertEquals("平台自营", text(row(list, 2), R.id.tv_provider_name));

        // remind the supplier to ship the second order
        row(list, 1).findViewById(R.id.btn_right).performClick();
        Jobs.settle();
        // The remind request carries the order's id, serial number and seller: 102, "SN102" and 9,
        // as order built them.
        Map<String, String> remind = backend.form("order/orderRemind.json");
        assertEquals("102", remind.get("id"));
        assertEquals("SN102", remind.get("orderSn"));
        assertEquals("9", remind.get("sellerId"));
        assertEquals("提醒发货成功", Jobs.toast());

        // confirm receipt of the third
        row(list, 2).findViewById(R.id.btn_right).performClick();
        // Confirming receipt asks first; only tapping the dialog's confirm label sends
        // delivery.json, after which the row's status changes in place.
        tapDialog("确定");
        Jobs.settle();
        assertEquals("103", backend.form("order/delivery.json").get("id"));
        assertEquals("确认收货成功", Jobs.toast());
        assertEquals("待评价", text(row(list, 2), R.id.tv_status));

        // pay the first
        row(list, 0).findViewById(R.id.btn_right).performClick();
        // Paying sends no request: it starts PayActivity with openType 1002 and the order's id and
        // serial number.
        Intent pay = Shadows.shadowOf(manage).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(1002, pay.getIntExtra("openType", 0));
        assertEquals(101L, pay.getLongExtra("id", 0));
        assertEquals("SN101", pay.getStringExtra("sn"));

        // cancel the first: the server refuses once, then cancels it
        backend.fail("order/cancelOrder.json", "0", "订单已发货，不能取消");
        // With cancelOrder.json failing, the server's message is toasted and the first row still
        // waits for payment.
        row(list, 0).findViewById(R.id.btn_left).performClick();
        tapDialog("确定");
        Jobs.settle();
        assertEquals("订单已发货，不能取消", Jobs.toast());
        assertEquals("待付款", text(row(list, 0), R.id.tv_status));
        // After reset the order list is put back so the list's later reloads still find it; the
        // next cancel then succeeds.
        backend.reset();
        backend.put("order/getUserOrders.json", orders);
        row(list, 0).findViewById(R.id.btn_left).performClick();
        tapDialog("确定");
        Jobs.settle();
        assertEquals("101", backend.form("order/cancelOrder.json").get("id"));
        assertEquals("订单已取消", Jobs.toast());
        assertEquals("已取消", text(row(list, 2), R.id.tv_status));
        // A cancelled order's row hides its whole bottom bar, so no action buttons remain.
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.rl_bottom).getVisibility());

        // the order waiting to be shipped opens its page, which reminds and cancels too
        backend.put("order/getOrder.json", order(102, 2, 2, 9, GOODS_B + "," + GOODS_C));
        // Clicking the list's first position starts the waiting-to-ship page; it is taken from the
        // activity hosting the all-orders fragment, which started it.
        list.performItemClick(null, 0, 0);
        WaitSendActivity send = Jobs.follow(all.getActivity());
        Jobs.settle();
        assertEquals("SN102", backend.form("order/getOrder.json").get("orderSn"));
        assertEquals("订单编号：SN102", text(send.getWindow().getDecorView(), R.id.tv_order_no));
        assertEquals("收货人：王五", text(send.getWindow().getDecorView(), R.id.tv_receiver_name));
        // The consignee address is shown with the spaces between its parts removed.
        assertEquals("新疆和田于田县", text(send.getWindow().getDecorView(), R.id.tv_receiver_address));
        // Two goods lines in the stub give two list rows; with type 2 the page is expected to show
        // the rl_earnest block.
        assertEquals(2, ((ListView) send.findViewById(R.id.listview)).getAdapter().getCount());
        assertEquals("￥90.00", text(send.getWindow().getDecorView(), R.id.tv_sum));
        assertEquals(View.VISIBLE, send.findViewById(R.id.rl_earnest).getVisibility());
        send.findViewById(R.id.btn_right).performClick();
        Jobs.settle();
        assertEquals("SN102", backend.form("order/orderRemind.json").get("orderSn"));
        assertEquals("提醒发货成功", Jobs.toast());

        // an order waiting for payment
        backend.put("order/getOrder.json", order(104, 1, 1, 7, GOODS_A));
        // Detail pages are opened directly with only orderSn and load their order from
        // getOrder.json, so the stub must be set before opening.
        WaitPayActivity waitPay = Jobs.open(WaitPayActivity.class, new Intent().putExtra("orderSn", "SN104"));
        Jobs.settle();
        assertEquals("￥90.00", text(waitPay.getWindow().getDecorView(), R.id.tv_sum));
        waitPay.findViewById(R.id.btn_right).performClick();
        Intent payNow = Shadows.shadowOf(waitPay).getNextStartedActivity();
        // Paying from the detail page starts PayActivity with the order's id, 104.
        assertEquals(104L, payNow.getLongExtra("id", 0));
        Jobs.settle();
        waitPay.findViewById(R.id.btn_left).performClick();
        tapDialog("确定");
        Jobs.settle();
        assertEquals("104", backend.form("order/cancelOrder.json").get("id"));
        // A successful cancel finishes the detail page.
        assertTrue(waitPay.isFinishing());

        // an order on its way: logistics, then receipt
        backend.put("order/getOrder.json", order(105, 3, 1, 7, GOODS_A));
        backend.put("order/kuaidi.json", "{\"expressName\":\"顺丰速运\",\"expressSn\":\"SF123\",\"data\":["
                + "{\"ftime\":\"2026-12-02 09:00\",\"context\":\"已揽收\"},{\"ftime\":\"2026-12-03 09:00\",\"context\":\"派送中\"}]}");
        WaitReceiveActivity receive = Jobs.open(WaitReceiveActivity.class, new Intent().putExtra("orderSn", "SN105"));
        Jobs.settle();
        receive.findViewById(R.id.btn_left).performClick();
        // The logistics button opens ExpressInfoActivity, which sends order id 105 to kuaidi.json
        // and lists one row per data entry, two here.
        ExpressInfoActivity express = Jobs.follow(receive);
        Jobs.settle();
        assertEquals("105", backend.form("order/kuaidi.json").get("id"));
        assertEquals("顺丰速运", text(express.getWindow().getDecorView(), R.id.tv_express_name));
        assertEquals("快递单号：SF123", text(express.getWindow().getDecorView(), R.id.tv_express_number));
        assertEquals(2, ((RecyclerView) express.findViewById(R.id.rv_express)).getAdapter().getItemCount());
        assertEquals("骏枣", text(express.getWindow().getDecorView(), R.id.tv_name));
        receive.findViewById(R.id.btn_right).performClick();
        tapDialog("确定");
        Jobs.settle();
        assertEquals("105", backend.form("order/delivery.json").get("id"));
        assertEquals("确认收货成功", Jobs.toast());
        // As with cancel, confirming receipt from the detail page finishes it.
        assertTrue(receive.isFinishing());

        // an order waiting for a comment opens the comment page
        backend.put("order/getOrder.json", order(106, 4, 1, 7, GOODS_A));
        WaitCommentActivity comment = Jobs.open(WaitCommentActivity.class, new Intent().putExtra("orderSn", "SN106"));
        Jobs.settle();
        // An order waiting for a comment offers no left button; the right one starts
        // PublishCommentActivity with the order's serial number.
        assertEquals(View.GONE, comment.findViewById(R.id.btn_left).getVisibility());
        comment.findViewById(R.id.btn_right).performClick();
        Intent publish = Shadows.shadowOf(comment).getNextStartedActivity();
        assertEquals(PublishCommentActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals("SN106", publish.getStringExtra("orderSn"));
    }
}
