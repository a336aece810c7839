/*
 * Process-wide singleton that tracks activities through weak references, so the list itself never
 * keeps an activity alive. All four public methods are synchronized on the single instance. The
 * two finish-by-class methods also drop references whose activity has been collected.
 */
package com.norsarix.library.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <pre>
 *     desc   : Activity栈管理，弱引用保存，已销毁的Activity会被自动回收
 * </pre>
 */
public final class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    /**
     * Duplicates are allowed: adding the same activity twice stores two references.
     */
    private final List<WeakReference<Activity>> mActivities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager get() {
        return INSTANCE;
    }

    /**
     * 添加Activity到栈
     */
    public synchronized void addActivity(Activity activity) {
        if (activity != null)
            mActivities.add(new WeakReference<>(activity));
    }

    /**
     * 结束指定类的所有Activity
     */
    public synchronized void finishActivity(Class<?> cls) {
        Iterator<WeakReference<Activity>> it = mActivities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next().get();
            if (activity == null) {
                it.remove();
            } else if (activity.getClass() == cls) {
                // Removing through the iterator lets the list change during the loop without a
                // ConcurrentModificationException. The match uses exact class equality, so
                // subclasses of cls are left running.
                it.remove();
                activity.finish();
            }
        }
    }

    /**
     * 结束除指定类以外的所有Activity
     */
    public synchronized void finishActivitiesWithoutTarget(Class<?> cls) {
        Iterator<WeakReference<Activity>> it = mActivities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next().get();
            if (activity == null) {
                it.remove();
            } else if (activity.getClass() != cls) {
                it.remove();
                activity.finish();
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public synchronized void finishAllActivity() {
        // Finishes every live activity, then clears the whole list, which also drops collected
        // references.
        for (WeakReference<Activity> ref : mActivities) {
            Activity activity = ref.get();
            if (activity != null)
                activity.finish();
        }
        mActivities.clear();
    }
}
