/*
 * An AppCompatImageView locked to MATRIX scale type, whose touches and drawing matrix are managed
 * by an attached PhotoViewAttacher. Scale-type requests are stored in the attacher instead of the
 * view. Every new image makes the attacher recompute its placement and reset the zoom.
 */
package com.norsarix.library.widget.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * <pre>
 *     desc   : 可双指缩放、双击放大的图片控件，手势由PhotoViewAttacher处理
 * </pre>
 */
public class PhotoView extends AppCompatImageView {

    private PhotoViewAttacher mAttacher;
    private ScaleType mPendingScaleType;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Calls super directly because the overridden setScaleType below would route into the
        // attacher instead of setting MATRIX on the view.
        super.setScaleType(ScaleType.MATRIX);
        mAttacher = new PhotoViewAttacher(this);
        // Applies a scale type that arrived during super's constructor, before mAttacher existed.
        if (mPendingScaleType != null) {
            mAttacher.setScaleType(mPendingScaleType);
            mPendingScaleType = null;
        }
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        mAttacher.setOnPhotoTapListener(listener);
    }

    @Override
    public ScaleType getScaleType() {
        // Reports the attacher's scale type, so callers see e.g. FIT_CENTER even though the view
        // itself draws in MATRIX mode.
        return mAttacher != null ? mAttacher.getScaleType() : super.getScaleType();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // 父类构造时可能读取xml的scaleType，此时attacher还未创建
        if (mAttacher != null) {
            mAttacher.setScaleType(scaleType);
        } else {
            mPendingScaleType = scaleType;
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mAttacher != null) {
            mAttacher.update();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (mAttacher != null) {
            mAttacher.update();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (mAttacher != null) {
            mAttacher.update();
        }
    }
}
