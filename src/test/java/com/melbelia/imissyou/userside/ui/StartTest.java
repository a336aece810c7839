/*
 * Checks where SplashActivity hands on next, depending on what Hawk holds. Before each test,
 * ShopBackend is reset and Hawk is emptied. afterSplash builds a new splash each time, checks its
 * version label, lets its delay pass, and returns the intent it started. A first run leads through
 * the three-page guide to the sign-in choice. Later starts lead to the sign-in choice or to the
 * main screen of the side stored in login_type.
 */
package com.melbelia.imissyou.userside.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.ui.auth.ChooseLoginTypeActivity;
import com.melbelia.imissyou.userside.ui.auth.GuideActivity;
import com.melbelia.imissyou.userside.ui.auth.SplashActivity;
import com.melbelia.imissyou.userside.ui.business.BusinessMainActivity;
import com.melbelia.imissyou.userside.ui.user.UserMainActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.ShopBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The app's start, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        ShopBackend.get().reset();
        Hawk.deleteAll();
    }

    /** Starts the launcher and returns the screen it hands on to, after its delay. */
    private Intent afterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("当前版本：V1.0", ((TextView) splash.findViewById(R.id.tvVersion)).getText().toString());
        // Three seconds of main-looper time is enough for the splash's delayed hand-off to run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        // Returns null if the splash started nothing, and target would then throw.
        return Shadows.shadowOf(splash).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void firstRunGoesThroughTheGuideToTheSignInChoice() {
        Intent intent = afterSplash();
        assertEquals(GuideActivity.class.getName(), target(intent));
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        ViewPager pager = guide.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // Moves to the last page: index 2 of 3.
        pager.setCurrentItem(2);
        guide.findViewById(R.id.btn_experience).performClick();
        // The default true is returned only when the key is missing, so false here proves the tap
        // stored the flag.
        assertFalse(Hawk.get("first_in", true));
        assertEquals(ChooseLoginTypeActivity.class.getName(), target(Shadows.shadowOf(guide).getNextStartedActivity()));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void laterStartsOpenTheSideThatSignedInOrTheSignInChoice() {
        Hawk.put("first_in", false);
        // With first_in false and no is_login stored, the splash opens the sign-in choice.
        assertEquals(ChooseLoginTypeActivity.class.getName(), target(afterSplash()));

        Hawk.put("is_login", true);
        Hawk.put("login_type", 1);
        // login_type 1 opens the buyer's main screen and 0 opens the supplier's. Each new splash
        // reads Hawk again.
        assertEquals(UserMainActivity.class.getName(), target(afterSplash()));

        Hawk.put("login_type", 0);
        assertEquals(BusinessMainActivity.class.getName(), target(afterSplash()));
    }
}
