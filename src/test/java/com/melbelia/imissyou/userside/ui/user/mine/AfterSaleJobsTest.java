/*
 * Drives the after-sale flow end to end. A received order's page lets its first goods apply. The
 * application form checks its choices in turn, uploads two photos and posts the form. The status
 * page that follows takes a return express number, and the application list opens a status page
 * for a chosen row. One backend fake, fresh from setUp, serves every step: each step first seeds a
 * response with put, then opens the screen that asks for it, then reads back the posted form with
 * form. setUp also grants camera and storage permissions up front for the photo steps.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Map;

import backend.ShopBackend;

import static com.melbelia.imissyou.userside.ui.user.mine.CommentJobsTest.addPhotos;
import static com.melbelia.imissyou.userside.ui.user.mine.OrderJobsTest.GOODS_A;
import static com.melbelia.imissyou.userside.ui.user.mine.OrderJobsTest.order;
import static com.melbelia.imissyou.userside.ui.user.mine.OrderJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Applying for after-sale with photos, the list of applications and their status page. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleJobsTest {

    /**
     * A second goods entry that carries a refundType. The order page is expected to hide this
     * row's apply button, so only the first row can start an application.
     */
    private static final String REFUNDED = "{\"id\":1041,\"goodsId\":54,\"goodsName\":\"金丝小枣\",\"goodsPrice\":15,\"number\":1,\"refundType\":2}";

    /**
     * A fresh fake from setUp for each test. Every response the screens need must be put here
     * before the screen that requests it opens.
     */
    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = Jobs.backend();
        Jobs.signedIn(1);
        OrderJobsTest.tapsEnabled();
        // The grant is made on the application's shadow, so it covers every screen the test opens,
        // including the photo picking on the form.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Builds the status page's JSON with a chosen status. The express keys are appended only when
     * expressName is non-null. For example, detail(2, null, null) yields saleAfterStatus 2 with no
     * expressName or expressSn key, which is the approved, not-yet-shipped case.
     */
    private static String detail(int status, String expressName, String expressSn) {
        return "{\"id\":88,\"orderGoodsId\":1011,\"saleAfterStatus\":" + status + ",\"saleAfterType\":2,\"refundType\":3,"
                + "\"saleAfterContent\":\"枣子有霉点\",\"saleAfterImgs\":\"http://x/1.jpg,http://x/2.jpg\","
                + "\"refundAddress\":\"河北沧州\",\"refundUserName\":\"赵六\",\"refundPhone\":\"13700002222\",\"refundOther\":\"请附订单号\","
                + "\"refundSn\":\"R88\",\"orderCashAmount\":77,\"orderPayType\":1,\"createDate\":1764547200000"
                + (expressName == null ? "" : ",\"expressName\":\"" + expressName + "\",\"expressSn\":\"" + expressSn + "\"") + "}";
    }

    @Test
    public void applyForAfterSaleWithPhotosThenSendTheGoodsBack() throws Exception {
        // from a received order's page, the goods that can still be returned
        backend.put("order/getOrder.json", order(301, 4, 2, 7, GOODS_A + "," + REFUNDED));
        // The first argument, 301, is the order id that later comes back as the posted orderId.
        WaitCommentActivity order = Jobs.open(WaitCommentActivity.class, new Intent().putExtra("orderSn", "SN301"));
        Jobs.settle();
        ListView goods = order.findViewById(R.id.listview);
        assertEquals(2, goods.getAdapter().getCount());
        // Row 1 is the REFUNDED entry, whose apply button is GONE; clicking row 0's button is what
        // opens the form.
        assertEquals(View.GONE, goods.getAdapter().getView(1, null, goods).findViewById(R.id.btn_apply).getVisibility());
        goods.getAdapter().getView(0, null, goods).findViewById(R.id.btn_apply).performClick();
        AfterSaleActivity apply = Jobs.follow(order);
        Jobs.settle();
        View page = apply.getWindow().getDecorView();
        assertEquals("订单编号：SN301", text(page, R.id.tv_order_no));
        assertEquals("骏枣", text(page, R.id.tv_goods_name));
        assertEquals(View.VISIBLE, apply.findViewById(R.id.radioGroup2).getVisibility());

        // The checks run in a fixed order: with nothing chosen, only the type toast appears. After
        // rb_return_all is chosen, the next click stops at the refund type.
        apply.findViewById(R.id.btn_apply).performClick();
        assertEquals("请选择售后类型", Jobs.toast());
        ((RadioButton) apply.findViewById(R.id.rb_return_all)).setChecked(true);
        Jobs.settle();
        apply.findViewById(R.id.btn_apply).performClick();
        assertEquals("请选择退款类型", Jobs.toast());
        // Neither refused click reached the server, so validation stops before any request is
        // built.
        assertNull(backend.form("order/addOrderSaleAfter.json"));
        ((RadioButton) apply.findViewById(R.id.rb_all)).setChecked(true);
        ((EditText) apply.findViewById(R.id.et_reason)).setText("枣子有霉点");
        GridView photos = apply.findViewById(R.id.gv_pic);
        addPhotos(apply, photos, "mould-one", "mould-two");
        // Three cells, because the two uploaded photos come first and the add cell stays last.
        // Items 0 and 1 are the names the uploads returned.
        assertEquals(3, photos.getAdapter().getCount());
        String first = (String) photos.getAdapter().getItem(0);
        String second = (String) photos.getAdapter().getItem(1);

        apply.findViewById(R.id.btn_apply).performClick();
        Jobs.settle();
        Map<String, String> sent = backend.form("order/addOrderSaleAfter.json");
        assertEquals("301", sent.get("orderId"));
        assertEquals("1011", sent.get("orderGoodsId"));
        // The chosen buttons map to codes: rb_return_all posts saleAfterType 2 and rb_all posts
        // refundType 3, as these assertions pin down.
        assertEquals("2", sent.get("saleAfterType"));
        assertEquals("3", sent.get("refundType"));
        assertEquals("枣子有霉点", sent.get("saleAfterContent"));
        // Photo names are joined with a comma in grid order, not in upload-finish order.
        assertEquals(first + "," + second, sent.get("saleAfterImgs"));
        assertTrue(apply.isFinishing());

        // the status page: approved, send the goods back with an express number
        backend.put("order/getOrderSaleAfterDetails.json", detail(2, null, null));
        // The form, while finishing, started the status page, so its detail response has to be put
        // before follow opens it. The page asks by the same orderGoodsId the form posted.
        AfterSaleStatusActivity status = Jobs.follow(apply);
        Jobs.settle();
        assertEquals("1011", backend.form("order/getOrderSaleAfterDetails.json").get("orderGoodsId"));
        View shown = status.getWindow().getDecorView();
        assertEquals("审核已通过，请寄回商品并填写快递单号", text(shown, R.id.tv_status));
        assertEquals("赵六", text(shown, R.id.tv_receiver_name));
        assertEquals("骏枣", text(shown, R.id.tv_goods_name));
        // refundType 3 in the detail is shown back as rb_all checked, the reverse of the mapping
        // used when applying.
        assertTrue(((RadioButton) status.findViewById(R.id.rb_all)).isChecked());
        assertEquals(2, ((GridView) status.findViewById(R.id.gv_pic)).getAdapter().getCount());
        // orderPayType 1 in the detail is shown as 支付宝.
        assertEquals("支付宝", text(shown, R.id.tv_paytype));
        assertEquals(View.VISIBLE, status.findViewById(R.id.btn_confirm).getVisibility());
        ((EditText) status.findViewById(R.id.et_company)).setText("顺丰速运");
        // A company alone is refused with the express-number toast, and nothing is posted until
        // both fields are filled.
        status.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入快递单号", Jobs.toast());
        ((EditText) status.findViewById(R.id.et_express_no)).setText("SF778899");
        Jobs.settle();
        status.findViewById(R.id.btn_confirm).performClick();
        Jobs.settle();
        Map<String, String> express = backend.form("order/saleAfteraddExpressSn.json");
        assertEquals("88", express.get("id"));
        assertEquals("顺丰速运", express.get("expressName"));
        assertEquals("SF778899", express.get("expressSn"));
        assertEquals("快递单号提交成功", Jobs.toast());
        // After a successful post the confirm button hides and the number field is disabled, so
        // the same application can't be sent twice from this page.
        assertEquals(View.GONE, status.findViewById(R.id.btn_confirm).getVisibility());
        assertFalse(status.findViewById(R.id.et_express_no).isEnabled());

        // the list of applications opens each one's status page
        backend.put("order/getOrderSaleAfters.json", "[{\"orderSn\":\"SN301\",\"orderGoodsId\":1011,\"merchantName\":\"红枣庄园\","
                + "\"saleAfterStatus\":2,\"goodsName\":\"骏枣\",\"goodsPrice\":38.5,\"number\":2},"
                + "{\"orderSn\":\"SN302\",\"orderGoodsId\":1022,\"merchantName\":\"枣乡\",\"saleAfterStatus\":4,"
                + "\"goodsName\":\"灰枣\",\"goodsPrice\":20,\"number\":5}]");
        AfterSaleListActivity list = Jobs.open(AfterSaleListActivity.class, new Intent());
        Jobs.settle();
        // The list asks for its first page as pageNumber "1".
        assertEquals("1", backend.form("order/getOrderSaleAfters.json").get("pageNumber"));
        ListView applications = list.findViewById(R.id.listview);
        assertEquals(2, applications.getAdapter().getCount());
        assertEquals("已完成", text(applications.getAdapter().getView(1, null, applications), R.id.tv_status));
        // Clicking position 1 opens the second row's status page. Its orderGoodsId travels as a
        // long extra (1022L) alongside the orderSn.
        applications.performItemClick(null, 1, 1);
        Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(AfterSaleStatusActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1022L, next.getLongExtra("orderGoodsId", 0));
        assertEquals("SN302", next.getStringExtra("orderSn"));
    }
}
