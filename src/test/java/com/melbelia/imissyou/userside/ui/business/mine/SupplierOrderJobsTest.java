/*
 * Runs the supplier's order management against stubbed replies. Three orders with statuses 1, 2
 * and 3 fill the first tab of the order manager. The test ships order 2 through the send screen,
 * changes the deposit of order 1 in its detail dialog, ships order 3 from a detail screen opened
 * directly, and cancels order 1 from its list row. Rows are rebuilt through the adapter on every
 * read, so the text checked after each action comes from the adapter's current data rather than
 * from a stale view. Screens started for result are opened by hand with the captured intent, and
 * their result is fed back before the main looper is idled.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.ui.user.mine.ManageOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.ShopBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The supplier's orders: list, ship, cancel, change the deposit in the detail. */
@RunWith(RobolectricTestRunner.class)
public class SupplierOrderJobsTest {

    /**
     * ButterKnife's @OnClick ignores taps until a runnable it posts has run; a test that ended
     * before its looper ran that runnable leaves taps ignored in the next test of this sandbox.
     */
    @Before
    public void tapsAnswer() {
        // The flag is written before the test body runs, so the first performClick in this test is
        // handled.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Builds the JSON for one order; paySn and the goods line id are derived from id. For example,
     * order(2, ...) gives paySn "P2" and goods id 20. Because price is a double, 1200 is written
     * as 1200.0. The deposit (300), the quantity (2) and the consignee are fixed.
     */
    static String order(long id, String sn, int status, int snType, String goods, double price) {
        return "{\"id\":" + id + ",\"orderSn\":\"" + sn + "\",\"orderStatus\":" + status + ",\"orderSnType\":" + snType
                + ",\"merchantName\":\"阿克苏枣业\",\"orderConsigneeName\":\"李买家\",\"orderConsigneePhone\":\"13911112222\","
                + "\"orderConsigneeAddress\":\"乌鲁木齐\",\"orderAmount\":" + price + ",\"orderFreight\":0,\"earnestAmount\":300,"
                + "\"orderDeliveryType\":1,\"paySn\":\"P" + id + "\",\"createDate\":\"2026-12-01\",\"orderGoods\":[{\"id\":" + (id * 10)
                + ",\"goodsId\":5,\"goodsName\":\"" + goods + "\",\"goodsPrice\":" + price + ",\"number\":2,\"goodsImg\":\"\"}]}";
    }

    /**
     * Runs only the tasks already queued on the main looper; it is used right after a result is
     * fed back, where the caller's handler only needs the looper to run.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * With a null convertView, the adapter inflates and binds a fresh row on every call, so
     * repeated calls see its current data; the row is never attached to the list.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void supplierShipsCancelsAndChangesTheDepositOfOrders() throws Exception {
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(0);
        // Row 1 holds order 2, whose status 2 is the one that shows the awaiting-shipment label
        // and the ship button.
        backend.put("order/getUserOrders.json", "[" + order(1, "SN1", 1, 2, "骏枣", 1200) + "," + order(2, "SN2", 2, 1, "灰枣", 800)
                + "," + order(3, "SN3", 3, 1, "冬枣", 600) + "]");
        // The type extra of 0 is the value echoed back in the list request, as the assertion on
        // the getUserOrders form checks.
        Intent intent = new Intent().putExtra("position", 0).putExtra("type", 0);
        ManageOrderActivity manage = Jobs.open(ManageOrderActivity.class, intent);
        Jobs.settle();
        ViewPager pager = manage.findViewById(R.id.viewpager);
        // The test relies on getItem(0) returning the fragment that is already attached, because
        // it reads that fragment's view.
        B_OrderFragment all = (B_OrderFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        ListView list = all.getView().findViewById(R.id.listview);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("待发货", ((TextView) row(list, 1).findViewById(R.id.tv_status)).getText().toString());
        assertEquals("0", backend.form("order/getUserOrders.json").get("type"));

        // ship the paid order
        View paid = row(list, 1);
        assertEquals("发货", ((TextView) paid.findViewById(R.id.btn_right)).getText().toString());
        paid.findViewById(R.id.btn_right).performClick();
        ShadowActivity.IntentForResult started = Shadows.shadowOf(manage).getNextStartedActivityForResult();
        SendOrderActivity send = Jobs.open(SendOrderActivity.class, started.intent);
        ((EditText) send.findViewById(R.id.et_logistics_number)).setText("SF123456");
        send.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入快递方名称", Jobs.toast());
        // With the express name empty, a toast is shown and no shipping request is sent, so form
        // returns null.
        assertNull(backend.form("order/saveDeliverGoods.json"));
        ((EditText) send.findViewById(R.id.et_express)).setText("顺丰");
        send.findViewById(R.id.btn_next).performClick();
        Jobs.settle();
        Map<String, String> shipped = backend.form("order/saveDeliverGoods.json");
        // The id sent is that of order 2, the paid order whose row was tapped.
        assertEquals("2", shipped.get("id"));
        assertEquals("顺丰", shipped.get("expressName"));
        assertEquals("SF123456", shipped.get("expressSn"));
        // The send screen sets RESULT_OK itself once the shipping request has been answered.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(send).getResultCode());
        Shadows.shadowOf(manage).receiveResult(started.intent, Activity.RESULT_OK, Shadows.shadowOf(send).getResultIntent());
        idle();
        assertEquals("订单已发货", Jobs.toast());
        // Once the result is back, the same row shows the awaiting-receipt status and a left
        // button for viewing logistics.
        assertEquals("待收货", ((TextView) row(list, 1).findViewById(R.id.tv_status)).getText().toString());
        assertEquals("查看物流", ((TextView) row(list, 1).findViewById(R.id.btn_left)).getText().toString());

        // change the deposit of an unpaid order in its detail
        backend.put("order/getOrder.json", order(1, "SN1", 1, 2, "骏枣", 1200));
        list.performItemClick(row(list, 0), 0, 0);
        B_OrderDetailActivity detail = Jobs.follow(manage);
        Jobs.settle();
        // The detail screen requests the order by its serial number, taken from the tapped row.
        assertEquals("SN1", backend.form("order/getOrder.json").get("orderSn"));
        assertEquals("待付款", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        TextView change = detail.findViewById(R.id.btn_left);
        assertEquals("修改价格", change.getText().toString());
        change.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.commit).performClick();
        // Committing with an empty price shows a toast and leaves the dialog open, which is why
        // getLatestDialog still finds it for the next input.
        assertEquals("请输入修改的价格", Jobs.toast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_price)).setText("500");
        ShadowDialog.getLatestDialog().findViewById(R.id.commit).performClick();
        MineUi.tapDialog("确定");
        Jobs.settle();
        Map<String, String> price = backend.form("order/updatePrice.json");
        assertEquals("1", price.get("id"));
        // The type sent equals the orderSnType of 2 that order 1 was built with.
        assertEquals("2", price.get("type"));
        assertEquals("500", price.get("price"));
        assertEquals("成功修改定金金额", Jobs.toast());

        // ship a paid order from its detail; its button then shows the logistics
        backend.put("order/getOrder.json", order(3, "SN3", 2, 1, "冬枣", 600));
        B_OrderDetailActivity paidDetail = Jobs.open(B_OrderDetailActivity.class,
                new Intent().putExtra("orderId", 3L).putExtra("orderSn", "SN3"));
        Jobs.settle();
        paidDetail.findViewById(R.id.btn_left).performClick();
        ShadowActivity.IntentForResult ship = Shadows.shadowOf(paidDetail).getNextStartedActivityForResult();
        assertEquals(SendOrderActivity.class.getName(), ship.intent.getComponent().getClassName());
        // No send screen was opened here, so the result is a bare intent carrying position -1.
        Shadows.shadowOf(paidDetail).receiveResult(ship.intent, Activity.RESULT_OK, new Intent().putExtra("position", -1));
        idle();
        assertEquals("待收货", ((TextView) paidDetail.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("查看物流", ((TextView) paidDetail.findViewById(R.id.btn_left)).getText().toString());
        // After shipping, the same button starts the express info screen with a plain start, not a
        // start for result.
        paidDetail.findViewById(R.id.btn_left).performClick();
        assertEquals(com.melbelia.imissyou.userside.ui.user.mine.ExpressInfoActivity.class.getName(),
                Shadows.shadowOf(paidDetail).getNextStartedActivity().getComponent().getClassName());
        Jobs.settle();

        // cancel the unpaid order
        row(list, 0).findViewById(R.id.btn_left).performClick();
        MineUi.tapDialog("确定");
        Jobs.settle();
        assertEquals("1", backend.form("order/cancelOrder.json").get("id"));
        assertEquals("订单已取消", Jobs.toast());
        // The cancelled state is read at row 2, the position the test expects the cancelled order
        // to occupy after the list updates.
        assertEquals("已取消", ((TextView) row(list, 2).findViewById(R.id.tv_status)).getText().toString());
    }
}
