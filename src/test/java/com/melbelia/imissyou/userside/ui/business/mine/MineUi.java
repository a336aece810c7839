/*
 * Static helpers shared by the mine-screen tests; the private constructor keeps the class from
 * being instantiated. type, tap and text work on views found by id, and tap also runs the main
 * looper so posted work finishes before the caller asserts. row, find and wheels reach views that
 * findViewById alone can't: an adapter's item view, a dialog's view by its text, and the
 * NumberPickers inside a dialog. tapDialog, pickPhoto and pick build on these and act on the
 * dialog shown last. They must therefore come right after the tap that opens that dialog.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** What the tests of the supplier's mine screens do on a screen: type, tap, read, pick a photo. */
final class MineUi {

    private MineUi() {
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void tap(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        // Runs what the click posted to the main thread, so asserts made after tap see its
        // results.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The row of a RecyclerView's item, built and bound by its adapter. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The holder is created for the item's own view type, so lists with several row layouts
        // still get the right one. bindViewHolder then fills it from the adapter's data for that
        // position. Each call makes a fresh row, apart from whatever the RecyclerView has laid
        // out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Taps the view reading text in the dialog shown last. */
    static void tapDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails the test if the last dialog has already been dismissed.
        assertTrue(dialog.isShowing());
        View button = find(dialog.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in the dialog", button);
        button.performClick();
    }

    static View find(View view, String text) {
        // The search is depth-first: a view is checked before its children, and the first match in
        // child order wins. It returns null when no TextView's text equals the given text.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void grantPhotos() {
        // Grants these three permissions on the shadow application so that camera and album
        // permission checks pass.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Chooses "from album" in the photo dialog and hands the picker a small file with content. */
    static void pickPhoto(Activity screen, String name, String content) throws Exception {
        tapDialog("从相册选择");
        // The file goes into the app's cache dir with UTF-8 bytes, so the screen reading the
        // returned file uri finds content.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes("UTF-8"));
        // This must follow the album tap: the picker is the next activity the screen started for
        // result, and the result is delivered against that same intent.
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no picker was started", picker);
        Shadows.shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setDataAndType(Uri.fromFile(file), "image/jpeg"));
    }

    static java.util.List<android.widget.NumberPicker> wheels(View view, java.util.List<android.widget.NumberPicker> found) {
        // Collects NumberPickers depth-first into found, which is also returned; the children of a
        // NumberPicker are not searched.
        if (view instanceof android.widget.NumberPicker) found.add((android.widget.NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** Turns the wheels of the picker shown last to these values (as a swipe would), then confirms. */
    static void pick(int... values) throws Exception {
        // The last dialog must be an AlertDialog, because getButton is used on it below.
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        java.util.List<android.widget.NumberPicker> wheels = wheels(dialog.getWindow().getDecorView(),
                new java.util.ArrayList<android.widget.NumberPicker>());
        // Values are matched to wheels by position in depth-first order. For example, pick(year,
        // 3) sets the first wheel to year and the second to 3. Passing more values than there are
        // wheels throws.
        for (int i = 0; i < values.length; i++) {
            android.widget.NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            // setValue does not notify the change listener. The listener is therefore read from
            // the private field and called with the old and new value, as a swipe would do.
            wheel.setValue(values[i]);
            java.lang.reflect.Field f = android.widget.NumberPicker.class.getDeclaredField("mOnValueChangeListener");
            f.setAccessible(true);
            ((android.widget.NumberPicker.OnValueChangeListener) f.get(wheel)).onValueChange(wheel, old, values[i]);
        }
        // Confirms only after every wheel is set, then runs what the confirm posted.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
