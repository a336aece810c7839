/*
 * Exercises a supplier's goods under Robolectric: the goods tabs with their shelf operations,
 * releasing and editing goods, committing goods for audit and reading the audit state. The list
 * requests carry the supplierId stored in Hawk, and rows are reached after the RecyclerView has
 * been measured and laid out. The edit test traces the detail into a prefilled form, adds a
 * picture through the picker, changes the picker values and checks the update's fields, uploads
 * and list reloads. It then sends an audit form and reads a rejected audit.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import backend.ShopBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

/** The supplier's goods on and off the shelf, and releasing new goods. */
@RunWith(RobolectricTestRunner.class)
public class SupplierGoodsJobsTest {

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
     * Builds one goods object with supplierId 77, matching the value put in Hawk, and empty
     * picture lists.
     */
    private static String goods(int id, String name, double price, int stock) {
        return "{\"id\":" + id + ",\"name\":\"" + name + "\",\"price\":" + price + ",\"stock\":" + stock
                + ",\"supplierId\":77,\"createTime\":1500000000000,\"goodsImgList\":[],\"goodsDetailImgList\":[]}";
    }

    @Test
    public void supplierTakesGoodsOffAndOnTheShelfAndReleasesGoods() throws Exception {
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(0);
        // The list request is expected to send this stored value as supplierId "77".
        Hawk.put("supplierId", 77);
        backend.put("user/goods/getUserGoodsList.json", "[" + goods(501, "骏枣", 12000, 30) + "," + goods(502, "灰枣", 9000, 12) + "]");
        MyGoodsActivity activity = Jobs.open(MyGoodsActivity.class, new Intent().putExtra("userId", 0));
        Jobs.settle();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        MyGoodsFragment onShelf = (MyGoodsFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        RecyclerView list = onShelf.getView().findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());
        View second = MineUi.row(list, 1);
        assertEquals("灰枣", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        // Stock 12 shows as "库存 : 12吨".
        assertEquals("库存 : 12吨", ((TextView) second.findViewById(R.id.tv_stock)).getText().toString());
        assertEquals(View.VISIBLE, second.findViewById(R.id.ll_on_shelves).getVisibility());
        Map<String, String> asked = backend.form("user/goods/getUserGoodsList.json");
        assertEquals("77", asked.get("supplierId"));

        // take the second off the shelf
        list.measure(0, 0);
        // Measuring and laying out the list gives it a size, so it creates view holders for its
        // positions; without that, findViewHolderForAdapterPosition finds none.
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_shelves_down).performClick();
        MineUi.tapDialog("是");
        Jobs.settle();
        // Taking goods off the shelf sends its id and reloads the list from page 1.
        assertEquals("502", backend.form("user/goods/downGoods.json").get("goodsId"));
        assertEquals("1", backend.form("user/goods/getUserGoodsList.json").get("pageNumber"));

        // put one of the off-shelf goods back
        MyGoodsFragment offShelf = (MyGoodsFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        // The backend answers the second tab with the same list, so its row 0 is goods 501.
        RecyclerView offList = offShelf.getView().findViewById(R.id.list);
        offList.measure(0, 0);
        offList.layout(0, 0, 1000, 2000);
        offList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_laid_up).performClick();
        MineUi.tapDialog("是");
        Jobs.settle();
        assertEquals("501", backend.form("user/goods/upGoods.json").get("goodsId"));

        // release new goods: pictures are needed first
        activity.findViewById(R.id.btn_add_goods).performClick();
        // The add button opens the release screen, which the test follows.
        ReleaseOrEditGoodsActivity release = Jobs.follow(activity);
        Jobs.settle();
        // Submitting with no pictures only shows a toast, and no save is sent.
        release.findViewById(R.id.tv_right).performClick();
        assertEquals("请上传商品图片", Jobs.toast());
        assertNull(backend.form("user/goods/save.json"));
    }

