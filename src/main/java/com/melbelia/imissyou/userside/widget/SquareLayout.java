/*
 * Forces its own size, and the space given to its children, into a square whose side equals the
 * width granted by the parent.
 */
package com.melbelia.imissyou.userside.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {
    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context) {
        super(context);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with a minimum of 0 yields the spec's size for AT_MOST and EXACTLY and 0
        // for UNSPECIFIED, so inside a horizontally unbounded parent the square collapses to 0 by
        // 0.
        setMeasuredDimension(getDefaultSize(0,widthMeasureSpec),
                getDefaultSize(0,heightMeasureSpec));

        // 拿到高度与宽度
        int childWidthSize=getMeasuredWidth();
        int childHeightSize=getMeasuredHeight();
        // 我们将高度设置为与宽度相同
        heightMeasureSpec=MeasureSpec.makeMeasureSpec(childWidthSize,MeasureSpec.EXACTLY);
        // Both specs use the width. A parent offering 300 px wide by 500 px tall yields a 300 by
        // 300 layout, with children measured against exactly 300 each way.
        widthMeasureSpec=MeasureSpec.makeMeasureSpec(childWidthSize,MeasureSpec.EXACTLY);
        // view过程调用
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
    }
}
