/*
 * Draws a horizontal step indicator above the items of a RecyclerView. Each visible item gets a
 * circle, filled when its entry in the boolean list is true and outlined otherwise, plus grey line
 * segments joining neighbouring circles. getItemOffsets reserves 50 px above every item, and
 * onDraw paints into that band with circle centres at half the item's top. The list is held by
 * reference, so later changes to it show on the next draw.
 */
package com.melbelia.imissyou.userside.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

public class StepDecoration extends RecyclerView.ItemDecoration {
    // 是否完成
    private List<Boolean> isFinish;
    /**
     * Radius in pixels; the lines stop this far from each centre so that they meet the circle's
     * edge.
     */
    private int radius = 16;
    private int lineSize = 6;
    private Paint paintFillCircle;
    private Paint paintNormalCircle;
    private Paint paintLine;

    public StepDecoration(List<Boolean> isFinish) {
        paintFillCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintFillCircle.setColor(Color.parseColor("#b40000"));
        paintFillCircle.setStyle(Paint.Style.FILL);
        paintNormalCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintNormalCircle.setStyle(Paint.Style.STROKE);
        paintNormalCircle.setStrokeWidth(2);
        paintNormalCircle.setColor(Color.parseColor("#999999"));
        paintLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintLine.setColor(Color.parseColor("#dddddd"));
        paintLine.setStrokeWidth(lineSize);
        this.isFinish = isFinish;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        View view;
        int top, left, right, center, leftLineX, rightLineX, lineY;
        RecyclerView.LayoutParams params;
        for (int i = 0; i < childCount; i++) {
            view = parent.getChildAt(i);
            left = view.getLeft();
            top = view.getTop();
            right = view.getRight();
            params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Extending by the margins lets the segments of adjacent items touch across the gap
            // between them.
            left -= params.leftMargin;
            right += params.rightMargin;
            // With the 50 px top offset and no padding, top margin or other decoration, top is 50
            // and the circles sit at y 25, centred in the reserved band.
            lineY = top / 2;
            center = view.getLeft() + view.getWidth() / 2;
            leftLineX = center - radius;
            rightLineX = center + radius;


            //画线
            if (childCount == 1) {
                // 只有一个条目时不画连接线
            } else if (i == 0) {
                // Only the first visible child draws rightwards and only the last leftwards. These
                // are visible children, not adapter ends, so an item scrolled off to one side
                // leaves no segment on that side.
                c.drawLine(rightLineX, lineY,right, lineY, paintLine);
            } else if (i == childCount - 1) {
                c.drawLine(left, lineY,leftLineX, lineY, paintLine);
            } else {
                c.drawLine(left, lineY, leftLineX, lineY, paintLine);
                c.drawLine(rightLineX, lineY, right, lineY, paintLine);
            }
            // 画小圆（完成为实心圆，未完成为空心圆）
            int position = parent.getChildAdapterPosition(view);
            // NO_POSITION, for a view being removed or not yet bound, falls back to the outlined
            // circle instead of indexing the list.
            if (position != RecyclerView.NO_POSITION && isFinish.get(position)) {
                c.drawCircle(center, lineY, radius, paintFillCircle);
            } else {
                c.drawCircle(center, lineY, radius, paintNormalCircle);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The same 50 px top inset is given to every item, whatever its position.
        Rect rect = new Rect(0, 50, 0, 0);
        outRect.set(rect);
    }
}
