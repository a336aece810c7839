/*
 * Builds a white rounded alert dialog in code: an optional bold title, a centered message, a
 * hairline, and a bar of equal-width text buttons from the given labels. The last button is the
 * confirm one and routes to Callback.callback; every earlier button, and a back-key or
 * outside-touch cancel, routes to Callback.cancle. Each button dismisses the dialog before
 * notifying, and the callback is read at click time, so setCallback may be called after
 * construction. The window is sized to 75% of the screen width.
 */
package com.norsarix.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsarix.library.R;

/**
 * <pre>
 *     desc   : 提示对话框：标题（可为空）、提示内容和一到两个按钮
 *              两个按钮时左边为取消（Callback.cancle），右边为确定（Callback.callback）；
 *              一个按钮时为确定
 * </pre>
 */
public class HintDialog extends Dialog {

    /**
     * Null until setCallback is called; every dispatch site checks for null, so clicks without a
     * callback only dismiss.
     */
    private Callback mCallback;

    /**
     * @param context 上下文
     * @param title   标题，为空时不显示
     * @param message 提示内容
     * @param buttons 按钮文字，如 {"取消", "确定"} 或 {"确定"}
     */
    public HintDialog(Context context, String title, String message, String[] buttons) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(bg);

        // A null or empty title drops the title view, and the message then takes the darker,
        // larger style with a taller minimum height and more top padding.
        boolean hasTitle = !TextUtils.isEmpty(title);
        if (hasTitle) {
            TextView tvTitle = new TextView(context);
            tvTitle.setText(title);
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.lib_widget_text_dark));
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setGravity(Gravity.CENTER);
            tvTitle.setPadding(dp(20), dp(20), dp(20), 0);
            root.addView(tvTitle, matchWrap());
        }

        TextView tvMessage = new TextView(context);
        tvMessage.setText(message);
        tvMessage.setTextColor(ContextCompat.getColor(context,
                hasTitle ? R.color.lib_widget_text_gray : R.color.lib_widget_text_dark));
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, hasTitle ? 15 : 16);
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setLineSpacing(dp(3), 1f);
        tvMessage.setMinHeight(dp(hasTitle ? 60 : 90));
        tvMessage.setPadding(dp(20), dp(hasTitle ? 12 : 20), dp(20), dp(20));
        root.addView(tvMessage, matchWrap());

        int lineColor = ContextCompat.getColor(context, R.color.lib_widget_line);
        View line = new View(context);
        line.setBackgroundColor(lineColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        // A null array gives zero buttons, leaving an empty 48dp bar under the line. With two
        // labels, index 0 becomes cancel and index 1 (count - 1) confirm; with a single label,
        // that one button is confirm.
        int count = buttons == null ? 0 : buttons.length;
        for (int i = 0; i < count; i++) {
            final boolean confirm = i == count - 1;
            // A 1px vertical divider goes before every button but the first, so n buttons get n -
            // 1 dividers.
            if (i > 0) {
                View divider = new View(context);
                divider.setBackgroundColor(lineColor);
                bar.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            TextView button = new TextView(context);
            button.setText(buttons[i]);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setTextColor(ContextCompat.getColor(context,
                    confirm ? R.color.lib_widget_main : R.color.lib_widget_text_light));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismiss comes before the callback, so the dialog is already closing whatever
                    // the callback does. dismiss() does not fire the cancel listener below, so
                    // cancle is not reported twice for a cancel button.
                    dismiss();
                    if (mCallback != null) {
                        if (confirm) {
                            mCallback.callback();
                        } else {
                            mCallback.cancle();
                        }
                    }
                }
            });
            // Zero width with weight 1 splits the bar evenly among the buttons, leaving 1px for
            // each divider.
            bar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

        setContentView(root);
        // Fires for back-key and outside-touch cancels, not for the dismiss() in button clicks,
        // and reports them as cancle.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mCallback != null) {
                    mCallback.cancle();
                }
            }
        });
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width is 75% of the screen in pixels, e.g. 810 px on a 1080 px wide display; the
            // height wraps the content.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.75f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Returns fresh params on each call, since a LayoutParams object is held by the view it is
     * added with.
     */
    private LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    /**
     * 按钮回调
     */
    public interface Callback {
        /** 确定 */
        void callback();

        /** 取消（含返回键、点击外部） */
        void cancle();
    }
}
