/*
 * Button whose background is a StateListDrawable of two rounded GradientDrawables: one for
 * pressed, one for every other state. Both are set from XML attributes and later through setters.
 * The pressed fill follows the normal fill until a pressed color is given in XML or code. init
 * also removes the default elevation animator and, unless the layout sets them, the minimum width
 * and height.
 */
package com.norsarix.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.norsarix.library.R;

/**
 * <pre>
 *     desc   : 圆角纯色背景按钮，可设置正常/按下填充色与边框
 *              xml属性：bg_radius、bg_normal_solid、bg_pressed_solid、bg_stroke_width、bg_stroke_color
 * </pre>
 */
public class BGButton extends AppCompatButton {

    /**
     * Used to check whether android:minHeight or android:minWidth was written in the layout XML.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final GradientDrawable mNormal = new GradientDrawable();
    private final GradientDrawable mPressed = new GradientDrawable();
    /** 未单独设置按下颜色时，按下颜色跟随正常颜色 */
    private boolean mPressedSet;

    public BGButton(Context context) {
        // With null attrs, init reads no bg_ attributes and uses defaults: no radius, no stroke,
        // and the fill taken from the existing background.
        this(context, null);
    }

    public BGButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BGButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // 默认填充色取原背景色（若为纯色），否则透明
        Drawable old = getBackground();
        // Example: android:background="#FF0000" yields a ColorDrawable, so red becomes the default
        // normal fill.
        int defSolid = old instanceof ColorDrawable ? ((ColorDrawable) old).getColor() : Color.TRANSPARENT;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BGButton);
        float radius = a.getDimension(R.styleable.BGButton_bg_radius, 0);
        int normalSolid = a.getColor(R.styleable.BGButton_bg_normal_solid, defSolid);
        // Recorded so that setNormalSolid later knows whether the pressed color was chosen
        // explicitly.
        mPressedSet = a.hasValue(R.styleable.BGButton_bg_pressed_solid);
        // Defaults to normalSolid, so without the attribute the fill does not change when pressed.
        int pressedSolid = a.getColor(R.styleable.BGButton_bg_pressed_solid, normalSolid);
        int strokeWidth = a.getDimensionPixelSize(R.styleable.BGButton_bg_stroke_width, 0);
        int strokeColor = a.getColor(R.styleable.BGButton_bg_stroke_color, Color.TRANSPARENT);
        a.recycle();

        mNormal.setCornerRadius(radius);
        mPressed.setCornerRadius(radius);
        mNormal.setColor(normalSolid);
        mPressed.setColor(pressedSolid);
        // A stroke width of 0 skips setStroke, leaving both drawables with no border.
        if (strokeWidth > 0) {
            setNormalStroke(strokeWidth, strokeColor);
        }

        StateListDrawable selector = new StateListDrawable();
        // StateListDrawable picks the first matching entry and the empty set matches every state,
        // so the pressed entry must be added first.
        selector.addState(new int[]{android.R.attr.state_pressed}, mPressed);
        selector.addState(new int[]{}, mNormal);
        setBackground(selector);

        // 去掉按钮默认的阴影和最小尺寸，便于用作小标签
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Null removes the default press elevation animation on API 21 and above, which would
            // otherwise draw a shadow.
            setStateListAnimator(null);
        }
        // Both the TextView minimum and the View minimum are zeroed, since either one can hold the
        // button at its default size.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "minHeight") == null) {
            setMinHeight(0);
            setMinimumHeight(0);
        }
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "minWidth") == null) {
            setMinWidth(0);
            setMinimumWidth(0);
        }
    }

    /**
     * 正常状态填充色
     *
     * @param color 颜色
     */
    public void setNormalSolid(int color) {
        mNormal.setColor(color);
        // The color is copied to the pressed state only while no explicit pressed color exists.
        if (!mPressedSet) {
            mPressed.setColor(color);
        }
        invalidate();
    }

    /**
     * 按下状态填充色
     *
     * @param color 颜色
     */
    public void setPressedSolid(int color) {
        // Once this is set, later setNormalSolid calls leave the pressed color alone.
        mPressedSet = true;
        mPressed.setColor(color);
        invalidate();
    }

    /**
     * 边框（正常与按下状态相同）
     *
     * @param width 宽度 px
     * @param color 颜色
     */
    public void setNormalStroke(int width, int color) {
        // Applied to both states so the border does not change while pressed.
        mNormal.setStroke(width, color);
        mPressed.setStroke(width, color);
        invalidate();
    }
}
