package com.melbelia.imissyou.userside.ui.user.mine;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import static org.junit.Assert.assertNotNull;

/** What the buyer's "mine" job tests do on a screen: read texts, tap dialogs, pick images. */
final class MineScreens {

    private MineScreens() {
    }

    /** Taps the view and lets the main looper run (ButterKnife takes one tap per frame). */
    static void tap(View view) {
        assertNotNull("no such view", view);
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** How many requests the app has made to path. */
    static int count(backend.ShopBackend backend, String path) {
        return java.util.Collections.frequency(backend.paths(), path);
    }

    /**
     * Waits until the app has made more than before requests to path and their answers are
     * handled, then gives the form fields of the last one.
     */
    static java.util.Map<String, String> sent(final backend.ShopBackend backend, final String path, final int before)
            throws Exception {
        com.melbelia.imissyou.userside.Jobs.await(new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                return count(backend, path) > before;
            }
        });
        com.melbelia.imissyou.userside.Jobs.settle();
        return backend.form(path);
    }

    /** The row view the list's adapter makes for position (bound as the list binds it). */
    @SuppressWarnings("unchecked")
    static View row(android.support.v7.widget.RecyclerView list, int position) {
        android.support.v7.widget.RecyclerView.Adapter adapter = list.getAdapter();
        android.support.v7.widget.RecyclerView.ViewHolder holder =
                adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view showing text, searched from root; null when none. */
    static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the row showing text in the dialog shown last (e.g. the photo source dialog). */
    static void tapInLastDialog(String text) {
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, v);
        tap(v);
    }

    /** Confirms the picker (AlertDialog) shown last with its current choice. */
    static void confirmPicker() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no picker shown", dialog);
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Turns the first wheel of the picker shown last to index, as a finger would. */
    static void spin(int index) throws Exception {
        android.widget.NumberPicker wheel = wheel(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
        assertNotNull("no wheel", wheel);
        Method set = android.widget.NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheel, index, true);
    }

    private static android.widget.NumberPicker wheel(View root) {
        if (root instanceof android.widget.NumberPicker) return (android.widget.NumberPicker) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.widget.NumberPicker w = wheel(((ViewGroup) root).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    static void grantPictures() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Hands a small file back to the picker the screen started last, as the system picker does. */
    static byte[] pickImage(Activity screen, String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        byte[] bytes = ("jpeg-bytes-" + name).getBytes("UTF-8");
        Files.write(file.toPath(), bytes);
        ShadowActivity.IntentForResult started = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no picker was started", started);
        Intent data = new Intent().setDataAndType(Uri.fromFile(file), "image/jpeg");
        Shadows.shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, data);
        return bytes;
    }
}
