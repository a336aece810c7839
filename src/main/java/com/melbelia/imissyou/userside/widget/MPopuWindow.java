/*
 * A PopupWindow whose constructors pass straight through and whose two showAsDropDown overrides
 * change placement only on API 24. On that level each override reads the anchor's position in its
 * window and calls showAtLocation with a y just below the anchor. Every other API level uses the
 * platform drop-down.
 */
package com.melbelia.imissyou.userside.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

public class MPopuWindow extends PopupWindow {
    public MPopuWindow(Context context) {
        this(context, null);
    }

    public MPopuWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MPopuWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MPopuWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public MPopuWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public MPopuWindow(int width, int height) {
        super(width, height);
    }

    public MPopuWindow(View contentView) {
        super(contentView);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // On API 24 the popup is placed manually just below the anchor
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] a = new int[2];
            anchor.getLocationInWindow(a);
            // For example, an anchor at y 300 with height 48 and a yoff of 10 puts the popup top
            // at 358. The x value is xoff measured from the window's left edge, not from the
            // anchor.
            showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, a[1] + anchor.getHeight() + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Uses the same API 24 placement as above, with both offsets at zero.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] a = new int[2];
            anchor.getLocationInWindow(a);
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, a[1] + anchor.getHeight());
        } else {
            super.showAsDropDown(anchor);
        }
    }
}
