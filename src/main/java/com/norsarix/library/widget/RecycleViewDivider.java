/*
 * Item decoration for a vertical RecyclerView: getItemOffsets reserves a strip of mDividerHeight
 * pixels below every item, and onDraw paints a filled rectangle in the divider color into that
 * strip across the list's inner width.
 */
package com.norsarix.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norsarix.library.R;

/**
 * <pre>
 *     desc   : 纵向列表的分割线，在每个条目下方画一条指定高度的浅灰色线
 * </pre>
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final Paint mPaint;
    private final int mDividerHeight;

    /**
     * @param context       上下文
     * @param dividerHeight 分割线高度 px
     */
    public RecycleViewDivider(Context context, int dividerHeight) {
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ContextCompat.getColor(context, R.color.lib_widget_divider));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Space is reserved below every item, including the last, so the list also ends with a
        // divider.
        outRect.set(0, 0, 0, mDividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the bottom margin and translationY keeps the line attached to its item while
            // it animates; e.g. bottom 200, margin 0 and translationY 12.4 put the line at 212.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + mDividerHeight, mPaint);
        }
    }
}
