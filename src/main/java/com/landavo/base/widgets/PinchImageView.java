/*
 * Image view that draws through a matrix made of two parts. baseMatrix fits the drawable centered
 * in the view, and userMatrix holds zoom and pan on top of it. Pinches, drags and double taps all
 * edit userMatrix and call update, which recomposes drawMatrix and shifts the result so the image
 * stays centered or edge-to-edge.
 */
package com.landavo.base.widgets;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可双指缩放、拖动、双击放大/还原的图片控件。图片先按 fitCenter 摆放，缩放范围 1~4 倍。
 */
public class PinchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix baseMatrix = new Matrix();
    /**
     * Zoom and pan applied after baseMatrix; its X scale is the current zoom level.
     */
    private final Matrix userMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Clamps the zoom to 1..4 and applies only the ratio needed to reach it. At zoom 3
                // with a pinch factor of 2, the target is 4 and the applied factor is 4/3.
                float target = Math.max(1f, Math.min(MAX_SCALE, getUserScale() * d.getScaleFactor()));
                float factor = target / getUserScale();
                userMatrix.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                update();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                userMatrix.postTranslate(-dx, -dy);
                update();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1 resets to the fitted view; at 1 it doubles around the tap
                // point.
                if (getUserScale() > 1f) {
                    userMatrix.reset();
                } else {
                    userMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                update();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor can call this before the field initializers run, so a null
        // userMatrix means construction is not finished.
        if (userMatrix == null) return;
        userMatrix.reset();
        fitBase();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitBase();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // Stops parents from intercepting touches while zoomed or during a multi-finger
            // gesture, and lets them scroll at fit scale.
            getParent().requestDisallowInterceptTouchEvent(getUserScale() > 1f || event.getPointerCount() > 1);
        }
        return true;
    }

    private float getUserScale() {
        float[] v = new float[9];
        userMatrix.getValues(v);
        // userMatrix only gets uniform scales and translations, so its X scale equals its Y scale.
        return v[Matrix.MSCALE_X];
    }

    private void fitBase() {
        Drawable d = getDrawable();
        baseMatrix.reset();
        // Without a positive intrinsic size, or before layout gives a width, the base stays the
        // identity matrix.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && getWidth() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        update();
    }

    /** 限制拖动范围：图片比控件大时不留白边，比控件小时居中 */
    private void update() {
        Drawable d = getDrawable();
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(userMatrix);
        if (d != null) {
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(r);
            float dx = fix(r.left, r.right, getWidth());
            float dy = fix(r.top, r.bottom, getHeight());
            // The correction is also written back into userMatrix, so the next gesture starts from
            // the clamped position.
            userMatrix.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(drawMatrix);
    }

    private static float fix(float start, float end, int size) {
        float len = end - start;
        // Content no larger than the view is centered; a length of 200 in a 300 view starting at
        // 10 gives (300-200)/2-10 = 40.
        if (len <= size) return (size - len) / 2f - start;
        // Larger content is pulled back so no gap shows at either edge.
        if (start > 0) return -start;
        if (end < size) return size - end;
        return 0;
    }
}
