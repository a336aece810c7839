/*
 * Adds pinch zoom, double-tap zoom, panning and single-tap reporting to an ImageView drawn through
 * its image matrix. The final matrix is mBaseMatrix, which places the drawable by scale type,
 * followed by mSuppMatrix, which holds the user's zoom and pan. Each gesture edits mSuppMatrix,
 * then checkAndDisplayMatrix corrects it so the image stays aligned or fills the view, and pushes
 * the product to the view. update() rebuilds the base and clears the user part when the drawable,
 * scale type or view size changes. The parent is kept from intercepting touches until a pan
 * reaches a horizontal image edge.
 */
package com.norsarix.library.widget.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * <pre>
 *     desc   : 给ImageView加上双指缩放、双击放大/还原、放大后拖动和单击回调；
 *              图片按scaleType摆放后再叠加用户的缩放平移（Matrix），ImageView需为MATRIX模式
 * </pre>
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    /**
     * User zoom relative to the base placement: 1x is the scale-type fit, 2x the double-tap step,
     * and 3x the most a pinch allows.
     */
    private static final float MIN_SCALE = 1.0f;
    private static final float MID_SCALE = 2.0f;
    private static final float MAX_SCALE = 3.0f;

    /**
     * Which horizontal image edge is flush with the view, set by checkMatrixBounds and read by
     * onScroll to decide when the parent may take over.
     */
    private static final int EDGE_NONE = -1;
    private static final int EDGE_LEFT = 0;
    private static final int EDGE_RIGHT = 1;
    private static final int EDGE_BOTH = 2;

    private final ImageView mImageView;
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;

    /** 按scaleType摆放图片 */
    private final Matrix mBaseMatrix = new Matrix();
    /** 用户的缩放和平移 */
    private final Matrix mSuppMatrix = new Matrix();
    /**
     * Scratch objects reused on each frame; getDrawMatrix and getDisplayRect return these same
     * instances, so each call overwrites the previous result.
     */
    private final Matrix mDrawMatrix = new Matrix();
    private final RectF mDisplayRect = new RectF();
    private final float[] mValues = new float[9];

    private ImageView.ScaleType mScaleType = ImageView.ScaleType.FIT_CENTER;
    private int mScrollEdge = EDGE_BOTH;
    private OnPhotoTapListener mPhotoTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);

        mScaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float factor = detector.getScaleFactor();
                        if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                            return false;
                        }
                        // Clamps the resulting zoom to the 1x–3x range and turns it back into a
                        // relative factor; e.g. at scale 2.8 a factor of 1.2 targets 3.36, which
                        // clamps to 3.0, so the applied factor is 3.0 / 2.8 ≈ 1.07.
                        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, getScale() * factor));
                        factor = target / getScale();
                        mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                        checkAndDisplayMatrix();
                        return true;
                    }
                });

        mGestureDetector = new GestureDetector(imageView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                        // Panning is ignored during a pinch, so the two gestures don't both move
                        // the matrix.
                        if (mScaleDetector.isInProgress()) {
                            return false;
                        }
                        // distanceX and distanceY are previous minus current position, so negating
                        // them moves the image with the finger.
                        mSuppMatrix.postTranslate(-distanceX, -distanceY);
                        checkAndDisplayMatrix();
                        // 拖到图片左右边缘后交给父控件（如ViewPager）处理
                        ViewParent parent = mImageView.getParent();
                        // Hands the touch stream back to the parent when the image fits
                        // horizontally, when it is flush left and the finger moves right
                        // (distanceX ≤ -1), or when it is flush right and the finger moves left
                        // (distanceX ≥ 1).
                        if (parent != null && (mScrollEdge == EDGE_BOTH
                                || (mScrollEdge == EDGE_LEFT && distanceX <= -1f)
                                || (mScrollEdge == EDGE_RIGHT && distanceX >= 1f))) {
                            parent.requestDisallowInterceptTouchEvent(false);
                        }
                        return true;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        // Below 2x the tap zooms to 2x around the tap point; otherwise it returns
                        // to 1x around the view center. setScale replaces mSuppMatrix entirely,
                        // discarding any pan.
                        if (getScale() < MID_SCALE) {
                            setScale(MID_SCALE, e.getX(), e.getY());
                        } else {
                            setScale(MIN_SCALE, mImageView.getWidth() / 2f, mImageView.getHeight() / 2f);
                        }
                        return true;
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        if (mPhotoTapListener == null) {
                            return false;
                        }
                        RectF rect = getDisplayRect();
                        // Normalizes the tap to the displayed image; e.g. with the image drawn
                        // from x 100 to 500, a tap at 300 gives 0.5. Taps outside the image give
                        // values below 0 or above 1, and a zero-size rect gives 0.
                        float x = rect == null || rect.width() == 0 ? 0 : (e.getX() - rect.left) / rect.width();
                        float y = rect == null || rect.height() == 0 ? 0 : (e.getY() - rect.top) / rect.height();
                        mPhotoTapListener.onPhotoTap(mImageView, x, y);
                        return true;
                    }
                });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    public ImageView.ScaleType getScaleType() {
        return mScaleType;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        // MATRIX is refused because the view itself must stay in MATRIX mode; a null or unchanged
        // type is ignored, which avoids a needless zoom reset.
        if (scaleType != null && scaleType != ImageView.ScaleType.MATRIX && scaleType != mScaleType) {
            mScaleType = scaleType;
            update();
        }
    }

    /**
     * 图片或控件尺寸改变后重新摆放并还原缩放
     */
    public void update() {
        updateBaseMatrix(mImageView.getDrawable());
        mSuppMatrix.reset();
        checkAndDisplayMatrix();
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // Without a drawable the event is not consumed, so the view's normal touch handling runs.
        if (mImageView.getDrawable() == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // 先拦下事件，拖到边缘时再放给父控件
            ViewParent parent = v.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        // Both detectors see every event; the scale detector runs first, so isInProgress is
        // current when onScroll checks it.
        mScaleDetector.onTouchEvent(ev);
        mGestureDetector.onTouchEvent(ev);
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            update();
        }
    }

    private float getScale() {
        // Reads only the X scale, which is the zoom because every scale applied to mSuppMatrix
        // here is uniform.
        mSuppMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    private void setScale(float scale, float focusX, float focusY) {
        mSuppMatrix.setScale(scale, scale, focusX, focusY);
        checkAndDisplayMatrix();
    }

    private Matrix getDrawMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        return mDrawMatrix;
    }

    private RectF getDisplayRect() {
        Drawable d = mImageView.getDrawable();
        if (d == null) {
            return null;
        }
        // Maps the drawable's intrinsic bounds through the full matrix, giving where the image
        // currently appears.
        mDisplayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getDrawMatrix().mapRect(mDisplayRect);
        return mDisplayRect;
    }

    private void checkAndDisplayMatrix() {
        checkMatrixBounds();
        mImageView.setImageMatrix(getDrawMatrix());
    }

    /**
     * 图片小于控件时按scaleType对齐（FIT_START靠前、FIT_END靠后、其余居中），大于控件时不留空白
     */
    private void checkMatrixBounds() {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        int viewWidth = getImageViewWidth();
        int viewHeight = getImageViewHeight();
        float deltaX = 0, deltaY = 0;

        // Vertical pass: an image no taller than the view is aligned by scale type, and a taller
        // one moves only when a gap opened at the top or bottom. E.g. for a view 1000 tall and an
        // image 600 tall at top 50, centered gives deltaY = (1000 - 600) / 2 - 50 = 150.
        if (rect.height() <= viewHeight) {
            if (mScaleType == ImageView.ScaleType.FIT_START) {
                deltaY = -rect.top;
            } else if (mScaleType == ImageView.ScaleType.FIT_END) {
                deltaY = viewHeight - rect.height() - rect.top;
            } else {
                deltaY = (viewHeight - rect.height()) / 2 - rect.top;
            }
        } else if (rect.top > 0) {
            deltaY = -rect.top;
        } else if (rect.bottom < viewHeight) {
            deltaY = viewHeight - rect.bottom;
        }

        // The horizontal pass mirrors the vertical one and also records which edge, if any, is
        // flush, for onScroll's hand-off to the parent.
        if (rect.width() <= viewWidth) {
            if (mScaleType == ImageView.ScaleType.FIT_START) {
                deltaX = -rect.left;
            } else if (mScaleType == ImageView.ScaleType.FIT_END) {
                deltaX = viewWidth - rect.width() - rect.left;
            } else {
                deltaX = (viewWidth - rect.width()) / 2 - rect.left;
            }
            mScrollEdge = EDGE_BOTH;
        } else if (rect.left >= 0) {
            deltaX = -rect.left;
            mScrollEdge = EDGE_LEFT;
        } else if (rect.right <= viewWidth) {
            deltaX = viewWidth - rect.right;
            mScrollEdge = EDGE_RIGHT;
        } else {
            mScrollEdge = EDGE_NONE;
        }
        mSuppMatrix.postTranslate(deltaX, deltaY);
    }

    private void updateBaseMatrix(Drawable d) {
        // Reset first so any early return below leaves an identity base, which draws the image
        // unscaled at the origin.
        mBaseMatrix.reset();
        int viewWidth = getImageViewWidth();
        int viewHeight = getImageViewHeight();
        // Zero or negative sizes occur before the first layout, or for drawables with no intrinsic
        // size such as a plain color.
        if (d == null || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        if (dw <= 0 || dh <= 0) {
            return;
        }
        float widthScale = (float) viewWidth / dw;
        float heightScale = (float) viewHeight / dh;

        switch (mScaleType) {
            case CENTER:
                // CENTER keeps the native size; e.g. a 400 px wide image in a 1000 px view is
                // shifted right by 300.
                mBaseMatrix.postTranslate((viewWidth - dw) / 2f, (viewHeight - dh) / 2f);
                break;
            case CENTER_CROP: {
                float scale = Math.max(widthScale, heightScale);
                mBaseMatrix.postScale(scale, scale);
                mBaseMatrix.postTranslate((viewWidth - dw * scale) / 2f, (viewHeight - dh * scale) / 2f);
                break;
            }
            case CENTER_INSIDE: {
                // CENTER_INSIDE never enlarges: the ratio is capped at 1, so small images stay at
                // native size.
                float scale = Math.min(1.0f, Math.min(widthScale, heightScale));
                mBaseMatrix.postScale(scale, scale);
                mBaseMatrix.postTranslate((viewWidth - dw * scale) / 2f, (viewHeight - dh * scale) / 2f);
                break;
            }
            // The fit types map the drawable bounds onto the view bounds with the matching
            // ScaleToFit rule; mScaleType never holds MATRIX, since setScaleType rejects it.
            default: {
                Matrix.ScaleToFit fit;
                if (mScaleType == ImageView.ScaleType.FIT_START) {
                    fit = Matrix.ScaleToFit.START;
                } else if (mScaleType == ImageView.ScaleType.FIT_END) {
                    fit = Matrix.ScaleToFit.END;
                } else if (mScaleType == ImageView.ScaleType.FIT_XY) {
                    fit = Matrix.ScaleToFit.FILL;
                } else {
                    fit = Matrix.ScaleToFit.CENTER;
                }
                mBaseMatrix.setRectToRect(new RectF(0, 0, dw, dh),
                        new RectF(0, 0, viewWidth, viewHeight), fit);
                break;
            }
        }
    }

    private int getImageViewWidth() {
        return mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
    }

    private int getImageViewHeight() {
        return mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
    }

    /**
     * 单击图片回调
     */
    public interface OnPhotoTapListener {
        /**
         * @param view 被点击的控件
         * @param x    点击位置相对图片宽度的比例（0~1 在图片内）
         * @param y    点击位置相对图片高度的比例（0~1 在图片内）
         */
        void onPhotoTap(View view, float x, float y);
    }
}
