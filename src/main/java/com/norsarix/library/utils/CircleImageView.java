/*
 * Image view that draws its drawable as a circle. The drawable becomes a bitmap, a center-crop
 * matrix inside a BitmapShader maps it onto the padded content area, and a single drawCircle
 * paints it. The shader is cached and rebuilt only when the drawable or the content size changes.
 * onDraw never calls the superclass, so scaleType has no effect.
 */
package com.norsarix.library.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * <pre>
 *     desc   : 圆形图片控件，图片居中裁剪后画成圆形
 * </pre>
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mShaderMatrix = new Matrix();

    /**
     * 当前着色器对应的图片与尺寸，变化时重建
     */
    private Drawable mShaderDrawable;
    private int mShaderWidth;
    private int mShaderHeight;
    /**
     * False when no usable bitmap could be made; onDraw then draws nothing.
     */
    private boolean mHasShader;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || width <= 0 || height <= 0)
            return;

        // The drawable is compared by identity, so new pixels inside the same Drawable object do
        // not rebuild the shader.
        if (drawable != mShaderDrawable || width != mShaderWidth || height != mShaderHeight) {
            setupShader(drawable, width, height);
        }
        if (!mHasShader)
            return;

        // The radius is half the shorter side, centered in the padded area; for example, content
        // of 200x120 gives a radius of 60.
        float radius = Math.min(width, height) / 2f;
        canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, radius, mBitmapPaint);
    }

    private void setupShader(Drawable drawable, int width, int height) {
        mShaderDrawable = drawable;
        mShaderWidth = width;
        mShaderHeight = height;

        Bitmap bitmap = toBitmap(drawable, width, height);
        mHasShader = bitmap != null;
        if (bitmap == null) {
            mBitmapPaint.setShader(null);
            return;
        }

        // 居中裁剪：按较大的缩放比例铺满，再居中
        float scale = Math.max(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        // Example: a 100x50 bitmap in 80x80 content gives scale max(0.8, 1.6) = 1.6 and a scaled
        // size of 160x80. Then dx = paddingLeft + (80 - 160) / 2 = paddingLeft - 40, and dy =
        // paddingTop.
        float dx = getPaddingLeft() + (width - bitmap.getWidth() * scale) / 2f;
        float dy = getPaddingTop() + (height - bitmap.getHeight() * scale) / 2f;
        mShaderMatrix.setScale(scale, scale);
        mShaderMatrix.postTranslate(dx, dy);

        // CLAMP only matters outside the bitmap, which the circle cannot reach because the crop
        // scaling covers the whole content area.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(mShaderMatrix);
        mBitmapPaint.setShader(shader);
    }

    /**
     * 取出图片的 Bitmap；非 BitmapDrawable 时按控件大小画到新 Bitmap 上
     */
    private static Bitmap toBitmap(Drawable drawable, int width, int height) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0)
                return bitmap;
            return null;
        }
        // Drawables with no intrinsic size, such as colors, are rendered at the content size. The
        // original bounds are restored afterwards, so the drawable keeps the bounds it had before.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Rect oldBounds = drawable.copyBounds();
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        drawable.setBounds(oldBounds);
        return bitmap;
    }
}