    /** Taps the grid's add cell, hands the picker a small file and waits for its upload. */
    private static void addPhoto(Activity screen, GridView grid, String name, String content) throws Exception {
        // The add cell is the grid's last item; with one picture the count is 2 and the add cell
        // is at index 1.
        int add = grid.getAdapter().getCount() - 1;
        grid.performItemClick(null, add, add);
        // A small file in the cache dir stands in for the picked image and is returned as a file
        // Uri typed image/jpeg.
        File file = new File(screen.getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes("UTF-8"));
        // Takes the picker the tap started, so the result goes back to its request code.
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        Shadows.shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setDataAndType(Uri.fromFile(file), "image/jpeg"));
        Jobs.settle();
    }

    @Test
    public void supplierOpensEditsGoodsAndSubmitsGoodsForAudit() throws Exception {
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(0);
        Hawk.put("supplierId", 77);
        // Photo permission is granted up front, so each picture tap goes straight to the picker.
        MineUi.grantPhotos();
        backend.put("user/goods/getUserGoodsList.json", "[" + goods(501, "骏枣", 12000, 30) + "," + goods(502, "灰枣", 9000, 12) + "]");
        // One main picture and two detail pictures, which the edit form later counts as "1/5" and
        // "2/5".
        backend.put("goods/getDetail.json", "{\"id\":502,\"name\":\"灰枣\",\"category\":1,\"level\":1,\"price\":9000,"
                + "\"stock\":12,\"freight\":50,\"insurance\":5,\"supplierId\":77,\"originAreaId\":652901,"
                + "\"originFullName\":\"新疆阿克苏地区阿克苏市\",\"deliverAreaId\":652901,\"deliverFullName\":\"新疆阿克苏地区阿克苏市\","
                + "\"goodsDetails\":\"个大肉厚\",\"goodsImgList\":[\"http://img/m1.jpg\"],"
                + "\"goodsDetailImgList\":[\"http://img/d1.jpg\",\"http://img/d2.jpg\"]}");
        backend.put("goods/evaluation_list.json", "[]");
        backend.put("purchase/getUserInfo.json", "{\"nickname\":\"阿克苏枣园\",\"status\":1,\"phone\":\"13800000077\",\"mainBusiness\":\"红枣\"}");
        MyGoodsActivity goodsList = Jobs.open(MyGoodsActivity.class, new Intent().putExtra("userId", 0));
        Jobs.settle();
        ViewPager pager = goodsList.findViewById(R.id.viewpager);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        // the second goods' detail
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_detail).performClick();
        MyGoodsDetailsActivity details = Jobs.follow(goodsList);
        Jobs.settle();
        assertEquals("502", backend.form("goods/getDetail.json").get("goodsId"));
        // The purchaser info is asked for with the goods' supplierId as userId.
        assertEquals("77", backend.form("purchase/getUserInfo.json").get("userId"));
        assertEquals("灰枣", MineUi.text(details, R.id.tv_name));
        assertEquals("品类 : 灰枣", MineUi.text(details, R.id.tv_category));
        assertEquals("等级 : 一级", MineUi.text(details, R.id.tv_level));
        // Price 9000 shows with two decimals and its unit as "9000.00元/斤".
        assertEquals("9000.00元/斤", MineUi.text(details, R.id.tv_price));
        assertEquals("阿克苏枣园", MineUi.text(details, R.id.tv_purchaser));
        assertEquals(2, ((android.widget.ListView) details.findViewById(R.id.listView)).getAdapter().getCount());

        // edit it: the form comes filled in; one more main picture, another category, level and origin
        MineUi.tap(details, R.id.btn_edit);
        ReleaseOrEditGoodsActivity edit = Jobs.follow(details);
        Jobs.settle();
        assertEquals("灰枣", MineUi.text(edit, R.id.et_goodsname));
        assertEquals("灰枣", MineUi.text(edit, R.id.tv_category));
        assertEquals("1/5", MineUi.text(edit, R.id.tv_masterNum));
        assertEquals("2/5", MineUi.text(edit, R.id.tv_detailsNum));
        addPhoto(edit, (GridView) edit.findViewById(R.id.master_goods_gridview), "m2.jpg", "main picture two");
        // The added picture raises the main count to 2 of 5.
        assertEquals("2/5", MineUi.text(edit, R.id.tv_masterNum));
        MineUi.tap(edit, R.id.ll_choose_cate);
        // pick(1) chooses 骏枣, sent as category "2"; pick(0) chooses 特级, sent as level "0"; pick(0,
        // 0, 1) chooses the origin sent as 652922, while the delivery area stays 652901.
        MineUi.pick(1);
        MineUi.tap(edit, R.id.ll_choose_level);
        MineUi.pick(0);
        MineUi.tap(edit, R.id.ll_choose_country_of_origin);
        MineUi.pick(0, 0, 1);
        assertEquals("骏枣", MineUi.text(edit, R.id.tv_category));
        assertEquals("特级", MineUi.text(edit, R.id.tv_level));
        assertEquals("新疆维吾尔自治区阿克苏地区温宿县", MineUi.text(edit, R.id.tv_country_of_origin));
        // An empty stock is refused with a toast before anything is sent.
        MineUi.type(edit, R.id.et_stock, "");
        edit.findViewById(R.id.tv_right).performClick();
        assertEquals("请输入库存", Jobs.toast());
        MineUi.type(edit, R.id.et_stock, "20");
        // In edit mode the submit button reads 保存.
        assertEquals("保存", MineUi.text(edit, R.id.tv_right));
        // The count is taken just before saving, so the next check sees only the requests the save
        // caused.
        int listAsked = java.util.Collections.frequency(backend.paths(), "user/goods/getUserGoodsList.json");
        edit.findViewById(R.id.tv_right).performClick();
        Jobs.settle();
        // every tab of 我的商品 loads its first page again
        assertEquals(listAsked + 4, java.util.Collections.frequency(backend.paths(), "user/goods/getUserGoodsList.json"));
        Map<String, String> sent = backend.form("user/goods/update.json");
        assertEquals("502", sent.get("id"));
        assertEquals("2", sent.get("category"));
        assertEquals("0", sent.get("level"));
        assertEquals("20", sent.get("stock"));
        assertEquals("652922", sent.get("originAreaId"));
        assertEquals("652901", sent.get("deliverAreaId"));
        assertEquals("77", sent.get("supplierId"));
        // Main pictures are sent comma-joined: the existing URL first, then the key of the new
        // upload.
        String[] main = sent.get("goodsImgList").split(",");
        assertEquals("http://img/m1.jpg", main[0]);
        assertArrayEquals("main picture two".getBytes("UTF-8"), backend.uploaded(main[1]));
        // The detail pictures are sent unchanged.
        assertEquals("http://img/d1.jpg,http://img/d2.jpg", sent.get("goodsDetailImgList"));
        assertEquals("修改成功", Jobs.toast());

        // goods information for the audit
        CommitGoodsInfoActivity commit = Jobs.open(CommitGoodsInfoActivity.class, new Intent());
        MineUi.type(commit, R.id.et_goods, "骏枣");
        MineUi.type(commit, R.id.et_name, "王枣农");
        // A 7-digit phone number is refused with a toast.
        MineUi.type(commit, R.id.et_phone, "1380000");
        MineUi.type(commit, R.id.et_express, "顺丰");
        MineUi.type(commit, R.id.et_express_number, "SF1001");
        MineUi.tap(commit, R.id.btn_commit);
        assertEquals("请填写正确手机号码", Jobs.toast());
        MineUi.type(commit, R.id.et_phone, "13800000077");
        GridView grid = commit.findViewById(R.id.gv_image);
        // With no picture yet, the tapped cell is at position 0, and the tap opens the picker.
        grid.performItemClick(null, 0, 0);
        MineUi.pickPhoto(commit, "audit.jpg", "audit picture");
        Jobs.settle();
        ((CheckBox) commit.findViewById(R.id.cb_agree)).setChecked(true);
        MineUi.tap(commit, R.id.btn_commit);
        Jobs.settle();
        Map<String, String> audit = backend.form("sUserAptitude/addSGoodsAudit.json");
        assertEquals("骏枣", audit.get("goodsName"));
        assertEquals("王枣农", audit.get("userName"));
        assertEquals("13800000077", audit.get("userPhone"));
        assertEquals("顺丰", audit.get("expressName"));
        assertEquals("SF1001", audit.get("expressSn"));
        // imgs carries the upload key of the picked audit picture.
        assertArrayEquals("audit picture".getBytes("UTF-8"), backend.uploaded(audit.get("imgs")));
        assertEquals(true, commit.isFinishing());

        // the audit state: rejected, with its reason
        backend.put("sUserAptitude/getSGoodsAudit.json", "{\"status\":3,\"rejectContent\":\"图片不清晰\",\"goodsName\":\"骏枣\","
                + "\"userName\":\"王枣农\",\"userPhone\":\"13800000077\",\"expressName\":\"顺丰\",\"expressSn\":\"SF1001\"}");
        // With status 3 the reason line is shown, prefixed, together with the sent goods and
        // express details.
        ExamineGoodsActivity examine = Jobs.open(ExamineGoodsActivity.class, new Intent());
        Jobs.settle();
        assertEquals(View.VISIBLE, examine.findViewById(R.id.tv_reson).getVisibility());
        assertEquals("审核不通过理由：图片不清晰", MineUi.text(examine, R.id.tv_reson));
        assertEquals("骏枣", MineUi.text(examine, R.id.tv_goods_name));
        assertEquals("SF1001", MineUi.text(examine, R.id.tv_express_number));
    }
}
