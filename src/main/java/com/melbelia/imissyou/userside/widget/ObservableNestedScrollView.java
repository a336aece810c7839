/*
 * Scroll view that passes each scroll offset change to one optional listener. Once a touch
 * sequence's accumulated horizontal travel exceeds its vertical travel, it declines to intercept,
 * so sideways gestures can reach child views. Travel totals and last coordinates are reset on each
 * down event and updated on each move, and every call still ends in NestedScrollView's handling
 * unless a move declines.
 */
package com.melbelia.imissyou.userside.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ObservableNestedScrollView extends NestedScrollView {

    private OnScrollChangedListener mScrollChangedListener;

    /**
     * 滑动方向的垂直距离
     */
    private float yDistance;

    /**
     * 滑动方向的水平距离
     */
    private float xDistance;

    /**
     * 水平最后X坐标
     */
    private float xLast;

    /**
     * 垂直最后Y坐标
     */
    private float yLast;

    public ObservableNestedScrollView(Context context) {
        super(context);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener runs after the base handling and gets the same new and previous left/top
        // values.
        if (mScrollChangedListener != null) {
            mScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                yDistance = xDistance = 0.0F;
                xLast = ev.getX();
                yLast = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();
                // Absolute deltas are summed, so back-and-forth motion still counts: moves of
                // (+5,+2) then (-4,+1) give totals 5/2 and then 9/3, and both moves return false.
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;
                if (xDistance > yDistance) {
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setScrollChangedListener(OnScrollChangedListener mScrollChangedListener) {
        this.mScrollChangedListener = mScrollChangedListener;
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
