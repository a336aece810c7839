/*
 * Drives the two-screen password change against ShopBackend. The first screen starts with the
 * number from the "phone" extra, asks for an SMS code for whatever number the field holds, and has
 * the backend check the typed code before the second screen opens. The second screen rejects a
 * short password itself. Otherwise it sends phone, code, password and type to the reset endpoint.
 * After a successful reset, no authentication entry or login flag is left in Hawk, and the screen
 * finishes on its way to ChooseLoginTypeActivity.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.content.Intent;
import android.widget.EditText;

import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.ui.auth.ChooseLoginTypeActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Map;

import backend.ShopBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Changing the password in two steps with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Test
    public void supplierChangesPasswordWithSmsCodeAndSignsInAgain() throws Exception {
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(0);
        Intent intent = new Intent().putExtra("phone", "13800138000");
        intent.setClassName("com.melbelia.imissyou.userside", UpDatePwdFirstActivity.class.getName());
        // The first screen shows the number passed in the "phone" extra, as the assert below
        // checks.
        UpDatePwdFirstActivity first = Jobs.open(UpDatePwdFirstActivity.class, intent);
        EditText phone = first.findViewById(R.id.et_phone);
        assertEquals("13800138000", phone.getText().toString());

        // The edited number, not the one from the intent, is the one that must reach
        // common/msg.json.
        phone.setText("13900139000");
        first.findViewById(R.id.Btn_getcode).performClick();
        Jobs.settle();
        Map<String, String> sms = backend.form("common/msg.json");
        assertEquals("13900139000", sms.get("mobile"));
        // The SMS request carries type 2 and userType 0 for this password-change flow.
        assertEquals("2", sms.get("type"));
        assertEquals("0", sms.get("userType"));
        assertEquals("验证码已发送，请注意查收", Jobs.toast());
        // After a code has been sent the code button is disabled.
        assertFalse(first.findViewById(R.id.Btn_getcode).isEnabled());

        // no code typed: stays here
        first.findViewById(R.id.Btn_nextone).performClick();
        assertEquals("请输入验证码", Jobs.toast());
        // An empty code is refused on the screen with a toast, so no verification request is
        // recorded.
        assertNull(backend.form("common/verificationVCode.json"));
        Jobs.settle();

        ((EditText) first.findViewById(R.id.et_verification)).setText("6543");
        first.findViewById(R.id.Btn_nextone).performClick();
        Jobs.settle();
        assertEquals("6543", backend.form("common/verificationVCode.json").get("vCode"));
        // The second screen is only started once the code check has gone through; Jobs.follow
        // yields the screen started from the first.
        UpDatePwdSecondActivity second = Jobs.follow(first);

        EditText password = second.findViewById(R.id.et_newpwd);
        // Five characters is below the 6 to 12 range named in the toast, so the reset endpoint is
        // never called.
        password.setText("12345");
        second.findViewById(R.id.Btn_comfir).performClick();
        assertEquals("请输入6-12位密码", Jobs.toast());
        assertNull(backend.form("auths/resetPassword.json"));

        password.setText("newpass88");
        second.findViewById(R.id.Btn_comfir).performClick();
        Jobs.settle();
        Map<String, String> reset = backend.form("auths/resetPassword.json");
        // The phone and code entered on the first screen both reach the reset request sent from
        // the second.
        assertEquals("13900139000", reset.get("phone"));
        assertEquals("6543", reset.get("vcode"));
        assertEquals("newpass88", reset.get("password"));
        assertEquals("0", reset.get("type"));
        assertEquals("修改成功，请使用新密码登录", Jobs.toast());
        // A successful reset signs the user out: both the stored authentication and the is_login
        // flag are gone.
        assertFalse(Hawk.contains("authentication"));
        assertFalse(Hawk.get("is_login", false));
        Intent next = Shadows.shadowOf(second).getNextStartedActivity();
        assertEquals(ChooseLoginTypeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(second.isFinishing());
    }
}
