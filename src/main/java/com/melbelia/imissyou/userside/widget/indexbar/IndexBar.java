/*
 * Draws a vertical column of index letters and turns touches on it into a letter choice, which it
 * shows in an optional pop-up TextView and uses to scroll a LinearLayoutManager to the first
 * matching friend. The letters come either from the fixed A–Z plus # set or, in real-index mode,
 * from the distinct tags of the source list in its sorted order. getIndexTag is the single rule
 * mapping a friend to a tag; sortByIndexTag and getPosByTag both depend on it, so the first-match
 * scroll lands on a group start only while the list stays ordered by it. Each letter owns an equal
 * slice of the padded height, recomputed whenever the letters or the view size change.
 */
package com.melbelia.imissyou.userside.widget.indexbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.melbelia.imissyou.userside.bean.UserInfoDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 通讯录右侧的字母索引栏：A–Z 与 #，按下或滑到某个字母时在提示框中显示该字母，
 * 并把列表滚动到该字母的第一位好友。
 * <p>
 * 每位好友的字母取昵称的第一个字符（a–z 转为大写），不是英文字母时归入 #；
 * setmSourceDatas 会按字母把数据原地排好序（# 在最后），列表与悬停标题共用同一份数据。
 */
public class IndexBar extends View {

    /**
     * 非英文字母开头的分组
     */
    public static final String OTHER_TAG = "#";

