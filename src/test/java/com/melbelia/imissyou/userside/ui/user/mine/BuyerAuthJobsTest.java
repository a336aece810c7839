/*
 * Walks the buyer's real-name certification from the user info page. The info screen shows a
 * failed status; tapping it opens the form for a result. The form is prefilled from
 * getAuthenticationInfo and refuses each missing or malformed field in turn, then takes picker
 * choices and two ID-card photos, posts the save form and returns RESULT_OK. That result is
 * delivered back by hand so the info screen can show the pending state. sent(backend, path, n)
 * reads the form of the n-th request on a path, as the two upload checks at indexes 0 and 1 show.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;

import backend.ShopBackend;

import static com.melbelia.imissyou.userside.ui.user.mine.MineScreens.confirmPicker;
import static com.melbelia.imissyou.userside.ui.user.mine.MineScreens.pickImage;
import static com.melbelia.imissyou.userside.ui.user.mine.MineScreens.sent;
import static com.melbelia.imissyou.userside.ui.user.mine.MineScreens.tap;
import static com.melbelia.imissyou.userside.ui.user.mine.MineScreens.tapInLastDialog;
import static com.melbelia.imissyou.userside.ui.user.mine.MineScreens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The buyer's real-name certification: form, pickers, ID photos. */
@RunWith(RobolectricTestRunner.class)
public class BuyerAuthJobsTest {

    /**
     * Sets the text of the EditText with the given id on the screen.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void fillInAndSubmitTheCertification() throws Exception {
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(1);
        MineScreens.grantPictures();
        backend.put("user/getAuthenticationInfo.json", "{\"userId\":7,\"mobile\":\"13800138000\",\"area\":\"\",\"areaId\":0,"
                + "\"sex\":0,\"jurisdArea\":0,\"userType\":0,\"supplierType\":1}");
        // A status of 2 in the user info is what the screen shows as 认证失败.
        backend.put("user/getUserInfo.json", "{\"id\":7,\"nickname\":\"老王\",\"status\":2}");
        UserInfoActivity info = Jobs.open(UserInfoActivity.class, null);
        sent(backend, "user/getUserInfo.json", 0);
        assertEquals("认证失败", text(info, R.id.tv_authStatus));
        tap(info, R.id.rl_status);
        // The peek leaves the started intent queued, so Jobs.follow can still open it. toAuth
        // keeps the request so the result can be delivered to the info screen at the end.
        ShadowActivity.IntentForResult toAuth = Shadows.shadowOf(info).peekNextStartedActivityForResult();
        BuyerAuthActivity auth = Jobs.follow(info);
        sent(backend, "user/getAuthenticationInfo.json", 0);
        assertEquals("13800138000", text(auth, R.id.et_phone));
        // The prefilled values map as sex 0 to 男 and supplierType 1 to 企业.
        assertEquals("男", text(auth, R.id.tv_sex));
        assertEquals("企业", text(auth, R.id.tv_identity));
        assertEquals("提交", text(auth, R.id.tv_right));

        tap(auth, R.id.tv_right);
        assertEquals("请输入您的真实姓名", Jobs.toast());
        type(auth, R.id.et_reallyname, "王大枣");
        tap(auth, R.id.tv_right);
        assertEquals("请选择行政隶属", Jobs.toast());
        tap(auth, R.id.ll_Administration);
        confirmPicker();
        assertEquals("地方", text(auth, R.id.tv_Administration));
        type(auth, R.id.et_nation, "汉");
        // A 13-character number is refused as an invalid ID; the 18-character one ending in X,
        // typed next, passes.
        type(auth, R.id.et_identification, "1101051949123");
        tap(auth, R.id.tv_right);
        assertEquals("请输入正确的身份证号", Jobs.toast());
        type(auth, R.id.et_identification, "11010519491231002X");
        tap(auth, R.id.ll_select_address);
        confirmPicker();
        assertEquals("新疆维吾尔自治区阿克苏地区阿克苏市", text(auth, R.id.tv_address));
        type(auth, R.id.et_detailed_address, "解放路12号");
        tap(auth, R.id.ll_supply_variety);
        confirmPicker();
        assertEquals("灰枣", text(auth, R.id.tv_supply_variety));
        tap(auth, R.id.ll_identity);
        // spin(1) moves the identity picker one step, from 企业 to 消费者. With that identity the
        // ll_showOrhide block is hidden.
        MineScreens.spin(1);
        confirmPicker();
        assertEquals("消费者", text(auth, R.id.tv_identity));
        assertEquals(View.GONE, auth.findViewById(R.id.ll_showOrhide).getVisibility());

        // the two sides of the ID card, each picked from the album and uploaded
        tap(auth, R.id.iv_id_positive);
        tapInLastDialog(auth.getString(com.norsarix.library.R.string.lib_select_album));
        byte[] front = pickImage(auth, "id_front.jpg");
        sent(backend, "/upload/image.json", 0);
        tap(auth, R.id.iv_id_back);
        tapInLastDialog(auth.getString(com.norsarix.library.R.string.lib_select_album));
        byte[] back = pickImage(auth, "id_back.jpg");
        sent(backend, "/upload/image.json", 1);
        // Picking and uploading the photos posts nothing to the save endpoint; only the submit tap
        // does.
        assertNull(backend.form("user/saveAuthentication.json"));

        tap(auth, R.id.tv_right);
        Map<String, String> form = sent(backend, "user/saveAuthentication.json", 0);
        // The photos are sent as the names the uploads returned; uploaded turns each name back
        // into its bytes. Removing both keys leaves a map that can be compared whole.
        assertArrayEquals(front, backend.uploaded(form.remove("userCardZm")));
        assertArrayEquals(back, backend.uploaded(form.remove("userCardFm")));
        // Compared with assertEquals on whole maps, so an extra or a missing key fails. areaId,
        // jurisdArea, userType and jujubaType are the codes the picker choices above produce.
        Map<String, String> expected = new HashMap<>();
        expected.put("userId", "7");
        expected.put("areaId", "652901");
        expected.put("supplierType", "1");
        expected.put("mobile", "13800138000");
        expected.put("sex", "0");
        expected.put("area", "新疆维吾尔自治区阿克苏地区阿克苏市");
        expected.put("userType", "9");
        expected.put("name", "王大枣");
        expected.put("jurisdArea", "2");
        expected.put("nation", "汉");
        expected.put("idcard", "11010519491231002X");
        expected.put("areaMinute", "解放路12号");
        expected.put("jujubaType", "1");
        assertEquals(expected, form);
        assertEquals("资料已提交，请耐心等待审核", Jobs.toast());
        assertTrue(auth.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(auth).getResultCode());
        // The result is handed to the info screen through receiveResult. Only after that does its
        // status read 审核中.
        Shadows.shadowOf(info).receiveResult(toAuth.intent, Activity.RESULT_OK, Shadows.shadowOf(auth).getResultIntent());
        assertEquals("审核中", text(info, R.id.tv_authStatus));
    }
}
