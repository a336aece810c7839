package com.melbelia.imissyou.userside;

import android.os.Looper;

import com.norsarix.library.http.HttpHelper;
import com.norsarix.library.utils.SdCardUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.Callable;

import backend.ShopBackend;

import static org.junit.Assert.assertTrue;

/**
 * Test support: the backend stand-in with no data, HttpHelper pointed at it, and a wait for the
 * answers that come back on the main looper.
 */
public final class Server {

    private Server() {
    }

    public static ShopBackend start() {
        ShopBackend backend = ShopBackend.get();
        backend.reset();
        if (HttpHelper.apiHttp == null) {
            SdCardUtil.initFileDir(RuntimeEnvironment.getApplication());
            HttpHelper.initHttp(RuntimeEnvironment.getApplication());
        }
        return backend;
    }

    /** Runs the main looper until done answers true (at most five seconds). */
    public static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.call());
    }
}
