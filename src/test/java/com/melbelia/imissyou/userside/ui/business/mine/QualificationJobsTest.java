/*
 * Drives the supplier's qualification screens under Robolectric against a ShopBackend whose canned
 * answers are registered by path before the screen that asks for them is opened. The first test
 * walks the examine steps, the commit form and its checks, the result hand-back, the detail and a
 * failing answer. The second loads a refused certification, rejects a short ID number and sends
 * the corrected form. Assertions read either the views or the form the backend recorded for a
 * path, and each test calls Jobs.settle() after an action before checking what that action
 * requested or received.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The supplier's qualifications: the examine steps, committing one with a licence, its detail. */
@RunWith(RobolectricTestRunner.class)
public class QualificationJobsTest {

    @Test
    public void supplierCommitsAQualificationAndReadsTheExamineResult() throws Exception {
        // A fresh backend and a signed-in user come first, because every screen below talks to
        // this backend as it loads.
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(0);
        // Registered before opening, since the examine screen asks for this answer while it
        // starts; the goods part of it is what the next checks expect to see as already certified.
        backend.put("sUserAptitude/authType.json", "{\"userType\":2,\"goodsType\":1,\"goodsName\":\"灰枣特级\","
                + "\"userData\":\"<p>商户资质</p>\",\"data\":\"<p>证书</p>\"}");
        InfoExamineActivity examine = Jobs.open(InfoExamineActivity.class, null);
        Jobs.settle();
        // goods certified: its name shows, its commit is off; the shop's detail waits for a commit
        assertEquals("灰枣特级", text(examine, R.id.tv_goods_name));
        assertEquals(View.GONE, examine.findViewById(R.id.ll_good_step).getVisibility());
        assertFalse(examine.findViewById(R.id.btn_good_commit).isEnabled());
        assertFalse(examine.findViewById(R.id.btn_shop_viewMore).isEnabled());

        // The shop commit starts the commit screen for a result with request code 1001; the test
        // then opens that screen itself with the same intent.
        tap(examine, R.id.btn_shop_commit);
        ShadowActivity.IntentForResult forResult = Shadows.shadowOf(examine).getNextStartedActivityForResult();
        assertEquals(1001, forResult.requestCode);
        backend.put("other/getTypes.json", "[{\"id\":41,\"name\":\"个体工商户\"},{\"id\":42,\"name\":\"企业法人\"}]");
        CommitQualificationActivity commit = Jobs.open(CommitQualificationActivity.class, forResult.intent);
        Jobs.settle();
        // The commit screen asks for its type list with type "4", so the list registered just
        // above must be in place before it opens.
        assertEquals("4", backend.form("other/getTypes.json").get("type"));
        type(commit, R.id.et_name, "阿克苏红枣有限公司");
        type(commit, R.id.et_phone, "13800138009");
        // The checks run in a fixed order (type, then licence, then agreement), and each refusal
        // only shows a toast.
        tap(commit, R.id.btn_commit);
        assertEquals("请选择资质类型", Jobs.toast());
        tap(commit, R.id.ll_zizhi);
        // pick(1) takes the second entry, id 42, which later goes out as aptitude "42".
        pick(1);
        assertEquals("企业法人", text(commit, R.id.tv_type));
        tap(commit, R.id.btn_commit);
        assertEquals("请上传营业执照", Jobs.toast());

        // Photo permission is granted before the licence tap, so the tap leads straight to picking
        // a file.
        grantPhotos();
        tap(commit, R.id.iv_license);
        pickPhoto(commit, "license.jpg", "licence-scan");
        Jobs.settle();
        tap(commit, R.id.btn_commit);
        assertEquals("请先同意《电子协议》", Jobs.toast());
        // Nothing has been sent yet: the agreement check refuses before any request is made.
        assertNull(backend.form("sUserAptitude/addSUserAptitude.json"));
        ((CheckBox) commit.findViewById(R.id.cb_agree)).setChecked(true);
        tap(commit, R.id.btn_commit);
        Jobs.settle();
        Map<String, String> sent = backend.form("sUserAptitude/addSUserAptitude.json");
        assertEquals("阿克苏红枣有限公司", sent.get("userName"));
        assertEquals("13800138009", sent.get("userPhone"));
        assertEquals("42", sent.get("aptitude"));
        // licenseImg carries a key that the backend maps to uploaded bytes, so the picked file's
        // content reaches the server as an upload.
        assertEquals("licence-scan", new String(backend.uploaded(sent.get("licenseImg")), "UTF-8"));
        assertTrue(commit.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(commit).getResultCode());

        // back on the examine steps the shop's detail opens now
        Shadows.shadowOf(examine).receiveResult(forResult.intent, Activity.RESULT_OK, null);
        // Delivering RESULT_OK for the request code is what enables the detail button on the
        // examine screen.
        assertTrue(examine.findViewById(R.id.btn_shop_viewMore).isEnabled());
        backend.put("sUserAptitude/getSUserAptitude.json", "{\"status\":3,\"rejectContent\":\"执照不清晰\","
                + "\"userName\":\"阿克苏红枣有限公司\",\"userPhone\":\"13800138009\",\"aptitudeName\":\"企业法人\"}");
        tap(examine, R.id.btn_shop_viewMore);
        QualificationDetailActivity detail = Jobs.follow(examine);
        Jobs.settle();
        assertEquals("审核不通过理由：执照不清晰", text(detail, R.id.tv_reson));
        assertEquals("阿克苏红枣有限公司", text(detail, R.id.tv_name));
        assertEquals("13800138009", text(detail, R.id.tv_phone));
        assertEquals("企业法人", text(detail, R.id.tv_type));

        // the examine steps can't be had: a message, not a crash
        backend.raw("sUserAptitude/authType.json", 500, "busy");
        Jobs.open(InfoExamineActivity.class, null);
        Jobs.settle();
        assertEquals("网络异常", Jobs.toast());
    }

