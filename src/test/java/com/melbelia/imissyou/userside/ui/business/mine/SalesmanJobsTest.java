/*
 * Covers a supplier's salesman relations, the salesman application and the referrer-id screen,
 * each test driving its screens against a ShopBackend under Robolectric. The relations test loads
 * three rows in different states, checks that a reused row drops stale buttons, then confirms each
 * operation through a yes/no dialog and checks the helper id sent. A reload after a delete and a
 * refusal answer are checked too. The application test checks the field rules, the
 * permission-then-album order and the uploaded id photos. The referrer test checks the empty-id
 * refusal and the result handed back.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

import backend.ShopBackend;

import static com.melbelia.imissyou.userside.ui.business.mine.MineUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A supplier's farm-help salesmen: relations with them, applying to be one, the referrer id. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class SalesmanJobsTest {

    /**
     * One relation for each acceptStatus (1, 2, 3), which the test expects as 待同意, 已关联 and 已拒绝,
     * each with its own buttons.
     */
    private static final String RELATIONS = "["
            + "{\"id\":31,\"name\":\"王芳\",\"phone\":\"13500135001\",\"address\":\"阿克苏\",\"acceptStatus\":1},"
            + "{\"id\":32,\"name\":\"李强\",\"phone\":\"13500135002\",\"address\":\"和田\",\"acceptStatus\":2},"
            + "{\"id\":33,\"name\":\"赵敏\",\"phone\":\"13500135003\",\"address\":\"喀什\",\"acceptStatus\":3}]";

    /** Taps a button of a row, then "是" in the confirmation, and waits for the answer. */
    private static void confirm(RecyclerView list, int position, int button) throws Exception {
        // row() from MineUi gives the view bound at that position; the button's click opens a
        // confirmation, which is answered before waiting for the request.
        row(list, position).findViewById(button).performClick();
        tapDialog("是");
        Jobs.settle();
    }

    @Test
    public void supplierAgreesRefusesCancelsAndDeletesRelations() throws Exception {
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(0);
        backend.put("helper/getMyHelperInfo.json", RELATIONS);
        MySalesmanActivity screen = Jobs.open(MySalesmanActivity.class, null);
        Jobs.settle();
        RecyclerView list = screen.findViewById(R.id.list);
        assertEquals(3, list.getAdapter().getItemCount());
        View waiting = row(list, 0);
        assertEquals("姓名：王芳", text(waiting, R.id.tv_name));
        assertEquals("待同意", text(waiting, R.id.bg_type));
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.ll_waitcommit).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.bg_cancelGL).getVisibility());
        assertEquals("已关联", text(row(list, 1), R.id.bg_type));
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.bg_delete).getVisibility());
        // a row of the linked one, reused for the refused one, loses its cancel button
        RecyclerView.ViewHolder reused = list.getAdapter().createViewHolder(list, 0);
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(reused, 1);
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(reused, 2);
        // Binding position 2 after position 1 in the same holder must hide the cancel button that
        // the earlier bind showed.
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.bg_cancelGL).getVisibility());
        assertEquals("已拒绝", text(reused.itemView, R.id.bg_type));

        // Agree and refuse are both tried on row 0, so each is expected to send that row's helper
        // id, 31.
        confirm(list, 0, R.id.bg_agree);
        assertEquals("31", backend.form("helper/agreeRelation.json").get("helperId"));
        assertEquals("同意关联", Jobs.toast());
        confirm(list, 0, R.id.bg_refuse);
        assertEquals("31", backend.form("helper/refuseRelation.json").get("helperId"));
        assertEquals("拒绝关联", Jobs.toast());
        confirm(list, 1, R.id.bg_cancelGL);
        assertEquals("32", backend.form("helper/cancelRelation.json").get("helperId"));
        assertEquals("取消关联", Jobs.toast());

        // after the delete the list is reloaded: two relations left
        backend.put("helper/getMyHelperInfo.json", RELATIONS.replaceFirst(",\\{\"id\":33[^}]*\\}", ""));
        confirm(list, 2, R.id.bg_delete);
        assertEquals("33", backend.form("helper/deleteRelation.json").get("helperId"));
        assertEquals("已删除", Jobs.toast());
        assertEquals(2, list.getAdapter().getItemCount());

        // answering "否" sends nothing; a refused operation shows the server's message
        backend.fail("helper/agreeRelation.json", "0", "该协销员已取消申请");
        row(list, 0).findViewById(R.id.bg_agree).performClick();
        tapDialog("否");
        Jobs.settle();
        // One agree request so far, the successful one before; answering "否" adds none.
        assertEquals(1, countOf(backend, "helper/agreeRelation.json"));
        confirm(list, 0, R.id.bg_agree);
        assertEquals("该协销员已取消申请", Jobs.toast());
    }

    /**
     * Counts how often a path occurs in backend.paths(), the list of requested paths; a path never
     * requested gives 0.
     */
    private static int countOf(ShopBackend backend, String path) {
        int n = 0;
        for (String p : backend.paths()) if (p.equals(path)) n++;
        return n;
    }

    @Test
    public void supplierAppliesToBeASalesmanWithIdPhotos() throws Exception {
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(0);
        ToSalesmanActivity apply = Jobs.open(ToSalesmanActivity.class, null);
        type(apply, R.id.et_reallyname, "张三");
        // A 7-digit number fails the phone check, which runs before the photo checks.
        type(apply, R.id.et_phone, "1380013");
        type(apply, R.id.et_company_name, "红枣合作社");
        type(apply, R.id.et_position, "经理");
        type(apply, R.id.et_remark, "做过五年收购");
        tap(apply, R.id.btn_loginout);
        assertEquals("请输入正确的手机号", Jobs.toast());
        type(apply, R.id.et_phone, "13800138001");
        tap(apply, R.id.btn_loginout);
        assertEquals("请上传身份证正面照片", Jobs.toast());

        // the system asks first; granting it opens the album once
        tap(apply, R.id.iv_id_positive);
        // Choosing the album first makes the screen ask for permission.
        tapDialog("从相册选择");
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(apply).getLastRequestedPermission();
        // Discards any start recorded before the grant, so the next two calls see only what the
        // grant caused.
        Shadows.shadowOf(apply).getNextStartedActivityForResult();
        grantPhotos();
        // A new int array is all zeros, which equals PERMISSION_GRANTED for every requested
        // permission.
        apply.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        assertNotNull(Shadows.shadowOf(apply).getNextStartedActivityForResult());
        // A second call finding nothing shows the album was started exactly once.
        assertNull(Shadows.shadowOf(apply).getNextStartedActivityForResult());
        tap(apply, R.id.iv_id_positive);
        pickPhoto(apply, "front.jpg", "id-front");
        Jobs.settle();
        tap(apply, R.id.iv_id_back);
        pickPhoto(apply, "back.jpg", "id-back");
        Jobs.settle();
        tap(apply, R.id.btn_loginout);
        Jobs.settle();
        Map<String, String> sent = backend.form("helper/save.json");
        assertEquals("张三", sent.get("name"));
        assertEquals("13800138001", sent.get("phone"));
        assertEquals("红枣合作社", sent.get("company"));
        // The field names are the ones the server receives, with jobPossion spelled as it stands.
        assertEquals("经理", sent.get("jobPossion"));
        assertEquals("做过五年收购", sent.get("remark"));
        assertEquals("id-front", new String(backend.uploaded(sent.get("idcardImgZm")), "UTF-8"));
        assertEquals("id-back", new String(backend.uploaded(sent.get("idcardImgBg")), "UTF-8"));
        assertTrue(apply.isFinishing());

        // After saving, the apply screen hands over to the success screen, whose button only
        // finishes it.
        ToSalesmanSuccessActivity success = Jobs.follow(apply);
        tap(success, R.id.btn_commit);
        assertTrue(success.isFinishing());
    }

    @Test
    public void referrerIdIsHandedBackToTheProfile() throws Exception {
        Jobs.backend();
        Jobs.signedIn(0);
        // The referrer id goes in as a String extra and prefills the field.
        Intent intent = new Intent().putExtra("recommendId", "1001");
        RefereeIdActivity referee = Jobs.open(RefereeIdActivity.class, intent);
        assertEquals("1001", text(referee, R.id.et_tuijianrenID));
        // An empty id is refused, and no result intent is set.
        type(referee, R.id.et_tuijianrenID, "");
        tap(referee, R.id.btn_save);
        assertEquals("请输入推荐人ID", Jobs.toast());
        assertNull(Shadows.shadowOf(referee).getResultIntent());
        type(referee, R.id.et_tuijianrenID, "2046");
        tap(referee, R.id.btn_save);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(referee).getResultCode());
        assertEquals("2046", Shadows.shadowOf(referee).getResultIntent().getStringExtra("recommendId"));
        assertTrue(referee.isFinishing());
    }
}
