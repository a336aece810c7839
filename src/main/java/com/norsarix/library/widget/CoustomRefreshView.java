/*
 * Extends the TwinklingRefreshLayout pull-to-refresh container with three helpers: one that ends
 * both refresh and load-more at once, and two that switch each gesture on or off by delegating to
 * the base setters.
 */
package com.norsarix.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * <pre>
 *     desc   : 下拉刷新、上拉加载控件，加上统一结束刷新/加载和开关的方法
 * </pre>
 */
public class CoustomRefreshView extends TwinklingRefreshLayout {

    public CoustomRefreshView(Context context) {
        super(context);
    }

    public CoustomRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoustomRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 结束刷新和加载更多
     */
    public void finishRefreshLoadingMore() {
        // Both finishers are called unconditionally, so callers need not track which of the two
        // operations was running.
        finishRefreshing();
        finishLoadmore();
    }

    /**
     * 是否可以上拉加载更多
     */
    public void enableLoadMore(boolean enable) {
        setEnableLoadmore(enable);
    }

    /**
     * 是否可以下拉刷新
     */
    public void enabelRefresh(boolean enable) {
        setEnableRefresh(enable);
    }
}
