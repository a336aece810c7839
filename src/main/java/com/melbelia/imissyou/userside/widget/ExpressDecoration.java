/*
 * Draws a vertical timeline over the visible rows of a RecyclerView. For each attached child it
 * finds ll_right and places the axis half of that view's left margin to its left. It then draws
 * line segments that join neighbouring rows and a dot at each row's vertical centre. The first
 * visible row gets a larger pinkish dot and the others get smaller grey dots. Each row must
 * contain a LinearLayout with id ll_right whose layout params are LinearLayout params, or the
 * casts fail.
 */
package com.melbelia.imissyou.userside.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.melbelia.imissyou.userside.R;

public class ExpressDecoration extends RecyclerView.ItemDecoration {

    private Paint paintLine;
    private Paint paintBigCir;
    private Paint paintSmallCir;
    /**
     * The radii and the line width are raw pixels and are not scaled by screen density.
     */
    private int radiusBig = 16;
    private int radiusSmall = 12;
    private int lineSize = 6;

    public ExpressDecoration() {
        paintBigCir = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintBigCir.setColor(Color.parseColor("#f0cccc"));
        paintBigCir.setStyle(Paint.Style.FILL);

        paintSmallCir = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintSmallCir.setColor(Color.parseColor("#999999"));
        paintSmallCir.setStyle(Paint.Style.FILL);

        paintLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintLine.setStrokeWidth(lineSize);
        paintLine.setColor(Color.parseColor("#dddddd"));
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int childCount = parent.getChildCount();
        // Only attached children are visited, so i == 0 is the first visible row and not
        // necessarily adapter position 0.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int top = child.getTop();
            int bottom = child.getBottom();
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            int margintop = layoutParams.topMargin;
            int marginbottom = layoutParams.bottomMargin;

            LinearLayout ll_right = (LinearLayout) child.findViewById(R.id.ll_right);
            LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) ll_right.getLayoutParams();
            // For example, ll_right at left 100 with a leftMargin of 40 gives an axis at x = 80.
            int left = ll_right.getLeft() - llParams.leftMargin / 2;
            int height = child.getHeight();
            int realTop = top - margintop;
            int realBottom = bottom + marginbottom;
            // Both values equal the child's vertical centre. For example, top 200, bottom 300 and
            // height 100 give 300 - 50 = 250 and 200 + 50 = 250.
            int circleTopY = bottom - height / 2;
            int circleBottomY = top + height / 2;
            // With a single visible row, only the dot is drawn and there is no line.
            if (childCount == 1) {

            } else if (i == 0) {
                // The first row draws only its lower half, from the bottom margin edge up to its
                // centre. The last row draws only its upper half, and the middle rows draw both
                // halves.
                c.drawLine(left, realBottom, left, circleTopY, paintLine);
            } else if (i == childCount - 1) {
                c.drawLine(left, circleBottomY, left, realTop, paintLine);
            } else {
                c.drawLine(left, realBottom, left, circleTopY, paintLine);
                c.drawLine(left, circleBottomY, left, realTop, paintLine);
            }

            // The dots are drawn after the lines so that each dot covers the line ends.
            if (i == 0) {
                c.drawCircle(left, circleBottomY, radiusBig, paintBigCir);
            } else {
                c.drawCircle(left, circleBottomY, radiusSmall, paintSmallCir);
            }
        }
    }
}
