/*
 * A LinearLayout that can stop its children from getting touches: while childClickable is false,
 * it intercepts every event before any child sees it. Re-enabling the flag returns normal dispatch
 * from the next event on.
 */
package com.melbelia.imissyou.userside.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 可屏蔽子控件点击的 LinearLayout：setChildClickable(false) 后拦截全部触摸事件，
 * 子控件（输入框、按钮等）不再响应，用作只读遮罩
 */
public class ChildClickableLinearLayout extends LinearLayout {

    /**
     * 子控件是否可以响应触摸，默认可以
     */
    private boolean childClickable = true;

    public ChildClickableLinearLayout(Context context) {
        super(context);
    }

    public ChildClickableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildClickableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 不可点击时拦截，事件不再分发给子控件
        return !childClickable || super.onInterceptTouchEvent(ev);
    }

    public void setChildClickable(boolean clickable) {
        childClickable = clickable;
    }
}
