package com.melbelia.imissyou.userside;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import backend.ShopBackend;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Test support for the jobs: a clean backend stand-in and store, signing in as a side, following
 * the screens the app starts, waiting for its requests, reading its toasts.
 */
public final class Jobs {

    private Jobs() {
    }

    /**
     * The backend stand-in with no data, and an empty store (past the first run). Also lets the next
     * tap through: ButterKnife ignores a tap until the main looper has run after the last one, a
     * static flag that a test ending on a tap would leave set for the next test.
     */
    public static ShopBackend backend() {
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        ShopBackend backend = ShopBackend.get();
        backend.reset();
        Hawk.deleteAll();
        Hawk.put("first_in", false);
        return backend;
    }

    /** Stores what a sign-in as that side (0 supplier, 1 buyer) stores. */
    public static void signedIn(int loginType) {
        Hawk.put("is_login", true);
        Hawk.put("login_type", loginType);
        Hawk.put("authentication", "token-" + loginType);
        Hawk.put("phone", "13800138000");
        com.norsarix.library.http.HttpHelper.authentication = "token-" + loginType;
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Builds and shows the activity that from started last; fails when it started none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) throws Exception {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        return (T) open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Runs the main looper until the app's requests have been answered and handled. */
    public static void settle() throws Exception {
        ShopBackend backend = ShopBackend.get();
        int quiet = 0;
        int seen = -1;
        for (int i = 0; i < 300 && quiet < 15; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            int now = backend.paths().size();
            quiet = now == seen ? quiet + 1 : 0;
            seen = now;
        }
    }

    /** Runs the main looper until done answers true (at most five seconds). */
    public static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.call());
    }

    /** The text of the last toast the app showed (its own toast view, or a plain one). */
    public static String toast() {
        if (ShadowToast.getLatestToast() == null) return null;
        if (ShadowToast.getLatestToast().getView() != null) {
            TextView text = ShadowToast.getLatestToast().getView().findViewById(com.norsarix.library.R.id.toast_tv);
            if (text != null) return text.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
