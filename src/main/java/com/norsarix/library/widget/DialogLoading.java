/*
 * Builds a small loading dialog entirely in code: a rounded, tinted vertical box holding a 36dp
 * spinner above a localized loading label. The box is the content of a titleless dialog whose own
 * window background is cleared, so only the rounded box shows. Callers use show(boolean) to choose
 * whether the back key may dismiss it, and taps outside never do.
 */
package com.norsarix.library.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norsarix.library.R;

/**
 * <pre>
 *     desc   : 加载中对话框（转圈 + “加载中…”）
 * </pre>
 */
public class DialogLoading extends Dialog {

    /**
     * Kept so show(boolean) can check whether an owning Activity is finishing.
     */
    private final Context mContext;

    public DialogLoading(Context context) {
        super(context);
        mContext = context;
        // Must run before setContentView, because the platform rejects window feature requests
        // made after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        GradientDrawable bg = new GradientDrawable();
        bg.setColor(ContextCompat.getColor(context, R.color.lib_widget_loading_bg));
        bg.setCornerRadius(dp(8));

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setBackground(bg);
        box.setMinimumWidth(dp(110));
        box.setPadding(dp(20), dp(18), dp(20), dp(16));

        box.addView(new ProgressBar(context), new LinearLayout.LayoutParams(dp(36), dp(36)));

        TextView text = new TextView(context);
        text.setText(R.string.lib_loading);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(10);
        box.addView(text, lp);

        setContentView(box);
        Window window = getWindow();
        if (window != null) {
            // Clears the default window frame so the rounded corners of bg stay visible; a dim of
            // 0.2 leaves the screen behind mostly visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.2f);
        }
        setCanceledOnTouchOutside(false);
    }

    /**
     * 显示
     *
     * @param cancelable 是否可按返回键取消
     */
    public void show(boolean cancelable) {
        // Skips showing when the owning Activity is already finishing, since its window is going
        // away; for any other context type the dialog is shown without this check.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        setCancelable(cancelable);
        show();
    }

    /**
     * Converts dp to pixels with the current display density and truncates; e.g. 8dp at density
     * 2.0 gives 16 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
