/*
 * Lets a sideways drag on a registered BannerLayout pass through to it instead of being
 * intercepted by the refresh layout. The down X is remembered, and a drifting move while the
 * banner reports a touch is declined. Release clears the banner's touch flag, and every other case
 * defers to RefreshLayout.
 */
package com.melbelia.imissyou.userside.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.norsarix.library.widget.refreshlayout.RefreshLayout;

public class MyRefreshLayout extends RefreshLayout {

    /**
     * Optional; while it is null, every event goes straight to RefreshLayout's own interception.
     */
    private BannerLayout bannerLayout;

    public MyRefreshLayout(Context context) {
        super(context);
    }

    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float downX;

    /**
     * 拦截touch事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // A down at x=100 and then a move at x=107 gives 7 > 6, so with the banner touched
                // the child keeps the gesture; at x=105 the offset is 5 and super decides.
                if (bannerLayout != null && bannerLayout.isTouching &&
                        Math.abs(event.getX() - downX) > 6) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (bannerLayout != null) {
                    bannerLayout.isTouching = false;
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    public void setBannerLayout(BannerLayout bannerLayout) {
        this.bannerLayout = bannerLayout;
    }
}
