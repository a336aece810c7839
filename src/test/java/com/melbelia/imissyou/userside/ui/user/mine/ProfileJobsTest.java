/*
 * Walks the buyer's profile page through one edit of each field against a stubbed ShopBackend: the
 * avatar by album upload, sex and area by picker, and the nickname through its own page returning
 * a result. Each edit sends one more user/updateUserInfo.json request. So MineScreens.sent is
 * given the number already made, 0 to 3, and the form of the newest request is checked before the
 * page's text.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.widget.EditText;

import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.Map;

import backend.ShopBackend;

import static com.melbelia.imissyou.userside.ui.user.mine.MineScreens.confirmPicker;
import static com.melbelia.imissyou.userside.ui.user.mine.MineScreens.pickImage;
import static com.melbelia.imissyou.userside.ui.user.mine.MineScreens.tap;
import static com.melbelia.imissyou.userside.ui.user.mine.MineScreens.tapInLastDialog;
import static com.melbelia.imissyou.userside.ui.user.mine.MineScreens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The buyer's profile (avatar, sex, area) and nickname. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @Test
    public void profileChangesAvatarSexAreaAndNickname() throws Exception {
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(1);
        // In this stub sex 1 is displayed as 女 and status 1 as 已认证; the picker's first choice
        // later sends sex 0 and shows 男.
        backend.put("user/getUserInfo.json", "{\"id\":7,\"nickname\":\"老王\",\"avatar\":\"\",\"sex\":1,"
                + "\"phone\":\"13800138000\",\"area\":\"河北省沧州市\",\"status\":1}");
        UserInfoActivity info = Jobs.open(UserInfoActivity.class, null);
        // Waits until the first info request is made and handled before reading the fields it
        // fills.
        MineScreens.sent(backend, "user/getUserInfo.json", 0);
        assertEquals("老王", text(info, R.id.tv_nickname));
        assertEquals("女", text(info, R.id.tv_sex));
        assertEquals("河北省沧州市", text(info, R.id.tv_location));
        assertEquals("已认证", text(info, R.id.tv_authStatus));

        // avatar: picked from the album, uploaded, then saved as the user's avatar
        MineScreens.grantPictures();
        tap(info, R.id.rl_myAvatar);
        tapInLastDialog(info.getString(com.norsarix.library.R.string.lib_select_album));
        // The picked file's bytes are returned so they can be matched with what the backend stored
        // under the avatar value the update sends.
        byte[] picked = pickImage(info, "avatar.jpg");
        MineScreens.sent(backend, "user/updateUserInfo.json", 0);
        String avatar = backend.form("user/updateUserInfo.json").get("avatar");
        assertNotNull(avatar);
        assertArrayEquals(picked, backend.uploaded(avatar));
        // The new avatar value is also kept in Hawk under "avatar".
        assertEquals(avatar, Hawk.get("avatar"));

        // sex: the picker's first item
        tap(info, R.id.rl_sex);
        // Confirming without spinning keeps the wheel's first item, which sends sex 0 and no other
        // field.
        confirmPicker();
        MineScreens.sent(backend, "user/updateUserInfo.json", 1);
        assertEquals(Collections.singletonMap("sex", "0"), backend.form("user/updateUserInfo.json"));
        assertEquals("男", text(info, R.id.tv_sex));

        // area: the picker's first province, city and county; the county's id is sent
        tap(info, R.id.rl_location);
        confirmPicker();
        // The area picker's first province, city and county send only the county's areaId; the
        // page shows the three names joined without spaces.
        MineScreens.sent(backend, "user/updateUserInfo.json", 2);
        assertEquals(Collections.singletonMap("areaId", "652901"), backend.form("user/updateUserInfo.json"));
        assertEquals("新疆维吾尔自治区阿克苏地区阿克苏市", text(info, R.id.tv_location));

        // nickname: an empty one is refused, a new one comes back and is saved
        tap(info, R.id.rl_nickname);
        // peek leaves the started intent queued for Jobs.follow, while toNick keeps the request so
        // its result can be handed back to info.
        ShadowActivity.IntentForResult toNick = Shadows.shadowOf(info).peekNextStartedActivityForResult();
        UpdateNicknameActivity nick = Jobs.follow(info);
        EditText field = nick.findViewById(R.id.et_nickname);
        assertEquals("老王", field.getText().toString());
        // Clearing the field and tapping done is refused with a toast and leaves the nickname page
        // open.
        tap(nick, R.id.iv_clear);
        tap(nick, R.id.btn_done);
        assertEquals("请输入昵称", Jobs.toast());
        field.setText("小李");
        tap(nick, R.id.btn_done);
        assertTrue(nick.isFinishing());
        // Robolectric does not pass results between activities by itself, so the nickname page's
        // result code and intent are delivered to info by hand.
        Shadows.shadowOf(info).receiveResult(toNick.intent, Shadows.shadowOf(nick).getResultCode(),
                Shadows.shadowOf(nick).getResultIntent());
        MineScreens.sent(backend, "user/updateUserInfo.json", 3);
        Map<String, String> sent = backend.form("user/updateUserInfo.json");
        assertEquals(Collections.singletonMap("nickname", "小李"), sent);
        assertEquals("小李", text(info, R.id.tv_nickname));
    }
}
