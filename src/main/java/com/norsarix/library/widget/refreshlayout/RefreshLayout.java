/*
 * A SwipeRefreshLayout whose spinner is tinted with the library's main color on every constructor
 * path, because the one-argument constructor delegates to the two-argument one.
 */
package com.norsarix.library.widget.refreshlayout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.norsarix.library.R;

/**
 * <pre>
 *     desc   : 下拉刷新控件，统一刷新圈颜色，子类可重写事件拦截
 * </pre>
 */
public class RefreshLayout extends SwipeRefreshLayout {

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeColors(ContextCompat.getColor(context, R.color.lib_widget_main));
    }
}
