/*
 * A banner that exposes whether a finger is currently down on it by updating a public flag on each
 * touch event, then handles the event as usual.
 */
package com.melbelia.imissyou.userside.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.youth.banner.Banner;

/**
 * 首页轮播图：记录手指是否正按在轮播图上（isTouching），
 * MyRefreshLayout 据此在横向滑动轮播图时不拦截触摸事件
 */
public class BannerLayout extends Banner {

    /**
     * 手指按下到抬起（或取消）期间为 true
     */
    public boolean isTouching;

    public BannerLayout(Context context) {
        super(context);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The masked action removes the pointer index, so extra fingers arrive as pointer-down and
        // pointer-up actions and hit the default branch. The flag stays true until the final up or
        // cancel.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isTouching = false;
                break;
            default:
                break;
        }
        // The flag is updated before delegating, so it already holds during this dispatch. The
        // return value is the banner's own, unchanged.
        return super.dispatchTouchEvent(ev);
    }
}
