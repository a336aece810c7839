/*
 * Exercises the supplier's after-sale list and detail under Robolectric, refusing one after-sale
 * from a list row and another from its detail. Each refusal goes through a dialog that needs a
 * reason before it sends status 3 with that reason. A refusal is followed by a reload: of the list
 * for the row's refusal, of the detail for the detail's refusal. The list row reflects the refused
 * state afterwards.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.ShopBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The supplier's after-sale list and detail, refusing with a reason. */
@RunWith(RobolectricTestRunner.class)
public class SupplierAfterSaleJobsTest {

    /**
     * ButterKnife's @OnClick ignores taps until a runnable it posts has run; a test that ended
     * before its looper ran that runnable leaves taps ignored in the next test of this sandbox.
     */
    @Before
    public void tapsAnswer() {
        // The static flag is set through reflection before each test, whatever state the previous
        // test left it in.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Builds one after-sale object: id and orderGoodsId are separate numbers, price and number are
     * fixed, and type sets saleAfterType.
     */
    private static String afterSale(long id, int goodsId, String name, int type) {
        return "{\"id\":" + id + ",\"orderGoodsId\":" + goodsId + ",\"goodsName\":\"" + name
                + "\",\"goodsPrice\":120,\"number\":3,\"goodsImg\":\"\",\"saleAfterType\":" + type + "}";
    }

    /**
     * Builds a fresh row for the position and reads its status text.
     */
    private static String status(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_status)).getText().toString();
    }

    @Test
    public void supplierRefusesAfterSalesWithAReason() throws Exception {
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(0);
        // Types 1, 1 and 2, which the test expects to show as 待审核, 待审核 and 已通过.
        backend.put("order/getOrderSaleAfters.json", "[" + afterSale(41, 410, "骏枣", 1) + "," + afterSale(42, 420, "灰枣", 1)
                + "," + afterSale(43, 430, "冬枣", 2) + "]");
        AfterSaleOrderListActivity list = Jobs.open(AfterSaleOrderListActivity.class, new Intent());
        Jobs.settle();
        ListView rows = list.findViewById(R.id.listview);
        assertEquals(3, rows.getAdapter().getCount());
        assertEquals("待审核", status(rows, 0));
        assertEquals("已通过", status(rows, 2));

        // refuse the first from the list: a reason is needed
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.btn_left).performClick();
        // Committing the dialog with no reason only shows a toast, and no update is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.commit).performClick();
        assertEquals("请输入拒绝理由", Jobs.toast());
        assertNull(backend.form("order/updateStatus.json"));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_reson)).setText("已过退货期");
        ShadowDialog.getLatestDialog().findViewById(R.id.commit).performClick();
        Jobs.settle();
        Map<String, String> refused = backend.form("order/updateStatus.json");
        assertEquals("41", refused.get("id"));
        assertEquals("3", refused.get("status"));
        assertEquals("已过退货期", refused.get("content"));
        // After the refusal the list was asked for again, since that is the last requested path.
        assertEquals("order/getOrderSaleAfters.json", backend.paths().get(backend.paths().size() - 1));

        // open the second and refuse it there
        backend.put("order/getOrderSaleAfterDetails.json", "{\"id\":42,\"refundSn\":\"R42\",\"saleAfterType\":1,\"saleAfterStatus\":1,"
                + "\"saleAfterContent\":\"枣子发霉\",\"orderCashAmount\":360,\"orderPayType\":2,\"createDate\":1500000000000}");
        // The detail request uses the row's orderGoodsId, 420, not its id, 42.
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        B_AfterSaleOrderActivity detail = Jobs.follow(list);
        Jobs.settle();
        assertEquals("420", backend.form("order/getOrderSaleAfterDetails.json").get("orderGoodsId"));
        assertEquals("退款", ((TextView) detail.findViewById(R.id.tv_aftersale_type)).getText().toString());
        assertEquals("枣子发霉", ((TextView) detail.findViewById(R.id.tv_aftersale_reason)).getText().toString());
        assertEquals("待审核", ((TextView) detail.findViewById(R.id.tv_after_status)).getText().toString());
        // The test expects orderPayType 2 as 微信 and saleAfterType 1 as 退款.
        assertEquals("微信", ((TextView) detail.findViewById(R.id.tv_paytype)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_bottom_btn).getVisibility());

        detail.findViewById(R.id.btn_refuse).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_reson)).setText("照片不清");
        // Registered before the commit, so the detail reloaded after the refusal reads status 3
        // and its reason.
        backend.put("order/getOrderSaleAfterDetails.json", "{\"id\":42,\"refundSn\":\"R42\",\"saleAfterType\":1,\"saleAfterStatus\":3,"
                + "\"saleAfterState\":\"照片不清\",\"saleAfterContent\":\"枣子发霉\",\"orderCashAmount\":360,\"orderPayType\":2}");
        ShadowDialog.getLatestDialog().findViewById(R.id.commit).performClick();
        Jobs.settle();
        refused = backend.form("order/updateStatus.json");
        assertEquals("42", refused.get("id"));
        assertEquals("3", refused.get("status"));
        assertEquals("照片不清", refused.get("content"));
        assertEquals("售后已拒绝", Jobs.toast());
        assertEquals("已拒绝", ((TextView) detail.findViewById(R.id.tv_after_status)).getText().toString());
        assertEquals("照片不清", ((TextView) detail.findViewById(R.id.tv_refuse_reseon)).getText().toString());
        // Once the after-sale is refused, the bottom buttons are hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_bottom_btn).getVisibility());
        // the list shows the refused after-sale as refused
        assertEquals("已驳回", status(rows, 1));
    }
}
