/*
 * Shows one headline at a time and scrolls to the next one, cycling through the list, and reports
 * the shown headline on click. start posts mNextRunnable after INTERVAL, but only when there are
 * at least two headlines and the view is attached. The runnable calls scrollToNext, whose animator
 * moves mOffset from 0 to 1 while onDraw slides the current title up and the next one in. When the
 * animation ends, mIndex advances and start schedules the next step. stop cancels both the pending
 * post and the animator. setmTexts, attach and detach each call it first, so only one cycle ever
 * runs.
 */
package com.melbelia.imissyou.userside.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.melbelia.imissyou.userside.bean.HeadlinesDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 头条滚动条：逐条显示头条标题，每隔几秒向上滚动到下一条（只有一条时不滚动），
 * 点击时把当前显示的头条回调给 onClickLitener
 */
public class TextViewAd extends TextView {

    /**
     * 每条停留时间
     */
    private static final long INTERVAL = 3000;
    /**
     * 滚动到下一条的动画时长
     */
    private static final long SCROLL_DURATION = 500;

    /**
     * Holds the view's own copy. setmTexts copies the given list into it, so later changes to the
     * caller's list do not reach this view.
     */
    private final List<HeadlinesDto> mTexts = new ArrayList<>();
    /**
     * Stays below the list size whenever the list is non-empty, because it is reset to 0 on each
     * new list and only advanced modulo the size.
     */
    private int mIndex;
    /**
     * 向下一条滚动的进度，0 到 1
     */
    private float mOffset;
    /**
     * onDraw paints with this colour and not with the TextView's own text colour.
     */
    private int mFrontColor = Color.parseColor("#333333");
    private ValueAnimator mAnimator;
    private onClickLitener mListener;

    /**
     * One fixed instance, so removeCallbacks in stop can remove exactly the pending post.
     */
    private final Runnable mNextRunnable = new Runnable() {
        @Override
        public void run() {
            scrollToNext();
        }
    };

    public TextViewAd(Context context) {
        super(context);
        init();
    }

    public TextViewAd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewAd(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The internal listener is set through super, so an outside call to setOnClickListener
        // would replace it and stop onClickLitener from firing.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // During a scroll, mIndex has not advanced yet, so a click reports the headline
                // that is leaving.
                if (mListener != null && !mTexts.isEmpty()) {
                    mListener.onClick(mTexts.get(mIndex));
                }
            }
        });
    }

    /**
     * 设置文字颜色
     */
    public void setFrontColor(int color) {
        mFrontColor = color;
        invalidate();
    }

    /**
     * 设置要滚动显示的头条，从第一条开始
     */
    public void setmTexts(List<HeadlinesDto> texts) {
        // Stopping first prevents an old pending step or animation from advancing the index over
        // the new list.
        stop();
        mTexts.clear();
        if (texts != null) {
            mTexts.addAll(texts);
        }
        mIndex = 0;
        mOffset = 0;
        invalidate();
        // This only schedules when at least two headlines are set and the view is attached. A list
        // set before attach starts from onAttachedToWindow.
        start();
    }

    public void setOnClickLitener(onClickLitener listener) {
        mListener = listener;
    }

    private void start() {
        // The window token is null until the view is attached, so no step is scheduled while the
        // view is off screen.
        if (mTexts.size() > 1 && getWindowToken() != null) {
            postDelayed(mNextRunnable, INTERVAL);
        }
    }

    private void stop() {
        removeCallbacks(mNextRunnable);
        if (mAnimator != null) {
            // Cancelling an animator also fires onAnimationEnd. With the listeners removed first,
            // that call cannot advance mIndex or schedule another step.
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
        mOffset = 0;
    }

    private void scrollToNext() {
        // Guards against a step that runs after the list has dropped below two entries.
        if (mTexts.size() < 2) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(SCROLL_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // This value drives onDraw. For example, 0.5 draws both titles half a line up.
                mOffset = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator = null;
                mOffset = 0;
                if (!mTexts.isEmpty()) {
                    // The modulo wraps back to the start. With 3 headlines the index goes 0, 1, 2,
                    // 0.
                    mIndex = (mIndex + 1) % mTexts.size();
                }
                invalidate();
                // Schedules the next step. start rechecks the list size and the attachment.
                start();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Stopping before starting prevents two posts from being pending if a step was already
        // queued.
        stop();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending post and the animator so nothing keeps redrawing or advancing after
        // detach.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no headlines, the view draws as a plain TextView, so any text set with setText is
        // shown.
        if (mTexts.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        paint.setColor(mFrontColor);
        paint.setTextAlign(Paint.Align.LEFT);

        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getWidth() - left - getPaddingRight();
        int height = getHeight() - top - getPaddingBottom();
        // A view with no room left inside its padding draws nothing.
        if (width <= 0 || height <= 0) {
            return;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        // 文字在可用区域内垂直居中的基线
        float baseline = top + height / 2f - (fm.ascent + fm.descent) / 2f;
        // The distance the current title has moved up. For example, offset 0.25 with height 40
        // moves it 10px.
        float shift = mOffset * height;

        canvas.save();
        // The clip hides the parts of both titles that have slid outside the padded area.
        canvas.clipRect(left, top, left + width, top + height);
        canvas.drawText(titleAt(mIndex, paint, width), left, baseline - shift, paint);
        if (mOffset > 0) {
            int next = (mIndex + 1) % mTexts.size();
            // The next title is drawn one full height lower. At offset 1 it reaches the current
            // baseline, which is where it is drawn once mIndex advances and the offset resets, so
            // the switch does not jump.
            canvas.drawText(titleAt(next, paint, width), left, baseline + height - shift, paint);
        }
        canvas.restore();
    }

    /**
     * 第 index 条的标题，超出宽度时末尾省略
     */
    private String titleAt(int index, TextPaint paint, int width) {
        String title = mTexts.get(index).getTitle();
        if (title == null) {
            // A missing title draws as nothing instead of failing in ellipsize.
            return "";
        }
        // Cuts the title to the available width and ends it with an ellipsis, so it always fits on
        // one line.
        return TextUtils.ellipsize(title, paint, width, TextUtils.TruncateAt.END).toString();
    }

    public interface onClickLitener {
        /**
         * @param dto 点击时显示的头条
         */
        void onClick(HeadlinesDto dto);
    }
}
