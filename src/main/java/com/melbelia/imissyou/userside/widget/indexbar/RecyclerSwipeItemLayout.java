/*
 * Lays out its first child across the full item and places every other visible child in a row just
 * past the right edge, then reveals them by scrolling the whole group horizontally between 0 and
 * the menus' total width. A horizontal drag beyond the touch slop is taken from the children and
 * the parent, the scroll follows the finger, and on release a Scroller animates to fully open or
 * fully closed depending on whether more than half of the menu width shows. The scroll offset is
 * the only open/closed state; the nested listener reads it across all list rows to close open
 * items on a new press.
 */
package com.melbelia.imissyou.userside.widget.indexbar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 可侧滑的列表条目：第一个子 View 为内容，其余子 View 为排在内容右边的菜单，
 * 向左滑动露出菜单，松手时超过一半则展开，否则收起。
 * <p>
 * 配合 {@link OnSwipeItemTouchListener} 使用：列表中有展开的条目时，按下其他位置会先把它收起。
 */
public class RecyclerSwipeItemLayout extends ViewGroup {

    /**
     * Drives the open/close animation; computeScroll reads each frame's position from it.
     */
    private final Scroller mScroller;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    /**
     * Each move scrolls by the distance from this last x, not from the down point.
     */
    private float mLastX;
    private boolean mDragging;

    public RecyclerSwipeItemLayout(Context context) {
        this(context, null);
    }

    public RecyclerSwipeItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerSwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 菜单总宽度
     */
    private int getMenuWidth() {
        int width = 0;
        // Starts at 1 because child 0 is the content; GONE menus add no width, matching onLayout,
        // which skips them.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                width += child.getMeasuredWidth();
            }
        }
        return width;
    }

    public boolean isOpen() {
        // Any positive offset counts as open, including a half-dragged or still-animating item.
        return getScrollX() > 0;
    }

    public void open() {
        smoothScrollTo(getMenuWidth());
    }

    public void close() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        // Cancelling a running animation first lets the new one start from the item's current
        // offset.
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        int startX = getScrollX();
        // Animates the remaining distance over 250 ms; from offset 40 with a 160px menu it scrolls
        // by 120.
        mScroller.startScroll(startX, 0, x - startX, 0, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Each frame applies the Scroller position and asks for another frame until the
            // animation ends.
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
            return;
        }
        View content = getChildAt(0);
        // The content is measured once to find the item size, then again at exactly that size so
        // it fills the item.
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        // 内容占满整个条目，菜单与条目等高
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // Menus take their own width up to the item width, and the item's full height.
            int menuWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    0, menu.getLayoutParams().width);
            menu.measure(menuWidthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (getChildCount() == 0) {
            return;
        }
        getChildAt(0).layout(0, 0, width, height);
        // Menus start at the item's right edge, out of view until scrolled in.
        int left = width;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            menu.layout(left, 0, left + menu.getMeasuredWidth(), height);
            left += menu.getMeasuredWidth();
        }
        // If the menus shrank while open, the offset is clamped so no blank gap shows past the
        // last menu.
        if (getScrollX() > getMenuWidth()) {
            scrollTo(getMenuWidth(), 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With no menu width there is nothing to reveal, so touches go straight to the children.
        if (getMenuWidth() == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // Only a mostly horizontal move beyond the slop is taken; a vertical move is left
                // for the list. With slop 8, dx 12 and dy 5 start a drag, while dx 12 and dy 15 do
                // not.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    startDrag(ev.getX());
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void startDrag(float x) {
        mDragging = true;
        mLastX = x;
        if (getParent() != null) {
            // Keeps the RecyclerView from taking the gesture back as a vertical scroll during the
            // drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getMenuWidth() == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // Claiming the down is what delivers the later move and up events when no child
                // consumed the press.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    float dx = ev.getX() - mDownX;
                    if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                        startDrag(ev.getX());
                    }
                    return true;
                }
                // Moving the finger left raises the offset, clamped to 0..menu width. Example:
                // offset 50, last x 300, now 280 gives 70.
                int scrollX = (int) (getScrollX() + mLastX - ev.getX());
                scrollTo(Math.max(0, Math.min(scrollX, getMenuWidth())), 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    // With a 160px menu, an offset of 81 or more opens it and 80 or less closes
                    // it.
                    if (getScrollX() > getMenuWidth() / 2) {
                        open();
                    } else {
                        close();
                    }
                }
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    /**
     * 从 itemView 起查找其中的侧滑条目
     */
    private static RecyclerSwipeItemLayout findSwipeLayout(View view) {
        // Depth-first search returning the first swipe layout found, the given view included.
        if (view instanceof RecyclerSwipeItemLayout) {
            return (RecyclerSwipeItemLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerSwipeItemLayout found = findSwipeLayout(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * 加到 RecyclerView 上：按下时若有展开的侧滑条目（且不是按下的那一条），先把它们收起，
     * 这次触摸只用来收起菜单
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        public OnSwipeItemTouchListener(Context context) {
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Only a press is examined; when it closes an item, returning true sends the rest of
            // that gesture to onTouchEvent, which ignores it.
            if (e.getActionMasked() != MotionEvent.ACTION_DOWN) {
                return false;
            }
            View touched = rv.findChildViewUnder(e.getX(), e.getY());
            RecyclerSwipeItemLayout touchedLayout = touched == null ? null : findSwipeLayout(touched);
            boolean closed = false;
            for (int i = 0; i < rv.getChildCount(); i++) {
                RecyclerSwipeItemLayout layout = findSwipeLayout(rv.getChildAt(i));
                // The pressed item is skipped so a press on an open item's own menu still reaches
                // that menu.
                if (layout != null && layout != touchedLayout && layout.isOpen()) {
                    layout.close();
                    closed = true;
                }
            }
            return closed;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            // 收起菜单的这次触摸不再做其他处理
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
