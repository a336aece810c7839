/*
 * Reserves a title strip above each position whose index tag differs from the one before it,
 * paints the tag there beneath the items, and paints the first visible position's tag as a header
 * pinned over the top of the list. Group boundaries come from IndexBar.getIndexTag applied to
 * mDatas by position, so that list must match the adapter's order and be sorted by tag, as
 * IndexBar.setmSourceDatas does; setmDatas swaps it when the data changes.
 */
package com.melbelia.imissyou.userside.widget.indexbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.melbelia.imissyou.userside.bean.UserInfoDto;

import java.util.List;

/**
 * 通讯录分组标题：在每组（同一索引字母，见 IndexBar.getIndexTag）第一位好友上方画出字母标题，
 * 并让当前组的标题悬停在列表顶部，下一组标题上来时把它顶上去
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private List<UserInfoDto> mDatas;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    /**
     * 标题高度
     */
    private final int mTitleHeight;
    /**
     * 标题文字左边距
     */
    private final int mTitlePaddingLeft;

    public SuspensionDecoration(Context context, List<UserInfoDto> datas) {
        mDatas = datas;
        // A 28dp strip in pixels, shared by getItemOffsets and both draw passes so the gap and the
        // painted titles stay the same size.
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28,
                context.getResources().getDisplayMetrics());
        mTitlePaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        mBgPaint.setColor(Color.parseColor("#F5F5F5"));
        mTextPaint.setColor(Color.parseColor("#666666"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    public SuspensionDecoration setmDatas(List<UserInfoDto> datas) {
        mDatas = datas;
        return this;
    }

    private boolean isValid(int position) {
        return mDatas != null && position >= 0 && position < mDatas.size();
    }

    private String tagAt(int position) {
        return IndexBar.getIndexTag(mDatas.get(position));
    }

    /**
     * 该位置是否是一组的第一项
     */
    private boolean isGroupFirst(int position) {
        if (!isValid(position)) {
            return false;
        }
        // Position 0 starts a group; after that, a tag change does, so tags A, A, B make position
        // 2 a group start.
        return position == 0 || !tagAt(position).equals(tagAt(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Uses the layout position, the same kind of position both draw passes read.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (isGroupFirst(position)) {
            // The top offset opens the gap that onDraw fills with the title.
            outRect.set(0, mTitleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (isGroupFirst(position)) {
                // The title sits in the gap just above the child, outside the child's top margin.
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, right, bottom - mTitleHeight, bottom, tagAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // The pinned header needs findFirstVisibleItemPosition, so it is skipped for any other
        // layout manager.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (!isValid(position)) {
            return;
        }
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(position);
        // With no view for the first visible position, nothing is pinned this frame.
        if (holder == null) {
            return;
        }
        View child = holder.itemView;
        String tag = tagAt(position);
        int top = parent.getPaddingTop();
        // 下一组的标题顶上来时，悬停标题随当前组最后一项一起上移
        boolean pushed = false;
        // When the next item starts a new group and the current item's bottom is above the
        // header's bottom, the header shifts up by the overlap. Example: padding 0, title 84px,
        // child bottom 60 moves it up 24px.
        if (isValid(position + 1) && !tag.equals(tagAt(position + 1))
                && child.getBottom() < top + mTitleHeight) {
            // Save and restore keep the translation to this one header.
            c.save();
            pushed = true;
            c.translate(0, child.getBottom() - (top + mTitleHeight));
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(),
                top, top + mTitleHeight, tag);
        if (pushed) {
            c.restore();
        }
    }

    private void drawTitle(Canvas c, int left, int right, int top, int bottom, String tag) {
        c.drawRect(left, top, right, bottom, mBgPaint);
        mTextPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // Centres the text vertically from its measured glyph bounds: the baseline falls half the
        // glyph height below the strip's middle.
        float baseline = top + (bottom - top) / 2f + mBounds.height() / 2f;
        c.drawText(tag, left + mTitlePaddingLeft, baseline, mTextPaint);
    }
}
