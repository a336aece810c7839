/*
 * Exercises storing goods in a warehouse: the application form, the list of applications and a
 * detail, all against a ShopBackend under Robolectric. The application test registers fee tiers,
 * goods and warehouses, fills the form, checks that the fee is recomputed from the quantity, and
 * checks the validation order and every sent field, including the date in milliseconds. The list
 * test checks the request's status and page, the row text, the detail opened from a row, and a
 * coded failure shown as a toast.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Calendar;
import java.util.Map;

import backend.ShopBackend;

import static com.melbelia.imissyou.userside.ui.business.mine.MineUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Storing goods in a warehouse: the application with its fee, the list of applications, a detail. */
@RunWith(RobolectricTestRunner.class)
public class StorageJobsTest {

    @Test
    public void supplierAppliesToStoreGoodsWithTheFeeTheServerNames() throws Exception {
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(0);
        // Two fee tiers: 0 to 10 costs 50, and 10 to 100 costs 320.5.
        backend.put("sInStorage/getVerifyFee.json", "[{\"minNum\":0,\"maxNum\":10,\"money\":50},"
                + "{\"minNum\":10,\"maxNum\":100,\"money\":320.5}]");
        backend.put("sInStorage/getGoodss.json", "[{\"id\":7,\"name\":\"灰枣\"},{\"id\":8,\"name\":\"骏枣\"}]");
        backend.put("other/getTypes.json", "[{\"id\":21,\"name\":\"阿克苏一号库\"},{\"id\":22,\"name\":\"和田冷库\"}]");
        // An empty orderSn leaves the order number to be typed in.
        Intent intent = new Intent().putExtra("orderSn", "");
        WarehousingApplyActivity apply = Jobs.open(WarehousingApplyActivity.class, intent);
        Jobs.settle();
        // The warehouse list is asked for with type "2".
        assertEquals("2", backend.form("other/getTypes.json").get("type"));

        type(apply, R.id.tv_orderNum, "SN20261218");
        type(apply, R.id.et_name, "张三");
        type(apply, R.id.et_phone, "13800138001");
        type(apply, R.id.et_company, "红枣合作社");
        type(apply, R.id.et_job, "经理");
        tap(apply, R.id.btn_commit);
        // The warehouse is the first thing checked, ahead of the other pickers, the date and the
        // agreement.
        assertEquals("请选择入仓仓库", Jobs.toast());

        tap(apply, R.id.rl_warehouse);
        // pick(1) takes the second warehouse, id 22, and the later pick(0) takes the first goods,
        // id 7; both ids appear in the sent form.
        pick(1);
        assertEquals("和田冷库", text(apply, R.id.et_warehouse));
        tap(apply, R.id.rl_production);
        pick(0);
        assertEquals("灰枣", text(apply, R.id.et_production));

        // the fee follows the quantity once the field is left
        EditText num = apply.findViewById(R.id.et_num);
        num.requestFocus();
        num.setText("100");
        num.clearFocus();
        // Losing focus recomputes the fee: 100 falls in the 10 to 100 tier, so 320.5 is shown with
        // two decimals as "320.50元".
        assertEquals("320.50元", text(apply, R.id.tv_cost));
        num.requestFocus();
        num.setText("25");
        num.clearFocus();
        // 25 stays in the same tier, so the text does not change.
        assertEquals("320.50元", text(apply, R.id.tv_cost));

        tap(apply, R.id.rl_time);
        // A year ahead of the current one keeps the chosen day independent of when the test runs;
        // the month given as 3 shows as "03".
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        pick(year, 3, 15);
        assertEquals(year + "-03-15", text(apply, R.id.tv_time));

        tap(apply, R.id.btn_commit);
        assertEquals("请同意入仓说明", Jobs.toast());
        // The agreement is checked after the date, and until it passes nothing is sent.
        assertNull(backend.form("sInStorage/addSInStorage.json"));
        ((CheckBox) apply.findViewById(R.id.cb_agree)).setChecked(true);
        // the quantity last typed counts though the field is still focused
        num.requestFocus();
        // 5 is typed without losing focus, yet the form sends number "5" and the first tier's fee,
        // 50, as "50.0".
        num.setText("5");
        tap(apply, R.id.btn_commit);
        Jobs.settle();
        Map<String, String> sent = backend.form("sInStorage/addSInStorage.json");
        assertEquals("SN20261218", sent.get("orderSn"));
        assertEquals("张三", sent.get("userName"));
        assertEquals("13800138001", sent.get("userPhone"));
        assertEquals("红枣合作社", sent.get("unitName"));
        assertEquals("经理", sent.get("jobName"));
        assertEquals("22", sent.get("warehouse"));
        assertEquals("7", sent.get("goodsId"));
        assertEquals("5", sent.get("number"));
        assertEquals("50.0", sent.get("verifyAmount"));
        Calendar day = Calendar.getInstance();
        // clear() zeroes every field, so the expected value is local midnight of that day, where
        // Calendar.MARCH is month index 2.
        day.clear();
        day.set(year, Calendar.MARCH, 15);
        assertEquals(String.valueOf(day.getTimeInMillis()), sent.get("inStorageDateLong"));
        assertTrue(apply.isFinishing());

        CommitResultActivity result = Jobs.follow(apply);
        tap(result, R.id.btn_commit);
        assertTrue(result.isFinishing());
    }

