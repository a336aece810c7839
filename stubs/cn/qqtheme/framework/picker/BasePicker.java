/* Stand-in for the AndroidPicker library (not served by any registry): common part of the pickers.
 * show() opens a plain AlertDialog holding a title, an optional top line and the picker's wheels
 * (android.widget.NumberPicker), with cancel/submit buttons; submit() (the submit button, or a
 * direct call from code) hands the current choice to the listener and closes the dialog.
 * Appearance setters are kept; title and button colours/sizes are applied, wheel ones are not. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Builds its dialog anew on every show(), stacking a title, an optional divider and the view from
 * the subclass's makeCenterView, so subclasses must rebuild and re-register their wheels there
 * each time. The divider is as many pixels tall as the screen density rounded down, but never less
 * than one, so 0.75 gives 1 px and 2.625 gives 2 px. Button colours and sizes are applied only
 * after dialog.show(), because AlertDialog hands out its buttons only once shown, and styleButton
 * skips a button that is still null. In fill, the displayed labels are cleared before the range
 * changes so the old labels never have to match the new range, and an empty list becomes one blank
 * label so the maximum is not set to -1.
 */
public abstract class BasePicker {

    protected final Activity activity;
    private AlertDialog dialog;

    private CharSequence titleText = "";
    private Integer titleTextColor;
    private int titleTextSize;
    private Integer submitTextColor;
    private Integer cancelTextColor;
    private int submitTextSize;
    private int cancelTextSize;
    private int topLineColor = 0xFFDDDDDD;
    private boolean topLineVisible = true;
    protected int textSize;
    protected int selectedTextColor;
    protected int unselectedTextColor;
    protected int lineColor;
    protected boolean cycleDisable = true;

    protected BasePicker(Activity activity) {
        this.activity = activity;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
    }

    public void setTitleTextColor(int color) {
        this.titleTextColor = color;
    }

    public void setTitleTextSize(int sp) {
        this.titleTextSize = sp;
    }

    public void setSubmitTextColor(int color) {
        this.submitTextColor = color;
    }

    public void setCancelTextColor(int color) {
        this.cancelTextColor = color;
    }

    public void setSubmitTextSize(int sp) {
        this.submitTextSize = sp;
    }

    public void setCancelTextSize(int sp) {
        this.cancelTextSize = sp;
    }

    public void setTopLineColor(int color) {
        this.topLineColor = color;
    }

    public void setTopLineVisible(boolean visible) {
        this.topLineVisible = visible;
    }

    public void setTextSize(int sp) {
        this.textSize = sp;
    }

    public void setTextColor(int selectedColor, int unselectedColor) {
        this.selectedTextColor = selectedColor;
        this.unselectedTextColor = unselectedColor;
    }

    public void setLineColor(int color) {
        this.lineColor = color;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    /** Builds the wheels that show the current choice. */
    protected abstract View makeCenterView();

    /** Hands the current choice to the listener and closes the dialog. */
    public abstract void submit();

    public void show() {
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(activity);
        title.setText(titleText);
        title.setGravity(Gravity.CENTER);
        int pad = (int) (12 * density);
        title.setPadding(pad, pad, pad, pad);
        if (titleTextColor != null) {
            title.setTextColor(titleTextColor);
        }
        if (titleTextSize > 0) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        }
        root.addView(title, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (topLineVisible) {
            View line = new View(activity);
            line.setBackgroundColor(topLineColor);
            root.addView(line, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));
        }
        root.addView(makeCenterView(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new AlertDialog.Builder(activity)
                .setView(root)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        submit();
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        styleButton(dialog.getButton(DialogInterface.BUTTON_POSITIVE), submitTextColor, submitTextSize);
        styleButton(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), cancelTextColor, cancelTextSize);
    }

    private static void styleButton(Button button, Integer color, int sp) {
        if (button == null) {
            return;
        }
        if (color != null) {
            button.setTextColor(color);
        }
        if (sp > 0) {
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** A wheel that does not pop up the keyboard. */
    protected NumberPicker newWheel() {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return wheel;
    }

    /** Shows the given labels on the wheel and selects index. */
    protected void fill(NumberPicker wheel, String[] labels, int index) {
        String[] values = labels.length == 0 ? new String[]{""} : labels;
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.max(0, Math.min(index, values.length - 1)));
        wheel.setWrapSelectorWheel(!cycleDisable);
    }
}
