/*
 * Builds a bottom sheet in code with two rounded white blocks: one holding the take-photo and
 * choose-from-album rows split by a hairline, and a separate cancel row below. Every row dismisses
 * the dialog on click. Row 1 then calls onOneClick and row 2 onTwoClick on the listener read at
 * click time, while cancel only dismisses. The window is pinned to the bottom at full width with
 * the input-method slide animation, and an outside tap cancels it.
 */
package com.norsarix.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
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
 *     desc   : 底部选择图片来源对话框：拍照（onOneClick）、从相册选择（onTwoClick）、取消
 * </pre>
 */
public class SelectPhotoDialog extends Dialog {

    /**
     * May stay null; the rows then only dismiss the dialog.
     */
    private onClickItem mOnClickItem;

    public SelectPhotoDialog(Context context) {
        super(context);
        // Requested before setContentView, which the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // 10dp side and bottom padding with none on top, so the blocks sit inset from the screen
        // edges while the window itself spans the full width.
        root.setPadding(dp(10), 0, dp(10), dp(10));

        LinearLayout group = new LinearLayout(context);
        group.setOrientation(LinearLayout.VERTICAL);
        group.setBackground(whiteRound());
        group.addView(item(context, R.string.lib_take_photo, 1), itemParams());
        View line = new View(context);
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.lib_widget_line));
        group.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        group.addView(item(context, R.string.lib_select_album, 2), itemParams());
        root.addView(group);

        // Code 0 matches neither branch in the click handler, so cancel only dismisses.
        TextView cancel = item(context, R.string.lib_cancel, 0);
        cancel.setBackground(whiteRound());
        cancel.setTextColor(ContextCompat.getColor(context, R.color.lib_widget_text_light));
        LinearLayout.LayoutParams lp = itemParams();
        lp.topMargin = dp(10);
        root.addView(cancel, lp);

        setContentView(root);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Borrows the platform's input-method animation so the sheet slides in and out from
            // the bottom like a keyboard.
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
        }
    }

    public void setOnClickItem(onClickItem onClickItem) {
        mOnClickItem = onClickItem;
    }

    /**
     * @param which 1 拍照，2 相册，0 取消
     */
    private TextView item(Context context, int textRes, final int which) {
        TextView tv = new TextView(context);
        tv.setText(textRes);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(ContextCompat.getColor(context, R.color.lib_widget_text_dark));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // dismiss() runs before the null check, so every row closes the dialog even
                // without a listener.
                if (mOnClickItem == null) {
                    return;
                }
                if (which == 1) {
                    mOnClickItem.onOneClick();
                } else if (which == 2) {
                    mOnClickItem.onTwoClick();
                }
            }
        });
        return tv;
    }

    private LinearLayout.LayoutParams itemParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
    }

    /**
     * Builds a separate drawable for each caller: the item group and the cancel row each get their
     * own.
     */
    private GradientDrawable whiteRound() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        return bg;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    /**
     * 选项点击回调
     */
    public interface onClickItem {
        /** 拍照 */
        void onOneClick();

        /** 从相册选择 */
        void onTwoClick();
    }
}