    @Test
    public void myStorageListsApplicationsAndOpensTheirDetail() throws Exception {
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(0);
        backend.put("sInStorage/getSInStorages.json", "["
                + "{\"orderSn\":\"SN1\",\"userName\":\"张三\",\"userPhone\":\"13800138001\",\"unitName\":\"红枣合作社\","
                + "\"jobName\":\"经理\",\"warehouseName\":\"和田冷库\",\"goodsName\":\"灰枣\",\"number\":\"25\",\"inStorageDate\":1781395200000},"
                + "{\"orderSn\":\"SN2\",\"userName\":\"李四\",\"userPhone\":\"13800138002\",\"unitName\":\"枣园\","
                + "\"jobName\":\"采购\",\"warehouseName\":\"阿克苏一号库\",\"goodsName\":\"骏枣\",\"number\":\"8\",\"inStorageDate\":1781395200000}]");
        // The status extra is a String that is forwarded as the request's status, and the first
        // request asks for page 1.
        Intent intent = new Intent().putExtra("status", "2");
        ApplyListActivity list = Jobs.open(ApplyListActivity.class, intent);
        Jobs.settle();
        Map<String, String> asked = backend.form("sInStorage/getSInStorages.json");
        assertEquals("2", asked.get("status"));
        assertEquals("1", asked.get("pageNumber"));
        ListView listView = list.findViewById(R.id.listview);
        assertEquals(2, listView.getAdapter().getCount());
        // getView with no recycled view builds a fresh row for position 1.
        View second = listView.getAdapter().getView(1, null, listView);
        assertEquals("骏枣", text(second, R.id.tv_name));
        // The row shows the warehouse name, two spaces, then the orderSn.
        assertEquals("阿克苏一号库  SN2", text(second, R.id.tv_production));
        assertEquals("8吨", text(second, R.id.tv_num));

        Shadows.shadowOf(listView).performItemClick(1);
        WarehousingDetailActivity detail = Jobs.follow(list);
        assertEquals("SN2", text(detail, R.id.tv_orderSn));
        assertEquals("李四", text(detail, R.id.tv_name));
        assertEquals("阿克苏一号库", text(detail, R.id.tv_warehouse));
        assertEquals("骏枣", text(detail, R.id.tv_production));
        assertEquals("8吨", text(detail, R.id.tv_num));
        // The expected date is built from the same millis with the same pattern in the JVM's
        // default zone, not written out.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(1781395200000L)),
                text(detail, R.id.tv_time));

        // a failing page shows the server's message
        backend.fail("sInStorage/getSInStorages.json", "0", "仓储服务维护中");
        Jobs.open(ApplyListActivity.class, intent);
        Jobs.settle();
        assertEquals("仓储服务维护中", Jobs.toast());
    }
}
