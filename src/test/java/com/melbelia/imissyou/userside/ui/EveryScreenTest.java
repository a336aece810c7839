/*
 * Tries to open every activity the manifest lists and every concrete Fragment class found under
 * the ui sources. Failures are collected rather than stopping the run; at the end none may have
 * failed and more than 100 screens must have opened. intentFor gets each activity's intent by
 * calling its own static open methods with a Host and default arguments, then reading back the
 * intent the Host started. Fragments come from a static factory, or else a no-argument
 * constructor, and are added to a fresh Host's container.
 */
package com.melbelia.imissyou.userside.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.melbelia.imissyou.userside.bean.GoodsDetailsDto;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.melbelia.imissyou.userside.ui.auth.PhotoviewActivity;
import com.melbelia.imissyou.userside.ui.user.mall.ConfirmOrderActivity;
import com.melbelia.imissyou.userside.ui.user.mall.SupplierDetailActivity;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.base.IPresenter;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.ShopBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Opens every registered activity and every fragment, with the extras their own open/getInstance
 * methods put (default values), so that a screen that can't open for want of a resource fails.
 * Every request answers a failing code, so no screen goes on to show data here.
 */
@RunWith(RobolectricTestRunner.class)
public class EveryScreenTest {

    /**
     * A minimal host screen with the base title bar. Its activity_biz_chat layout has to contain
     * R.id.container, because fragments are added there. A new Host is built for each screen, so
     * started intents and fragments from one screen never reach the next.
     */
    public static class Host extends MBaseActivity<IPresenter> {
        @Override protected boolean isUseBaseTitleBar() { return true; }
        @Override protected void init(Bundle savedInstanceState) { }
        @Override protected void onGetBundle(Bundle bundle) { }
        @Override protected void initListener() { }
        @Override protected int getViewId() { return com.melbelia.imissyou.userside.R.layout.activity_biz_chat; }
    }

    /**
     * Numbers become 1, booleans become false, and strings become "1". Any List becomes an empty
     * list. An app bean becomes a fresh instance whose List fields are empty lists. Any other type
     * gets null.
     */
    private static Object defaultValue(Class<?> type) throws Exception {
        if (type == int.class || type == Integer.class) return 1;
        if (type == long.class || type == Long.class) return 1L;
        if (type == double.class || type == Double.class) return 1.0;
        if (type == float.class) return 1f;
        if (type == boolean.class || type == Boolean.class) return false;
        if (type == String.class) return "1";
        if (List.class.isAssignableFrom(type)) return new ArrayList<>();
        // The check is by package name: only classes in the bean package are instantiated, and
        // each needs an accessible no-argument constructor.
        if (!type.getName().startsWith("com.melbelia.imissyou.userside.bean.")) return null;
        Object bean = type.newInstance();
        for (java.lang.reflect.Field field : type.getDeclaredFields()) {
            // Only fields declared on the class itself, with the exact type List, are filled;
            // inherited fields keep their defaults.
            if (field.getType() == List.class) {
                field.setAccessible(true);
                field.set(bean, new ArrayList<>());
            }
        }
        return bean;
    }

