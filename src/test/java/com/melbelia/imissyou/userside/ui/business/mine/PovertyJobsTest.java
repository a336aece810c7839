/*
 * Walks a salesman through the helped-farmer screens with canned ShopBackend answers. The list
 * labels each farmer by acceptStatus. A tap on a farmer with status 2 opens the update screen,
 * while status 1 only toasts. Adding goes through AddPovertyActvity, started for result with
 * request code 1001. It searches by phone, sends the checked farmers' ids joined by a comma, and
 * returns RESULT_OK, after which the list loads again. From the update screen, the test opens the
 * profile and goods screens with the farmer's id as userId. It then checks that a profile change
 * goes to the helper endpoint rather than the user's own.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import backend.ShopBackend;

import static com.melbelia.imissyou.userside.ui.business.mine.MineUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The farmers a salesman helps: the list, adding one found by phone, updating a farmer's data. */
@RunWith(RobolectricTestRunner.class)
public class PovertyJobsTest {

    @Test
    public void salesmanAddsFarmersFoundByPhoneAndUpdatesTheirData() throws Exception {
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(0);
        // Per the labels asserted below, acceptStatus 1 is shown as pending and 2 as linked.
        backend.put("helper/getMyHelpedList.json", "[{\"id\":51,\"name\":\"马大爷\",\"mobile\":\"13600136001\",\"acceptStatus\":1},"
                + "{\"id\":52,\"name\":\"古丽\",\"mobile\":\"13600136002\",\"acceptStatus\":2}]");
        PovertyAlleviationActivity helped = Jobs.open(PovertyAlleviationActivity.class, null);
        Jobs.settle();
        ListView list = helped.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("姓名 : 马大爷", text(first, R.id.tv_name));
        assertEquals("手机号：13600136001", text(first, R.id.tv_phone));
        assertEquals("待同意", text(first, R.id.bg_type));
        assertEquals("已关联", text(list.getAdapter().getView(1, null, list), R.id.bg_type));

        // one who has not agreed yet can't be opened
        Shadows.shadowOf(list).performItemClick(0);
        assertEquals("对方还没同意您成为他的助农协销员", Jobs.toast());
        // Row 0 has acceptStatus 1, so the tap starts nothing.
        assertNull(Shadows.shadowOf(helped).getNextStartedActivity());

        // add: search by phone, choose two, submit
        tap(helped, R.id.btn_add);
        ShadowActivity.IntentForResult forResult = Shadows.shadowOf(helped).getNextStartedActivityForResult();
        // The add screen is started for result under request code 1001, and its result comes back
        // against this same intent below.
        assertEquals(1001, forResult.requestCode);
        // Opening the add screen from the intent the list started gives it the same extras.
        AddPovertyActvity add = Jobs.open(AddPovertyActvity.class, forResult.intent);
        tap(add, R.id.bg_search);
        // An empty search is refused with a toast before any request goes out.
        assertEquals("请输入搜索的账号", Jobs.toast());
        backend.put("helper/findHelpedListByPhone.json", "[{\"id\":61,\"name\":\"阿不都\",\"area\":\"和田\"},"
                + "{\"id\":62,\"name\":\"买买提\",\"area\":\"喀什\"},{\"id\":63,\"name\":\"艾力\",\"area\":\"阿克苏\"}]");
        type(add, R.id.et_accout, "1360013");
        tap(add, R.id.bg_search);
        Jobs.settle();
        // The partial number typed in the field is sent unchanged as phone.
        assertEquals("1360013", backend.form("helper/findHelpedListByPhone.json").get("phone"));
        ListView found = add.findViewById(R.id.listview);
        assertEquals(3, found.getAdapter().getCount());
        assertEquals(View.GONE, add.findViewById(R.id.tv_none).getVisibility());
        tap(add, R.id.btn_add);
        // Submitting with no row checked is refused with a toast.
        assertEquals("请选择关联对象", Jobs.toast());
        // Tapping rows 0 and 2 checks them, and their ids 61 and 63 are sent as "61,63".
        Shadows.shadowOf(found).performItemClick(0);
        Shadows.shadowOf(found).performItemClick(2);
        assertTrue(((CheckBox) found.getAdapter().getView(2, null, found).findViewById(R.id.cb_check)).isChecked());
        tap(add, R.id.btn_add);
        Jobs.settle();
        assertEquals("61,63", backend.form("helper/addMyhelped.json").get("userIds"));
        assertEquals("关联申请已提交，等待对方同意", Jobs.toast());
        assertTrue(add.isFinishing());
        // The add screen finishes with RESULT_OK, and that result is what makes the list reload.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(add).getResultCode());

        // back on the list, which is loaded again
        backend.put("helper/getMyHelpedList.json", "[{\"id\":51,\"name\":\"马大爷\",\"mobile\":\"13600136001\",\"acceptStatus\":1},"
                + "{\"id\":52,\"name\":\"古丽\",\"mobile\":\"13600136002\",\"acceptStatus\":2},"
                + "{\"id\":61,\"name\":\"阿不都\",\"mobile\":\"13600136003\",\"acceptStatus\":1}]");
        Shadows.shadowOf(helped).receiveResult(forResult.intent, Activity.RESULT_OK, null);
        Jobs.settle();
        // The reloaded list now holds three rows.
        assertEquals(3, list.getAdapter().getCount());

        // one who agreed: update that farmer's data or goods
        Shadows.shadowOf(list).performItemClick(1);
        UpdataPovertyDataActivity update = Jobs.follow(helped);
        tap(update, R.id.btn_update_persondata);
        Intent info = Shadows.shadowOf(update).getNextStartedActivity();
        assertEquals(BusinessInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(52, info.getIntExtra("userId", 0));
        // the farmer's profile is read, and a change goes to that farmer's account
        backend.put("helper/user/getUserInfoById.json", "{\"nickname\":\"古丽\",\"sex\":0,\"status\":1}");
        BusinessInfoActivity farmer = Jobs.open(BusinessInfoActivity.class, info);
        Jobs.settle();
        // The profile is fetched for userId 52 rather than for the signed-in account.
        assertEquals("52", backend.form("helper/user/getUserInfoById.json").get("userId"));
        assertEquals("古丽", text(farmer, R.id.tv_nickname));
        tap(farmer, R.id.rl_sex);
        // The sex picker has a single wheel; setting it to 1 sends sex 1.
        pick(1);
        Jobs.settle();
        assertEquals("52", backend.form("helper/user/updateUserInfo.json").get("userId"));
        assertEquals("1", backend.form("helper/user/updateUserInfo.json").get("sex"));
        // A null form here shows that the change went only to the helper endpoint, not to the
        // user's own update endpoint.
        assertNull(backend.form("user/updateUserInfo.json"));
        tap(update, R.id.btn_relase_goods);
        Intent goods = Shadows.shadowOf(update).getNextStartedActivity();
        assertEquals(MyGoodsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(52, goods.getIntExtra("userId", 0));
        Jobs.settle();
        tap(update, R.id.iv_close);
        // The close button finishes the update screen.
        assertTrue(update.isFinishing());
    }
}