    /**
     * Used when real-index mode is off; # sits last to match the sort order, which puts non-letter
     * names at the end.
     */
    private static final String[] DEFAULT_INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z",
            OTHER_TAG};

    private static final int PRESSED_BACKGROUND = Color.parseColor("#39000000");

    /**
     * 索引栏显示的字母
     */
    private final List<String> mIndexDatas = new ArrayList<>();
    /**
     * 为 true 时只显示数据中实际出现的字母，否则显示全部 A–Z 与 #
     */
    private boolean isNeedRealIndex;
    /**
     * Held by reference and sorted in place by setmSourceDatas, so the caller's own list is
     * reordered.
     */
    private List<UserInfoDto> mSourceDatas;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mWidth;
    private int mHeight;
    /**
     * 每个字母所占的高度
     */
    private float mGapHeight;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Filled here so onMeasure has letters to size against before any setter runs.
        initIndexDatas();
    }

    /**
     * 好友在索引中的字母：昵称首字符为英文字母时取其大写，否则为 #
     */
    public static String getIndexTag(UserInfoDto dto) {
        // Null entries, null nicknames and names that are blank after trimming all fall into the #
        // group.
        String name = dto == null ? null : dto.getNickname();
        if (name != null) {
            name = name.trim();
        }
        if (name == null || name.length() == 0) {
            return OTHER_TAG;
        }
        // Only the first character counts, and only A–Z after upper-casing qualifies: "bob" gives
        // B, while a name starting with a digit or a Chinese character gives #.
        char c = Character.toUpperCase(name.charAt(0));
        if (c >= 'A' && c <= 'Z') {
            return String.valueOf(c);
        }
        return OTHER_TAG;
    }

    /**
     * 按字母排序：A–Z 在前，# 在最后；同一字母内按昵称排序
     */
    public static void sortByIndexTag(List<UserInfoDto> datas) {
        if (datas == null || datas.size() < 2) {
            return;
        }
        Collections.sort(datas, new Comparator<UserInfoDto>() {
            @Override
            public int compare(UserInfoDto o1, UserInfoDto o2) {
                String t1 = getIndexTag(o1);
                String t2 = getIndexTag(o2);
                if (!t1.equals(t2)) {
                    // # sorts after every letter even though '#' comes before 'A' in character
                    // order, so a plain compareTo would put it first.
                    if (OTHER_TAG.equals(t1)) {
                        return 1;
                    }
                    if (OTHER_TAG.equals(t2)) {
                        return -1;
                    }
                    return t1.compareTo(t2);
                }
                // Within one tag, ties break on the trimmed nickname ignoring case; a missing
                // nickname counts as empty and sorts ahead of the rest of its group.
                String n1 = o1 == null || o1.getNickname() == null ? "" : o1.getNickname().trim();
                String n2 = o2 == null || o2.getNickname() == null ? "" : o2.getNickname().trim();
                return n1.compareToIgnoreCase(n2);
            }
        });
    }

    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        mPressedShowTextView = pressedShowTextView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        initIndexDatas();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    /**
     * 设置数据源：按字母原地排序，并在只显示实际字母时重新计算索引
     */
    public IndexBar setmSourceDatas(List<UserInfoDto> sourceDatas) {
        mSourceDatas = sourceDatas;
        // Sorting before rebuilding the index keeps the real-index letters in the same order as
        // the list groups.
        sortByIndexTag(mSourceDatas);
        initIndexDatas();
        return this;
    }

    /**
     * Runs on every mode or data change; duplicates are skipped with a linear contains check,
     * which stays cheap because at most 27 distinct tags exist. In real-index mode with no data
     * the bar ends up empty.
     */
    private void initIndexDatas() {
        mIndexDatas.clear();
        if (isNeedRealIndex) {
            if (mSourceDatas != null) {
                for (UserInfoDto dto : mSourceDatas) {
                    String tag = getIndexTag(dto);
                    if (!mIndexDatas.contains(tag)) {
                        mIndexDatas.add(tag);
                    }
                }
            }
        } else {
            Collections.addAll(mIndexDatas, DEFAULT_INDEX);
        }
        // The gap height must follow the letter count, and requestLayout lets a wrap_content bar
        // re-measure when the count changes.
        computeGapHeight();
        requestLayout();
    }

    private void computeGapHeight() {
        if (!mIndexDatas.isEmpty()) {
            // With no letters the previous gap is kept. Before the first layout mHeight is 0, so
            // padding can make the gap zero or negative until onSizeChanged recomputes it.
            // Example: 540px tall with 10px padding top and bottom and 27 letters gives 520 / 27 ≈
            // 19.26px per letter.
            mGapHeight = (mHeight - getPaddingTop() - getPaddingBottom()) / (float) mIndexDatas.size();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // wrap_content 时：宽度为最宽字母，高度为所有字母之和
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // One letter's natural line height; the +1 on each wanted size makes up for truncating the
        // float sums to int.
        float textHeight = fm.descent - fm.ascent;
        float textWidth = 0;
        for (String index : mIndexDatas) {
            textWidth = Math.max(textWidth, mPaint.measureText(index));
        }
        int wantWidth = (int) (textWidth + getPaddingLeft() + getPaddingRight()) + 1;
        int wantHeight = (int) (textHeight * mIndexDatas.size() + getPaddingTop() + getPaddingBottom()) + 1;

        // EXACTLY keeps the parent's size, AT_MOST caps the wanted size at the limit, and
        // UNSPECIFIED takes the wanted size as is.
        if (widthMode != MeasureSpec.EXACTLY) {
            width = widthMode == MeasureSpec.AT_MOST ? Math.min(wantWidth, width) : wantWidth;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            height = heightMode == MeasureSpec.AT_MOST ? Math.min(wantHeight, height) : wantHeight;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        computeGapHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIndexDatas.isEmpty()) {
            return;
        }
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // The paint is centre-aligned, so x must be the midpoint of the padded width rather than a
        // left edge.
        float centerX = getPaddingLeft() + (mWidth - getPaddingLeft() - getPaddingRight()) / 2f;
        int top = getPaddingTop();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            // 每个字母在自己的格子内垂直居中
            float baseline = top + mGapHeight * i + mGapHeight / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(mIndexDatas.get(i), centerX, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before layout, or with no letters, touches get the default handling, which also keeps
        // indexAt from dividing by a zero or negative gap.
        if (mIndexDatas.isEmpty() || mGapHeight <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down shows the pressed background and selects a letter; move keeps selecting as
                // the finger slides, so the list follows the finger.
                setBackgroundColor(PRESSED_BACKGROUND);
                onIndexPressed(indexAt(event.getY()));
                return true;
            case MotionEvent.ACTION_MOVE:
                onIndexPressed(indexAt(event.getY()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up or cancel clears the background and hides the pop-up; the list stays where
                // the last selection scrolled it.
                setBackgroundColor(Color.TRANSPARENT);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * 触点 y 对应的字母序号
     */
    private int indexAt(float y) {
        // Touches above or below the column clamp to the first or last letter. Example: padding
        // 10, gap 20, y = 75 gives 65 / 20 = 3, which is D in the full set.
        int index = (int) ((y - getPaddingTop()) / mGapHeight);
        if (index < 0) {
            index = 0;
        } else if (index >= mIndexDatas.size()) {
            index = mIndexDatas.size() - 1;
        }
        return index;
    }

    private void onIndexPressed(int index) {
        String text = mIndexDatas.get(index);
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(View.VISIBLE);
            mPressedShowTextView.setText(text);
        }
        if (mLayoutManager != null) {
            // A letter with no matching friend, which can happen in full A–Z mode, leaves the list
            // where it is.
            int position = getPosByTag(text);
            if (position != -1) {
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
    }

    /**
     * 数据中第一位字母为 tag 的好友的位置，没有时为 -1
     */
    private int getPosByTag(String tag) {
        if (mSourceDatas == null) {
            return -1;
        }
        // Returns the first match, which is a group's first friend only because setmSourceDatas
        // sorted the list by tag.
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(getIndexTag(mSourceDatas.get(i)))) {
                return i;
            }
        }
        return -1;
    }
}