    @Test
    public void supplierCorrectsARefusedCertificationAndSendsItAgain() throws Exception {
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(0);
        // The test expects status 2 to show as "审核未通过", userType 2 as "经纪人", jurisdArea 2 as "地方"
        // and jujubaType 2 as "骏枣".
        backend.put("user/getAuthenticationInfo.json", "{\"userId\":88,\"mobile\":\"13800138000\",\"area\":\"新疆阿克苏\","
                + "\"areaId\":652901,\"sex\":1,\"jurisdArea\":2,\"userType\":2,\"status\":2,\"supplierType\":1,"
                + "\"name\":\"王五\",\"idcard\":\"110105194912310021\",\"areaMinute\":\"红枣路1号\",\"jujubaType\":2,"
                + "\"nation\":\"汉\",\"plantingAdvance\":\"阿克苏,和田\"}");
        // userId goes in as an int extra and is expected in the request as the text "88".
        android.content.Intent intent = new android.content.Intent().putExtra("userId", 88);
        SupplierAuthActivity auth = Jobs.open(SupplierAuthActivity.class, intent);
        Jobs.settle();
        assertEquals("88", backend.form("user/getAuthenticationInfo.json").get("userId"));
        assertEquals("审核未通过", text(auth, R.id.tv_authStatus));
        assertEquals("经纪人", text(auth, R.id.tv_identity));
        assertEquals("地方", text(auth, R.id.tv_Administration));
        assertEquals("骏枣", text(auth, R.id.tv_jujube_type));
        assertEquals("王五", text(auth, R.id.et_reallyname));
        // yield and area are read as whole numbers, so they are typed as whole numbers
        for (int id : new int[]{R.id.et_jujube_tree_age, R.id.et_per_mu_yield, R.id.et_planting_area}) {
            assertEquals(android.text.InputType.TYPE_CLASS_NUMBER, ((android.widget.EditText) auth.findViewById(id)).getInputType());
        }

        type(auth, R.id.et_reallyname, "王小五");
        // A 14-character number is refused with a toast, and no save request is made.
        type(auth, R.id.et_identification, "11010519491231");
        tap(auth, R.id.tv_right);
        assertEquals("请输入正确的身份证号码", Jobs.toast());
        assertNull(backend.form("user/saveAuthentication.json"));
        // The 18-character form, ending in X, is accepted.
        type(auth, R.id.et_identification, "11010519491231002X");
        tap(auth, R.id.tv_right);
        Jobs.settle();
        Map<String, String> sent = backend.form("user/saveAuthentication.json");
        assertEquals("88", sent.get("userId"));
        assertEquals("王小五", sent.get("name"));
        assertEquals("11010519491231002X", sent.get("idcard"));
        // Fields the user did not touch are still sent, taken from the loaded certification.
        assertEquals("2", sent.get("userType"));
        assertEquals("2", sent.get("jurisdArea"));
        assertEquals("2", sent.get("jujubaType"));
        assertEquals("汉", sent.get("nation"));
        assertEquals("红枣路1号", sent.get("areaMinute"));
        assertEquals("阿克苏,和田", sent.get("plantingAdvance"));
        assertEquals("资料已提交，请耐心等待审核", Jobs.toast());
        assertTrue(auth.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(auth).getResultCode());
    }
}
