/*
 * Walks the buyer's cart from the cart tab to a created order. The stub has two groups: a supplier
 * group with three lines, and a group with supplierId 0 and an empty name. The test checks prices
 * and the red point, refuses a count past the stock, deletes a line in edit mode and checks the
 * totals of the chosen lines. In the settle screen it exercises the pay-type and delivery-type
 * pickers and a warehouse choice, checks the JSON payload of the created order and reaches the pay
 * screen. Small public helpers rebuild list rows through their adapters, idle the looper after
 * each tap and drive the option picker dialog through its NumberPicker.
 */
package com.melbelia.imissyou.userside.ui.user.cart;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.ui.user.UserMainActivity;
import com.melbelia.imissyou.userside.ui.user.mall.PayActivity;
import com.melbelia.imissyou.userside.ui.user.mall.WarehouseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.List;
import java.util.Map;

import backend.ShopBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The buyer's cart, from the cart tab to the order of the chosen goods. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {

    private static final String CART = "["
            + "{\"supplierId\":7,\"supplierName\":\"枣农合作社\",\"shoppings\":["
            + "{\"id\":11,\"number\":6,\"goods\":{\"name\":\"若羌灰枣\",\"price\":12.5,\"stock\":100,\"freight\":1,\"insurance\":3}},"
            + "{\"id\":12,\"number\":10,\"goods\":{\"name\":\"和田骏枣\",\"price\":8,\"stock\":10,\"freight\":0,\"insurance\":2}},"
            + "{\"id\":13,\"number\":5,\"goods\":{\"name\":\"阿克苏红枣\",\"price\":9,\"stock\":40,\"freight\":0,\"insurance\":1}}]},"
            + "{\"supplierId\":0,\"supplierName\":\"\",\"shoppings\":["
            + "{\"id\":21,\"number\":5,\"goods\":{\"name\":\"薄皮核桃\",\"price\":30,\"stock\":50,\"freight\":2,\"insurance\":4}}]}]";

    /** A row of a list, bound as the list binds it. */
    public static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * The inner list belongs to a freshly built group row, so each call binds that group's lines
     * again from its current data.
     */
    public static View line(ListView groups, int group, int line) {
        ListView inner = row(groups, group).findViewById(R.id.listview_inner);
        return row(inner, line);
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void changeChooseDeleteAndSettleTheCartIntoAnOrder() throws Exception {
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(1);
        backend.put("shopping/getShoppings.json", CART);
        // A nonzero count is what makes the red point on the cart tab visible.
        backend.put("shopping/countShopping.json", "2");
        backend.put("other/getMenuStatus.json", "{\"menuId\":\"10\",\"status\":1}");
        for (String list : new String[]{"common/banner/list.json", "goods/getGoodsList.json", "common/activity/buy/list.json"}) {
            backend.put(list, "[]");
        }
        UserMainActivity main = Jobs.open(UserMainActivity.class, new Intent());
        tap(main.findViewById(R.id.rb_cart));
        Jobs.settle();
        View cart = main.getSupportFragmentManager().findFragmentByTag(CartFragment.class.getName()).getView();

        ListView groups = cart.findViewById(R.id.listview_outer);
        assertEquals(2, groups.getAdapter().getCount());
        assertEquals("枣农合作社", text(row(groups, 0), R.id.cb_cart));
        assertEquals("平台自营", text(row(groups, 1), R.id.cb_cart));
        assertEquals("若羌灰枣", text(line(groups, 0, 0), R.id.tv_goods_name));
        // A price of 12.5 is shown with two decimals.
        assertEquals("￥12.50", text(line(groups, 0, 0), R.id.tv_goods_price));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_redpoint).getVisibility());

        // a count past the stock is refused; one within it is sent and shown
        tap(line(groups, 0, 1).findViewById(R.id.iv_add));
        assertEquals("库存不足", Jobs.toast());
        tap(line(groups, 0, 0).findViewById(R.id.iv_add));
        Jobs.settle();
        Map<String, String> update = backend.form("shopping/updateShopping.json");
        assertEquals("11", update.get("shoppingId"));
        assertEquals("7", update.get("number"));
        assertEquals("7", text(line(groups, 0, 0), R.id.tv_choose_num));

        // nothing chosen yet
        tap(cart.findViewById(R.id.btn_calculate));
        assertEquals("您没有选择要结算的商品", Jobs.toast());

        // delete one line in edit mode
        tap(cart.findViewById(R.id.tv_right));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.btn_delete).getVisibility());
        tap(line(groups, 0, 2).findViewById(R.id.cb_goods));
        tap(cart.findViewById(R.id.btn_delete));
        Jobs.settle();
        assertEquals("13", backend.form("shopping/deleteShoppings.json").get("shoppingIds"));
        assertEquals("商品已移出购物车", Jobs.toast());
        ListView inner = row(groups, 0).findViewById(R.id.listview_inner);
        assertEquals(2, inner.getAdapter().getCount());
        tap(cart.findViewById(R.id.tv_right));

        // choose one line of the first supplier and the whole platform group
        tap(line(groups, 0, 0).findViewById(R.id.cb_goods));
        tap(row(groups, 1).findViewById(R.id.cb_cart));
        assertEquals("￥237.50", text(cart, R.id.tv_money));
        assertEquals("结算(2)", text(cart, R.id.btn_calculate));
        assertTrue(!((CheckBox) cart.findViewById(R.id.cb_select_all)).isChecked());

        // settle: the chosen goods only, with the totals the app computes
        backend.put("userAddress/getDefaultUserAddresss.json", "{\"id\":5,\"userName\":\"王芳\",\"userPhone\":\"13912345678\","
                + "\"province\":\"新疆维吾尔自治区\",\"city\":\"阿克苏地区\",\"county\":\"温宿县\",\"content\":\"枣园路8号\",\"type\":1}");
        // The earnestAmount of 20 is the deposit percentage: 20 % of 237.5 gives the 47.50 checked
        // below.
        backend.put("common/setting/get.json", "{\"phone\":\"4000000000\",\"earnestAmount\":20}");
        tap(cart.findViewById(R.id.btn_calculate));
        CalculateCartActivity settle = Jobs.follow(main);
        Jobs.settle();
        assertEquals("收货人：王芳", text(settle.findViewById(android.R.id.content), R.id.tv_receiver_name));
        assertEquals("新疆维吾尔自治区阿克苏地区温宿县枣园路8号",
                text(settle.findViewById(android.R.id.content), R.id.tv_receiver_address));
        // 7 x 12.5 + 5 x 30 = 237.5; freight 7 x 1 + 5 x 2 = 17; insurance 3 + 4; deposit 20 %
        assertEquals("￥237.50", text(settle.findViewById(android.R.id.content), R.id.tv_goods_sum));
        assertEquals("￥17.00", text(settle.findViewById(android.R.id.content), R.id.tv_freight));
        assertEquals("￥7.00", text(settle.findViewById(android.R.id.content), R.id.tv_insurance));
        assertEquals("￥47.50", text(settle.findViewById(android.R.id.content), R.id.tv_earnest));
        // The payable is goods plus freight, 237.5 + 17 = 254.5; insurance is not added until its
        // box is checked.
        assertEquals("￥254.50", text(settle.findViewById(android.R.id.content), R.id.tv_pay_sum));

        // by deposit, insurance added: the total stays the whole order's, the payable is the deposit's
        tap(settle.findViewById(R.id.rl_pay_type));
        pick(1);
        tap(settle.findViewById(R.id.cb_insurance));
        assertEquals("￥261.50", text(settle.findViewById(android.R.id.content), R.id.tv_sum));
        // The total is 254.5 + 7 = 261.5, and the payable is the deposit plus freight plus
        // insurance: 47.5 + 17 + 7 = 71.5.
        assertEquals("￥71.50", text(settle.findViewById(android.R.id.content), R.id.tv_pay_sum));
        // Unchecking insurance restores the totals checked earlier, which the payment amount later
        // relies on.
        tap(settle.findViewById(R.id.cb_insurance));

        // storage delivery: pick a warehouse
        backend.put("other/getTypes.json", "[{\"id\":3,\"name\":\"阿克苏一号库\"},{\"id\":4,\"name\":\"喀什冷库\"}]");
        tap(settle.findViewById(R.id.rl_delivery_type));
        pick(0);
        // Choosing the first delivery option starts the warehouse screen for result.
        Intent toWarehouse = Shadows.shadowOf(settle).getNextStartedActivityForResult().intent;
        assertEquals(WarehouseActivity.class.getName(), toWarehouse.getComponent().getClassName());
        WarehouseActivity warehouses = Jobs.open(WarehouseActivity.class, toWarehouse);
        Jobs.settle();
        ListView warehouseList = warehouses.findViewById(R.id.listview);
        // Position 1 is the second warehouse, id 4, whose name then appears in the delivery label
        // and whose id appears in the order payload.
        warehouseList.performItemClick(row(warehouseList, 1), 1, 1);
        Shadows.shadowOf(settle).receiveResult(toWarehouse, Activity.RESULT_OK, Shadows.shadowOf(warehouses).getResultIntent());
        assertEquals("仓储自提(喀什冷库)", text(settle.findViewById(android.R.id.content), R.id.tv_delivery_type));
        tap(settle.findViewById(R.id.rl_pay_type));
        pick(0);
        ((CheckBox) settle.findViewById(R.id.cb_agree)).setChecked(true);

        backend.put("order/createShoppingOrder.json", "{\"id\":\"u-77\",\"sn\":\"SN20261218\"}");
        tap(settle.findViewById(R.id.btn_pay));
        Jobs.settle();
        Map<String, String> order = backend.form("order/createShoppingOrder.json");
        assertEquals("5", order.get("addressId"));
        // The json field holds one entry for each group that has chosen lines, which gives two
        // entries here.
        List<JSONObject> sent = JSON.parseArray(order.get("json"), JSONObject.class);
        assertEquals(2, sent.size());
        assertEquals(7, sent.get(0).getIntValue("sellerId"));
        assertEquals("[11]", sent.get(0).getJSONArray("shoppingIds").toString());
        assertEquals(87.5, sent.get(0).getDoubleValue("orderAmount"), 0.001);
        assertEquals(4, sent.get(0).getIntValue("warehouseId"));
        assertEquals(2, sent.get(0).getIntValue("orderDeliveryType"));
        assertEquals(1, sent.get(0).getIntValue("orderSnType"));
        assertEquals("[21]", sent.get(1).getJSONArray("shoppingIds").toString());

        PayActivity pay = Jobs.follow(settle);
        // With the pay type back at option 0 and insurance off, the amount due is the full payable
        // of 254.50.
        assertEquals("￥254.50", text(pay.findViewById(android.R.id.content), R.id.tv_money));
        assertEquals("订单编号：SN20261218", text(pay.findViewById(android.R.id.content), R.id.tv_order_no));
    }

    /** Taps a view, then lets the main looper run (ButterKnife takes one tap per frame). */
    public static void tap(View view) {
        view.performClick();
        // Idling the main looper after each click runs the tasks the click posted, so the next tap
        // in the test is handled.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Picks the option at index in the option picker on screen and confirms it. */
    public static void pick(int index) throws Exception {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // For index 0 the wheel is left as it is, so this relies on the dialog opening with the
        // first option already selected.
        if (index > 0) {
            android.widget.NumberPicker wheel = find(dialog.getWindow().getDecorView(), android.widget.NumberPicker.class);
            // The value is set through a method reached by reflection, with notify set to true, so
            // the picker's change listener fires as it would after a user scroll.
            java.lang.reflect.Method set = android.widget.NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            set.setAccessible(true);
            set.invoke(wheel, index, true);
        }
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Searches depth first, checking the root before its children and the children in order; it
     * returns the first match, or null when nothing in the tree matches.
     */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