    /** The intent the activity's own open method starts, or a plain one when it has none. */
    private static Intent intentFor(Class<?> screen, Host host) throws Exception {
        // screens whose callers hand them more than default values
        if (screen == PhotoviewActivity.class) {
            Intent intent = new Intent(host, screen);
            // Two image paths plus a position given as the string "1".
            intent.putStringArrayListExtra("photourl", new ArrayList<>(Arrays.asList("a.jpg", "b.jpg")));
            return intent.putExtra("posi", "1");
        } else if (screen == ConfirmOrderActivity.class) {
            GoodsDetailsDto goods = new GoodsDetailsDto();
            goods.setGoodsImgList(Arrays.asList("a.jpg"));
            // The open method starts the screen from host, and the intent is read back from host
            // instead of being built here.
            ConfirmOrderActivity.open(host, goods, 2, "枣农");
            return Shadows.shadowOf(host).getNextStartedActivity();
        } else if (screen == SupplierDetailActivity.class) {
            UserInfoDto supplier = new UserInfoDto();
            supplier.setArea("新疆阿克苏");
            SupplierDetailActivity.open(host, supplier, 2);
            return Shadows.shadowOf(host).getNextStartedActivity();
        }
        // getDeclaredMethods returns methods in no set order. The first static open method that
        // starts this very screen decides the intent.
        for (Method open : screen.getDeclaredMethods()) {
            if (!open.getName().startsWith("open") || !Modifier.isStatic(open.getModifiers())) continue;
            Class<?>[] types = open.getParameterTypes();
            Object[] args = new Object[types.length];
            boolean usable = true;
            for (int i = 0; i < types.length; i++) {
                // Parameters the host can fill, such as a Context or Activity, get the host; the
                // rest get defaultValue.
                args[i] = types[i].isInstance(host) ? host : defaultValue(types[i]);
                // A null is passed on for most parameter types. Only a Fragment parameter left
                // null makes the method unusable.
                usable &= args[i] != null || !Fragment.class.isAssignableFrom(types[i]);
            }
            if (!usable) continue;
            open.invoke(null, args);
            Intent started = Shadows.shadowOf(host).getNextStartedActivity();
            // An open method that starts some other screen is skipped. Its intent has already been
            // taken off the host, so it cannot be mistaken for a later one.
            if (started != null && started.getComponent().getClassName().equals(screen.getName())) return started;
        }
        // The fallback is a plain intent with no extras.
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void everyActivityAndFragmentOpens() throws Exception {
        ShopBackend.get().reset();
        // The "*" path makes every request answer with the failing code "0".
        ShopBackend.get().fail("*", "0", "服务暂停");
        // Marks the first run as over, the same way Jobs.backend does.
        Hawk.put("first_in", false);
        // GET_ACTIVITIES makes info.activities hold every activity the manifest declares.
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES);
        List<String> failed = new ArrayList<>();
        int opened = 0;
        for (ActivityInfo activity : info.activities) {
            Host host = Robolectric.setupActivity(Host.class);
            try {
                Class<? extends Activity> screen = Class.forName(activity.name).asSubclass(Activity.class);
                // setup runs create, start and resume, and the pause, stop and destroy after it
                // cover teardown too. A throw in any step is recorded as a failure.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intentFor(screen, host)).setup();
                controller.pause().stop().destroy();
                opened++;
            } catch (Throwable e) {
                failed.add(activity.name + ": " + e);
            }
        }
        for (Class<? extends Fragment> fragment : fragments()) {
            Host host = Robolectric.setupActivity(Host.class);
            try {
                Fragment shown = null;
                for (Method make : fragment.getDeclaredMethods()) {
                    // Any static method whose return type the fragment class can be assigned to
                    // counts, Object included. When several match, the last one invoked decides
                    // the result. Its arguments are defaults only, without the host substitution
                    // that activities get.
                    if (make.getReturnType().isAssignableFrom(fragment) && Modifier.isStatic(make.getModifiers())) {
                        Class<?>[] types = make.getParameterTypes();
                        Object[] args = new Object[types.length];
                        for (int i = 0; i < types.length; i++) args[i] = defaultValue(types[i]);
                        shown = (Fragment) make.invoke(null, args);
                    }
                }
                if (shown == null) shown = fragment.newInstance();
                // commitNow runs the transaction at once, so the fragment's view exists by the
                // time it is checked.
                host.getSupportFragmentManager().beginTransaction()
                        .add(com.melbelia.imissyou.userside.R.id.container, shown).commitNow();
                assertTrue(fragment.getName(), shown.getView() != null);
                opened++;
            } catch (Throwable e) {
                failed.add(fragment.getName() + ": " + e);
            }
        }
        // The message lists every failure, along with the Throwable each screen raised.
        assertEquals(failed.toString(), 0, failed.size());
        // Guards against a scan that finds too little, such as an empty source tree.
        assertTrue(opened > 100);
    }

    /** Every concrete Fragment class of the app's ui package. */
    private static List<Class<? extends Fragment>> fragments() throws Exception {
        List<Class<? extends Fragment>> found = new ArrayList<>();
        // Relative path, so the run has to start from the module directory. If the folder is
        // missing, listFiles returns null and the loop throws.
        collect(new File("src/main/java/com/melbelia/imissyou/userside/ui"), "com.melbelia.imissyou.userside.ui", found);
        return found;
    }

    /**
     * Rebuilds each package name from the folder names. Only the top-level class named after its
     * file is loaded, so nested fragment classes are not found.
     */
    private static void collect(File dir, String pkg, List<Class<? extends Fragment>> found) throws Exception {
        for (File file : dir.listFiles()) {
            if (file.isDirectory()) {
                collect(file, pkg + "." + file.getName(), found);
            } else if (file.getName().endsWith(".java") && !file.getName().contains("_ViewBinding")) {
                Class<?> type = Class.forName(pkg + "." + file.getName().replace(".java", ""));
                // Abstract classes are skipped because newInstance and factories cannot produce
                // them.
                if (Fragment.class.isAssignableFrom(type) && !Modifier.isAbstract(type.getModifiers())) {
                    found.add(type.asSubclass(Fragment.class));
                }
            }
        }
    }
}
