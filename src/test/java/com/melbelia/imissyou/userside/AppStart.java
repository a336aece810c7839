/*
 * Walks the app from SplashActivity through every screen it starts, starting with a reset
 * ShopBackend loaded from stubs/backend/data and an empty Hawk store so the first-run path is
 * taken. Each loop pass builds the activity the current one started, passing along the intent that
 * started it. A screen without a ViewPager is saved once. A screen with a ViewPager is saved once
 * per page, and then its btn_experience is tapped so that it starts the next screen. The loop
 * stops when a screen starts nothing, and save numbers the files through the shared shot counter.
 */
package com.melbelia.imissyou.userside;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.melbelia.imissyou.userside.ui.auth.SplashActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import backend.ShopBackend;

/**
 * The start command (see README): runs the app from its manifest's launcher as on a first run,
 * with the backend stand-in serving stubs/backend/data, and saves a PNG of each screen it passes
 * to target/screens. Not a test: surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /**
     * Relative path, so the folder is created under the directory the run starts from.
     */
    private final File out = new File("target/screens");
    /**
     * Incremented before use, so the first file is numbered 01.
     */
    private int shot;

    @Test
    public void firstRun() throws Exception {
        ShopBackend.get().reset();
        ShopBackend.get().load(new File("stubs/backend/data"));
        // With no first_in flag stored, the splash hands on to GuideActivity, as StartTest's
        // first-run case shows.
        Hawk.deleteAll();
        out.mkdirs();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        save(screen);
        // Three seconds of main-looper time lets the splash's delayed hand-off run before its
        // started intent is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        while (true) {
            // getNextStartedActivity consumes the intent, so each started screen is built only
            // once.
            Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            if (next == null) break;
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            // Depth-first search from the decor view; only the first ViewPager found is paged
            // through.
            ViewPager pages = find(screen.getWindow().getDecorView(), ViewPager.class);
            if (pages == null) {
                save(screen);
                continue;
            }
            for (int page = 0; page < pages.getAdapter().getCount(); page++) {
                // Passing false skips the smooth scroll, so the page is already in place when save
                // draws it.
                pages.setCurrentItem(page, false);
                save(screen);
            }
            View go = screen.findViewById(R.id.btn_experience);
            // When there is no such button, the next pass finds nothing started unless the screen
            // started something during setup, and the loop ends.
            if (go != null) go.performClick();
        }
        System.out.println("screens saved in " + out.getAbsolutePath());
    }

    private void save(Activity screen) throws Exception {
        // Runs pending main-looper work, such as posted layout, before the view is drawn.
        ShadowLooper.idleMainLooper();
        View root = screen.getWindow().getDecorView();
        // createBitmap needs both sizes above zero, so the view must already be laid out. Under
        // the class's xhdpi 360x640dp qualifiers, a full-screen decor view is 720x1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, the third shot, taken on GuideActivity, is written as 03-GuideActivity.png.
        File file = new File(out, String.format("%02d-%s.png", ++shot, screen.getClass().getSimpleName()));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("saved " + file);
    }

    /**
     * Checks the view itself before its children, in pre-order, and returns null when no view in
     * the tree has the type.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
