/*
 * Drives the supplier's profile flow against a stubbed shop backend under Robolectric. It seeds
 * the replies the home and mine tabs load, opens the business main activity, switches to the mine
 * tab and checks the header, the order badges and the menu list. It then opens the info screen
 * from the avatar and walks three edits: main business, referrer id and avatar. For the first two,
 * the started-for-result intent is captured, the editor is opened by hand with it, and the
 * editor's result intent is handed back to the info screen. Jobs.settle runs between steps so that
 * requests are answered and the UI has caught up before each assertion.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.ui.business.BusinessMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import backend.ShopBackend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The supplier's mine page, the profile with avatar, main business and referrer id. */
@RunWith(RobolectricTestRunner.class)
public class SupplierMineJobsTest {

    /**
     * ButterKnife's @OnClick ignores taps until a runnable it posts has run; a test that ended
     * before its looper ran that runnable leaves taps ignored in the next test of this sandbox.
     */
    @Before
    public void tapsAnswer() {
        // The flag is written before the test body runs, so the very first performClick in the
        // test reaches its handler.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    @Test
    public void supplierSeesMinePageAndEditsProfile() throws Exception {
        ShopBackend backend = Jobs.backend();
        // All stubs below are put in place before the activity opens, because its first requests
        // are answered in the Jobs.settle that follows the open.
        Jobs.signedIn(0);
        // what the supplier's home tab loads first
        backend.put("common/banner/list.json", "[{\"imgurl\":\"a.jpg\",\"httpurl\":\"http://x/1\"}]");
        backend.put("common/activity/sell/list.json", "[]");
        backend.put("purchase/list.json", "[]");
        backend.put("other/getMenuStatus.json", "{\"menuId\":\"10\",\"status\":1}");
        // The nickname, mainBusiness and recommendId in this reply are what the mine header and
        // the info screen are later asserted to show.
        backend.put("user/getUserInfo.json", "{\"nickname\":\"阿克苏枣业\",\"avatar\":\"\",\"isHelper\":0,\"userType\":0,\"status\":1,"
                + "\"area\":\"新疆阿克苏\",\"mainBusiness\":\"红枣\",\"recommendId\":\"1001\",\"phone\":\"13800138000\"}");
        // The badges are derived from these counts: notPay 5 shows as "5", notDeliver 150 is
        // capped to "99+", and notReceive 0 hides its badge.
        backend.put("order/numberCount.json", "{\"notPay\":5,\"notDeliver\":150,\"notReceive\":0,\"notComm\":2,\"refund\":1}");
        BusinessMainActivity main = Jobs.open(BusinessMainActivity.class, new Intent());
        Jobs.settle();
        // Switching tabs makes the mine fragment issue its own requests, which is why settle runs
        // again before the fragment's view is read.
        main.findViewById(R.id.rb_mine).performClick();
        Jobs.settle();
        // The fragment is looked up under the tag given by BusinessFragment's class name, and its
        // root view holds every widget asserted below.
        View mine = main.getSupportFragmentManager().findFragmentByTag(BusinessFragment.class.getName()).getView();
        assertEquals("阿克苏枣业", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("5", ((TextView) mine.findViewById(R.id.tv_wait_pay_num)).getText().toString());
        assertEquals("99+", ((TextView) mine.findViewById(R.id.tv_wait_send_num)).getText().toString());
        // A zero count hides the badge instead of showing "0".
        assertEquals(View.GONE, mine.findViewById(R.id.tv_wait_receiver_num).getVisibility());
        assertEquals(10, ((ListView) mine.findViewById(R.id.listview)).getAdapter().getCount());

        mine.findViewById(R.id.iv_avatar).performClick();
        // Jobs.follow returns the activity that main started from the avatar tap, here the info
        // screen, which then needs its own settle.
        BusinessInfoActivity info = Jobs.follow(main);
        Jobs.settle();
        assertEquals("阿克苏枣业", ((TextView) info.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("红枣", ((TextView) info.findViewById(R.id.tv_zhuying)).getText().toString());
        assertEquals("1001", ((TextView) info.findViewById(R.id.tv_tjId)).getText().toString());
        // This label comes from the status of 1 in the profile reply.
        assertEquals("已认证", ((TextView) info.findViewById(R.id.tv_authStatus)).getText().toString());

        // main business: an empty one is refused, then changed
        info.findViewById(R.id.rl_mainbusiness).performClick();
        // The captured intent is used twice: once to open the editor by hand, and once as the
        // request when the result is routed back to info.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(info).getNextStartedActivityForResult();
        MainBusinessActivity business = Jobs.open(MainBusinessActivity.class, started.intent);
        // The editor is prefilled with the current main business, which reaches it through the
        // started intent.
        assertEquals("红枣", ((EditText) business.findViewById(R.id.et_nickname)).getText().toString());
        ((EditText) business.findViewById(R.id.et_nickname)).setText("");
        business.findViewById(R.id.btn_done).performClick();
        // An empty field is refused with a toast before anything is sent.
        assertEquals("请输入主营产品", Jobs.toast());
        ((EditText) business.findViewById(R.id.et_nickname)).setText("骏枣");
        business.findViewById(R.id.btn_done).performClick();
        // Robolectric does not deliver activity results itself, so the editor's result intent is
        // passed to info along with the original request.
        Shadows.shadowOf(info).receiveResult(started.intent, Activity.RESULT_OK, Shadows.shadowOf(business).getResultIntent());
        Jobs.settle();
        // form returns the fields of the last request sent to that path, so this reads the update
        // that the result triggered.
        assertEquals("骏枣", backend.form("user/updateUserInfo.json").get("mainBusiness"));
        assertEquals("骏枣", ((TextView) info.findViewById(R.id.tv_zhuying)).getText().toString());

        // referrer id
        info.findViewById(R.id.rl_tjId).performClick();
        started = Shadows.shadowOf(info).getNextStartedActivityForResult();
        RefereeIdActivity referee = Jobs.open(RefereeIdActivity.class, started.intent);
        ((EditText) referee.findViewById(R.id.et_tuijianrenID)).setText("2048");
        referee.findViewById(R.id.btn_save).performClick();
        Shadows.shadowOf(info).receiveResult(started.intent, Activity.RESULT_OK, Shadows.shadowOf(referee).getResultIntent());
        Jobs.settle();
        // The referrer id goes to its own endpoint, not to the general profile update.
        assertEquals("2048", backend.form("user/updateRecormendId.json").get("recommendId"));
        assertEquals("2048", ((TextView) info.findViewById(R.id.tv_tjId)).getText().toString());

        // avatar picked and uploaded
        MineUi.grantPhotos();
        info.findViewById(R.id.rl_myAvatar).performClick();
        MineUi.pickPhoto(info, "avatar.jpg", "face");
        Jobs.settle();
        // The avatar field of the update is the key under which the backend stored the upload, and
        // the bytes stored under it must match the picked content.
        String avatar = backend.form("user/updateUserInfo.json").get("avatar");
        assertArrayEquals("face".getBytes("UTF-8"), backend.uploaded(avatar));
    }
}
